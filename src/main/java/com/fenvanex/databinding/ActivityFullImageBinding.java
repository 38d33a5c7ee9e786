/*
 * Holds the one ImageView of the full-image layout, set once by the concrete binding's constructor
 * and exposed as a final field.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_full_image, holding the one picture.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ActivityFullImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    /**
     * The concrete binding passes 0 local fields.
     */
    protected ActivityFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
