/*
 * Clears the stored card payment info and the loading flag, then submits the amount and payment
 * text to the reader repository. On success it stores the result and fires the refreshed trigger;
 * on failure it records the error.
 */
package com.brabeto.oepay.mportal.app.payment

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.result.ApiResult

class RefreshCardPaymentInfoContinuation(private val viewModel: AcceptPaymentFragmentViewModel) {

    suspend operator fun invoke() {
        viewModel.cardPaymentInfo.value = null
        viewModel.loading.value = false

        // A null amount throws here after both fields above are already cleared, and submitPay is
        // then never called.
        val amount = viewModel.amount.value ?: throw IllegalArgumentException("Required value was null.")
        val paymentRef = viewModel.payText.value
        val result = viewModel.readerRepository.submitPay(amount, paymentRef)

        when (result) {
            is ApiResult.Success -> {
                (viewModel.cardPaymentInfo as MutableLiveData<Any?>).value = result.value
                viewModel.triggers.value = AcceptPaymentFragmentViewModel.PaymentTrigger.CardPaymentInfoRefreshedTrigger
            }
            is ApiResult.Failure -> viewModel.error.value = result.error
        }
    }
}
