/*
 * Forwards each non-null error to the fee fragment's showError through its static access helper.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class FragmentErrorObserver<T extends Object> implements Observer<ApplicationError> {
  final OwnerAchMerchantFeeFragment fragment;

  FragmentErrorObserver(OwnerAchMerchantFeeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(ApplicationError error) {
    // Null values, such as an error that has been cleared, show nothing.
    if (error != null) {
      OwnerAchMerchantFeeFragment.access$showError(fragment, error);
    }
  }
}
