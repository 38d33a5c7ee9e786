/*
 * Holds the typed view handles of the add-miss-you layout: the included action bar, title and
 * description fields, profile and camera images, and date, time and submit texts. It also provides
 * static factories that inflate or bind that layout. Each factory passes the activity_add_miss_you
 * layout id to ViewDataBinding.inflateInternal or bind, and the shorter overloads supply
 * DataBindingUtil's default component. The protected constructor assigns every final field once
 * from arguments that a subclass resolves.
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

public abstract class ActivityAddMissYouBinding extends ViewDataBinding {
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
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Three TextViews and two pairs of EditTexts and ImageViews share types, so subclasses must keep
   * this exact argument order or fields end up holding the wrong views.
   */
  protected ActivityAddMissYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, EditText edDescription, EditText edTitle,
      ImageView ivCamera, ImageView ivProfile, TextView tvDate, TextView tvSubmit,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edDescription = edDescription;
    this.edTitle = edTitle;
    this.ivCamera = ivCamera;
    this.ivProfile = ivProfile;
    this.tvDate = tvDate;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityAddMissYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller owns placing the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_miss_you, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddMissYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component in this call means no custom binding adapters component is used.
    return ViewDataBinding.<ActivityAddMissYouBinding>inflateInternal(inflater, com.fenvanex.R.layout.activity_add_miss_you, null, false, component);
  }

  @NonNull
  public static ActivityAddMissYouBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required here. With attachToRoot false it only supplies layout params to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_miss_you, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddMissYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMissYouBinding>inflateInternal(inflater, com.fenvanex.R.layout.activity_add_miss_you, root, attachToRoot, component);
  }

  public static ActivityAddMissYouBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_add_miss_you.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddMissYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the layout id resolves to this binding type.
    return (ActivityAddMissYouBinding)bind(component, view, com.fenvanex.R.layout.activity_add_miss_you);
  }
}
