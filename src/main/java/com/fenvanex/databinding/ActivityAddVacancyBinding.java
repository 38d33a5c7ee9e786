/*
 * Exposes typed handles for the add-vacancy layout: the included action bar, seven EditTexts for
 * description, designation, location, maximum and minimum experience, qualification and salary, a
 * category Spinner, and a submit TextView. It also provides static factories that inflate or bind
 * the layout. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * activity_add_vacancy layout id, and the overloads without a component use DataBindingUtil's
 * default. The protected constructor assigns each final field exactly once from views a subclass
 * has resolved.
 */
package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddVacancyBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final EditText edDesignation;

  @NonNull
  public final EditText edLocation;

  @NonNull
  public final EditText edMaximumExperience;

  @NonNull
  public final EditText edMinimumExperience;

  @NonNull
  public final EditText edQualification;

  @NonNull
  public final EditText edSalary;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Seven parameters share the EditText type, so a subclass that passes them out of this order
   * compiles fine but binds, for example, the salary field to edLocation.
   */
  protected ActivityAddVacancyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, EditText edDescription, EditText edDesignation,
      EditText edLocation, EditText edMaximumExperience, EditText edMinimumExperience,
      EditText edQualification, EditText edSalary, Spinner spinnerCategory, TextView tvSubmit) {
    // The parent receives the component, root and local field count. The views are stored only in
    // this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edDescription = edDescription;
    this.edDesignation = edDesignation;
    this.edLocation = edLocation;
    this.edMaximumExperience = edMaximumExperience;
    this.edMinimumExperience = edMinimumExperience;
    this.edQualification = edQualification;
    this.edSalary = edSalary;
    this.spinnerCategory = spinnerCategory;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAddVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, leaving the caller to attach or set the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_vacancy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component means no custom binding component takes part in this inflation.
    return ViewDataBinding.<ActivityAddVacancyBinding>inflateInternal(inflater, com.fenvanex.R.layout.activity_add_vacancy, null, false, component);
  }

  @NonNull
  public static ActivityAddVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_vacancy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory always inflates activity_add_vacancy whatever root
    // is given.
    return ViewDataBinding.<ActivityAddVacancyBinding>inflateInternal(inflater, com.fenvanex.R.layout.activity_add_vacancy, root, attachToRoot, component);
  }

  public static ActivityAddVacancyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_add_vacancy layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddVacancyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to an ActivityAddVacancyBinding.
    return (ActivityAddVacancyBinding)bind(component, view, com.fenvanex.R.layout.activity_add_vacancy);
  }
}
