/*
 * Declares adding command-state listeners, getting a session cookie (which can fail on SSL peer
 * verification), getting a session id, and stopping.
 */
package com.brabeto.cardoperation.core.controller;

import com.brabeto.cardoperation.core.controller.reader.nfc.CommandStatesListener;

import javax.net.ssl.SSLPeerUnverifiedException;

public interface CardOpFramework {

	void addCommandStatesListener(CommandStatesListener commandStatesListener);

    String getSessionCookie() throws CardOpErrors.SessionCookieException, SSLPeerUnverifiedException;
    String getSessionId();
    void stop();
}
