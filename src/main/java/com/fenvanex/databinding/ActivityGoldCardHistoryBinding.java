/*
 * Holds final references to the included action bar binding, a TextView and a RecyclerView of the
 * gold card history layout, all set once in the constructor.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds typed references to the views of activity_gold_card_history.
 */
public abstract class ActivityGoldCardHistoryBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final TextView ivScan;

  @NonNull
  public final RecyclerView rvScan;

  /**
   * The concrete binding passes slots 1, 3 and 2 for actionBar, ivScan and rvScan.
   */
  protected ActivityGoldCardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, InflateActionBarLayoutBinding actionBar, TextView ivScan, RecyclerView rvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivScan = ivScan;
    this.rvScan = rvScan;
  }
}
