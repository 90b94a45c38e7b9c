/*
 * Pairs a PaymentStatusResult with the CardOperationInfo it was derived from. getStatus is
 * forwarded to the wrapped result, and the original info stays available through its getter. The
 * Factory derives the wrapped result with PaymentStatusAdapter, so the status is fixed once the
 * object is built.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data;

import com.brabeto.octopusframework.operation.CardOperationInfo;
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.PaymentStatusResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrDisplayStatusInfo implements PaymentStatusResult {
    public static final Factory FACTORY = new Factory(null);
    private final PaymentStatusResult base;
    private final CardOperationInfo cardOperationInfo;

    public QrDisplayStatusInfo(final PaymentStatusResult base, final CardOperationInfo cardOperationInfo) {
        Intrinsics.checkParameterIsNotNull(base, "base");
        Intrinsics.checkParameterIsNotNull(cardOperationInfo, "cardOperationInfo");
        this.base = base;
        this.cardOperationInfo = cardOperationInfo;
    }

    public final CardOperationInfo getCardOperationInfo() {
        return this.cardOperationInfo;
    }

    @Override
    public Status getStatus() {
        return this.base.getStatus();
    }

    public static final class Factory {
        private Factory() {}

        // Returns null when the operation info is rejected with an IllegalArgumentException.
        public final QrDisplayStatusInfo create(final CardOperationInfo cardOperationInfo) {
            // A null argument throws here, outside the try block, so it is not turned into a null
            // result.
            Intrinsics.checkParameterIsNotNull(cardOperationInfo, "cardOperationInfo");
            try {
                // Only IllegalArgumentException from the adapter is caught; any other exception
                // thrown while building the adapter propagates out of create.
                final PaymentStatusAdapter base = new PaymentStatusAdapter(cardOperationInfo);
                return new QrDisplayStatusInfo(base, cardOperationInfo);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        /**
         * Ignores its marker argument and delegates to the private constructor, so that FACTORY
         * can be created.
         */
        public Factory(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
