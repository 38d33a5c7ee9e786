/*
 * Resolves the sixteen views of activity_profile, a LinearLayout root plus fifteen views with ids,
 * and passes them to the parent's fields. The static table assigns each id a slot, mapBindings
 * fills an array of that size from the inflated tree, and the private constructor casts each slot
 * to its field's type. The layout has no variables or observables, so after construction the only
 * state is one dirty bit that a bind pass clears.
 */
package com.fenvanex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.R;

/**
 * Binding with no variables: it only maps the views of activity_profile.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 15 in the order listed. With the root at 0 that makes the 16 passed
        // to mapBindings, a count that must grow with any new id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_logout, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.iv_camera, 4);
        sViewsWithIds.put(R.id.ed_name, 5);
        sViewsWithIds.put(R.id.ed_fathers_name, 6);
        sViewsWithIds.put(R.id.ed_member_id, 7);
        sViewsWithIds.put(R.id.ed_contact_number, 8);
        sViewsWithIds.put(R.id.tv_dob, 9);
        sViewsWithIds.put(R.id.spinner_gender, 10);
        sViewsWithIds.put(R.id.ed_address, 11);
        sViewsWithIds.put(R.id.rg_group, 12);
        sViewsWithIds.put(R.id.radio_yes, 13);
        sViewsWithIds.put(R.id.radio_no, 14);
        sViewsWithIds.put(R.id.tv_update, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the parent's alphabetical field order, so the slot numbers look
        // shuffled: edAddress gets bindings[11] because ed_address was put at 11, and tvUpdate
        // gets bindings[15]. A cast throws ClassCastException if the layout's view at a slot has a
        // different type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the views are set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock and binds nothing, since no view takes a value from an
     * expression.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
