/*
 * Drives the Back key of the registration type screen through its quit dialog and checks what each
 * answer does to the activity. Both tests share backAndAnswer, which presses Back, drains the main
 * looper so the dialog is shown, checks its message, clicks one button and drains again so the
 * click's handling runs before the assertions.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.brabeto.oepay.mportal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Back on the first registration page asks whether to quit: cancel stays, confirm leaves the
 * registration with the code that closes every registration screen behind it.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationQuitTest {

    /**
     * Built fresh for every test, since JUnit makes a new instance per test method, so no dialog
     * or finishing state carries over between tests.
     */
    private val activity = Robolectric.buildActivity(RegistrationTypeSelectionActivity::class.java).setup().get()

    private fun backAndAnswer(button: WhichButton) {
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(activity.getString(R.string.registration_quit_dialog_content),
            dialog.view.findViewById<TextView>(R.id.md_text_message).text.toString())
        dialog.getActionButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun cancelStaysOnThePage() {
        backAndAnswer(WhichButton.NEGATIVE)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun confirmLeavesTheRegistration() {
        backAndAnswer(WhichButton.POSITIVE)
        assertTrue(activity.isFinishing)
        // This is the same result code the steps screen test sends back to show a step quitting
        // the registration.
        assertEquals(-9999, shadowOf(activity).resultCode)
    }
}
