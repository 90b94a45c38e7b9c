/*
 * Dagger factory that builds a new MerchantNoticeRepositoryImpl on each get call, pulling the
 * coroutine contexts and the DAO from their providers at that moment. Nothing here caches the
 * instance, so two get calls return two repositories.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class MerchantNoticeRepositoryImpl_Factory implements dagger.internal.Factory<MerchantNoticeRepositoryImpl> {
    private final javax.inject.Provider<CoroutineContexts> appExecutorsProvider;

    private final javax.inject.Provider<MerchantNoticeDao> merchantNoticeDaoProvider;

    public MerchantNoticeRepositoryImpl_Factory(javax.inject.Provider<CoroutineContexts> appExecutorsProvider,
                                                javax.inject.Provider<MerchantNoticeDao> merchantNoticeDaoProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.merchantNoticeDaoProvider = merchantNoticeDaoProvider;
    }

    @Override
    public MerchantNoticeRepositoryImpl get() {
        // Both providers are queried on every call; a null from either is rejected by the
        // repository constructor's null checks.
        return new MerchantNoticeRepositoryImpl(appExecutorsProvider.get(), merchantNoticeDaoProvider.get());
    }

    public static MerchantNoticeRepositoryImpl_Factory create(
            javax.inject.Provider<CoroutineContexts> appExecutorsProvider,
            javax.inject.Provider<MerchantNoticeDao> merchantNoticeDaoProvider) {
        // Only stores the providers; nothing is resolved until get.
        return new MerchantNoticeRepositoryImpl_Factory(appExecutorsProvider, merchantNoticeDaoProvider);
    }
}
