/*
 * Two singleton message kinds, TransactionMessage and GeneralMessage. The messaging service
 * compares them against INSTANCE using the equals that both inherit from Object, so each
 * comparison is by identity.
 */
package com.brabeto.oepay.mportal.core.messaging;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Distinguishes transaction messages from other messages.
 */
public abstract class FcmMessageType {

    private FcmMessageType() {
    }

    /**
     * Both subclasses pass null here. The marker is never read; this constructor only gives them a
     * way to reach the private no-argument constructor.
     */
    public FcmMessageType(DefaultConstructorMarker marker) {
        this();
    }

    public static final class TransactionMessage extends FcmMessageType {
        public static final  TransactionMessage INSTANCE = new TransactionMessage();

        private TransactionMessage() {
            super(null);
        }
    }

    public static final class GeneralMessage extends FcmMessageType {
        public static final  GeneralMessage INSTANCE = new GeneralMessage();

        private GeneralMessage() {
            super(null);
        }
    }
}
