/*
 * Typed handle on the document viewer layout, exposing the included header as a nested binding, a
 * ProgressBar and a WebView. Static methods either inflate activity_view_documents or bind to a
 * view already inflated from it. The forms without a component argument fill in DataBindingUtil's
 * default component. A concrete subclass receives the views the library finds, and the fields stay
 * fixed afterward.
 */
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

import com.fenvanex.R;

public abstract class ActivityViewDocumentsBinding extends ViewDataBinding {
  /**
   * Held as its own binding, not a view, so the header's inner views are reached through it.
   */
  @NonNull
  public final InflateActionBarLayoutBinding headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Only stores what it is given; the caller supplies views from this layout in parameter order
   * along with the count of observed local fields.
   */
  protected ActivityViewDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InflateActionBarLayoutBinding headerLayout, ProgressBar progressBar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityViewDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; a non-null root also supplies layout
    // params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewDocumentsBinding>inflateInternal(inflater, R.layout.activity_view_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates the layout detached, for the caller to place.
    return ViewDataBinding.<ActivityViewDocumentsBinding>inflateInternal(inflater, R.layout.activity_view_documents, null, false, component);
  }

  public static ActivityViewDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view; the cast narrows the ViewDataBinding
    // result to this type.
    return (ActivityViewDocumentsBinding)bind(component, view, R.layout.activity_view_documents);
  }
}
