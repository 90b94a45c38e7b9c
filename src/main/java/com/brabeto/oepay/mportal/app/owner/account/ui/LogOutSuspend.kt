/*
 * Clears the stored user info and, when a session exists, its short session key. finishEvent is
 * posted last, so the screen is told to close only after both are gone.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui

import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.preferences.AppPreferences

/** After a new mobile number the owner signs in again: the stored sign-in and the session go. */
internal class LogOutSuspend(private val viewModel: OwnerAccountSettingsViewModel) {
    suspend operator fun invoke() {
        AppPreferences.clearUserInfo(OwnerAccountSettingsViewModel.getApp(viewModel))
        ServiceLocator.getInstance().currentSession?.invalidateShortSessionKey()
        viewModel.finishEvent.postValue(Unit)
    }
}
