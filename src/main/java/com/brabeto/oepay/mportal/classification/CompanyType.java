package com.brabeto.oepay.mportal.classification;

/** Enumerates the legal status of the company of a corporate user. */
public enum CompanyType {
    /**
     * Reordering these constants changes their ordinal() and compareTo results.
     */
    PRIVATE,
    LISTED
}
