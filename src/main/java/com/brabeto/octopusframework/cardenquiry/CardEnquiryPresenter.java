/*
 * Turns the outcome of a card enquiry into UI side effects and events. onEnquiryResult receives
 * the returned CardData and sends SUCCESS down one path and every other result code through a
 * switch. onEnquiryFailed handles a thrown error instead. configure must run first, since it sets
 * up the NFC shim in the parent class and stores the prefix, seed and fallback resource index that
 * the failure paths read. A path that finishes posts one ApiResult to the results event, and some
 * first push the card registration hex string to messages. Each path also decides which of the
 * parent's status dialog, handler reset and status event report it triggers.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.text.TextUtils;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.brabeto.octopusframework.operation.ApiResult;

import javax.net.ssl.SSLPeerUnverifiedException;

import octopus.card.util.AppLog;
import com.brabeto.cardoperation.enquiry.pojo.CardData;

public class CardEnquiryPresenter extends TapCardViewModel {
    /**
     * Prepended to the status code to form the key that the StringResolver looks up for an error
     * text.
     */
    private String transactionPrefix;
    /**
     * Passed to onTapSuccess in place of a resolved error text when the enquiry threw an error
     * other than an SSL peer verification failure.
     */
    private String lastTapSeed;
    /**
     * Used as the fallback resource id when no text is found for transactionPrefix plus the status
     * code.
     */
    private int keyIndex;

    /**
     * Shared outlet for finished outcomes: success, card errors, timeout and exceptions. It is
     * read through cancelTimeout.
     */
    private SingleLiveEvent<ApiResult> results = new SingleLiveEvent<ApiResult>();
    /**
     * Carries only the card registration hex string, and only when that string is non-empty.
     */
    private SingleLiveEvent<String> messages = new SingleLiveEvent<String>();

    /**
     * Must be called before any result arrives, because handleResult builds its lookup key from
     * transactionPrefix and uses keyIndex as the fallback. The parent init receives the type and
     * both flags.
     */
    public void configure(CardOpService.ApplicationType applicationType, String transactionPrefix, String lastTapSeed, int keyIndex, boolean setEchoValue, boolean isLoadCard) {
        super.initNFCShim(applicationType, setEchoValue, isLoadCard);
        this.transactionPrefix = transactionPrefix;
        this.lastTapSeed = lastTapSeed;
        this.keyIndex = keyIndex;
    }

    @Override
    protected void onTimeout(String message) {
        // The timeout message goes into the error code slot, not the message slot, and no dialog
        // or status report is triggered on this path.
        ApiResult apiResult = new ApiResult<>();
        apiResult.setErrorCode(message);
        apiResult.setStatus(CardOperationResult.ResultCode.COUNT_DOWN_TIMEOUT);
        results.setValue(apiResult);
    }

    /**
     * Despite its name, this only returns the shared results event, and observers of it see every
     * outcome, not just timeouts.
     */
    public SingleLiveEvent<ApiResult> cancelTimeout() {
        return results;
    }

    public void onEnquiryResult(CardData cardData) {
        ApiResult result = new ApiResult<>();
        result.setData(cardData);
        AppLog.debug("card enquiry result=" + cardData.getCardOperationResult());
        AppLog.info("card enquiry result=" + cardData.getBaymaxHexString());

        // The CardData is attached before the branch, so observers receive it on every path.
        if (cardData.getCardOperationResult() == CardOperationResult.ResultCode.SUCCESS) {
            handlingSuccessResult(cardData, result);
        } else {
            handleResult(cardData, result);
        }
    }

    private void handleResult(CardData cardData, ApiResult result) {
        AppLog.info("transcieve dismissDialog");

        // A status starting with "R" carries its code after the prefix; anything else is reported as "RXX"
        String status = cardData.getStatus();
        // For status "R23" the lookup key is transactionPrefix + "23" and the message stays "R23".
        // A status with no R, such as "05", looks up transactionPrefix + "XX" and is reported as
        // "RXX".
        String statusCode;
        if (status.contains("R")) {
            statusCode = status.substring(1);
        } else {
            statusCode = "XX";
            status = "RXX";
        }
        StringResolver stringResolver = new StringResolver(ApplicationInitHelper.Companion.getInstance().application, transactionPrefix + statusCode);
        stringResolver.setFallbackResId(keyIndex);
        String errorCode = stringResolver.resolveText();
        // The raw result code is passed through unchanged, so observers can tell INCOMPLETE,
        // BAD_TAP and the other codes apart.
        result.setStatus(cardData.getCardOperationResult());
        result.setMessage(status);
        result.setErrorCode(errorCode);

        // Most branches show the failure dialog, report the status event and post the result. They
        // differ in step order and in whether the handler is reset, and BAD_TAP may post nothing
        // at all.
        switch (cardData.getCardOperationResult()) {
            case INCOMPLETE:
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                resetHandler();
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, cardData.getStatus());
                // The hex string is sent before results is posted, so a listener on both receives
                // it first.
                if (!TextUtils.isEmpty(cardData.getCardRegHexString())) {
                    messages.setValue(cardData.getCardRegHexString());
                }
                results.setValue(result);
                break;
            // Unlike the other cases, the handler is not reset here.
            case NOT_REGISTERED:
                AppLog.info("not registered");
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, cardData.getStatus());
                results.setValue(result);
                break;
            case CARD_BLOCKED:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, cardData.getStatus());
                results.setValue(result);
                break;
            case CARD_INVALID:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, cardData.getStatus());
                results.setValue(result);
                break;
            case BAD_TAP:
                AppLog.info("transcieve real badtap");
                // onTapSuccess receives the resolved error text. When it returns true, nothing is
                // posted, so results stays silent for this tap.
                boolean backgroundReadSuccess = onTapSuccess(errorCode, cardData.getStatus());
                if (!backgroundReadSuccess) {
                    AppLog.info("badtap unsuccessfulCardOperationResultHandling");
                    resetHandler();
                    showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                    reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, cardData.getStatus());
                    results.setValue(result);
                }
                break;
            case UPDATE:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, cardData.getStatus());
                results.setValue(result);
                break;
            default:
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                resetHandler();
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, cardData.getStatus());
                results.setValue(result);
                break;
        }

    }

    /**
     * Success shows the dialog in its positive form with the card's alert code and turns polling
     * off. The paths in handleResult leave polling unchanged.
     */
    private void handlingSuccessResult(CardData cardData, ApiResult result) {
        AppLog.info("transcieve retry22");
        pollingState.setEnabled(false);
        showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, true, cardData.getAlertCode());
        reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, cardData.getStatus());

        if (!TextUtils.isEmpty(cardData.getCardRegHexString())) {
            messages.setValue(cardData.getCardRegHexString());
        }
        result.setStatus(CardOperationResult.ResultCode.SUCCESS);
        results.setValue(result);
    }

    public void onEnquiryFailed(Throwable e) {
        AppLog.debug("card enquiry failed" + e);
        ApiResult result = new ApiResult<>();

        // A failed peer check ends the attempt immediately. There is no onTapSuccess attempt and
        // no status event report, unlike the other branch.
        if (e instanceof SSLPeerUnverifiedException) {
            showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
            resetHandler();
            pollingState.setEnabled(false);

            result.setStatus(CardOperationResult.ResultCode.SSL_PEER_UNVERIFIED_EXCEPTION);
            results.setValue(result);
        } else {
            AppLog.info("transcieve fake badtap");
            // Any other error is handled like a bad tap, using the placeholder status "RXX" and
            // lastTapSeed as the text. Only if onTapSuccess returns false does the attempt end
            // with IO_EXCEPTION.
            boolean backgroundReadSuccess = onTapSuccess(lastTapSeed, "RXX");

            if (!backgroundReadSuccess) {
                pollingState.setEnabled(false);
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, "RXX");

                result.setStatus(CardOperationResult.ResultCode.IO_EXCEPTION);
                results.setValue(result);
            }
        }
    }
}
