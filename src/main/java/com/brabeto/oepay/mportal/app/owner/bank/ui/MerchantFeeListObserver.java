/*
 * Hands each non-null merchant fee result to the adapter, which binds it for the list.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.bank.data.MerchantFeeInfo;

final class MerchantFeeListObserver<T extends Object> implements Observer<MerchantFeeInfo> {
  final OwnerAchMerchantFeeFragment fragment;

  MerchantFeeListObserver(OwnerAchMerchantFeeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(MerchantFeeInfo info) {
    if (info != null) {
      // Null values are skipped, so the adapter keeps the last data it was given.
      fragment.getAdapter().bindMerchantFeeInfo(info);
    }
  }
}
