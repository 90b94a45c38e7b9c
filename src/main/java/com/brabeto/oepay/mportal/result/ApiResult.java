/*
 * Outcome of an API call, either a Success holding a value or a Failure holding an
 * ApplicationError. The sealed permits clause and private constructor allow only these two
 * subclasses.
 */
package com.brabeto.oepay.mportal.result;

import com.brabeto.mpcore.base.error.ApplicationError;

public abstract sealed class ApiResult<T> permits ApiResult.Failure, ApiResult.Success {


    private ApiResult() {
    }


    /**
     * Returns the value for a Success and null for a Failure, so a Success holding null cannot be
     * told apart from a Failure here.
     */
    public final T getOrNull() {
        Success<T> success = (Success<T>) (!(this instanceof Success) ? null : this);
        return success != null ? success.getValue() : null;
    }


    public static final class Failure<T> extends ApiResult<T> {
        private final ApplicationError error;


        public Failure(ApplicationError applicationError ) {
            super();

            this.error = applicationError;
        }


        public Failure() {
            this(null);
        }


        /**
         * Default-argument constructor: bit 1 of mask leaves the error null.
         */
        public Failure(ApplicationError applicationError, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Mask 0 keeps the passed error; mask 1 discards it.
            this((mask & 1) != 0 ? null : applicationError);
        }


        public final ApplicationError getError() {
            return this.error;
        }
    }


    public static final class Success<T> extends ApiResult<T> {
        private final T value;


        public Success(T t) {
            super();

            this.value = t;
        }


        public final T getValue() {
            return this.value;
        }
    }
}
