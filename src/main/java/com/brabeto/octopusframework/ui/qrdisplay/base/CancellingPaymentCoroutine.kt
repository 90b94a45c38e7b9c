/*
 * Cancels the view model's running job, reloads payment info, then sends CancelPaymentSuccess to
 * the state machine, in that order.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base

import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine

internal class CancellingPaymentCoroutine(private val viewModel: BaseQrDisplayViewModel) {

    suspend operator fun invoke() {
        viewModel.cancelJob()

        viewModel.loadPaymentInfo()

        viewModel.stateMachine.handleEvent(PaymentStateMachine.PaymentTrigger.CancelPaymentSuccess.INSTANCE)
    }

}
