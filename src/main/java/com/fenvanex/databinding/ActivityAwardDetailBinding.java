/*
 * Abstract binding for activity_award_detail. It holds final references to two image views and two
 * text views, set once by the constructor from the views the subclass finds. The layout has no
 * include.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to the views of activity_award_detail.
 */
public abstract class ActivityAwardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in alphabetical field order, so ivAward comes before ivBack.
   */
  protected ActivityAwardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAward, ImageView ivBack, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAward = ivAward;
    this.ivBack = ivBack;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
