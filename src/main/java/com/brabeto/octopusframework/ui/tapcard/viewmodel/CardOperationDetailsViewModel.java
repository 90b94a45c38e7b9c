/*
 * Stores the text for a card operation details screen as plain fields, with one setter and one
 * getter per field. Every string defaults to "", so the getters never return null unless a setter
 * stores null. enquiryCode holds a string resource id with a default and has no setter.
 * getSdkVersion and setSdkVersion read and write the field named reference.
 */
package com.brabeto.octopusframework.ui.tapcard.viewmodel;

import androidx.lifecycle.ViewModel;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.StringResourceIds;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

public final class CardOperationDetailsViewModel extends ViewModel {
    /**
     * Public as well as reachable through its accessors, so it can be written without
     * setApplicationType.
     */
    public CardOpService.ApplicationType applicationType;

    private String message = "";

    private String subtitle = "";

    /**
     * A string resource id rather than text; with no setter, it keeps r_enquiry_code_other.
     */
    private int enquiryCode = StringResourceIds.r_enquiry_code_other;

    private String header = "";

    private String getHeader = "";

    private String reference = "";

    private String amount = "";

    private String currency = "";

    private String note = "";

    private String extraInfo = "";

    private CalnenixDataCollector tracker;

    public final String getHeader() {
        return this.header;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getEnquiryCode() {
        return this.enquiryCode;
    }

    /**
     * Reads the reference field, which is written by setSdkVersion.
     */
    public final String getSdkVersion() {
        return this.reference;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final CalnenixDataCollector getTracker() {
        return this.tracker;
    }

    public final CardOpService.ApplicationType getApplicationType() {
        return this.applicationType;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Stores its argument in reference, the field returned by getSdkVersion.
     */
    public final void setSdkVersion(String reference) {
        this.reference = reference;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setApplicationType(CardOpService.ApplicationType applicationType) {
        this.applicationType = applicationType;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
