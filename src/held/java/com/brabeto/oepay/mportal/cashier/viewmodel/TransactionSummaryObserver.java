/*
 * Mirror of the QR observer: recomputes the payment status from each new card payment result, the
 * current QR result and the location flag, and passes it to the status live data.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;

final class TransactionSummaryObserver
  implements Observer<CardPaymentInfo>
{
  final AcceptPaymentViewModel viewModel;
  
  TransactionSummaryObserver(AcceptPaymentViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onChanged(CardPaymentInfo cardPaymentInfo)
  {
    // An unset QR result is passed as null.
    viewModel.getStatusLiveData().b(AcceptPaymentViewModel.resolveStatus(viewModel, (QrPaymentInfo)viewModel.getPaymentResultLiveData().getValue(), cardPaymentInfo, viewModel.isLocationEnabled()));
  }
}
