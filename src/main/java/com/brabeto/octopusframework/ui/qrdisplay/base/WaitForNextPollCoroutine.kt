/*
 * After a fixed pause, chooses between polling again and stopping by comparing the current time
 * with the deadline that GetPaymentResultCoroutine set.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base

import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.RetryPolling
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.StopPolling
import kotlinx.coroutines.delay
import org.threeten.bp.Instant

internal class WaitForNextPollCoroutine(private val viewModel: BaseQrDisplayViewModel) {

    suspend operator fun invoke(){
        delay(3000)
        // expiry must be set, or this throws NullPointerException; with a 120 s deadline and 3 s
        // pauses, at most about 40 retries fit.
        if (Instant.now() < viewModel.expiry!!)
            viewModel.stateMachine.handleEvent(RetryPolling.INSTANCE)
        else{
            viewModel.stateMachine.handleEvent(StopPolling.INSTANCE)
            // Deadline reached; the next poll cycle starts a new one
            viewModel.expiry = null
        }
    }
}
