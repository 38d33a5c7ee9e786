package com.fenvanex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the business list screen: the included action bar, the category filter, the list and
 * the add button.
 */
public abstract class ActivityBusinessListBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final Spinner spinnerCategory;

  /**
   * Views come in alphabetical order of their fields, the order the Impl casts them in.
   */
  protected ActivityBusinessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, ImageView ivAdd, RecyclerView rvBusiness,
      Spinner spinnerCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivAdd = ivAdd;
    this.rvBusiness = rvBusiness;
    this.spinnerCategory = spinnerCategory;
  }
}
