/*
 * Shows an error through ApplicationErrorHandler on a real registration-type screen, reads the
 * dialog's message and presses its positive button. A listener on the shared application event
 * manager collects every ShortSessionTimeoutEvent fired meanwhile. A flag set by the passed
 * callback shows whether the screen's follow-up ran. JUnit makes a new instance per test, so each
 * test gets its own activity and event list.
 */
package com.brabeto.oepay.mportal.errorhandling

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.brabeto.mpcore.base.error.OwletError
import com.brabeto.mpcore.pojo.authenticate.event.ShortSessionTimeoutEvent
import com.brabeto.mpcore.pojo.event.ApplicationEvent
import com.brabeto.mpcore.pojo.event.ApplicationEventListener
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Errors on a screen: each shows its message; OK on a session error signs the user out through the
 * session's timeout event, OK on any other error runs the screen's own follow-up.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationErrorHandlerTest {

    /**
     * Built and taken through setup per test instance, so each error is shown on a fresh screen.
     */
    private val activity = Robolectric.buildActivity(RegistrationTypeSelectionActivity::class.java).setup().get()
    private val events = mutableListOf<ApplicationEvent<*>>()

    /**
     * The looper is idled once after handling so the dialog is actually shown. It is idled again
     * after the click so the work the button posts, either the timeout event or the callback, has
     * run before the caller asserts.
     */
    private fun showAndConfirm(error: com.brabeto.mpcore.base.error.ApplicationError, callback: () -> Unit): String {
        ServiceLocator.applicationEventManager.registerApplicationEventListener(ShortSessionTimeoutEvent::class.java,
            object : ApplicationEventListener {
                override fun applicationEventFired(event: ApplicationEvent<*>) {
                    events += event
                }
            })
        ApplicationErrorHandler.INSTANCE.handleActivityError(error, activity, null, callback)
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The message is read from the dialog's own message view, so the assertion compares the
        // text the user sees.
        val message = dialog.view.findViewById<TextView>(R.id.md_text_message).text.toString()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        return message
    }

    @Test
    fun aSessionErrorEndsTheSession() {
        var followedUp = false
        val message = showAndConfirm(OwletError(OwletError.ErrorCode.SessionInvalidError)) { followedUp = true }

        assertEquals(activity.getString(R.string.error_401), message)
        // Exactly one timeout event, and the flag stays false: the session path signs out through
        // the event instead of running the callback.
        assertEquals(1, events.count { it is ShortSessionTimeoutEvent })
        assertEquals(false, followedUp)
    }

    @Test
    fun anyOtherErrorRunsTheScreensFollowUp() {
        var followedUp = false
        val message = showAndConfirm(NetworkOfflineError()) { followedUp = true }

        assertEquals(activity.getString(R.string.no_connection), message)
        // No timeout event at all, which separates this path from the session one.
        assertEquals(0, events.size)
        assertEquals(true, followedUp)
    }
}
