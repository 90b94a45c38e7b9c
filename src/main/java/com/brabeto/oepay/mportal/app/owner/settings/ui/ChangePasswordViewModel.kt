/*
 * Each changePassword call launches ChangePasswordCoroutine on GlobalScope with the Main
 * dispatcher and returns its Job. The coroutine receives this view model along with both
 * passwords.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui

import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent
import com.brabeto.oepay.mportal.app.callback.AuthRepository
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The owner's change of login password: loading and error come from BaseViewModel, and
 * passwordChangeResult fires once the back-end has taken the new password.
 */
class ChangePasswordViewModel(val repository: AuthRepository) : BaseViewModel() {

    val passwordChangeResult = SingleLiveEvent<Unit>()

    /**
     * GlobalScope is not tied to the view model, so the job keeps running after onCleared; the
     * returned Job is the handle for cancelling it.
     */
    fun changePassword(oldPassword: String, newPassword: String) =
        GlobalScope.launch(Dispatchers.Main) { ChangePasswordCoroutine(this@ChangePasswordViewModel, oldPassword, newPassword)() }
}
