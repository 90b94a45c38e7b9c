/*
 * Turns each NFC state change into a loading flag for the view model.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.nfc.NfcState;

final class ScanModeObserver
  implements Observer<NfcState>
{
  final AcceptPaymentViewModel viewModel;
  
  ScanModeObserver(AcceptPaymentViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onChanged(NfcState nfcState)
  {
    boolean bool;
    // Location enabled with NFC not ON gives true; NFC ON or location off gives false.
    if ((viewModel.isLocationEnabled()) && (nfcState != NfcState.ON)) {
      bool = true;
    } else {
      bool = false;
    }
    viewModel.getLoadingLiveData().b(Boolean.valueOf(bool));
  }
}
