/*
 * Suspends on the fragment's requestCardOperationInfo and returns its result unchanged.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

internal suspend fun CardOperationInnerCoroutine(fragment: AcceptPaymentNfcFragment) =
    fragment.requestCardOperationInfo()
