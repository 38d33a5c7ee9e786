package com.fenvanex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_member_profile, a layout that no screen shows; it maps only the root.
 */
public abstract class ActivityMemberProfileBinding extends ViewDataBinding {
  protected ActivityMemberProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
