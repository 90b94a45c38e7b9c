/*
 * Application error type for an offline device, optionally carrying a message.
 */
package com.brabeto.mpcore.base.error;

public class DeviceOfflineError extends ApplicationError{

	public DeviceOfflineError() {
	}

	public DeviceOfflineError(String message) {
		super(message);
	}
	
}
