/*
 * Binds a layout made of a constraint-layout root, an included action-bar layout, a web view and a
 * progress bar. The public constructor maps the inflated tree into four slots, and the private one
 * hands them to the superclass, links the included binding and marks the binding dirty.
 * mDirtyFlags holds bit 0x1 for a change to the included binding and bit 0x2 for a full
 * invalidation. executeBindings clears both bits, and its only work is to run the included
 * binding's pending bindings.
 */
package com.fenvanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.BR;
import com.fenvanex.R;

public class ActivityViewDocumentsBindingImpl extends ActivityViewDocumentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included header, 2 the web view and 3 the progress bar.
        // The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes the action-bar layout, and that layout's binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inflate_action_bar_layout"},
            new int[] {1},
            new int[] {com.fenvanex.R.layout.inflate_action_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityViewDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityViewDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is tracked, id 0, which is the header binding. The casts follow the
        // superclass parameter order, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 1
            , (com.fenvanex.databinding.InflateActionBarLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Makes this binding the container of the header binding, so the header's rebinds are
        // driven from here.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bit 0x1 is dropped. The nonzero value
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.fenvanex.databinding.InflateActionBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.fenvanex.databinding.InflateActionBarLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. A change to a
        // single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change recorded while the bindings
            // run sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
