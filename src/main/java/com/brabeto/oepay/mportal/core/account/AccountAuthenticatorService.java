/*
 * A bound service whose binder is the authenticator's IBinder; the system binds to it when
 * AccountManager needs the authenticator. The authenticator is built in onCreate, which runs
 * before any onBind, and one instance serves every client. Each request that could edit
 * properties, add an account, confirm or update credentials, or issue a token answers with the
 * same unsupported-operation error bundle. hasFeatures always answers false, and getAuthTokenLabel
 * returns null.
 */
package com.brabeto.oepay.mportal.core.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * The authenticator Android needs before the app may keep its own account in AccountManager,
 * where AccountKeyValueStore holds the session. Only the app adds that account (on sign-in or
 * registration); from outside, no account is added and no token or credential is handed out.
 */
public final class AccountAuthenticatorService extends Service {

    private Authenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance, so onBind returns the same binder to every caller.
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    private static final class Authenticator extends AbstractAccountAuthenticator {

        Authenticator(Context context) {
            super(context);
        }

        /**
         * A bundle carrying KEY_ERROR_CODE and KEY_ERROR_MESSAGE is passed back by AccountManager
         * to the caller as a failed result. A fresh bundle is built on every call, so no caller
         * can alter another's result.
         */
        private static Bundle unsupported() {
            Bundle result = new Bundle();
            result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION);
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "Sign in from the app.");
            return result;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return unsupported();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            return unsupported();
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return unsupported();
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                   Bundle options) {
            return unsupported();
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            // Returning null means no label is offered for any token type.
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                        Bundle options) {
            return unsupported();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            // Answers false for any features array, even an empty one, without looking at the
            // account.
            Bundle result = new Bundle();
            result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
            return result;
        }
    }
}
