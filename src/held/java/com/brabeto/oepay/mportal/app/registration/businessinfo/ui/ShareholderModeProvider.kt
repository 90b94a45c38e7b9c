/*
 * Reads the shareholder mode from the activity's launch intent each time it is invoked, using the
 * activity's mode key.
 */
package com.brabeto.oepay.mportal.app.registration.businessinfo.ui

internal class ShareholderModeProvider constructor(
    private val activity: RegistrationBusinessInformationActivity
) : (() -> RegistrationShareholderFragment.Mode) {

    override operator fun invoke(): RegistrationShareholderFragment.Mode {
        // The cast throws if the extra is missing or is not a Mode.
        return activity.intent.getSerializableExtra(
            RegistrationBusinessInformationActivity.shareholderModeKey()
        ) as RegistrationShareholderFragment.Mode
    }
}
