/*
 * Holds the LiveData that the verify-new-mobile screen reads and writes. Its two suspend checks
 * are handed to helper objects built around this view model, and each check is answered by that
 * helper's invokeSuspend result.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository

/**
 * The verify-new-mobile step: the code typed in ([mobile]), its prefix from the server ([email]),
 * whether the input is checked before sending ([enabled]) and the check's outcome ([status]).
 */
class UpdateContactProfileViewModel(
    coroutineContexts: CoroutineContexts,
    repository: AccountTermRepository
) : BaseViewModel(coroutineContexts, repository) {
    val mobile = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    /**
     * It starts true, so the input is checked unless something sets it to false.
     */
    val enabled = MutableLiveData(true)
    val status = MutableLiveData<EddModeType>()

    /**
     * Each call builds a fresh helper, so nothing is kept between calls.
     */
    suspend fun awaitSubmitReady(): Boolean = UpdateVerifyMobileCollectAnswersContinuation(this).invokeSuspend()

    suspend fun awaitEnabled(): Boolean = UpdateVerifyMobileRequestAuthCodeContinuation(this).invokeSuspend()
}
