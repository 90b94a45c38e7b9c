/*
 * Error for a missing network connection; the handler shows the no-connection message.
 */
package com.brabeto.oepay.mportal.errorhandling;

import com.brabeto.mpcore.base.error.ApplicationError;

public class NetworkOfflineError extends ApplicationError {

    public NetworkOfflineError() {
        super("Network Offline Failure");
    }
}
