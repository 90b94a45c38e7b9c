/*
 * Plain bean for registration contact details: a name, a number and a consent flag for merchant
 * listing.
 */
package com.brabeto.mpcore.pojo.authenticate;

/**
 * The contact details stored by setContactInfo during registration.
 */
public class RegContactInfoPojo {

    private String contactName;
    private String contactNumber;
    /**
     * A boxed Boolean, so it has three values: null when not given, true, or false.
     */
    private Boolean agreeMerchantListing;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Boolean getAgreeMerchantListing() {
        return agreeMerchantListing;
    }

    public void setAgreeMerchantListing(Boolean agreeMerchantListing) {
        this.agreeMerchantListing = agreeMerchantListing;
    }
}
