/*
 * Declares the business detail views as public final fields, set once from constructor arguments
 * that a subclass casts out of its bindings array. The int passed up tells ViewDataBinding how
 * many observed fields the subclass tracks.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the business detail screen: the included action bar, the business text, two dial
 * links, the photo grid and the enquiry and vacancy buttons.
 */
public abstract class ActivityBusinessDetailBinding extends ViewDataBinding {
  /**
   * A nested binding object for the include, not a View; its subclass registers it as a child and
   * forwards refreshes to it.
   */
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final ImageView ivCall1;

  @NonNull
  public final ImageView ivCall2;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClosingDay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnquiry;

  @NonNull
  public final TextView tvFirmName;

  @NonNull
  public final TextView tvPerson1;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVacancy;

  /**
   * Views come in alphabetical order of their fields, the order the Impl casts them in.
   */
  protected ActivityBusinessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, ImageView ivCall1, ImageView ivCall2,
      RecyclerView rvPhotos, TextView tvAddress, TextView tvClosingDay, TextView tvDescription,
      TextView tvEnquiry, TextView tvFirmName, TextView tvPerson1, TextView tvPhone1,
      TextView tvPhone2, TextView tvTime, TextView tvVacancy) {
    // The base class gets the root and the observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivCall1 = ivCall1;
    this.ivCall2 = ivCall2;
    this.rvPhotos = rvPhotos;
    this.tvAddress = tvAddress;
    this.tvClosingDay = tvClosingDay;
    this.tvDescription = tvDescription;
    this.tvEnquiry = tvEnquiry;
    this.tvFirmName = tvFirmName;
    this.tvPerson1 = tvPerson1;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvTime = tvTime;
    this.tvVacancy = tvVacancy;
  }
}
