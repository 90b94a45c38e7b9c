/*
 * Fetches the registration state while refreshData and syncData on eventQueue surround the call,
 * then publishes either the value or the error.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend   fun AccountSetupViewModel.loadRegistrationState() {
    eventQueue.refreshData()
    val result = AccountSetupViewModel.getRepository(this).getRegistrationState()
    eventQueue.syncData()
    // On success the value goes into stateLiveData through a cast to MutableLiveData<Any?>.
    when (result) {
        is ApiResult.Success<*> -> (stateLiveData as MutableLiveData<Any?>).value = result.value
        is ApiResult.Failure<*> -> error.value = result.error
    }
}
