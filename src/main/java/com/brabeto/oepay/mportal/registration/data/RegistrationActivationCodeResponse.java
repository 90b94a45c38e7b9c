/*
 * Value recording whether a device authorization was verified and how many seconds to wait before
 * the next request. The companion factory builds it from an AuthorizeDevicePojo.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.authenticate.AuthorizeDevicePojo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegistrationActivationCodeResponse {
    public static final Companion Companion = new Companion(null);
    private final int nextRequestWaitSeconds;
    private final boolean verified;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RegistrationActivationCodeResponse fromAuthorizeDevicePojo(AuthorizeDevicePojo pojo) {
            // Stays null only if the pojo getters raise IllegalArgumentException; a null pojo
            // throws NullPointerException, which is not caught.
            RegistrationActivationCodeResponse registrationActivationCodeResponse = null;
            try {
                // Any nonzero verified code counts as true, so 1 and -1 both give verified, and
                // only 0 gives false.
                registrationActivationCodeResponse = new RegistrationActivationCodeResponse(pojo.getVerified() != 0, pojo.getNextRequestWaitSec());
            } catch (IllegalArgumentException e) {
            }
            return registrationActivationCodeResponse;
        }
    }

    public RegistrationActivationCodeResponse(boolean verified, int nextRequestWaitSeconds) {
        this.verified = verified;
        this.nextRequestWaitSeconds = nextRequestWaitSeconds;
    }

    public final int getNextRequestWaitSeconds() {
        return this.nextRequestWaitSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegistrationActivationCodeResponse) {
                RegistrationActivationCodeResponse registrationActivationCodeResponse = (RegistrationActivationCodeResponse) other;
                // Both fields must match: same verified flag and same wait in seconds.
                if (this.verified == registrationActivationCodeResponse.verified && this.nextRequestWaitSeconds == registrationActivationCodeResponse.nextRequestWaitSeconds) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int verified = this.verified ? 1 : 0;
        // Example: verified true with a 30-second wait hashes to 1*31 + 30 = 61, and false with 30
        // gives 30.
        return verified * 31 + this.nextRequestWaitSeconds;
    }

    @Override
    public String toString() {
        return "RegistrationActivationCodeResponse(verified=" + this.verified + ", nextRequestWaitSeconds=" + this.nextRequestWaitSeconds + ")";
    }
}
