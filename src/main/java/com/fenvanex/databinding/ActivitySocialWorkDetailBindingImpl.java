/*
 * Concrete binding for the social work detail layout: a static table maps each view id to a slot
 * in a 26-entry array, mapBindings fills that array from the view tree, and the private
 * constructor hands the slots to the superclass fields. The layout declares no variables, so the
 * only binding work is keeping the included action bar binding current. A dirty flag word records
 * pending work: invalidateAll and whole-object action bar changes set bits, hasPendingBindings
 * reads them together with the child's state, and executeBindings clears them and runs the child's
 * pending bindings.
 */
package com.fenvanex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanex.BR;
import com.fenvanex.R;

public class ActivitySocialWorkDetailBindingImpl extends ActivitySocialWorkDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds one include, the action bar layout, whose binding lands in slot 1;
    // 26 is the total slot count and matches the mapBindings call below.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, 
            new String[] {"inflate_action_bar_layout"},
            new int[] {1},
            new int[] {R.layout.inflate_action_bar_layout});
    // Each id maps to its array slot, 2 through 25; for example the view with id card_address ends
    // up in slot 7 and so becomes cardAddress.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_event, 2);
    sViewsWithIds.put(R.id.card_info, 3);
    sViewsWithIds.put(R.id.tv_event_name, 4);
    sViewsWithIds.put(R.id.tv_event_date, 5);
    sViewsWithIds.put(R.id.tv_event_desc, 6);
    sViewsWithIds.put(R.id.card_address, 7);
    sViewsWithIds.put(R.id.tv_address_title, 8);
    sViewsWithIds.put(R.id.iv_address, 9);
    sViewsWithIds.put(R.id.tv_address, 10);
    sViewsWithIds.put(R.id.card_contact, 11);
    sViewsWithIds.put(R.id.tv_contact_person, 12);
    sViewsWithIds.put(R.id.tv_person1, 13);
    sViewsWithIds.put(R.id.iv_call1, 14);
    sViewsWithIds.put(R.id.tv_phone1, 15);
    sViewsWithIds.put(R.id.tv_person2, 16);
    sViewsWithIds.put(R.id.iv_call2, 17);
    sViewsWithIds.put(R.id.tv_phone2, 18);
    sViewsWithIds.put(R.id.tv_calender, 19);
    sViewsWithIds.put(R.id.tv_map, 20);
    sViewsWithIds.put(R.id.container, 21);
    sViewsWithIds.put(R.id.tv_enquiry, 22);
    sViewsWithIds.put(R.id.ed_contact_number, 23);
    sViewsWithIds.put(R.id.ed_description, 24);
    sViewsWithIds.put(R.id.tv_submit, 25);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySocialWorkDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The superclass fields are final and set from this array, so mapBindings has to collect the
    // views before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivitySocialWorkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, only the action bar binding as local field 0.
    // Each cast pairs a superclass parameter with its slot, and slots follow the id table rather
    // than the parameter order: cardInfo comes from slot 3 while cardAddress comes from slot 7.
    super(bindingComponent, root, 1
        , (com.fenvanex.databinding.InflateActionBarLayoutBinding) bindings[1]
        , (CardView) bindings[7]
        , (CardView) bindings[11]
        , (CardView) bindings[3]
        , (FrameLayout) bindings[21]
        , (EditText) bindings[23]
        , (EditText) bindings[24]
        , (ImageView) bindings[9]
        , (ImageView) bindings[14]
        , (ImageView) bindings[17]
        , (ImageView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[19]
        , (TextView) bindings[12]
        , (TextView) bindings[22]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[20]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[18]
        , (TextView) bindings[25]
        );
    // Links the included binding to this one as its child binding.
    this.setContainedBinding(this.actionBar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Runs after the field initializer set every dirty bit and replaces them with 0x2, so the
    // first pass is a full refresh.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, a full refresh; assignment instead of OR folds any pending 0x1 into it.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too so both layouts refresh together.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the startup value, means work is pending; with none set, the
        // answer depends on the child alone.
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
    // The layout declares no variables, so any id is accepted without storing anything and true is
    // returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included layout observe with the same lifecycle as this one.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the action bar; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeActionBar((com.fenvanex.databinding.InflateActionBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(com.fenvanex.databinding.InflateActionBarLayoutBinding ActionBar, int fieldId) {
    // Only a whole-object change marks flag 0; a change to one property of the child returns false
    // and leaves the flags alone.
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
        // Reading and clearing under the lock means a bit set while this pass runs triggers
        // another pass instead of being lost; the copy is not otherwise read because this layout
        // has no expressions of its own.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings now, within this pass.
    executeBindingsOn(actionBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionBar
      flag 1 (0x2L): null
    flag mapping end*/
}
