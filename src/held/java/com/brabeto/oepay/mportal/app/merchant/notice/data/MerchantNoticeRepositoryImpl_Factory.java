package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

/**
 * Builds a new repository on every get(), pulling values from both providers at that moment.
 * Nothing is cached here.
 */
public final class MerchantNoticeRepositoryImpl_Factory implements d.a.c_2<MerchantNoticeRepositoryImpl> {
    private final g.a.a_2<CoroutineContexts> appExecutorsProvider;

    private final g.a.a_2<MerchantNoticeDao> merchantNoticeDaoProvider;

    public MerchantNoticeRepositoryImpl_Factory(g.a.a_2<CoroutineContexts> appExecutorsProvider,
                                                g.a.a_2<MerchantNoticeDao> merchantNoticeDaoProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.merchantNoticeDaoProvider = merchantNoticeDaoProvider;
    }

    @Override
    public MerchantNoticeRepositoryImpl get() {
        return new MerchantNoticeRepositoryImpl(appExecutorsProvider.get(), merchantNoticeDaoProvider.get());
    }

    /**
     * Static creator that does the same as calling the constructor.
     */
    public static MerchantNoticeRepositoryImpl_Factory create(
            g.a.a_2<CoroutineContexts> appExecutorsProvider,
            g.a.a_2<MerchantNoticeDao> merchantNoticeDaoProvider) {
        return new MerchantNoticeRepositoryImpl_Factory(appExecutorsProvider, merchantNoticeDaoProvider);
    }
}
