/*
 * Dagger module that supplies AppRemoteDataSource, built from the coroutine contexts and merchant
 * API manager that the graph injects.
 */
package com.brabeto.oepay.mportal.app;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class AppModule {

    @Provides
    public final AppRemoteDataSource provideAppRemoteDataSource(CoroutineContexts appExecutors, MerchantApiManager merchantApiManager) {
        // Fails fast with an exception naming the parameter if the graph passes null.
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(merchantApiManager, "merchantApiManager");
        return new AppRemoteDataSource(appExecutors, merchantApiManager);
    }
}
