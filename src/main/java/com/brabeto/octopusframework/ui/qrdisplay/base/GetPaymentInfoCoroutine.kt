/*
 * Asks the view model to generate QR data. On success it publishes the code through qrData and
 * fires PaymentInfoReceived; on failure it passes the error to setConfig and fires Error.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base

import androidx.lifecycle.MutableLiveData
import com.brabeto.octopusframework.result.Result
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.Error
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.PaymentInfoReceived
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrCode

internal class GetPaymentInfoCoroutine(private val viewModel: BaseQrDisplayViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.generateQrData()
        if (result is Result.Success) {
            (viewModel.qrData as MutableLiveData<QrCode>).value = result.data
            viewModel.stateMachine.handleEvent(PaymentInfoReceived.INSTANCE)
        } else if (result is Result.Failure) {
            viewModel.setConfig(result.error)
            viewModel.stateMachine.handleEvent(Error.INSTANCE)
        }
    }

}
