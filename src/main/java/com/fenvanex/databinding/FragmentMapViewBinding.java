package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.R;

/**
 * Binding for fragment_map_view, which exposes no views as fields.
 */
@SuppressWarnings("WeakerAccess")
public abstract class FragmentMapViewBinding extends ViewDataBinding {

    /**
     * Only the root view is held; there are no child view references to set.
     */
    protected FragmentMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root receives the inflated layout as its child.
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
    public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal resolves the implementation from the fragment_map_view id.
        return androidx.databinding.ViewDataBinding.<FragmentMapViewBinding>inflateInternal(inflater, R.layout.fragment_map_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned view.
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
    public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false leave the view unattached.
        return androidx.databinding.ViewDataBinding.<FragmentMapViewBinding>inflateInternal(inflater, R.layout.fragment_map_view, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMapViewBinding bind(@NonNull View view) {
        // Binds an existing view inflated from fragment_map_view.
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
    public static FragmentMapViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view belongs to fragment_map_view.
        return (FragmentMapViewBinding)bind(bindingComponent, view, R.layout.fragment_map_view);
    }

}
