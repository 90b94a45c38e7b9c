/*
 * Opens the contact-us URI held by the fragment's uriManager with an ACTION_VIEW intent, so the
 * system picks the app that handles it.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import android.content.Intent
import android.view.View

/** The resume page's Contact us opens the contact form in the browser. */
internal class ContactUsClickListener(val fragment: RegistrationResumeV2Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, fragment.uriManager.contactUsUri))
    }
}
