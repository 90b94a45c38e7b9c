/*
 * Supplies NoticeRepository instances for Dagger from a local source, provided as
 * MerchantNoticeRepositoryImpl, and a MerchantNoticeRemoteDataSource, passing them to the
 * repository constructor in that order.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new NoticeRepository on every get(). Providers are read
 * again on each call.
 */
public final class MerchantNoticeRepositoryFactory implements Factory<NoticeRepository> {
    private final Provider<MerchantNoticeRepositoryImpl> localDataSourceProvider;
    private final Provider<MerchantNoticeRemoteDataSource> remoteDataSourceProvider;

    public MerchantNoticeRepositoryFactory(Provider<MerchantNoticeRepositoryImpl> localDataSourceProvider, Provider<MerchantNoticeRemoteDataSource> remoteDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public NoticeRepository get() {
        // Both dependencies are fetched at call time, not at construction, so a failing provider
        // only shows up here.
        return new NoticeRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }

    /**
     * Static shortcut that only forwards to the constructor.
     */
    public static MerchantNoticeRepositoryFactory create(Provider<MerchantNoticeRepositoryImpl> localDataSourceProvider, Provider<MerchantNoticeRemoteDataSource> remoteDataSourceProvider) {
        return new MerchantNoticeRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
    }
}
