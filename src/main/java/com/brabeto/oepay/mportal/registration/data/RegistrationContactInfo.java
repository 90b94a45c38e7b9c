/*
 * Holds a merchant's contact name, number and listing-agreement flag, built from an
 * edit-merchant-profile pojo. Equality, hashing and text form use all three fields, but only the
 * name and number have getters.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationContactInfo {
    public static final Companion Companion = new Companion(null);

    /**
     * Static forwarder to the Companion factory.
     */
    public static RegistrationContactInfo fromEditMerchantProfilePojo(EditMerchantProfilePojo pojo) {
        return Companion.fromEditMerchantProfilePojo(pojo);
    }
    /**
     * Has no getter, and fromEditMerchantProfilePojo always leaves it null, so it only differs
     * between instances built through the constructor.
     */
    private final Boolean agreeMerchantListing;
    private final String contactName;
    private final String contactNumber;

    /**
     * Arguments come in the order name, number, flag, which differs from the field order.
     */
    public RegistrationContactInfo(String contactName, String contactNumber, Boolean agreeMerchantListing) {
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.agreeMerchantListing = agreeMerchantListing;
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final String getContactNumber() {
        return this.contactNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Identity gives true at once. Otherwise all three fields must match, with null equal
            // to null.
            return ((obj instanceof RegistrationContactInfo) && Intrinsics.areEqual(this.contactName, ((RegistrationContactInfo) obj).contactName) && Intrinsics.areEqual(this.contactNumber, ((RegistrationContactInfo) obj).contactNumber) && Intrinsics.areEqual(this.agreeMerchantListing, ((RegistrationContactInfo) obj).agreeMerchantListing)) ? true : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.contactName;
        int i = 0;
        // Field hashes combine with multiplier 31, with null counting 0. For example, only
        // agreeMerchantListing set to TRUE gives (0*31+0)*31+1231 = 1231, which is the hash of
        // Boolean.TRUE.
        int result = (((name != null ? name.hashCode() : 0) * 31) + (this.contactNumber != null ? this.contactNumber.hashCode() : 0)) * 31;
        Boolean agree = this.agreeMerchantListing;
        if (agree != null) {
            i = agree.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "RegistrationContactInfo(contactName=" + this.contactName + ", contactNumber=" + this.contactNumber + ", agreeMerchantListing=" + this.agreeMerchantListing + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Copies the contact name and number from the pojo as they are, nulls included, and always
         * passes null for the listing flag.
         */
        public final RegistrationContactInfo fromEditMerchantProfilePojo(EditMerchantProfilePojo editMerchantProfilePojo) {
            String contactName = editMerchantProfilePojo.getContactName();
            String number = null;
            if (contactName == null) {
                contactName = null;
            }
            String contactNumber = editMerchantProfilePojo.getContactNumber();
            if (contactNumber != null) {
                number = contactNumber;
            }
            return new RegistrationContactInfo(contactName, number, null);
        }
    }
}
