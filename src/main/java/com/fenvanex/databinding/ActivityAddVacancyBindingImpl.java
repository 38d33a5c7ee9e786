/*
 * Binds activity_add_vacancy. The static tables tell mapBindings which slot each view goes into,
 * and the constructor casts those slots into the parent's fields and registers the action-bar
 * include as a child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their work on to that include. mDirtyFlags is read and written only
 * under synchronized(this).
 */
package com.fenvanex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanex.BR;
import com.fenvanex.R;

/**
 * Concrete binding with no variables; its only binding work is refreshing the included action bar.
 */
public class ActivityAddVacancyBindingImpl extends ActivityAddVacancyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 11 slots: root at 0, include at 1, the views with ids from 2 on.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The include sits under root slot 0, and its binding is stored in slot 1 of the bindings
    // array.
    sIncludes.setIncludes(0, 
            new String[] {"inflate_action_bar_layout"},
            new int[] {1},
            new int[] {R.layout.inflate_action_bar_layout});
    // Each view id maps to a fixed slot. For example, ed_salary goes to bindings[7], and the casts
    // below use these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinner_category, 2);
    sViewsWithIds.put(R.id.ed_qualification, 3);
    sViewsWithIds.put(R.id.ed_designation, 4);
    sViewsWithIds.put(R.id.ed_minimum_experience, 5);
    sViewsWithIds.put(R.id.ed_maximum_experience, 6);
    sViewsWithIds.put(R.id.ed_salary, 7);
    sViewsWithIds.put(R.id.ed_location, 8);
    sViewsWithIds.put(R.id.ed_description, 9);
    sViewsWithIds.put(R.id.tv_submit, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityAddVacancyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * The casts follow the parent constructor's parameter order, not slot order. bindings[9]
   * (ed_description) comes first after the include, and bindings[2] (the spinner) comes second to
   * last.
   */
  private ActivityAddVacancyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the action bar include, at local id 0.
    super(bindingComponent, root, 1
        , (com.fenvanex.databinding.InflateActionBarLayoutBinding) bindings[1]
        , (EditText) bindings[9]
        , (EditText) bindings[4]
        , (EditText) bindings[8]
        , (EditText) bindings[6]
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (EditText) bindings[7]
        , (Spinner) bindings[2]
        , (TextView) bindings[10]
        );
    // Makes this binding the include's container, so the include's rebind requests go through this
    // binding.
    this.setContainedBinding(this.actionBar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag on the root layout, since mapping has already read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the include is bound even though no
    // one sets a variable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, which the mapping lists as null. The include's own state is
        // invalidated by the next call.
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
    // Own flags are clear at this point, but the binding still counts as pending while the include
    // has work waiting.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is accepted without effect.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the include, so its LiveData bindings follow this screen's
    // lifecycle.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field. Any other id falls through to false, and nothing
    // is rebound.
    switch (localFieldId) {
        case 0 :
            return onChangeActionBar((com.fenvanex.databinding.InflateActionBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(com.fenvanex.databinding.InflateActionBarLayoutBinding ActionBar, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0 and asks for a rebind. Changes to single
    // properties of the include return false.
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set new flags for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the include's pending bindings inside this pass, because this binding binds no
    // expressions of its own.
    executeBindingsOn(actionBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionBar
      flag 1 (0x2L): null
    flag mapping end*/
}
