package com.brabeto.oepay.mportal.app.cashier.ui

private suspend fun CardOperationInnerCoroutine(fragment: AcceptPaymentNfcFragment) =
    fragment.requestCardOperationInfo()
