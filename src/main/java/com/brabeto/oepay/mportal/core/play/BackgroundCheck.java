/*
 * Runs the Play services availability check off the caller's thread. checkAvailability switches to
 * the io context from CoroutineContexts and calls checkPlayServicesAvailability with this object,
 * which can read the application through the static getApplication accessor.
 */
package com.brabeto.oepay.mportal.core.play;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class BackgroundCheck {
    private final AndroidApplication application;
    private final CoroutineContexts appExecutors;

    public BackgroundCheck(AndroidApplication androidApplication, CoroutineContexts coroutineContexts) {
        Intrinsics.checkNotNullParameter(androidApplication, "app");
        Intrinsics.checkNotNullParameter(coroutineContexts, "appExecutors");
        this.application = androidApplication;
        this.appExecutors = coroutineContexts;
    }

    public static final AndroidApplication getApplication(BackgroundCheck backgroundCheck) {
        return backgroundCheck.application;
    }

    public final Object checkAvailability(Continuation<? super ApiResult<Boolean>> continuation) {
        // The caller suspends until the check finishes and then resumes in its own context with
        // the ApiResult.
        return BuildersKt.withContext(this.appExecutors.getIoContext(), (scope, cont) -> CheckPlayServicesAvailabilityKt.checkPlayServicesAvailability(this, cont), continuation);
    }
}
