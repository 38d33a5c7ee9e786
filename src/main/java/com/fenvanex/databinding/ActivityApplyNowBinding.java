/*
 * Abstract binding for activity_apply_now. It keeps final references to the included action-bar
 * binding and to the four views with ids. The generated subclass finds these objects and passes
 * them to this constructor, which also gives ViewDataBinding the root and the count of observed
 * fields.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to the views of activity_apply_now.
 */
public abstract class ActivityApplyNowBinding extends ViewDataBinding {
  /**
   * This is the include's binding, not a view; the include's own views are reached through it.
   */
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final TextView addResume;

  @NonNull
  public final EditText edContactNumber;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The views arrive in alphabetical field order, which the subclass's casts must match.
   */
  protected ActivityApplyNowBinding(Object _bindingComponent, View _root, int _localFieldCount, InflateActionBarLayoutBinding actionBar, TextView addResume, EditText edContactNumber, ImageView image, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addResume = addResume;
    this.edContactNumber = edContactNumber;
    this.image = image;
    this.tvSubmit = tvSubmit;
  }
}
