package com.brabeto.oepay.mportal.app.payment

class UpdatePaymentInfoContinuation(private val viewModel: AcceptPaymentFragmentViewModel) {

    suspend operator fun invoke() {
        // A null flag counts as false: only an exact true sends the profile update. Otherwise
        // completion is signalled at once.
        if (viewModel.cardPaymentEnabled.value != true) {
            viewModel.triggers.value =
                AcceptPaymentFragmentViewModel.PaymentTrigger.UpdatePaymentCompleteTrigger
        } else {
            // This throws when there is no stored card payment info or no transaction id in it.
            // Nothing is sent then.
            val txnId =
                (viewModel.cardPaymentInfo.value)?.txnId
                    ?: throw IllegalArgumentException("Required value was null.")
            val activityInfo = viewModel.motionSnapshotsFormatter.buildTimelineText(viewModel.collectMotionSnapshots(), viewModel.startTime, viewModel.endTime)
            val gpsStartInfo = viewModel.locationInfoFormatter.formatLocation(viewModel.startLocation)
            val gpsEndInfo = viewModel.locationInfoFormatter.formatLocation(viewModel.endLocation)
            viewModel.readerRepository.updateCardPaymentInfo(
                txnId,
                activityInfo,
                gpsStartInfo,
                gpsEndInfo
            )
            // This is set once updateCardPaymentInfo returns, whatever it returned.
            viewModel.triggers.value =
                AcceptPaymentFragmentViewModel.PaymentTrigger.UpdatePaymentCompleteTrigger
        }
    }
}
