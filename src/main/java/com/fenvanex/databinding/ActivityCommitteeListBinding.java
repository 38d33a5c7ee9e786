package com.fenvanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the committee list screen: the included action bar plus the list.
 */
public abstract class ActivityCommitteeListBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final RecyclerView rvCommittee;

  /**
   * Views come in alphabetical order of their fields, the order the Impl casts them in.
   */
  protected ActivityCommitteeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, RecyclerView rvCommittee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvCommittee = rvCommittee;
  }
}
