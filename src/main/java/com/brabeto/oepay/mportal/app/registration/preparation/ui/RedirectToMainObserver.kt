/*
 * On each dismiss event, starts the main redirection activity from a fresh intent and finishes the
 * current activity.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import androidx.lifecycle.Observer
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity

/** Once the application is discarded, the launcher routes afresh and this screen closes. */
internal class RedirectToMainObserver(val fragment: RegistrationResumeV2Fragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        // Does nothing when the fragment is no longer attached to an activity.
        val activity = fragment.activity ?: return
        activity.startActivity(MainRedirectionActivity.launcher.createIntent(activity, null))
        activity.finish()
    }
}
