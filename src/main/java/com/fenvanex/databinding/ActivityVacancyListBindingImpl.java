/*
 * Concrete binding for the vacancy list layout. mapBindings fills a four-slot array: slot 0 the
 * root ConstraintLayout, slot 1 the included action bar binding, slot 2 ivAdd and slot 3 the
 * RecyclerView. No variables are declared, so binding work consists of tracking dirty bits and
 * passing each pass on to the action bar binding; invalidateAll and whole-object action bar
 * changes set bits, and executeBindings clears them and rebinds the child.
 */
package com.fenvanex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.BR;
import com.fenvanex.R;

public class ActivityVacancyListBindingImpl extends ActivityVacancyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in all; the root's single include puts the action bar binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"inflate_action_bar_layout"},
            new int[] {1},
            new int[] {R.layout.inflate_action_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // iv_add becomes slot 2 and rv_vacancy slot 3, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.iv_add, 2);
    sViewsWithIds.put(R.id.rv_vacancy, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityVacancyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The superclass fields are final and set from the array, so mapBindings collects the views
    // first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityVacancyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the action bar, known to onFieldChange as id 0.
    super(bindingComponent, root, 1
        , (com.fenvanex.databinding.InflateActionBarLayoutBinding) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // Links the included binding to this one as its child binding.
    this.setContainedBinding(this.actionBar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR folds a pending 0x1 from the action bar into this full
        // refresh.
        mDirtyFlags = 0x2L;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means pending work; otherwise the child's state decides.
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
    // Accepts any variable id without storing it, since the layout declares none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    // Only whole-object changes mark flag 0; single-property changes return false.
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
        // Cleared under the lock so a change arriving mid-pass triggers a new pass rather than
        // being lost.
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
