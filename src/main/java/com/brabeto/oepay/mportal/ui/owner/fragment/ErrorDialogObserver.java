/*
 * Watches an error LiveData for the linkage request fragment and hands each non-null error to the
 * shared error handler. The handler gets a callback that finishes the whole task of activities.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;

final class ErrorDialogObserver<T> implements Observer<ApplicationError> {
   final LinkageRequestFragment fragment;

   @Override
   public final void onChanged(ApplicationError error) {
      // A null value shows no dialog and does nothing.
      if (error != null) {
         ApplicationErrorHandler.INSTANCE.handleFragmentError(error, this.fragment, null, new FinishActivityLambda(this));
      }

   }

   ErrorDialogObserver(LinkageRequestFragment fragment) {
      this.fragment = fragment;
   }
}
