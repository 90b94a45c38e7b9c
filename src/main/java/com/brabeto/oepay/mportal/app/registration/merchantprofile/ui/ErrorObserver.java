/*
 * Forwards each non-null ApplicationError this observer receives to
 * MerchantDetailFragment.showError for the owning fragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import androidx.lifecycle.Observer;
import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorObserver<T>
  implements Observer<ApplicationError>
{
  final MerchantDetailFragment owner;
  
  ErrorObserver(MerchantDetailFragment fragment)
  {
    this.owner = fragment;
  }
  
  @Override
  public final void onChanged(ApplicationError error)
  {
    // A null emission is ignored, so clearing the error value shows nothing.
    if (error != null) {
      MerchantDetailFragment.showError(this.owner, error);
    }
  }
}
