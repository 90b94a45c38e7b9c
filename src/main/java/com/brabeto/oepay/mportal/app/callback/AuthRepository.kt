/*
 * Exposes the login, password-reset, activation-code, password-activation and device calls as
 * suspend functions that return ApiResult, with LoginDataSourceImpl doing the remote work. Only
 * the owner-login path also uses EddRepository, so a successful login is the one place in this
 * class that refreshes the locally held EDD state.
 */
package com.brabeto.oepay.mportal.app.callback

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordActivationCodePojo
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo
import com.brabeto.oepay.mportal.app.edd.data.EddRepository
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Apart from loginWithEdd, every call passes straight to LoginDataSourceImpl and returns its
 * ApiResult unchanged.
 */
class AuthRepository(
    private val remote: LoginDataSourceImpl,
    private val eddRepository : EddRepository
) {

    suspend fun loginWithEdd(username: String) : ApiResult<LoginOwnerResponse> {
        val result = remote.loginOwner(username)
        // Persist the EDD flags that come with a successful login
        if (result is ApiResult.Success) {
            val data = result.value
            // A failed login leaves the stored EDD flags as they were. The same result object is
            // returned in both cases, so callers see the remote outcome unchanged.
            eddRepository.updateLocal(data.eddRequired, data.eddDeadline)
        }
        return result
    }

    suspend fun requestPasswordReset(username: String) : ApiResult<ResetPasswordPojo> =
            remote.requestResetPassword(username)

    suspend fun verifyPasswordReset(username: String) : ApiResult<ResetPasswordPojo> =
            remote.submitResetPassword(username)

    suspend fun requestResetActivationCode(username: String) : ApiResult<ResetPasswordActivationCodePojo> =
        remote.sendResetPasswordActivationCode(username)

    suspend fun verifyResetActivationCode(activationCode: String) : ApiResult<ResetPasswordActivationCodePojo> =
        remote.resendResetPasswordActivationCode(activationCode)

    /**
     * This maps to remote.logout, and nothing local is cleared in this class.
     */
    suspend fun forgetDevice() : ApiResult<Unit> =
        remote.logout()

    suspend fun activatePassword(username: String, password: String) : ApiResult<Unit> =
        remote.setPassword(username, password)

    suspend fun resetPasswordWithCode(username: String, password: String, activationCode: String) : ApiResult<AppResultPojo> =
        remote.loginWithCredentials(username, password, activationCode)
}
