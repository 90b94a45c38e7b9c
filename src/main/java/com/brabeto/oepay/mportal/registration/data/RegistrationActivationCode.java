/*
 * Immutable value holding an activation-code prefix, an optional number and an expiry time. Its
 * companion builds one from either of two server pojo types. Both factories read the device auth
 * code prefix and the wait in seconds, set the expiry to now plus that wait, and leave number
 * null. They return null instead of an instance when the prefix is missing. equals, hashCode and
 * toString cover all three fields and accept nulls.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.authenticate.RegByPhoneNEmailPojo;
import com.brabeto.mpcore.pojo.authenticate.RegResendActivationCodePojo;

import org.threeten.bp.OffsetDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationActivationCode {
    public static final Companion Companion = new Companion(null);
    private final OffsetDateTime expiry;
    private final String number;
    private final String prefix;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null when the pojo has no device auth code prefix, or when anything in the try
         * block raises IllegalArgumentException. OffsetDateTime null pojo throws NullPointerException instead.
         */
        public final RegistrationActivationCode fromRegByPhoneNEmailPojo(RegByPhoneNEmailPojo pojo) {
            // Stays null unless a prefix is found, so the caught exception leaves null as the
            // result.
            RegistrationActivationCode registrationActivationCode = null;
            try {
                String deviceAuthCodePrefix = pojo.getDeviceAuthCodePrefix();
                if (deviceAuthCodePrefix != null) {
                    String prefix = deviceAuthCodePrefix;
                    int nextRequestWaitSec = pojo.getNextRequestWaitSec();
                    // Example: a wait of 60 read at 10:00:00 gives an expiry of 10:01:00 in the
                    // system default offset, and a wait of 0 expires immediately.
                    OffsetDateTime expiry = OffsetDateTime.now().plusSeconds((long) nextRequestWaitSec);
                    registrationActivationCode = new RegistrationActivationCode(prefix, null, expiry);
                } else {
                    // Thrown only to reach the catch below, which swallows it so the method
                    // returns null.
                    throw new IllegalArgumentException("Required value was null.");
                }
            } catch (IllegalArgumentException e) {
            }
            return registrationActivationCode;
        }

        /**
         * Same steps as fromRegByPhoneNEmailPojo, applied to the resend response; a null prefix
         * also yields null, and a null pojo throws NullPointerException, which is not caught.
         */
        public final RegistrationActivationCode fromRegResendActivationCodePojo(RegResendActivationCodePojo pojo) {
            RegistrationActivationCode registrationActivationCode = null;
            try {
                String deviceAuthCodePrefix = pojo.getDeviceAuthCodePrefix();
                if (deviceAuthCodePrefix != null) {
                    String prefix = deviceAuthCodePrefix;
                    int nextRequestWaitSec = pojo.getNextRequestWaitSec();
                    OffsetDateTime expiry = OffsetDateTime.now().plusSeconds((long) nextRequestWaitSec);
                    registrationActivationCode = new RegistrationActivationCode(prefix, null, expiry);
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } catch (IllegalArgumentException e) {
            }
            return registrationActivationCode;
        }
    }

    public RegistrationActivationCode(String prefix, String number, OffsetDateTime expiry) {
        this.prefix = prefix;
        // Both factories pass null here, so only a direct constructor call sets a number.
        this.number = number;
        this.expiry = expiry;
    }

    public final OffsetDateTime getExpiry() {
        return this.expiry;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference is equal at once; otherwise equality needs another
        // RegistrationActivationCode whose three fields all match, with null matching null.
        if (this != other) {
            if (other instanceof RegistrationActivationCode) {
                RegistrationActivationCode registrationActivationCode = (RegistrationActivationCode) other;
                if (Intrinsics.areEqual(this.prefix, registrationActivationCode.prefix) && Intrinsics.areEqual(this.number, registrationActivationCode.number) && Intrinsics.areEqual(this.expiry, registrationActivationCode.expiry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String prefix = this.prefix;
        int i = 0;
        // Computes (prefixHash*31 + numberHash)*31 + expiryHash, using 0 for each null field; if
        // all three are null the hash is 0.
        int hashCode = (prefix != null ? prefix.hashCode() : 0) * 31;
        String number = this.number;
        int hashCode2 = (hashCode + (number != null ? number.hashCode() : 0)) * 31;
        OffsetDateTime expiry = this.expiry;
        if (expiry != null) {
            i = expiry.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "RegistrationActivationCode(prefix=" + this.prefix + ", number=" + this.number + ", expiry=" + this.expiry + ")";
    }
}
