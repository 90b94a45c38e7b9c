/*
 * Runs cashier POS requests on the network coroutine context. Each public method uses withContext
 * to switch to the context supplied by CoroutineContexts and runs a freshly built request
 * coroutine there. The caller stays suspended until that coroutine returns its ApiResult.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class CashierPosApiImpl implements CashierPosApi {
    /**
     * Supplies the network context for every request; it is set once, in the constructor.
     */
    private final CoroutineContexts appExecutors;

    public Object getShopPosList(Continuation<? super ApiResult<? extends List<ShopPos>>> continuation) {
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new GetShopPosesCoroutine().run(c), continuation);
    }

    public Object selectPos(long posId, Continuation<? super ApiResult<Boolean>> continuation) {
        // posId is captured by the lambda, so each call builds its own SelectPosCoroutine and
        // calls do not share state.
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new SelectPosCoroutine(posId).run(c), continuation);
    }

    public Object selectPosByCode(String posCode, Continuation<? super ApiResult<Boolean>> continuation) {
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new SelectPosByQrCodeCoroutine(posCode).run(c), continuation);
    }

    public CashierPosApiImpl(CoroutineContexts appExecutors) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.appExecutors = appExecutors;
    }
}
