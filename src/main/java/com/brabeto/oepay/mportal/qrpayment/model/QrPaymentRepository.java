/*
 * Shared entry point for fetching QR payment info: it forwards a URI segment tail to a
 * QrPaymentDataSource and wraps the caller's success and failure lambdas in a CallbackAdapter. One
 * instance is created by Factory.get under a static lock, and it keeps the data source it was
 * first given.
 */
package com.brabeto.oepay.mportal.qrpayment.model;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class QrPaymentRepository {

    private static QrPaymentRepository instance;

    public static final Factory FACTORY = new Factory(null);

    private static final Object lock = new Object();

    private final QrPaymentDataSource dataSource;

    private QrPaymentRepository(QrPaymentDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Returns at once; the data source decides, through the adapter, which lambda runs and on
     * which thread.
     */
    public final void fetchQrPaymentInfo(@NotNull String uriSegmentTail, @NotNull Function1<? super QrPaymentInfo, Unit> onQrPaymentInfoLoaded, @NotNull Function1<? super ApplicationError, Unit> onOperationFailed) {
        this.dataSource.loadQrPaymentInfo(uriSegmentTail,
                new CallbackAdapter(onQrPaymentInfoLoaded, onOperationFailed)
        );
    }


    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Creates the shared instance on first use; later calls return it unchanged.
        @NotNull
        public final QrPaymentRepository get(@NotNull QrPaymentDataSource remoteDataSource) {

            synchronized (lock) {

                // A different data source passed on a later call is ignored.
                if (instance == null) {

                    instance = new QrPaymentRepository(remoteDataSource);
                }

                QrPaymentRepository current = instance;
                if (current != null) {
                    return current;
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            }
        }
    }


}
