/*
 * Binds a layout made of a constraint-layout root, an included action-bar layout, an add image and
 * a recycler view. The public constructor resolves the views into four slots with mapBindings, and
 * the private constructor passes them on, adopts the action-bar binding as a child and
 * invalidates. mDirtyFlags marks a child change with 0x1 and a full invalidation with 0x2.
 * executeBindings clears them and then executes the child's bindings, and that is all it binds.
 */
package com.fenvanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.BR;
import com.fenvanex.R;

public class ActivityWillMissBindingImpl extends ActivityWillMissBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, action bar 1, add image 2 and recycler view 3. The same number goes
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"inflate_action_bar_layout"},
            new int[] {1},
            new int[] {com.fenvanex.R.layout.inflate_action_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and the list are found by id and stored at slots 2 and 3.
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.rv_we_will_miss, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWillMissBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWillMissBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the action-bar child. Here the slot order 2 then
        // 3 matches the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.fenvanex.databinding.InflateActionBarLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The action-bar binding becomes a child whose rebinds run through this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting flags into 0x2 and schedules binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears any earlier bit 0x1, yet leaves the flags nonzero, so a rebind
                // stays pending.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is routed, to the action-bar handler. All others return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenvanex.databinding.InflateActionBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.fenvanex.databinding.InflateActionBarLayoutBinding ActionBar, int fieldId) {
        // Only a BR._all change of the child sets bit 0x1 and returns true.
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
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the child runs, so changes made during that run are kept
            // for the next pass.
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
