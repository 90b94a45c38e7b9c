/*
 * Dagger factory for MerchantNoticeDao. get pulls a BizOctopusDatabase from the provider and
 * passes it, with the module, to the static provideMerchantNoticeDao, which asks the module for
 * the DAO and rejects a null result.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

public final class MerchantNoticeDaoFactory implements dagger.internal.Factory<MerchantNoticeDao> {
    private final MerchantNoticeModule module;

    private final javax.inject.Provider<BizOctopusDatabase> databaseProvider;

    public MerchantNoticeDaoFactory(MerchantNoticeModule module,
                                    javax.inject.Provider<BizOctopusDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MerchantNoticeDao get() {
        // The database is fetched from its provider again on every get call, and nothing here
        // caches the DAO.
        return provideMerchantNoticeDao(module, databaseProvider.get());
    }

    public static MerchantNoticeDao provideMerchantNoticeDao(MerchantNoticeModule instance, BizOctopusDatabase database) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null.
        return dagger.internal.Preconditions.checkNotNull(instance.provideMerchantNoticeDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MerchantNoticeDaoFactory create(MerchantNoticeModule module,
                                                  javax.inject.Provider<BizOctopusDatabase> databaseProvider) {
        // Only stores the two arguments; nothing is resolved until get.
        return new MerchantNoticeDaoFactory(module, databaseProvider);
    }
}
