/*
 * Wraps another QrCode and forwards getCode to it. Equality, hashing and toString are all based on
 * that wrapped object. The nested Factory builds the wrapped code as a PaymentUrlProvider from a
 * QrCodeRequest and is reached through the single FACTORY instance.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data;

import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrCode;
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrCodeRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrDisplayPaymentInfo implements QrCode {
    public static final Factory FACTORY = new Factory(null);
    private final QrCode base;

    public QrDisplayPaymentInfo(final QrCode base) {
        Intrinsics.checkParameterIsNotNull(base, "base");
        this.base = base;
    }

    @Override
    public String getCode() {
        return this.base.getCode();
    }

    @Override
    public boolean equals(final Object o) {
        // Two instances are equal when they are the same object, or when both are
        // QrDisplayPaymentInfo and their wrapped codes are equal.
        if (this != o) {
            if (o instanceof QrDisplayPaymentInfo) {
                final QrDisplayPaymentInfo other = (QrDisplayPaymentInfo)o;
                if (Intrinsics.areEqual(this.base, other.base)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final QrCode base = this.base;
        int hashCode;
        // The constructor check and the final field keep base non-null, so the hash is always the
        // wrapped code's hash, which agrees with equals.
        if (base != null) {
            hashCode = base.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "QrDisplayPaymentInfo(base=" + this.base + ")";
    }

    public static final class Factory {
        private Factory() {}

        // Returns null when the request is rejected with an IllegalArgumentException.
        public final QrDisplayPaymentInfo create(final QrCodeRequest baseQrDisplayPaymentInfoParam) {
            // A null request throws here, before the try block, so it propagates instead of
            // becoming a null result.
            Intrinsics.checkParameterIsNotNull(baseQrDisplayPaymentInfoParam, "baseQrDisplayPaymentInfoParam");
            try {
                final PaymentUrlProvider base = new PaymentUrlProvider(baseQrDisplayPaymentInfoParam);
                return new QrDisplayPaymentInfo(base);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        /**
         * The marker argument is ignored; this public constructor only lets FACTORY be built while
         * the no-argument one stays private.
         */
        public Factory(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
