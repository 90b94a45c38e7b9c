/*
 * Immutable value holder for a contact name, a contact number and a merchant-listing agreement
 * flag, all of which may be null. Equality, hashing and the string form each use all three fields,
 * so two instances with the same values are interchangeable as map keys or in sets.
 */
package com.brabeto.oepay.mportal.registration;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInfoParams {
    private final Boolean agreeMerchantListing;
    private final String contactName;
    private final String contactNumber;

    public ContactInfoParams(String contactName, String contactNumber, Boolean agreeMerchantListing) {
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.agreeMerchantListing = agreeMerchantListing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContactInfoParams) {
                ContactInfoParams other = (ContactInfoParams) obj;
                // Intrinsics.areEqual compares null-safely, so two null fields count as equal and
                // a null against a non-null value counts as unequal.
                if (Intrinsics.areEqual(this.contactName, other.contactName) && Intrinsics.areEqual(this.contactNumber, other.contactNumber) && Intrinsics.areEqual(this.agreeMerchantListing, other.agreeMerchantListing)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Boolean getAgreeMerchantListing() {
        return this.agreeMerchantListing;
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final String getContactNumber() {
        return this.contactNumber;
    }

    @Override
    public int hashCode() {
        String name = this.contactName;
        int agreeHash = 0;
        // The hash is (nameHash * 31 + numberHash) * 31 + agreeHash, with each null field counting
        // as 0; all three null gives 0, and only a TRUE flag with null strings gives
        // Boolean.TRUE.hashCode().
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        String number = this.contactNumber;
        int partialHash = (nameHash + (number != null ? number.hashCode() : 0)) * 31;
        Boolean agree = this.agreeMerchantListing;
        if (agree != null) {
            agreeHash = agree.hashCode();
        }
        return partialHash + agreeHash;
    }

    @Override
    public String toString() {
        // The printed label is SetContactInfoParams rather than the class name, so log searches
        // must use that text.
        return "SetContactInfoParams(contactName=" + this.contactName + ", contactNumber=" + this.contactNumber + ", agreeMerchantListing=" + this.agreeMerchantListing + ")";
    }
}
