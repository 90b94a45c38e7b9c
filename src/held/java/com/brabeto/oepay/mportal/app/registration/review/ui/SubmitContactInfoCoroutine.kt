/*
 * Sends the contact details, then fetches the registration submission response and caches its
 * state, reject reasons and reference code in ApplicationData. Completion and errors go out
 * through the view model's doneEvents and errorEvents. loadingState is posted true at the start
 * and false on both exits.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun submitContactInfo(
        viewModel: RegistrationReviewFragmentViewModel,
        email: String,
        phoneNumber: String,
        isOptedIn: Boolean
) {
    viewModel.loadingState.postValue(true)

    val repository = viewModel.repository

    val sendContactInfoApiResult = repository.sendContactInfo(email, phoneNumber, isOptedIn)

    // Only a Failure carries an error to post; any other non-success result stops below without
    // one.
    if (sendContactInfoApiResult !is ApiResult.Success && sendContactInfoApiResult is ApiResult.Failure) {
        viewModel.errorEvents.postValue(sendContactInfoApiResult.error)
    }

    if (sendContactInfoApiResult !is ApiResult.Success) {
        viewModel.loadingState.postValue(false)
        return
    }

    // The submission is fetched only after the contact info has succeeded.
    val submitRegistrationApiResult = repository.fetchSubmitRegistrationResponse()

    if (submitRegistrationApiResult is ApiResult.Success) {
        val response = submitRegistrationApiResult.value

        ApplicationData.getInstance().cachedConfig.registrationState = response.registrationState
        // Null reasons stay null; otherwise they are copied into a new mutable list.
        ApplicationData.getInstance().cachedConfig.rejectedReasons = response.rejectReasons?.toMutableList()
        ApplicationData.getInstance().cachedConfig.refCode = response.referenceCode

        viewModel.doneEvents.postValue(Unit)
    } else if (submitRegistrationApiResult is ApiResult.Failure) {
        viewModel.errorEvents.postValue(submitRegistrationApiResult.error)
    }

    viewModel.loadingState.postValue(false)
}
