/*
 * Both calls build a new coroutine object around this view model and invoke it, returning its
 * Boolean; nothing is kept between calls.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository

/**
 * The verify-new-email step: asks whether the link in the e-mail has been opened, or sends the
 * e-mail again.
 */
class UpdateContactInfoVerifyNewEmailViewModel(
    coroutineContexts: CoroutineContexts,
    repository: AccountTermRepository
) : BaseViewModel(coroutineContexts, repository) {
    suspend fun verifyNewEmail(): Boolean = CollectAnswersCoroutine(this)()

    suspend fun resendEmail(): Boolean = ResendEmailCoroutine(this)()
}
