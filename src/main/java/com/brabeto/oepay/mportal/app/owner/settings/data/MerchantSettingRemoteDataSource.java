/*
 * Network-backed source for merchant settings built on MerchantApiManager. Both methods switch to
 * the network context with withContext and delegate to a dedicated coroutine class, passing on the
 * continuation c given to the block. Results arrive as an ApiResult of MerchantSetting, and those
 * coroutine classes reach the API manager through getMerchantApiManager.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final
class MerchantSettingRemoteDataSource implements MerchantSettingDataSource {

    private final CoroutineContexts appExecutors;
    private final MerchantApiManager merchantApiManager;


    public MerchantSettingRemoteDataSource(CoroutineContexts appExecutors,
                                           MerchantApiManager merchantApiManager) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(merchantApiManager, "merchantApiManager");

        this.appExecutors = appExecutors;
        this.merchantApiManager = merchantApiManager;
    }

    // Gives the coroutine classes of this data source access to the API manager
    public final MerchantApiManager getMerchantApiManager() {
        return this.merchantApiManager;
    }


    public Object getMerchantSetting(Continuation<? super ApiResult<MerchantSetting>> continuation) {
        // Unlike the local source, invoke receives the block's continuation c, so the remote
        // coroutine can suspend inside it.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, c) -> new RemoteGetSettingCoroutine(scope, this).invoke(c), continuation);
    }

    public Object saveMerchantSetting(MerchantSetting setting, Continuation<? super ApiResult<MerchantSetting>> continuation
    ) {
        // The setting to send is captured by the block and given to RemoteSaveSettingCoroutine
        // along with the scope and this source.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, c) -> new RemoteSaveSettingCoroutine(scope, this, setting).invoke(c), continuation);
    }
}
