/*
 * Switches the fee screen between a progress bar and the list according to a loading flag. While
 * the flag is true the bar shows and the list is hidden; when it is false the reverse holds. A
 * null flag leaves both views as they are.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

final class LoadingStateObserver<T extends Object> implements Observer<Boolean> {
  final OwnerAchMerchantFeeFragment fragment;

  LoadingStateObserver(OwnerAchMerchantFeeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Boolean loading) {
    if (loading != null) {
      boolean isLoading = loading;
      ProgressBar progressBar = OwnerAchMerchantFeeFragment.access$getProgressBar$p(fragment);
      int progressVisibility;
      if (isLoading) {
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        progressVisibility = 0;
      } else {
        progressVisibility = 8;
      }
      progressBar.setVisibility(progressVisibility);

      RecyclerView recyclerView = OwnerAchMerchantFeeFragment.access$getRecyclerView$p(fragment);
      int listVisibility;
      // The list gets the opposite visibility, so exactly one of the two views is visible after
      // each non-null value.
      if (isLoading) {
        listVisibility = 8;
      } else {
        listVisibility = 0;
      }
      recyclerView.setVisibility(listVisibility);

    }
  }
}
