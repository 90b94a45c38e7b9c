/*
 * Pairs two MerchantRepository instances, one used as a local cache and one as a remote source,
 * and exposes suspend calls that mostly forward to the remote one. Many write paths first read the
 * cached merchant id from the local source and return an empty ApiResult.Failure when it is
 * absent, without calling the remote source. When a remote call returning UpdateContactInfoStatus
 * succeeds, its changeInfoId and updateProfileStatus are written into the local source before the
 * same result is returned. Later id-based calls then use the new id. Failed remote results are
 * returned as they are and leave the cache unchanged.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus
import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationParams
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationResponse
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Both constructor arguments have the same type, so which one a method calls decides whether it
 * reads the cache or the remote side.
 */
class AccountTermRepository(
    private val localDataSource: MerchantRepository,
    private val remoteDataSource: MerchantRepository,
) {
    suspend fun fetchAccountTermDetail(
        params: SubmitAccountTerminationParams,
    ): ApiResult<SubmitAccountTerminationResponse> = remoteDataSource.submitAccountTerm(params)

    suspend fun fetchAccountTermSummary(): ApiResult<AccountTerminationAvailability> =
        remoteDataSource.loadAccountTermList()

    /**
     * This read is served by the local source alone, with no remote call.
     */
    suspend fun refreshContactProfile(): ApiResult<out UpdateContactProfileStatus> =
        localDataSource.getContactProfileStatus()

    suspend fun loadAccountTermSettings(): ApiResult<AccountProfile> =
        remoteDataSource.loadAccountProfile()

    /**
     * Calls activateAccount on the remote source, then on the local one, and returns Success(Unit)
     * without inspecting either result.
     */
    suspend fun resetContactProfile(): ApiResult<Unit> {
        remoteDataSource.activateAccount()
        localDataSource.activateAccount()
        return ApiResult.Success(Unit)
    }

    /**
     * Unlike the id-based sync methods below, this one needs no cached merchant id before calling
     * the remote source.
     */
    suspend fun refreshStatusAndCache(): ApiResult<UpdateContactInfoStatus> {
        val response = remoteDataSource.logout()

        if (response is ApiResult.Success) {
            // A negative id is cached as no id.
            val changeInfoId = response.value.changeInfoId.takeIf { it >= 0L }
            localDataSource.bindMerchantId(changeInfoId)
            localDataSource.updateContactProfile(response.value.updateProfileStatus)
        }

        return response
    }

    suspend fun syncTermByGroup(): ApiResult<UpdateContactInfoStatus> {
        // When getOrNull yields null, the method returns an empty Failure before any remote call,
        // and the cache is not touched.
        val merchantId = localDataSource.getMerchantId().getOrNull()
            ?: return ApiResult.Failure()

        val response =
            remoteDataSource.loadAccountProfileById(
                merchantId = merchantId,
            )

        if (response is ApiResult.Success) {
            // Here changeInfoId is bound exactly as received, with no negative check. The id is
            // written before the status, and both writes happen only on success.
            localDataSource.bindMerchantId(response.value.changeInfoId)
            localDataSource.updateContactProfile(response.value.updateProfileStatus)
        }

        return response
    }

    /**
     * Uses the same lookup, remote call and write-back sequence as syncTermByGroup; only the
     * remote method differs.
     */
    suspend fun syncTermByCode(): ApiResult<UpdateContactInfoStatus> {
        val merchantId = localDataSource.getMerchantId().getOrNull()
            ?: return ApiResult.Failure()

        val response =
            remoteDataSource.cancelRequest(
                merchantId = merchantId,
            )

        if (response is ApiResult.Success) {
            localDataSource.bindMerchantId(response.value.changeInfoId)
            localDataSource.updateContactProfile(response.value.updateProfileStatus)
        }

        return response
    }

    /**
     * Uses the same sequence again, with loadAccountLevel as the remote call.
     */
    suspend fun syncTermByStatus(): ApiResult<UpdateContactInfoStatus> {
        val merchantId = localDataSource.getMerchantId().getOrNull()
            ?: return ApiResult.Failure()

        val response =
            remoteDataSource.loadAccountLevel(
                merchantId = merchantId,
            )

        if (response is ApiResult.Success) {
            localDataSource.bindMerchantId(response.value.changeInfoId)
            localDataSource.updateContactProfile(response.value.updateProfileStatus)
        }

        return response
    }

    /**
     * Uses the same sequence again, with refreshMerchant as the remote call.
     */
    suspend fun syncTermByDate(): ApiResult<UpdateContactInfoStatus> {
        val merchantId = localDataSource.getMerchantId().getOrNull()
            ?: return ApiResult.Failure()

        val response =
            remoteDataSource.refreshMerchant(
                merchantId = merchantId,
            )

        if (response is ApiResult.Success) {
            localDataSource.bindMerchantId(response.value.changeInfoId)
            localDataSource.updateContactProfile(response.value.updateProfileStatus)
        }

        return response
    }

    /**
     * Uses the same sequence again, with removeMerchant as the remote call.
     */
    suspend fun syncTermByRange(): ApiResult<UpdateContactInfoStatus> {
        val merchantId = localDataSource.getMerchantId().getOrNull()
            ?: return ApiResult.Failure()

        val response =
            remoteDataSource.removeMerchant(
                merchantId = merchantId,
            )

        if (response is ApiResult.Success) {
            localDataSource.bindMerchantId(response.value.changeInfoId)
            localDataSource.updateContactProfile(response.value.updateProfileStatus)
        }

        return response
    }

    /**
     * The cache is cleared whatever the remote outcome, and nothing is written back from the
     * response. After this call, every method that needs a cached merchant id returns Failure
     * until a successful write-back binds a new id.
     */
    suspend fun loadPendingTerm(): ApiResult<UpdateContactInfoStatus> {
        val merchantId = localDataSource.getMerchantId().getOrNull()
            ?: return ApiResult.Failure()

        // The cached id and status are cleared before the remote call.
        localDataSource.bindMerchantId(null)
        localDataSource.updateContactProfile(null)

        return remoteDataSource.checkMerchant(
            merchantId = merchantId,
        )
    }

    /**
     * Needs no cached id. The string goes straight to the remote source, and a success binds the
     * id and status from the response.
     */
    suspend fun fetchTermByName(value: String): ApiResult<UpdateContactInfoStatus> {
        val response =
            remoteDataSource.requestSmsCode(value)

        if (response is ApiResult.Success) {
            localDataSource.bindMerchantId(response.value.changeInfoId)
            localDataSource.updateContactProfile(response.value.updateProfileStatus)
        }

        return response
    }

    suspend fun fetchTermByCode(value: String): ApiResult<UpdateContactInfoStatus> {
        val response =
            remoteDataSource.updateEmail(value)

        if (response is ApiResult.Success) {
            localDataSource.bindMerchantId(response.value.changeInfoId)
            localDataSource.updateContactProfile(response.value.updateProfileStatus)
        }

        return response
    }

    /**
     * The string argument is passed as amount, and the cached merchant id is passed as
     * transactionId.
     */
    suspend fun fetchTermByCodeAndDate(value: String): ApiResult<UpdateContactInfoStatus> {
        val merchantId = localDataSource.getMerchantId().getOrNull()
            ?: return ApiResult.Failure()

        val response =
            remoteDataSource.updateProfilePicture(
                amount = value,
                transactionId = merchantId,
            )

        if (response is ApiResult.Success) {
            localDataSource.bindMerchantId(response.value.changeInfoId)
            localDataSource.updateContactProfile(response.value.updateProfileStatus)
        }

        return response
    }

    /**
     * Here the string becomes transactionId and the cached id is passed as merchantId, the reverse
     * of the pairing in fetchTermByCodeAndDate.
     */
    suspend fun fetchTermByCodeRange(value: String): ApiResult<UpdateContactInfoStatus> {
        val merchantId = localDataSource.getMerchantId().getOrNull()
            ?: return ApiResult.Failure()

        val response =
            remoteDataSource.verifyPasswordForMerchant(
                transactionId = value,
                merchantId = merchantId,
            )

        if (response is ApiResult.Success) {
            localDataSource.bindMerchantId(response.value.changeInfoId)
            localDataSource.updateContactProfile(response.value.updateProfileStatus)
        }

        return response
    }
}
