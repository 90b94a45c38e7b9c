/*
 * Keeps the typed address, its validation outcome and a valid flag as LiveData, and hands the
 * submit work to UpdateContactInfoCollectAnswersCoroutine.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository

/**
 * The new-email step: the address typed in, its validation error and whether it is checked
 * before it is sent.
 */
class UpdateContactInfoInputNewEmailFragmentViewModel(
    coroutineContexts: CoroutineContexts,
    repository: AccountTermRepository
) : BaseViewModel(coroutineContexts, repository) {
    val email = MutableLiveData<String>()
    val emailValidation = MutableLiveData<EddModeType>()
    /**
     * Starts true, so nothing shows as invalid before the first check.
     */
    val emailValidState = MutableLiveData(true)

    suspend fun updateEmail(): Boolean = UpdateContactInfoCollectAnswersCoroutine(this).collectAnswers()

    companion object {
        // @JvmField exposes the Regex to Java callers as a plain static field.
        @JvmField
        val emailRegex = Patterns.EMAIL_ADDRESS.toRegex()
    }
}
