/*
 * Abstract binding for activity_award_list. It holds final references to the included action-bar
 * binding, an add button and a RecyclerView, all set once by the constructor from what the
 * subclass finds.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds typed references to the views of activity_award_list.
 */
public abstract class ActivityAwardListBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvAward;

  /**
   * The views arrive in alphabetical order, so ivAdd comes before rvAward, and the subclass's
   * casts must match.
   */
  protected ActivityAwardListBinding(Object _bindingComponent, View _root, int _localFieldCount, InflateActionBarLayoutBinding actionBar, ImageView ivAdd, RecyclerView rvAward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivAdd = ivAdd;
    this.rvAward = rvAward;
  }
}
