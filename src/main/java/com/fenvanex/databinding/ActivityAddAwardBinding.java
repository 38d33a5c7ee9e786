/*
 * Declares the typed view handles for the add-award layout: the included action bar, the title and
 * description fields, the profile and camera images, and the submit text. It also provides static
 * factories that inflate or bind that layout. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with the activity_add_award layout id. The shorter
 * overloads fill in DataBindingUtil's default component. All fields are final and are set once in
 * the protected constructor, which a subclass calls after resolving the views.
 */
package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddAwardBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order is a contract with subclasses. Swapping two parameters of the same type, such
   * as the two EditTexts or the two ImageViews, would compile but wire the wrong view to the
   * field.
   */
  protected ActivityAddAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, EditText edDescription, EditText edTitle,
      ImageView ivCamera, ImageView ivProfile, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edDescription = edDescription;
    this.edTitle = edTitle;
    this.ivCamera = ivCamera;
    this.ivProfile = ivProfile;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAddAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must set it as
    // content or add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_award, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAwardBinding>inflateInternal(inflater, com.fenvanex.R.layout.activity_add_award, null, false, component);
  }

  @NonNull
  public static ActivityAddAwardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_award, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAwardBinding>inflateInternal(inflater, com.fenvanex.R.layout.activity_add_award, root, attachToRoot, component);
  }

  public static ActivityAddAwardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_add_award layout, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityAddAwardBinding)bind(component, view, com.fenvanex.R.layout.activity_add_award);
  }
}
