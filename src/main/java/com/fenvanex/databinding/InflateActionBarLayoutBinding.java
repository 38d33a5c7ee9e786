package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.R;

/**
 * Binding for the action bar layout that the activity bindings include at slot 1 and treat as a
 * child binding.
 */
@SuppressWarnings("WeakerAccess")
public abstract class InflateActionBarLayoutBinding extends ViewDataBinding {

    /**
     * Every view field is set once in the constructor and is never null afterwards.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNotifi;

    @NonNull
    public final TextView tvNotifi;

    @NonNull
    public final TextView tvTitle;

    /**
     * Field order follows the parameter order given by the generated implementation.
     */
    protected InflateActionBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivNotifi, TextView tvNotifi, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNotifi = ivNotifi;
        this.tvNotifi = tvNotifi;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static InflateActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root also receives the inflated layout.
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
    public static InflateActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal resolves the implementation from the inflate_action_bar_layout id.
        return androidx.databinding.ViewDataBinding.<InflateActionBarLayoutBinding>inflateInternal(inflater, R.layout.inflate_action_bar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InflateActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent for callers that attach the view themselves.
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
    public static InflateActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root means layout params on the included root are not applied until the view is
        // attached.
        return androidx.databinding.ViewDataBinding.<InflateActionBarLayoutBinding>inflateInternal(inflater, R.layout.inflate_action_bar_layout, null, false, bindingComponent);
    }

    @NonNull
    public static InflateActionBarLayoutBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from inflate_action_bar_layout.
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
    public static InflateActionBarLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only when the view comes from inflate_action_bar_layout.
        return (InflateActionBarLayoutBinding)bind(bindingComponent, view, R.layout.inflate_action_bar_layout);
    }

}
