/*
 * Turns the current QR data's code into a bitmap with the view model's encoder; on success it
 * stores the bitmap and fires QrBitmapGenerated, and on failure it only passes the error to
 * setConfig.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base

import com.brabeto.octopusframework.result.Result
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine

internal class GenerateQrBitmapCoroutine(private val viewModel: BaseQrDisplayViewModel) {

    suspend operator fun invoke() {
        // Throws IllegalStateException if qrData has not been set yet.
        val data = checkNotNull(viewModel.qrData.value)

        val result = viewModel.qrEncoder.generateQrCode(data.getCode())

        when (result) {

            is Result.Success -> {
                viewModel.qrBitmap = result.data
                viewModel.stateMachine.handleEvent(PaymentStateMachine.PaymentTrigger.QrBitmapGenerated.INSTANCE)
            }

            is Result.Failure -> {
                viewModel.setConfig(result.error)
            }
        }
    }

}
