/*
 * When Next is clicked, moves the host registration activity on to its next step.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import android.view.View
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity

/**
 * The resume page's Next: the screen goes on, once the page has resumed the application with the
 * password typed (the page's isEnabled).
 */
internal class ReturnToRegistrationClickListener(val fragment: RegistrationResumeV2Fragment) : View.OnClickListener {
    /**
     * The as? cast makes the click do nothing when the host activity is not a
     * RegistrationActivity.
     */
    override fun onClick(view: View?) {
        (fragment.activity as? RegistrationActivity<*, *>)?.navigateForward()
    }
}
