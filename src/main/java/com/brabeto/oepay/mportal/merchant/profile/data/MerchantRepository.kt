/*
 * Suspend contract for merchant profile data. Every call returns an ApiResult: Unit where only
 * completion matters, UpdateContactInfoStatus for most merchant-level actions, and dedicated types
 * for the account profile and account termination.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus
import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationParams
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationResponse
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * The merchant's profile calls, each delivering an ApiResult. The local source keeps the pending
 * contact-change id and status; the remote one asks the back-end.
 */
interface MerchantRepository {

    suspend fun activateAccount(): ApiResult<Unit>

    /** The only method that accepts a nullable id. */
    suspend fun bindMerchantId(i: Long?): ApiResult<Unit>

    suspend fun cancelRequest(merchantId: Long): ApiResult<UpdateContactInfoStatus>

    suspend fun checkMerchant(merchantId: Long): ApiResult<UpdateContactInfoStatus>

    /**
     * The out projection lets an implementation return an ApiResult of any subtype of
     * UpdateContactProfileStatus.
     */
    suspend fun getContactProfileStatus(): ApiResult<out UpdateContactProfileStatus>

    /**
     * Yields the id as a Long, the type that the merchantId parameters below take.
     */
    suspend fun getMerchantId(): ApiResult<Long>

    suspend fun loadAccountLevel(merchantId: Long): ApiResult<UpdateContactInfoStatus>

    suspend fun loadAccountProfile(): ApiResult<AccountProfile>

    suspend fun loadAccountProfileById(merchantId: Long): ApiResult<UpdateContactInfoStatus>

    suspend fun loadAccountTermList(): ApiResult<AccountTerminationAvailability>

    suspend fun logout(): ApiResult<UpdateContactInfoStatus>

    suspend fun refreshMerchant(merchantId: Long): ApiResult<UpdateContactInfoStatus>

    suspend fun removeMerchant(merchantId: Long): ApiResult<UpdateContactInfoStatus>

    /**
     * Takes the phone number as a plain String; this contract enforces no format on it.
     */
    suspend fun requestSmsCode(phone: String): ApiResult<UpdateContactInfoStatus>

    suspend fun submitAccountTerm(param: SubmitAccountTerminationParams): ApiResult<SubmitAccountTerminationResponse>

    /**
     * The status may be null here, and success carries no data.
     */
    suspend fun updateContactProfile(status: UpdateContactProfileStatus?): ApiResult<Unit>

    suspend fun updateEmail(email: String): ApiResult<UpdateContactInfoStatus>

    suspend fun updateProfilePicture(amount: String, transactionId: Long): ApiResult<UpdateContactInfoStatus>

    /**
     * Here the transaction id is a String, while updateProfilePicture takes a Long transactionId.
     */
    suspend fun verifyPasswordForMerchant(transactionId: String, merchantId: Long): ApiResult<UpdateContactInfoStatus>
}
