package com.fenvanex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the event detail screen: the included action bar, the event text, address card, two
 * dial links, the "My" / "All" photo tabs, the add-photo button and the container the photos
 * fragment goes into.
 */
public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivCall1;

  @NonNull
  public final ImageView ivCall2;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventDesc;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvPerson1;

  @NonNull
  public final TextView tvPerson2;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  /**
   * Views come in alphabetical order of their fields, the order the Impl casts them in.
   */
  protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, ImageView addImage, CardView cardAddress,
      FrameLayout container, ImageView ivCall1, ImageView ivCall2, ImageView ivEvent,
      TextView tvAddress, TextView tvAll, TextView tvEventDate, TextView tvEventDesc,
      TextView tvEventName, TextView tvMy, TextView tvPerson1, TextView tvPerson2,
      TextView tvPhone1, TextView tvPhone2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addImage = addImage;
    this.cardAddress = cardAddress;
    this.container = container;
    this.ivCall1 = ivCall1;
    this.ivCall2 = ivCall2;
    this.ivEvent = ivEvent;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvEventDate = tvEventDate;
    this.tvEventDesc = tvEventDesc;
    this.tvEventName = tvEventName;
    this.tvMy = tvMy;
    this.tvPerson1 = tvPerson1;
    this.tvPerson2 = tvPerson2;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
  }
}
