/*
 * On a click, asks for confirmation in a suspending dialog and, only on an explicit yes, runs the
 * discard continuation against the fragment's view model.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brabeto.oepay.mportal.R
import kotlinx.coroutines.launch

/**
 * The resume page's Discard: once confirmed, the application is discarded and the page is
 * dismissed (RedirectToMainObserver).
 */
internal class DiscardResumeClickListener(val fragment: RegistrationResumeV2Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The coroutine is launched on the view's lifecycle scope, so the dialog wait and the
        // discard are cancelled if the fragment's view is destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val confirmed = fragment.dialogManager.askForBooleanWithDialog(null, R.string.registration_resume_discard_dialog_title,
                    null, R.string.registration_resume_discard_dialog_message,
                    null, R.string.registration_resume_discard_dialog_positive_button, null,
                    null, R.string.general_cancel, null)
            // The dialog result is nullable. Only true discards the application; false and null
            // both leave it untouched.
            if (confirmed == true) {
                ResumeDiscardRegistrationContinuation(RegistrationResumeV2Fragment.getViewModel(fragment))()
            }
        }
    }
}
