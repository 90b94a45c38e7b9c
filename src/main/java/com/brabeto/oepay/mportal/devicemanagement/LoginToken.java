/*
 * Models three kinds of login token as singleton subclasses and maps their text names to those
 * singletons through the static factory. Each subclass has a private constructor and creates
 * exactly one INSTANCE, so a token can be checked either by identity or with instanceof.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoginToken {
    /**
     * The shared parser is built through the marker constructor because its no-argument
     * constructor is private.
     */
    public static final LoginToken.LoginTokenFactory factory = new LoginToken.LoginTokenFactory(null);

    private LoginToken() {
    }

    /**
     * Public route to the private constructor. The marker argument is ignored, and each nested
     * subclass passes null.
     */
    public LoginToken(DefaultConstructorMarker marker) {
        this();
    }


    public static final class MposLoginToken extends LoginToken {
        public static final LoginToken.MposLoginToken INSTANCE = new LoginToken.MposLoginToken();

        private MposLoginToken() {
            super(null);
        }
    }

    public static final class CashierLoginToken extends LoginToken {
        public static final LoginToken.CashierLoginToken INSTANCE = new LoginToken.CashierLoginToken();

        private CashierLoginToken() {
            super(null);
        }
    }

    public static final class OwnerLoginToken extends LoginToken {
        public static final LoginToken.OwnerLoginToken INSTANCE = new LoginToken.OwnerLoginToken();

        private OwnerLoginToken() {
            super(null);
        }
    }

    public static final class LoginTokenFactory {

        // Returns the login token named by the given text, or null if it names none.
        public final LoginToken parse(String string) {
            // The hashCode switch only narrows the candidates; equals then confirms the exact
            // text, because different strings can share a hash. A null argument throws
            // NullPointerException here. Any other text, including a different case or spacing
            // such as "mpos login token", falls through to null.
            switch (string.hashCode()) {
                case -1713937815:
                    if (string.equals("MPOS LOGIN TOKEN")) {
                        return LoginToken.MposLoginToken.INSTANCE;
                    }
                    break;
                case -653142987:
                    if (string.equals("OWNER LOGIN TOKEN")) {
                        return LoginToken.OwnerLoginToken.INSTANCE;
                    }
                    break;
                case -544851899:
                    if (string.equals("CASHIER LOGIN TOKEN")) {
                        return LoginToken.CashierLoginToken.INSTANCE;
                    }
            }

            return null;
        }

        private LoginTokenFactory() {
        }

        public LoginTokenFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
