/*
 * Concrete binding for the add-award layout. A static slot table resolves the included action bar
 * plus five id-tagged views into a seven-element array. The private constructor hands these views
 * to the abstract parent in its declared order. The screen has no bound variables. Invalidation,
 * the lifecycle owner and rebinds are forwarded to the nested action-bar binding, and a dirty-flag
 * mask guarded by this object's monitor records work that has not yet been executed.
 */
package com.fenvanex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.BR;
import com.fenvanex.R;

public class ActivityAddAwardBindingImpl extends ActivityAddAwardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the action bar, and 2 to 6 the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"inflate_action_bar_layout"},
            new int[] {1},
            new int[] {R.layout.inflate_action_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.iv_camera, 3);
        sViewsWithIds.put(R.id.ed_title, 4);
        sViewsWithIds.put(R.id.ed_description, 5);
        // Slot numbers here decide which array index each parent field receives in the constructor
        // below.
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the slot count above, or mapBindings would index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced from the table: slot 5 (ed_description) becomes edDescription, slot 4 (ed_title)
        // becomes edTitle, slot 3 (iv_camera) becomes ivCamera, and slot 2 (iv_profile) becomes
        // ivProfile.
        super(bindingComponent, root, 1
            , (com.fenvanex.databinding.InflateActionBarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the action bar report its changes to this binding as local field 0.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        // Runs last, after the views and the child registration are in place, so the first rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag. Overwriting the mask instead of OR-ing into it
                // also clears the action-bar flag, which a full rebind covers.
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
        // Nested changes count as well, so callers that wait on pending bindings also wait for the
        // action bar.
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
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenvanex.databinding.InflateActionBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.fenvanex.databinding.InflateActionBarLayoutBinding ActionBar, int fieldId) {
        // Only BR._all marks flag 0 (0x1), and it returns true to request a rebind. Any other
        // field id leaves the mask unchanged.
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
            // Clearing under the lock makes changes that arrive during this pass set new flags for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
