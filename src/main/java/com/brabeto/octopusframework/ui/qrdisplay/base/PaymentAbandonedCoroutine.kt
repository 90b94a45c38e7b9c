/*
 * Cancels the view model's running job and does nothing else.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base

internal class PaymentAbandonedCoroutine(private val viewModel: BaseQrDisplayViewModel) {

    operator fun invoke() {
        viewModel.cancelJob()
    }

}
