/*
 * Decides what happens after the payment status is queried following a cancel broadcast. It
 * receives the map from TimeoutRequestPolicy keyed by token, stores the entry for the current
 * token in the shared view model and branches on its status.
 */
package com.brabeto.octopusframework.ui.qrdisplay

import com.brabeto.octopusframework.ui.qrdisplay.QrDisplayViewModel as QrDisplayPaymentViewModel
import androidx.lifecycle.Observer
import com.brabeto.cardoperation.payment.result.EnquiryStatus
import com.brabeto.octopusframework.operation.CardOperationInfo
import com.brabeto.octopusframework.ui.qrdisplay.data.QrDisplayStatusInfo
import com.brabeto.octopusframework.ui.qrdisplay.QrDisplayPaymentActivity

class PaymentResultObserver(private val fragment: QrDisplayPaymentFragment)  : Observer<HashMap<String, CardOperationInfo>?> {
    override fun onChanged(cardOperationInfoMap: HashMap<String, CardOperationInfo>?) {
        fragment.hideLoading()
        if (cardOperationInfoMap != null) {
            val viewModel =
                QrDisplayPaymentFragment.getViewModel(fragment)
            viewModel.cardOperationInfo =
                cardOperationInfoMap[viewModel.token]
            // SUCCESS builds status info from the entry and shows the root fragment. RETRY does
            // nothing and waits for a later emission. Any other status, a missing entry or a null
            // map goes to showNoNetworkDialog, which requests cancellation.
            viewModel.cardOperationInfo?.let {operationInfo->
                if (operationInfo.status == EnquiryStatus.SUCCESS) {
                    viewModel!!.qrInfo = QrDisplayStatusInfo.FACTORY.create(operationInfo)

                    // The cast assumes QrDisplayPaymentActivity hosts the fragment; any other host
                    // throws ClassCastException.
                    fragment.requireActivity().let {
                        (it as QrDisplayPaymentActivity).showRootFragment()
                    }

                } else if (operationInfo.status != EnquiryStatus.RETRY) {
                    fragment.showNoNetworkDialog()
                }
            }?:run {
                fragment.showNoNetworkDialog()
            }
        } else {
            fragment.showNoNetworkDialog()
        }
    }

}
