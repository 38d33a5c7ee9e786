/*
 * Exposes the views of the social work detail screen as typed, non-null fields and offers static
 * factories that either inflate the activity_social_work_detail layout or attach to a view already
 * inflated from it. Every factory ends in the data binding library's inflateInternal or bind.
 * These walk the view tree and hand the views they find to a concrete subclass constructor, and
 * the fields stay fixed for the life of the binding. The included action bar is held as its own
 * nested binding rather than a plain view, so it keeps its own binding state.
 */
package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.R;

public abstract class ActivitySocialWorkDetailBinding extends ViewDataBinding {
  /**
   * Nested binding for the included action bar layout; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final CardView cardContact;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final FrameLayout container;

  /**
   * The two editable inputs on the screen; every other text field here is a read-only TextView.
   */
  @NonNull
  public final EditText edContactNumber;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCall1;

  @NonNull
  public final ImageView ivCall2;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCalender;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvEnquiry;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventDesc;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvPerson1;

  @NonNull
  public final TextView tvPerson2;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only hands the component, root and count of observed local fields to ViewDataBinding and
   * stores each view, checking nothing, so the subclass must pass views in this parameter order,
   * which differs from their order in the layout.
   */
  protected ActivitySocialWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, CardView cardAddress, CardView cardContact,
      CardView cardInfo, FrameLayout container, EditText edContactNumber, EditText edDescription,
      ImageView ivAddress, ImageView ivCall1, ImageView ivCall2, ImageView ivEvent,
      TextView tvAddress, TextView tvAddressTitle, TextView tvCalender, TextView tvContactPerson,
      TextView tvEnquiry, TextView tvEventDate, TextView tvEventDesc, TextView tvEventName,
      TextView tvMap, TextView tvPerson1, TextView tvPerson2, TextView tvPhone1, TextView tvPhone2,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cardAddress = cardAddress;
    this.cardContact = cardContact;
    this.cardInfo = cardInfo;
    this.container = container;
    this.edContactNumber = edContactNumber;
    this.edDescription = edDescription;
    this.ivAddress = ivAddress;
    this.ivCall1 = ivCall1;
    this.ivCall2 = ivCall2;
    this.ivEvent = ivEvent;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCalender = tvCalender;
    this.tvContactPerson = tvContactPerson;
    this.tvEnquiry = tvEnquiry;
    this.tvEventDate = tvEventDate;
    this.tvEventDesc = tvEventDesc;
    this.tvEventName = tvEventName;
    this.tvMap = tvMap;
    this.tvPerson1 = tvPerson1;
    this.tvPerson2 = tvPerson2;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Uses the app's default binding component; with attachToRoot true the inflated layout is added
   * to root, and a non-null root also supplies layout params for the top view.
   */
  @NonNull
  public static ActivitySocialWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result as this class, so callers need no cast.
    return ViewDataBinding.<ActivitySocialWorkDetailBinding>inflateInternal(inflater, R.layout.activity_social_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument variant, which inflates with a null
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialWorkDetailBinding>inflateInternal(inflater, R.layout.activity_social_work_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_social_work_detail instead of inflating a
   * new one.
   */
  public static ActivitySocialWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialWorkDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivitySocialWorkDetailBinding)bind(component, view, R.layout.activity_social_work_detail);
  }
}
