package com.brabeto.oepay.mportal.app.payment

class UpdatePaymentInfoContinuation(private val viewModel: AcceptPaymentFragmentViewModel) {

    suspend operator fun invoke() {
        // A null flag counts as false: only an exact true sends the profile update. Otherwise
        // completion is signalled at once.
        if (viewModel.shouldUpdatePaymentInfo.value != true) {
            viewModel.triggers.value =
                AcceptPaymentFragmentViewModel.PaymentTrigger.UpdatePaymentCompleteTrigger
        } else {
            // This throws when there is no stored card payment info or no reference in it. Nothing
            // is sent then.
            val oemReferenceNumber =
                (viewModel.cardPaymentInfo.value)?.oemReferenceNumber
                    ?: throw IllegalArgumentException("Required value was null.")

            val email = viewModel.emailFormatter.format(viewModel.emailName, viewModel.emailDomain, viewModel.emailSuffix)

            val phone = viewModel.phoneFormatter.format(viewModel.phoneNumber)
            val fax = viewModel.phoneFormatter.format(viewModel.faxNumber)

            viewModel.paymentRepository.updateProfile(
                oemReferenceNumber,
                email,
                phone,
                fax
            )

            // This is set once updateProfile returns, whatever it returned.
            viewModel.triggers.value =
                AcceptPaymentFragmentViewModel.PaymentTrigger.UpdatePaymentCompleteTrigger
        }
    }
}
