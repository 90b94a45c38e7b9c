/*
 * Value holding the numeric id of a created termination request. fromResult builds it from a
 * CreateTermAccReqResult and returns null instead of an object when the result carries no id, so
 * callers must handle null.
 */
package com.brabeto.oepay.mportal.app.owner.accterm.model;

import com.brabeto.mpcore.pojo.merchant.CreateTermAccReqResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a termination request submission
 */
public final class SubmitAccountTerminationResponse {

    private final long requestId;

    public SubmitAccountTerminationResponse(long requestId) {
        this.requestId = requestId;
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubmitAccountTerminationResponse) {
                SubmitAccountTerminationResponse vo = (SubmitAccountTerminationResponse) obj;
                if (requestId == vo.requestId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long id = requestId;
        // Folds the 64-bit id into 32 bits by XORing its two halves. Example: requestId 5 gives 5,
        // and requestId 4294967296 (1 shifted left by 32) gives 1.
        return (int) (id ^ id >>> 32);
    }

    @Override
    public String toString() {
        return "SubmitAccountTerminationResponse(requestId=" + requestId + ")";
    }

    public static final class Companion {
        private Companion() {}

        public final SubmitAccountTerminationResponse fromResult(CreateTermAccReqResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            Long requestId = result.getTerminationRequestId();

            // A null id throws and is caught right away, which turns it into a null return; a null
            // result argument, by contrast, fails the parameter check above before reaching this
            // point.
            try {
                if (requestId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }


                long requestIdLong = requestId.longValue();
                return new SubmitAccountTerminationResponse(requestIdLong);

            } catch (IllegalArgumentException e) {

                return null;
            }
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
