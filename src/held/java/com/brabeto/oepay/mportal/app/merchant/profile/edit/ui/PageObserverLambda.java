/*
 * Reacts to a loading flag of the document upload activity: true calls setLoading with false,
 * while false or null refreshes the activity's state.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class PageObserverLambda<T> implements Observer<Boolean> {
   final MerchantDocumentUploadActivity activity;

   @Override
   public final void onChanged(Boolean loading) {
      // areEqual treats null as not true, so a null value takes the refresh branch.
      if(Intrinsics.areEqual(loading, Boolean.valueOf(true))) {
         MerchantDocumentUploadActivity.setLoading(this.activity, false);
      } else {
         MerchantDocumentUploadActivity.refreshState(this.activity);
      }

   }

   PageObserverLambda(MerchantDocumentUploadActivity activity) {
      this.activity = activity;
   }
}
