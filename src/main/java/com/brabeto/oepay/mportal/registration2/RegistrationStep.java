/*
 * Five registration steps; ordinal() and values() follow declaration order.
 */
package com.brabeto.oepay.mportal.registration2;

public enum RegistrationStep {
    ACCOUNT_SETUP,
    DOCUMENT_PROOF,
    MERCHANT_PROFILE,
    BUSINESS_INFORMATION,
    BANK_SETTLEMENT
}
