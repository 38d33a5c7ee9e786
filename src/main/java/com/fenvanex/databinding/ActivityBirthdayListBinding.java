/*
 * Abstract binding for activity_birthday_list. It holds final references to the included
 * action-bar binding, the list and three text views. The constructor sets each reference once from
 * the objects the generated subclass finds, and passes the root and the observed-field count to
 * ViewDataBinding.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds typed references to the views of activity_birthday_list.
 */
public abstract class ActivityBirthdayListBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final RecyclerView rvBirthday;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvYesterday;

  /**
   * The views arrive in alphabetical order (rvBirthday, tvToday, tvTomorrow, tvYesterday), and the
   * subclass's casts must match that order.
   */
  protected ActivityBirthdayListBinding(Object _bindingComponent, View _root, int _localFieldCount, InflateActionBarLayoutBinding actionBar, RecyclerView rvBirthday, TextView tvToday, TextView tvTomorrow, TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvBirthday = rvBirthday;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvYesterday = tvYesterday;
  }
}
