/*
 * Runs only when hasSearchView yields an enabled fragment, then loads EDD data if nextStep is null
 * or otherwise advances to that step.
 */
package com.brabeto.oepay.mportal.app.edd.ui

internal suspend fun EddActivitySetupTask(activity: EddActivity) {
    val eddFragment = activity.hasSearchView() ?: return
    if (!eddFragment.isEnabled()) return
    val activityViewModel = EddActivity.getActivityViewModel(activity)
    if (activityViewModel.nextStep == null) {
        activityViewModel.loadEddData()
    } else {
        activityViewModel.goToNextStep()
    }
}
