/*
 * Supplies a CashierPosApiImpl built on the CoroutineContexts passed in, creating a new instance
 * on each call to provideApi.
 */
package com.brabeto.oepay.mportal.di;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.cashier.pos.CashierPosApiImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ApiModule {
    public final CashierPosApiImpl provideApi(final CoroutineContexts appExecutors) {
        Intrinsics.d(appExecutors, "appExecutors");

        return new CashierPosApiImpl(appExecutors);
    }
}
