/*
 * Both public methods hand a coroutine block built with this source to withContext on the network
 * context from CoroutineContexts; the caller suspends until the block yields an ApiResult and then
 * continues on its own context.
 */
package com.brabeto.oepay.mportal.controlflag;

import com.brabeto.mpcore.manager.ControlFlagApiManager;
import com.brabeto.mpcore.pojo.controlflag.ApplicationResultExtraVo;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

public final class RemoteControlFlagSource implements ControlFlagSource {

    private final ControlFlagApiManager controlFlagApiManager;
    private final CoroutineContexts appExecutors;

	// Gives the coroutine blocks access to the API manager.
	public static final ControlFlagApiManager getControlFlagApiManager(RemoteControlFlagSource source) {
		return source.controlFlagApiManager;
	}

	public Object getMoreFunGiveawayFlag(Continuation<? super ApiResult<MoreFunGiveawayControlFlag>> continuation) {
		// withContext returns either the ApiResult at once or COROUTINE_SUSPENDED; in the second
		// case the given continuation is resumed with the result later.
		return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new MoreFunGiveawayControlFlagCoroutine(this, null), continuation);
	}

	public Object getControlFlag(Continuation<? super ApiResult<? extends ApplicationResultExtraVo>> continuation) {
		// Same pattern as getMoreFunGiveawayFlag, with a block whose result carries an
		// ApplicationResultExtraVo.
		return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new ApplicationControlFlagCoroutine(this, null), continuation);
	}

	public RemoteControlFlagSource(CoroutineContexts appExecutors, ControlFlagApiManager controlFlagApiManager) {
		this.appExecutors = appExecutors;
		this.controlFlagApiManager = controlFlagApiManager;
	}
}
