/*
 * Declares how a card enquiry is run and how its outcome is collected. cardEnquiry starts an
 * enquiry from an Android Context, application type, mode, schema and client inputs, and reports
 * reader command states and card details to the passed listener and sink. getCardEnquiryResult
 * later hands the outcome to a CardEnquiryResultListener.
 */
package com.brabeto.cardoperation.enquiry;

import android.content.Context;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.cardoperation.core.controller.reader.nfc.CommandStatesListener;
import com.brabeto.cardoperation.enquiry.pojo.CardData;

import schema.CardSchema;

import java.util.Map;

import sink.OctopusCardDetailSink;

public interface CardEnquiryUtil {

    /**
     * Enquiry the card
     */
    void cardEnquiry(Context context, CardOpService.ApplicationType appType, int enquiryMode, CardSchema cardSchema, String cashValueSpId, Map<String, String> clientInput,
                     String octopusReaderTransactionDate, String applicationVersionString, CommandStatesListener rcStatesListener, OctopusCardDetailSink octopusCardDetailSink);

    /**
     * Get the reader's enquiry result
     */
    void getCardEnquiryResult(CardEnquiryResultListener cardEnquiryResultListener);

    /**
     * Reset the PrevSK1Data
     */
    void resetPrevSK1Data();

    void stop();

    /**
     * Callback pair for getCardEnquiryResult: a successful read arrives as a CardData, and a
     * failure arrives as a Throwable.
     */
    interface CardEnquiryResultListener {
        void cardEnquiryResultResponseListener(CardData cardData);

        void cardEnquiryResultErrorResponseListener(Throwable error);
    }
}
