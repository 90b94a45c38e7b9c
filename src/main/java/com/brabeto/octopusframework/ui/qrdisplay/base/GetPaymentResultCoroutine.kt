/*
 * Runs one poll of the payment status and maps the outcome to a state machine trigger. The first
 * poll also sets a deadline. A request is made only when isFinished is true. A successful response
 * is stored in qrInfo before its status is read. WaitForNextPollCoroutine reads the expiry set
 * here, so this must run before it.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base

import com.brabeto.octopusframework.result.Result
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.CancelPaymentSuccess
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.Error
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.PaymentDone
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.PaymentUndone
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.SkipThisTrial
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.PaymentStatusResult.Status
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

internal class GetPaymentResultCoroutine(private val viewModel: BaseQrDisplayViewModel) {

    suspend operator fun invoke() {
       // The polling deadline starts with the first poll
       if(viewModel.expiry == null){
            // 40_000 × 3 = 120,000 ms, so the deadline falls two minutes after the first poll.
            viewModel.expiry = Instant.now().plus(40_000L * 3L, ChronoUnit.MILLIS)
        }

        if (!viewModel.isFinished) {
            // While isFinished is false, no request is made and SkipThisTrial goes to the state
            // machine instead.
            viewModel.stateMachine.handleEvent(SkipThisTrial.INSTANCE)
        } else {
            val result = viewModel.loadQrInfo()

            if (result is Result.Success) {
                viewModel.qrInfo = result.data

                val status = viewModel.qrInfo?.status
                // A response that carries no status is treated as an error.
                if (status == null) {
                    viewModel.stateMachine.handleEvent(Error.INSTANCE)
                } else {
                    when (status) {

                        Status.SUCCESS -> {
                            viewModel.stateMachine.handleEvent(PaymentDone.INSTANCE)
                        }

                        Status.PENDING -> {
                            viewModel.stateMachine.handleEvent(PaymentUndone.INSTANCE)
                        }

                        Status.CANCELLED -> {
                            viewModel.stateMachine.handleEvent(CancelPaymentSuccess.INSTANCE)
                        }

                        Status.NOTFOUND -> {
                            viewModel.stateMachine.handleEvent(Error.INSTANCE)
                        }

                    }
                }
            } else {
                // A failed request fires the same PaymentUndone trigger as a pending status.
                viewModel.stateMachine.handleEvent(PaymentUndone.INSTANCE)
            }
        }
    }
}
