package com.brabeto.oepay.mportal.app.edd.ui

/**
 * Runs one step of the activity's flow when the search view exists and agrees to proceed.
 */
class EddActivitySetupViewsJob(private val resetAndLaunch: ResetAndLaunchInScope) {

    suspend operator fun invoke() {
        resetAndLaunch.activity.hasSearchView()?.let {
            if (it.shouldProceed()) {
                with(resetAndLaunch.activity) {
                    activityViewModel.run {
                        // A null previousStep leaves nowhere to go back to, so exit must be
                        // confirmed instead.
                        when (previousStep) {
                            null -> {
                                confirmExitDialog.show()
                            }
                            else -> goToPreviousStep()
                        }
                    }
                }
            }
        }
    }
}
