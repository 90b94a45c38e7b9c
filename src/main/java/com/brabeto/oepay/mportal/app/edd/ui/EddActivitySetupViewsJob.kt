/*
 * Runs only when the activity has a valid search view, then either shows the exit confirmation
 * dialog or sends the view model back one step.
 */
package com.brabeto.oepay.mportal.app.edd.ui

class EddActivitySetupViewsJob(private val resetAndLaunch: ResetAndLaunchInScope) {

    suspend operator fun invoke() {
        resetAndLaunch.activity.hasSearchView()?.let {
            if (it.isValid()) {
                with(resetAndLaunch.activity) {
                    EddActivity.getActivityViewModel(this).run {
                        // A null previousStep leaves nothing to go back to, so exit is offered
                        // instead.
                        when (previousStep) {
                            null -> {
                                EddActivity.getConfirmExitDialog(this@with).show()
                            }
                            else -> goToPreviousStep()
                        }
                    }
                }
            }
        }
    }
}
