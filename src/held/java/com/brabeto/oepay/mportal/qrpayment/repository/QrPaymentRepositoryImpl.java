/*
 * Provides card payment details by running a CardPaymentInfoCoroutine for a given card payment id
 * on the network coroutine context. One instance is shared: Factory.get builds it under a static
 * lock the first time and keeps the CoroutineContexts it was given. fetchCardPayment follows the
 * Kotlin suspend convention, taking a Continuation and returning either the result or a suspension
 * marker.
 */
package com.brabeto.oepay.mportal.qrpayment.repository;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.payment.model.CardPaymentRemoteDataSource;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QrPaymentRepositoryImpl implements CardPaymentRemoteDataSource {

    /**
     * Written and read only inside Factory.get while holding lock.
     */
    private static QrPaymentRepositoryImpl instance;

    public static final Factory FACTORY = new Factory(null);

    private static final Object lock = new Object();

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Creates the shared instance on first use; later calls return it unchanged.
        @NotNull
        public final QrPaymentRepositoryImpl get(@NotNull CoroutineContexts appExecutors) {

            synchronized (lock) {

                // Contexts passed on later calls are ignored, so the first caller's contexts stay
                // in use.
                if (instance == null) {

                    instance = new QrPaymentRepositoryImpl(appExecutors);
                }

                QrPaymentRepositoryImpl tmp_instance = instance;
                if (tmp_instance != null) {
                    return tmp_instance;
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            }
        }
    }

    private final CoroutineContexts appExecutors;

    private QrPaymentRepositoryImpl(CoroutineContexts appExecutors) {

        this.appExecutors = appExecutors;
    }

    @Override
    @Nullable
    public Object fetchCardPayment(@NotNull String cardPaymentId, @NotNull Continuation<? super ApiResult<CardPaymentInfo>> continuation) {

        // withContext switches to the network context, runs the coroutine with the inner
        // continuation and hands its result back to the caller's continuation.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, c) -> new CardPaymentInfoCoroutine(cardPaymentId).run(c), continuation);
    }
}
