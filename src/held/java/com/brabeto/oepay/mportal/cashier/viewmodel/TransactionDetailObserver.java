/*
 * Recomputes the payment status from each new QR payment result, the current card result and the
 * location flag, and passes it to the status live data.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;

final class TransactionDetailObserver
  implements Observer<QrPaymentInfo>
{
  final AcceptPaymentViewModel viewModel;
  
  TransactionDetailObserver(AcceptPaymentViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onChanged(QrPaymentInfo qrPaymentInfo)
  {
    // An unset card result is passed as null.
    viewModel.getStatusLiveData().b(AcceptPaymentViewModel.resolveStatus(viewModel, qrPaymentInfo, (CardPaymentInfo)viewModel.getCardResultLiveData().getValue(), viewModel.isLocationEnabled()));
  }
}
