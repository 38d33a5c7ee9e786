package com.fenvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanex.R;

/**
 * Base binding for activity_web_view; fields are set once in the constructor and never reassigned.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final InflateActionBarLayoutBinding actionBar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final WebView webView;

    /**
     * The layout id sits in the generated subclass, which passes the views found during mapping.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, InflateActionBarLayoutBinding actionBar, ProgressBar progress, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.progress = progress;
        this.webView = webView;
    }

    /**
     * Uses the default component set on DataBindingUtil, which may be null when none was set.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated layout is added to root and root also supplies its
        // layout params.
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
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the generated implementation for this layout id and casts it to
        // the type argument.
        return androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout params from the XML are not applied until the
        // caller attaches the view.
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
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false leave the view unattached; adding it is the caller's
        // job.
        return androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from activity_web_view.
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
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which generated class to build for the given view.
        return (ActivityWebViewBinding)bind(bindingComponent, view, R.layout.activity_web_view);
    }

}
