package com.brabeto.mpcore.base.error;

/**
 * Error type with no extra fields; callers distinguish it by class.
 */
public class TimeoutError extends ApplicationError {

    public TimeoutError() {
    }

    public TimeoutError(String message) {
        super(message);
    }

}
