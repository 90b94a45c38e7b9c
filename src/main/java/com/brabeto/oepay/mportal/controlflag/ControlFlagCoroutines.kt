/*
 * Two suspending function objects that turn the control-flag API manager's callback calls into a
 * single ApiResult. Each suspends and gives the API manager a success callback and a failure
 * callback built around the same continuation. It then returns whatever value the first callback
 * resumes with. The API manager is obtained from the source through a static accessor on
 * RemoteControlFlagSource.
 */
package com.brabeto.oepay.mportal.controlflag

import com.brabeto.mpcore.pojo.controlflag.ApplicationResultExtraVo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/** The giveaway flag read through the control-flag API, on the context the source switches to. */
class MoreFunGiveawayControlFlagCoroutine(
    private val source: RemoteControlFlagSource,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<MoreFunGiveawayControlFlag> {
    /**
     * suspendCoroutine throws IllegalStateException if the continuation is resumed twice, so
     * exactly one of the two callbacks may fire, and only once.
     */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<MoreFunGiveawayControlFlag> =
        suspendCoroutine { continuation ->
            RemoteControlFlagSource.getControlFlagApiManager(source).getMoreFunGiveawayFlag(
                MoreFunGiveawayCallback(continuation), ControlFlagFailureCallback(continuation)
            )
        }
}

/** The registration result's extra texts read through the control-flag API. */
class ApplicationControlFlagCoroutine(
    private val source: RemoteControlFlagSource,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<ApplicationResultExtraVo> {
    /**
     * Uses its own result and error callbacks, typed for ApplicationResultExtraVo.
     */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<ApplicationResultExtraVo> =
        suspendCoroutine { continuation ->
            RemoteControlFlagSource.getControlFlagApiManager(source).getApplicationResultExtra(
                ControlFlagResultCallback(continuation), ControlFlagErrorCallback(continuation)
            )
        }
}
