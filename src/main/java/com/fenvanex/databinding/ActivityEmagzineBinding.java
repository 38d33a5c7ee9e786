package com.fenvanex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the e-magazine screen: the included action bar plus the list.
 */
public abstract class ActivityEmagzineBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final RecyclerView rvEmagzine;

  /**
   * Views come in alphabetical order of their fields, the order the Impl casts them in.
   */
  protected ActivityEmagzineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, RecyclerView rvEmagzine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvEmagzine = rvEmagzine;
  }
}
