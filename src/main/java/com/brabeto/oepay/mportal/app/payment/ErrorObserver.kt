/*
 * Forwards each non-null ApplicationError it observes to the app's error handler, with an action
 * that finishes the host activity.
 */
package com.brabeto.oepay.mportal.app.payment

import androidx.lifecycle.Observer
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity

internal class ErrorObserver<T>(val fragment: AcceptPaymentFragment2) : Observer<ApplicationError> {

    override fun onChanged(error: ApplicationError?) {
        error?.let {
            // Needs the fragment attached to a GeneralActivity: requireActivity throws when it is
            // detached, and the cast fails for any other host.
            ApplicationErrorHandler.INSTANCE.handleActivityError(
                it,
                fragment.requireActivity() as GeneralActivity,
                null,
                FinishHostActivityAction(this)
            )
        }
    }

}
