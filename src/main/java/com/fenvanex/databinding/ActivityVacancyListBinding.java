/*
 * Typed handle on the vacancy list layout: the included action bar's nested binding, the ivAdd
 * ImageView and the RecyclerView. Static methods either inflate activity_vacancy_list or bind to a
 * view already inflated from it, with the forms lacking a component argument filling in
 * DataBindingUtil's default component. A concrete subclass receives the views the library finds,
 * and the fields stay fixed afterward.
 */
package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.R;

public abstract class ActivityVacancyListBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvVacancy;

  /**
   * Only stores what it is given; the caller supplies views already found in this layout, in this
   * parameter order.
   */
  protected ActivityVacancyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, ImageView ivAdd, RecyclerView rvVacancy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivAdd = ivAdd;
    this.rvVacancy = rvVacancy;
  }

  @NonNull
  public static ActivityVacancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; a non-null root also supplies layout
    // params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVacancyListBinding>inflateInternal(inflater, R.layout.activity_vacancy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVacancyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag inflate the layout detached, for the caller to place.
    return ViewDataBinding.<ActivityVacancyListBinding>inflateInternal(inflater, R.layout.activity_vacancy_list, null, false, component);
  }

  public static ActivityVacancyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacancyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view; the cast narrows the ViewDataBinding
    // result to this type.
    return (ActivityVacancyListBinding)bind(component, view, R.layout.activity_vacancy_list);
  }
}
