package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

final class ScannedResultObserver implements Observer<String> {
  final CodeScannerActivity activity;

  @Override
  public final void onChanged(String scannedResult) {
    // Null values are ignored and the activity stays open. The first non-null text returns
    // RESULT_OK with the text attached.
    if (scannedResult != null) {
      Intent intent = new Intent();
      intent.putExtra("scannedResult", scannedResult);
      this.activity.setResult(Activity.RESULT_OK, intent);
      this.activity.finish();
    }

  }

  ScannedResultObserver(CodeScannerActivity activity) {
    this.activity = activity;
  }
}
