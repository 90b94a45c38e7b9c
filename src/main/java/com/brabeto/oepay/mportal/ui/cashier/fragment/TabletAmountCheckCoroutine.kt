/*
 * The tablet counterpart of the amount check. It reaches the view model and listener through
 * CashierTabletSideFragment's static helpers and sends askAgain true with the setting flag. A null
 * listener skips the call.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment

import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

internal class TabletAmountCheckCoroutine(private val outer: AmountInputHandler,
                                          private val amount: BigDecimal,
                                          private val reference: String?
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val enableDevicePayment = CashierTabletSideFragment.createPaymentViewModelFor(outer.fragment).isSettingEnabled()
        CashierTabletSideFragment.fragmentListenerFor(outer.fragment)?.onCreatePayment(amount, reference, true, enableDevicePayment)
    }
}
