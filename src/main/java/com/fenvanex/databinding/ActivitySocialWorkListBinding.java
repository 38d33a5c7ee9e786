/*
 * Typed handle on the social work list layout, exposing the included action bar as a nested
 * binding and the RecyclerView. Its static methods either inflate activity_social_work_list or
 * bind to a view already inflated from it, and the forms without a component argument fill in
 * DataBindingUtil's default component. A concrete subclass receives the views found by the
 * library, and the fields stay fixed afterward.
 */
package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.R;

public abstract class ActivitySocialWorkListBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final RecyclerView rvSocialWork;

  /**
   * Only stores what it is given; the caller must supply views already found in this layout and
   * the count of observed local fields.
   */
  protected ActivitySocialWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, RecyclerView rvSocialWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvSocialWork = rvSocialWork;
  }

  @NonNull
  public static ActivitySocialWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; a non-null root also supplies
    // layout params even when not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialWorkListBinding>inflateInternal(inflater, R.layout.activity_social_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, for the caller to add or
    // set as content.
    return ViewDataBinding.<ActivitySocialWorkListBinding>inflateInternal(inflater, R.layout.activity_social_work_list, null, false, component);
  }

  public static ActivitySocialWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialWorkListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view; the cast narrows the ViewDataBinding
    // result to this type.
    return (ActivitySocialWorkListBinding)bind(component, view, R.layout.activity_social_work_list);
  }
}
