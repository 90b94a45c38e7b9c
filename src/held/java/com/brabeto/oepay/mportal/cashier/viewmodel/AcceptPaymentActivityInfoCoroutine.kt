package com.brabeto.oepay.mportal.cashier.viewmodel

import org.threeten.bp.A

/**
 * requireNotNull throws IllegalArgumentException when startTime is unset.
 */
internal class AcceptPaymentActivityInfoCoroutine(private val viewModel: AcceptPaymentViewModel) {
    /**
     * Builds the activity info between the start time and the end time, or now if no end time is set.
     */
    suspend fun invokeSuspend() =
        viewModel.buildAddressTrail(requireNotNull(viewModel.startTime), viewModel.endTime ?: A.b())
}
