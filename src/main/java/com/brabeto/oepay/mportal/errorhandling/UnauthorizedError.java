/*
 * Error with no extra data; the handler maps it to the message key for code 401.
 */
package com.brabeto.oepay.mportal.errorhandling;

import com.brabeto.mpcore.base.error.ApplicationError;

public class UnauthorizedError extends ApplicationError {
}
