package com.brabeto.oepay.mportal.app.edd.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun EddActivitySetupTask(activity: EddActivity) {
    // Stop when no fragment is found or it declines. Otherwise data loads when no next step is
    // set.
    val eddFragment = activity.hasSearchView() ?: return
    if (suspendCoroutineUninterceptedOrReturn<Boolean> { eddFragment.isEnabled(it) } != true) return
    val activityViewModel = EddActivity.getActivityViewModel(activity)
    if (activityViewModel.nextStep == null) {
        activityViewModel.loadEddData()
    } else {
        activityViewModel.goToNextStep()
    }
}
