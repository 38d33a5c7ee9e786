/*
 * Declares the fields of activity_member_list: a child binding for the included action bar and the
 * member RecyclerView, both set once by the constructor.
 */
package com.fenvanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds typed references to the views of activity_member_list.
 */
public abstract class ActivityMemberListBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view, so the subclass must forward its own lifecycle calls to it.
   */
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final RecyclerView rvMembers;

  protected ActivityMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount, InflateActionBarLayoutBinding actionBar, RecyclerView rvMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvMembers = rvMembers;
  }
}
