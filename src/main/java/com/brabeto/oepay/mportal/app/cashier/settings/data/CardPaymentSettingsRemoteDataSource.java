/*
 * Moves the card-payment settings calls off the caller's context. Both fetch and save switch to
 * the network context from the injected CoroutineContexts and run a GetCardPaymentSettings or
 * SetCardPaymentSettings object there; withContext suspends the caller until that object's invoke
 * completes.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data;

import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;

/**
 * Remote data source obtains data from the API
 */
public final class CardPaymentSettingsRemoteDataSource {

    private final CoroutineContexts appExecutors;

    /**
     * Read by other classes only through getApiManager.
     */
    private final CardPaymentApiManager apiManager;

    /**
     * Static accessor that takes the data source as an argument and returns its private
     * apiManager.
     */
    public static final CardPaymentApiManager getApiManager(CardPaymentSettingsRemoteDataSource remotelet) {
        return remotelet.apiManager;
    }

    /**
     * Returns Object, as suspending functions do, so it can give back either the ApiResult or the
     * suspension marker.
     */
    public Object fetchCardPaymentSettings(kotlin.coroutines.Continuation<? super ApiResult<CardPaymentSetting>> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new GetCardPaymentSettings(this).invoke(c), continuation);
    }

    /**
     * The setting is captured by the lambda and handed to SetCardPaymentSettings on the network
     * context.
     */
    public Object saveCardPaymentSettings(CardPaymentSetting cardPaymentSetting, kotlin.coroutines.Continuation<? super ApiResult<kotlin.Unit>> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new SetCardPaymentSettings(this, cardPaymentSetting).invoke(c), continuation);
    }

    public CardPaymentSettingsRemoteDataSource(CoroutineContexts coroutineContexts, CardPaymentApiManager cardPaymentApiManager) {
        this.appExecutors = coroutineContexts;
        this.apiManager = cardPaymentApiManager;
    }
}
