package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.R;

/**
 * Base binding for activity_will_miss, holding the action bar, the add icon and the list.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ActivityWillMissBinding extends ViewDataBinding {

    @NonNull
    public final InflateActionBarLayoutBinding actionBar;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RecyclerView rvWeWillMiss;

    /**
     * Views come from the generated subclass in mapping order; none of them is null.
     */
    protected ActivityWillMissBinding(Object _bindingComponent, View _root, int _localFieldCount, InflateActionBarLayoutBinding actionBar, ImageView ivAdd, RecyclerView rvWeWillMiss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.ivAdd = ivAdd;
        this.rvWeWillMiss = rvWeWillMiss;
    }

    /**
     * Uses the default component from DataBindingUtil, which may be null when none was set.
     */
    @NonNull
    public static ActivityWillMissBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root takes the inflated layout as its child.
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
    public static ActivityWillMissBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal chooses the implementation registered for activity_will_miss.
        return androidx.databinding.ViewDataBinding.<ActivityWillMissBinding>inflateInternal(inflater, R.layout.activity_will_miss, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWillMissBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must attach the returned root view.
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
    public static ActivityWillMissBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root, layout params declared on the XML root are not applied here.
        return androidx.databinding.ViewDataBinding.<ActivityWillMissBinding>inflateInternal(inflater, R.layout.activity_will_miss, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWillMissBinding bind(@NonNull View view) {
        // For a view already inflated from activity_will_miss.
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
    public static ActivityWillMissBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view really comes from activity_will_miss.
        return (ActivityWillMissBinding)bind(bindingComponent, view, R.layout.activity_will_miss);
    }

}
