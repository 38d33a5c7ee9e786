/*
 * Binds a layout made of a constraint-layout root, an included action-bar layout, a web view and a
 * progress bar. mapBindings places the views in four slots, and the private constructor passes
 * them to the superclass, makes the action-bar binding a child and invalidates everything. Changes
 * to the child set bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings resets
 * the flags and delegates to the child binding, and the child's own pending state also counts in
 * hasPendingBindings.
 */
package com.fenvanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.BR;
import com.fenvanex.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the action bar, 2 the web view and 3 the progress bar, four in
        // all, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"inflate_action_bar_layout"},
            new int[] {1},
            new int[] {com.fenvanex.R.layout.inflate_action_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id fill slots 2 and 3, which the private constructor reads back by
        // index.
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used only for the action-bar child. Slot 3
        // is cast first because the superclass takes the progress bar before the web view.
        super(bindingComponent, root, 1
            , (com.fenvanex.databinding.InflateActionBarLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Makes this binding the container of the action-bar binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every flag bit. This call overwrites them with 0x2 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero own flags answer first. Otherwise the result depends on the child's pending
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the action-bar binding. Any other id is ignored and returns
                // false.
                return onChangeActionBar((com.fenvanex.databinding.InflateActionBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.fenvanex.databinding.InflateActionBarLayoutBinding ActionBar, int fieldId) {
        // A BR._all notification marks bit 0x1 and reports a change. Other field ids change
        // nothing.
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
            // The snapshot and reset share one lock, so flags set concurrently are not lost after
            // the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
