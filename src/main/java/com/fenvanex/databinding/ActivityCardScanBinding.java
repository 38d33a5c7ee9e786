/*
 * Exposes the card scan screen's views as public final fields: the action bar include, a mobile
 * number field, a scanner view and a payment button. A subclass supplies them from its bindings
 * array.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Holds typed references to the views of activity_card_scan.
 */
public abstract class ActivityCardScanBinding extends ViewDataBinding {
  @NonNull
  public final InflateActionBarLayoutBinding actionBar;

  @NonNull
  public final EditText edMobileNumber;

  /**
   * A camera barcode scanner widget from the ZXing-based scanner library, held like any other view
   * in the layout.
   */
  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final TextView tvMakeAPayment;

  protected ActivityCardScanBinding(Object _bindingComponent, View _root, int _localFieldCount, InflateActionBarLayoutBinding actionBar, EditText edMobileNumber, ZXingScannerView scannerView, TextView tvMakeAPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edMobileNumber = edMobileNumber;
    this.scannerView = scannerView;
    this.tvMakeAPayment = tvMakeAPayment;
  }
}
