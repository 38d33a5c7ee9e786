/*
 * Typed views of the login screen: the phone field, the send-code button, the guest entry and the
 * sign-up link, which the Impl hands to the constructor.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to the views of activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPhone;

  /**
   * A TextView despite its prefix; tapping it opens the dashboard as a guest.
   */
  @NonNull
  public final TextView ivGetStarted;

  @NonNull
  public final TextView tvSendOtp;

  @NonNull
  public final TextView viewSignUp;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edPhone, TextView ivGetStarted, TextView tvSendOtp, TextView viewSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhone = edPhone;
    this.ivGetStarted = ivGetStarted;
    this.tvSendOtp = tvSendOtp;
    this.viewSignUp = viewSignUp;
  }
}
