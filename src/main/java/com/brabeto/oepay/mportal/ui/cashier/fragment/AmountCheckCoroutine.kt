/*
 * A suspend function object that asks the fragment's view model whether a setting is enabled, then
 * passes the amount, reference, askAgain true and that flag to the fragment's listener; nothing is
 * sent while the listener is null.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment

import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

internal class AmountCheckCoroutine(private val outer: AmountInputHandler2,
                                    private val amount: BigDecimal,
                                    private val reference: String?
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val enableDevicePayment = outer.fragment.viewModel.isSettingEnabled()
        outer.fragment.listener?.onCreatePayment(amount, reference, true, enableDevicePayment)
    }
}
