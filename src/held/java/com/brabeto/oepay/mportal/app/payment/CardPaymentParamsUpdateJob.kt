/*
 * Publishes whatever CardPaymentParams the shared reference holds when run is called, null
 * included, as the parent view model's cardPaymentInfo.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.model.payment.card.CardPaymentParams
import kotlin.jvm.internal.Ref

internal class CardPaymentParamsUpdateJob(
    private val outerPresenter: CardPaymentParamsCoroutine2,
    private val ref : Ref.ObjectRef<CardPaymentParams?>
) {

    fun run() {
        outerPresenter.parent.viewModel.cardPaymentInfo.value = ref.element
    }
}
