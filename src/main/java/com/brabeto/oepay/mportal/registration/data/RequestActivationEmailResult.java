/*
 * Describes the reply to a request for an activation email: whether it was sent and how many
 * seconds to wait before asking again. Companion.fromPojo converts the server response, and
 * equals, hashCode and toString cover both fields.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.authenticate.RequestActivationEmailPojo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestActivationEmailResult {

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final boolean emailSent;
    private final int nextRequestWaitSeconds;

    /**
     * Values are stored without range checks, so a negative or zero wait is kept as given.
     */
    public RequestActivationEmailResult(boolean flag, int i) {
        emailSent = flag;
        nextRequestWaitSeconds = i;
    }

    public final boolean getEmailSent() {
        return emailSent;
    }

    public final int getNextRequestWaitSeconds() {
        return nextRequestWaitSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestActivationEmailResult) {
            RequestActivationEmailResult requestactivationemailresult = (RequestActivationEmailResult)obj;
            return emailSent == requestactivationemailresult.emailSent && nextRequestWaitSeconds == requestactivationemailresult.nextRequestWaitSeconds;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The boolean counts as 1 or 0. For example, emailSent true with a 30 second wait gives
        // the hash 1*31+30=61.
        int flag = emailSent ? 1 : 0;
        int flag1 = flag;
        if (flag != 0)
            flag1 = 1;
        return flag1 * 31 + nextRequestWaitSeconds;
    }

    @Override
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("RegistrationRequestActivationEmailResponse(emailSent=");
        stringbuilder.append(emailSent);
        stringbuilder.append(", nextRequestWaitSeconds=");
        stringbuilder.append(nextRequestWaitSeconds);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    public static final class Companion {

        // returns null when the response values are rejected
        public final RequestActivationEmailResult fromPojo(RequestActivationEmailPojo requestactivationemailpojo) {
            RequestActivationEmailResult requestactivationemailresult = null;
            RequestActivationEmailResult requestactivationemailresult1;
            try {
                // Any nonzero emailSent from the response counts as sent (for example, 2 becomes
                // true), and the wait seconds are copied unchanged.
                requestactivationemailresult1 = new RequestActivationEmailResult(requestactivationemailpojo.getEmailSent() != 0, requestactivationemailpojo.getNextRequestWaitSec());
            } catch (IllegalArgumentException illegalargumentexception) {
                requestactivationemailresult1 = requestactivationemailresult;
            }
            return requestactivationemailresult1;
        }

        private Companion() {
        }

        /**
         * Delegates to the private constructor so the static Companion field can be created.
         */
        public Companion(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
    }
}
