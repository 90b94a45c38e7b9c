/*
 * Error for an unsupported device; below KitKat the handler ends the activity.
 */
package com.brabeto.oepay.mportal.http;

import com.brabeto.mpcore.base.error.ApplicationError;

public final class UnsupportedDeviceError extends ApplicationError {
}
