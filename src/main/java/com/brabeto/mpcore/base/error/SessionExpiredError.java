package com.brabeto.mpcore.base.error;

/**
 * Error type with no extra fields; callers distinguish it by class.
 */
public class SessionExpiredError extends ApplicationError {

    public SessionExpiredError() {
    }

    public SessionExpiredError(String message) {
        super(message);
    }

}
