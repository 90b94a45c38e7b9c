package com.brabeto.oepay.mportal.classification;

/** Enumerates the two types of account, either a personal account or a corporate account. */
public enum AccountType {
    /**
     * Reordering these constants changes their ordinal() and compareTo results.
     */
    PERSONAL,
    CORPORATE
}
