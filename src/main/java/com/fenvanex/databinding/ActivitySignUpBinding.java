/*
 * Declares the public final view fields of activity_sign_up, assigned once by the protected
 * constructor from views supplied by a subclass.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to the views of activity_sign_up.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edContactNumber;

  @NonNull
  public final EditText edFathersName;

  @NonNull
  public final EditText edMemberId;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivProfile;

  /**
   * ivSignUp is a TextView, unlike ivBack, ivCamera and ivProfile.
   */
  @NonNull
  public final TextView ivSignUp;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final TextView tvDob;

  /**
   * As with the fields, the twelve view parameters are in alphabetical order, and each goes to the
   * field of the same name. The five EditTexts come first, so passing two of them swapped would
   * still compile and would mix up the name, address or other inputs without any error.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edAddress, EditText edContactNumber, EditText edFathersName, EditText edMemberId, EditText edName, ImageView ivBack, ImageView ivCamera, ImageView ivProfile, TextView ivSignUp, RadioGroup rgGroup, Spinner spinnerGender, TextView tvDob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAddress = edAddress;
    this.edContactNumber = edContactNumber;
    this.edFathersName = edFathersName;
    this.edMemberId = edMemberId;
    this.edName = edName;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivProfile = ivProfile;
    this.ivSignUp = ivSignUp;
    this.rgGroup = rgGroup;
    this.spinnerGender = spinnerGender;
    this.tvDob = tvDob;
  }
}
