/*
 * Sets the parent view model's card payment flag to false, clearing it.
 */
package com.brabeto.oepay.mportal.app.payment

internal class ResetCardPaymentFlagThirdJob(
    private val outerPresenter: CardPaymentParamsCoroutine2
) {

    fun run() {
        outerPresenter.parent.viewModel.cardPaymentFlag.value = false
    }
}
