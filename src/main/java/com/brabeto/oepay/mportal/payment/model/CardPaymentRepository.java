/*
 * Process-wide singleton that hands card-payment lookups to a remote data source.
 * Companion.getInstance creates it on the first call while holding a shared lock and returns that
 * same object on every later call. fetchCardPayment adds nothing of its own to the data source's
 * result.
 */
package com.brabeto.oepay.mportal.payment.model;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardPaymentRepository {
    /**
     * the [Companion] is for fetching the instance
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned by Companion.getInstance on its first call and returned unchanged afterwards.
     */
    private static CardPaymentRepository instance;
    private static final Object lock = new Object();
    private final CardPaymentRemoteDataSource remoteDataSource;

    private CardPaymentRepository(CardPaymentRemoteDataSource cardPaymentRemoteDataSource) {
        this.remoteDataSource = cardPaymentRemoteDataSource;
    }

    /**
     * The marker parameter only separates this public constructor from the private one so that
     * Companion can call it; it is ignored.
     */
    public CardPaymentRepository(CardPaymentRemoteDataSource cardPaymentRemoteDataSource, DefaultConstructorMarker marker) {
        this(cardPaymentRemoteDataSource);
    }

    public static final Object getLock() {
        return lock;
    }

    public static final CardPaymentRepository getInstance() {
        return instance;
    }

    public static final void setInstance(CardPaymentRepository cardPaymentRepository) {
        instance = cardPaymentRepository;
    }

    /**
     * The caller's continuation is passed straight through, so this suspends, resumes and returns
     * exactly as the data source does.
     */
    public final Object fetchCardPayment(String token, Continuation<? super ApiResult<CardPaymentInfo>> continuation) {
        return this.remoteDataSource.fetchCardPayment(token, continuation);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is used only on the first call; for example getInstance(a) followed by
         * getInstance(b) returns the repository built on a both times.
         */
        public final CardPaymentRepository getInstance(CardPaymentRemoteDataSource remoteDataSource) {
            Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
            CardPaymentRepository instance;
            // Holding the lock makes check-then-create a single step, so threads racing on the
            // first call still end up sharing one instance.
            synchronized (CardPaymentRepository.getLock()) {
                if (CardPaymentRepository.getInstance() == null) {
                    CardPaymentRepository.setInstance(new CardPaymentRepository(remoteDataSource, null));
                }
                instance = CardPaymentRepository.getInstance();
                // Throws IllegalStateException if the field is still null after the creation step.
                if (instance == null) {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            return instance;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
