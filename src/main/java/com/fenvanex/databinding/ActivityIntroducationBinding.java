package com.fenvanex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_introducation, a layout that no screen shows; it maps only the root.
 */
public abstract class ActivityIntroducationBinding extends ViewDataBinding {
  protected ActivityIntroducationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
