package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to the views of activity_about_us; actionBar is the nested binding of the
 * included action bar layout.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observed local fields; the Impl passes 1, for actionBar.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, ProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.progress = progress;
    this.webview = webview;
  }

  /**
   * Inflates without a parent, so layout params of the root come from the layout file alone.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, com.fenvanex.R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, com.fenvanex.R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_about_us or the cast in the
   * overload below fails.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, com.fenvanex.R.layout.activity_about_us);
  }
}
