/*
 * Dagger factory that supplies a RemoteDataSource through DeviceModule.provideRemoteDataSource. It
 * keeps the module and one provider for each dependency. Each get() pulls fresh values from all
 * three providers and calls the module again, so repeated calls can build separate data sources
 * unless an outer scope caches the result. create and the constructor do the same thing, and
 * proxyProvideRemoteDataSource is the static path that performs the module call and the null
 * check.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import com.brabeto.mpcore.manager.MerchantApiManager;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.devicemanagement.data.RemoteDataSource;

public final class DeviceRemoteDataSourceFactory implements dagger.internal.Factory<RemoteDataSource> {
    /**
     * Module instance whose provider method does the actual construction.
     */
    private final DeviceModule module;

    /**
     * Resolved only inside get(), not when the factory is built, so a dependency can be created
     * lazily.
     */
    private final javax.inject.Provider<CoroutineContexts> appExecutorsProvider;

    private final javax.inject.Provider<MerchantApiManager> apiManagerProvider;

    private final javax.inject.Provider<DateTimeFormatHelper> dateTimeParserProvider;

    public DeviceRemoteDataSourceFactory(DeviceModule module,
        javax.inject.Provider<CoroutineContexts> appExecutorsProvider,
        javax.inject.Provider<MerchantApiManager> apiManagerProvider,
        javax.inject.Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        this.module = module;
        this.appExecutorsProvider = appExecutorsProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    @Override
    public RemoteDataSource get() {
        // Dependencies are fetched in parameter order on every call, and nothing is stored between
        // calls.
        return proxyProvideRemoteDataSource(module, appExecutorsProvider.get(), apiManagerProvider.get(), dateTimeParserProvider.get());
    }

    public static DeviceRemoteDataSourceFactory create(DeviceModule module,
        javax.inject.Provider<CoroutineContexts> appExecutorsProvider,
        javax.inject.Provider<MerchantApiManager> apiManagerProvider,
        javax.inject.Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        return new DeviceRemoteDataSourceFactory(module, appExecutorsProvider, apiManagerProvider, dateTimeParserProvider);
    }

    public static RemoteDataSource proxyProvideRemoteDataSource(DeviceModule instance,
        CoroutineContexts appExecutors, MerchantApiManager apiManager,
        DateTimeFormatHelper dateTimeParser) {
        RemoteDataSource remoteDataSource = instance.provideRemoteDataSource(appExecutors, apiManager, dateTimeParser);
        // Throws a NullPointerException carrying this message if the module ever returns null, so
        // callers can rely on a non-null result.
        dagger.internal.Preconditions.checkNotNull(remoteDataSource, "Cannot return null from a non-@Nullable @Provides method");
        return remoteDataSource;
    }
}
