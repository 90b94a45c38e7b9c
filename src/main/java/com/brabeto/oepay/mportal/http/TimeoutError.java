/*
 * Error for a timed-out request; the handler shows the system-timeout message.
 */
package com.brabeto.oepay.mportal.http;

import com.brabeto.mpcore.base.error.ApplicationError;

public final class TimeoutError extends ApplicationError {
}
