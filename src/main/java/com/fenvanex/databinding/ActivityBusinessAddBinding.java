/*
 * Abstract binding that keeps final references to every view of the business form: the action-bar
 * include's binding, eight EditTexts, an ImageView, a RecyclerView, two Spinners and four
 * TextViews. The generated subclass finds each object and passes it to the single constructor,
 * which stores it once and gives ViewDataBinding the root and the observed-field count. The fields
 * are never reassigned after construction.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the add / edit business form: the included action bar, the text fields, the category
 * and closed-days spinners, the time pickers and the picture strip.
 */
public abstract class ActivityBusinessAddBinding extends ViewDataBinding {
  /**
   * This is the include's binding, not a view; the action bar's own views are reached through it.
   */
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edBasicNumber;

  /**
   * An EditText for the category, held alongside the spinnerCategory Spinner below.
   */
  @NonNull
  public final EditText edCategory;

  @NonNull
  public final EditText edContactNumber;

  @NonNull
  public final EditText edContactPerson;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final EditText edFirmName;

  @NonNull
  public final EditText edWebsiteLink;

  /**
   * The only ImageView on the form.
   */
  @NonNull
  public final ImageView ivAttachment;

  /**
   * The form's only RecyclerView.
   */
  @NonNull
  public final RecyclerView recImages;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerDays;

  @NonNull
  public final TextView tvClosingTime;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvOpeningTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views come in alphabetical order of their fields, the order the Impl casts them in.
   */
  protected ActivityBusinessAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InflateActionBarLayoutBinding actionBar, EditText edAddress, EditText edBasicNumber,
      EditText edCategory, EditText edContactNumber, EditText edContactPerson,
      EditText edDescription, EditText edFirmName, EditText edWebsiteLink, ImageView ivAttachment,
      RecyclerView recImages, Spinner spinnerCategory, Spinner spinnerDays, TextView tvClosingTime,
      TextView tvDays, TextView tvOpeningTime, TextView tvSubmit) {
    // ViewDataBinding gets the root and the observed-field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edAddress = edAddress;
    this.edBasicNumber = edBasicNumber;
    this.edCategory = edCategory;
    this.edContactNumber = edContactNumber;
    this.edContactPerson = edContactPerson;
    this.edDescription = edDescription;
    this.edFirmName = edFirmName;
    this.edWebsiteLink = edWebsiteLink;
    this.ivAttachment = ivAttachment;
    this.recImages = recImages;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDays = spinnerDays;
    this.tvClosingTime = tvClosingTime;
    this.tvDays = tvDays;
    this.tvOpeningTime = tvOpeningTime;
    this.tvSubmit = tvSubmit;
  }
}
