package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binding for fragment_calender; its only field is the calendar view.
 */
@SuppressWarnings("WeakerAccess")
public abstract class FragmentCalenderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCalendarView calendarView;

    /**
     * Called by the generated implementation with views in mapping order.
     */
    protected FragmentCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCalendarView calendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
    }

    /**
     * Uses DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root as well as returned.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing felony for Java users of Data Binding.
     * This method is deprecated.
     * The preferred alternative is {@link #inflate(LayoutInflater, ViewGroup, boolean)},
     * which doesn't require a cast.
     *
     * @deprecated This deprecated method exists
     * as a way to provide a default DataBindingComponent so that Java users not
     * using DataBindingComponent aren't forced to cast the bindingComponent parameter.
     */
    @NonNull
    @Deprecated
    public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_calender and returns the implementation registered for that layout id.
        return androidx.databinding.ViewDataBinding.<FragmentCalenderBinding>inflateInternal(inflater, R.layout.fragment_calender, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; attaching the view is left to the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing felony for Java users of Data Binding.
     * This method is deprecated.
     * The preferred alternative is {@link #inflate(LayoutInflater)},
     * which doesn't require a cast.
     *
     * @deprecated This deprecated method exists
     * as a way to provide a default DataBindingComponent so that Java users not
     * using DataBindingComponent aren't forced to cast the bindingComponent parameter.
     */
    @NonNull
    @Deprecated
    public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root means root layout params from the XML are not applied yet.
        return androidx.databinding.ViewDataBinding.<FragmentCalenderBinding>inflateInternal(inflater, R.layout.fragment_calender, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCalenderBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_calender.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing felony for Java users of Data Binding.
     * This method is deprecated.
     * The preferred alternative is {@link #bind(View)},
     * which doesn't require a cast.
     *
     * @deprecated This deprecated method exists
     * as a way to provide a default DataBindingComponent so that Java users not
     * using DataBindingComponent aren't forced to cast the bindingComponent parameter.
     */
    @NonNull
    @Deprecated
    public static FragmentCalenderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only for views inflated from fragment_calender.
        return (FragmentCalenderBinding)bind(bindingComponent, view, R.layout.fragment_calender);
    }

}
