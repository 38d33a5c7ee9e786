package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.R;

/**
 * Binding for fragment_photos, whose single field is the photo list.
 */
@SuppressWarnings("WeakerAccess")
public abstract class FragmentPhotosBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPhotos;

    /**
     * The generated implementation supplies the list found during mapping.
     */
    protected FragmentPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPhotos = rvPhotos;
    }

    /**
     * Uses the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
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
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_photos and returns the implementation registered for it.
        return androidx.databinding.ViewDataBinding.<FragmentPhotosBinding>inflateInternal(inflater, R.layout.fragment_photos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so attaching the view is the caller's job.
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
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a root, layout params on the XML root are not applied here.
        return androidx.databinding.ViewDataBinding.<FragmentPhotosBinding>inflateInternal(inflater, R.layout.fragment_photos, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPhotosBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_photos.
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
    public static FragmentPhotosBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only for views from fragment_photos.
        return (FragmentPhotosBinding)bind(bindingComponent, view, R.layout.fragment_photos);
    }

}
