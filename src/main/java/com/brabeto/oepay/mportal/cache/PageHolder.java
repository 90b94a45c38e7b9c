package com.brabeto.oepay.mportal.cache;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageHolder<T> {

    private T value;

    // Counts how often a value was set, so a stored null can be told apart from "never set".
    private int version;

    public final void setValue(T value) {
        this.value = value;
        this.version = this.version + 1;
    }

    /**
     * A null initValue leaves version at 0, so the holder starts as "never set".
     */
    public PageHolder(T initValue) {
        if (initValue != null) {
            setValue(initValue);
        }

        if (initValue != null) {
            setValue(initValue);
        }
    }

    /**
     * Three outcomes: a non-null value gives Success, a null that was set at least once gives
     * Success(null), and a holder never set or cleared gives Failure with a message-less
     * PageError.
     */
    public final ApiResult<T> toResult() {
        ApiResult<T> result;
        T value = this.value;
        if (value != null) {
            result = new ApiResult.Success<>(value);
        } else if (value == null && this.version > 0) {
            result = new ApiResult.Success<>(null);
        } else {
            result = new ApiResult.Failure(new PageError(null, 1, null));
        }
        return result;

    }

    /**
     * Resetting version as well makes toResult fail again instead of reporting a stored null.
     */
    public final void clear() {
        value = null;
        version = 0;
    }

    // Synthetic constructor for the default argument: bit 0 of mask means "no initial value".
    @SuppressWarnings("unchecked")
    public PageHolder(Object initValue, int mask, DefaultConstructorMarker marker) {
        this((T) ((mask & 1) != 0 ? null : initValue));
    }

    public PageHolder() {
        this(null);
    }
}
