/*
 * Turns the outcome of a card operation, or an exception thrown during one, into events on three
 * SingleLiveEvent streams that the UI reads. init stores the card, pending-operation and message
 * settings, and setOperationType must be called before results arrive because the payment-type
 * branches read it. handleResult deals with failed payment responses and successes itself and
 * passes any other result code to handleUnsuccessfulResult. That method resolves a message from
 * messagePrefix plus the status digits, and it may recast the result as INCOMPLETE (R47) when the
 * tapped card matches the pending operation. Most terminal paths reset the handler, show a failure
 * or success dialog, report the status and post one ApiResult. The twistedToR47 flag is shared
 * across calls and is copied into the success field of later results.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.text.TextUtils;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.cardoperation.payment.CardOperationException;
import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.brabeto.cardoperation.payment.response.FailedPaymentResponse;
import com.brabeto.octopusframework.operation.ApiResult;
import com.brabeto.octopusframework.operation.PendingOperation;

import octopus.card.util.AppLog;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLPeerUnverifiedException;

public class CardOperationController extends TapCardViewModel {

    /**
     * Set through setOperationType. PAYMENT, DOLLAR, FUND_TRANSFER and CARD_TRANSFER enable the
     * INCOMPLETE recasting and the incompletePayments event. AAVS and REWARDS get the card number
     * appended to an incomplete message and clear twistedToR47 on a bad tap; the remaining types
     * take only the generic paths.
     */
    public enum OperationType {
        AAVS, PAYMENT, DOLLAR, FUND_TRANSFER, REWARDS, ENQUIRY_CARD_INFO, CARD_TRANSFER, ENQUIRY
    }

    /**
     * Receives one ApiResult per finalised outcome, whether it is a success, a failure, an
     * exception or a countdown timeout.
     */
    private SingleLiveEvent<ApiResult> operationResults = new SingleLiveEvent<>();
    /**
     * Receives the operation's reference string, only when it is non-empty, on SUCCESS and on a
     * finalised INCOMPLETE result. It is exposed through cancelTimeout.
     */
    private SingleLiveEvent<String> messages = new SingleLiveEvent<>();
    /**
     * Receives the raw result when an INCOMPLETE code arrives for a payment-type operation while
     * incompleteHandled is still false.
     */
    private SingleLiveEvent<CardOperationResult> incompletePayments = new SingleLiveEvent<>();

    private OperationType operationType;
    private String lastRequestKey;
    private int messageId;
    /**
     * Pending operation to compare against. When its card number equals cardId, a failure becomes
     * R47, and its retry card id becomes the result description.
     */
    private PendingOperation cardInfo;
    private String cardNumber;
    private String cardId;
    private String messagePrefix;
    private String incompleteMessage;
    /**
     * Sticky across calls and copied into the success field of failure, exception and timeout
     * results. It is set true by an INCOMPLETE result or by an exception on the pending card, and
     * cleared only by a bad tap on AAVS or REWARDS.
     */
    private boolean twistedToR47;
    /**
     * Set when a failure is recast as INCOMPLETE in this class, which keeps that result out of
     * incompletePayments. Nothing in this class sets it back to false.
     */
    private boolean incompleteHandled;

    /**
     * Stores per-session settings and sets up the NFC shim. operationType is not set here and
     * needs its own setOperationType call.
     */
    public void init(CardOpService.ApplicationType applicationType,
                     String cardId,
                     String cardNumber,
                     PendingOperation pendingOperation,
                     String messagePrefix,
                     String lastRequestKey,
                     String incompleteMessage,
                     int messageId,
                     boolean soundOnOff) {
        this.initNFCShim(applicationType, soundOnOff, true);
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.cardInfo = pendingOperation;
        this.messagePrefix = messagePrefix;
        this.lastRequestKey = lastRequestKey;
        this.incompleteMessage = incompleteMessage;
        this.messageId = messageId;
    }


    /**
     * The timeout text goes into errorCode and the status is COUNT_DOWN_TIMEOUT. Success carries
     * twistedToR47, so a session already on R47 reports a timeout with success true.
     */
    @Override
    protected void onTimeout(String message) {
        ApiResult apiResult = new ApiResult();
        apiResult.setErrorCode(message);
        apiResult.setSuccess(twistedToR47);
        apiResult.setStatus(CardOperationResult.ResultCode.COUNT_DOWN_TIMEOUT);
        operationResults.setValue(apiResult);
    }

    public SingleLiveEvent<String> cancelTimeout() {
        return messages;
    }

    public SingleLiveEvent<ApiResult> getOperationResults() {
        return operationResults;
    }

    public SingleLiveEvent<CardOperationResult> getIncompletePayments() {
        return incompletePayments;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    public boolean isTwistedToR47() {
        return twistedToR47;
    }

    /**
     * Each call increments the inherited maxRetries counter before branching. A
     * FailedPaymentResponse is treated as status RXX: onTapSuccess gets lastRequestKey and RXX,
     * and the failure is finalised with CARD_OPERATION_EXCEPTION only when that call returns
     * false.
     */
    public void handleResult(CardOperationResult operationResult) {
        ApiResult apiResult = new ApiResult();
        apiResult.setData(operationResult);
        maxRetries += 1;
        if (operationResult instanceof FailedPaymentResponse) {
            if (!onTapSuccess(lastRequestKey, "RXX")) {
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, "RXX");
                apiResult.setStatus(CardOperationResult.ResultCode.CARD_OPERATION_EXCEPTION);
                apiResult.setSuccess(twistedToR47);
                operationResults.setValue(apiResult);
            }
        } else {
            // Any other response is judged by its result code. Only SUCCESS is finished here;
            // every other code goes to handleUnsuccessfulResult with the same ApiResult, which
            // already holds the response as data.
            CardOperationResult.ResultCode result = operationResult.getResult();
            AppLog.info("executeCardOperationResponse" + result);
            if (result == CardOperationResult.ResultCode.SUCCESS) {
                resetHandler();
                AppLog.info("online payment playSound");
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, true, operationResult.getCount());
                if (!TextUtils.isEmpty(operationResult.getReference())) {
                    messages.setValue(operationResult.getReference());
                }
                // Polling is turned off on success. Unlike the failure paths, this path does not
                // copy twistedToR47 into the result.
                pollingState.setEnabled(false);
                apiResult.setStatus(CardOperationResult.ResultCode.SUCCESS);
                operationResults.setValue(apiResult);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, operationResult.getStatus());
            } else {
                handleUnsuccessfulResult(operationResult, result, apiResult);
            }
        }
    }

    /**
     * Builds the failure ApiResult from the status string and the result code, then dispatches on
     * the code, which may have been recast. status must be non-null because contains is called on
     * it.
     */
    private void handleUnsuccessfulResult(CardOperationResult operationResult, CardOperationResult.ResultCode result, ApiResult apiResult) {
        String paymentCardNumber = operationResult.getCardId();
        AppLog.info("paymentCardNumber=" + paymentCardNumber);
        String substring;
        String message;
        String status = operationResult.getStatus();
        boolean haveChar = false;
        // A status containing R, such as R12, loses its first character to form the key suffix, so
        // prefix P gives key P12. Any other status becomes RXX with suffix XX, giving key PXX.
        if (status.contains("R")) {
            substring = status.substring(1);
        } else {
            substring = "XX";
            status = "RXX";
        }
        AppLog.info("unsuccessfulCardOperationResultHandling start get message" + messagePrefix + substring);
        // The key is resolved against the application's resources, with messageId set as the
        // fallback resource id.
        StringResolver stringResolver = new StringResolver(ApplicationInitHelper.Companion.getInstance().application, messagePrefix + substring);
        stringResolver.setFallbackResId(messageId);
        message = stringResolver.resolveText();
        AppLog.info("unsuccessfulCardOperationResultHandling finish get message" + message);
        if (getOperationType() == OperationType.PAYMENT ||
                getOperationType() == OperationType.DOLLAR ||
                getOperationType() == OperationType.FUND_TRANSFER ||
                getOperationType() == OperationType.CARD_TRANSFER) {
            // These codes keep their own result code and are never recast as INCOMPLETE, even when
            // the failure happened on the pending card.
            if (result == CardOperationResult.ResultCode.BRUTE_FORCE ||
                    result == CardOperationResult.ResultCode.TIMEOUT ||
                    result == CardOperationResult.ResultCode.UNCONFIRMABLE ||
                    result == CardOperationResult.ResultCode.NOT_REGISTERED ||
                    result == CardOperationResult.ResultCode.WRITE_CARD_NETWORK_EXCEPTION) {
                haveChar = true;
            }
            AppLog.info("incomplete log 11" + cardInfo + " ");
            // A failure on the card of the pending operation is reported as incomplete (R47)
            if (!haveChar && cardInfo != null && !TextUtils.isEmpty(cardInfo.getCardNo()) && cardInfo.getCardNo().equals(cardId)) {
                AppLog.info("incomplete log 22");
                // Example: a PAYMENT with result BAD_TAP on the pending card becomes INCOMPLETE,
                // with status R47, the incompleteMessage text, and the retry card id as the
                // description.
                result = CardOperationResult.ResultCode.INCOMPLETE;
                message = incompleteMessage;
                paymentCardNumber = cardInfo.getRetryCardId();
                incompleteHandled = true;
                status = "R47";
            }
        }
        AppLog.info("cardOperationResult=" + result);
        AppLog.info("cardOperationResult =" + "twistedToR47=" + twistedToR47);
        // All fields are filled before the switch, so each case posts the same values. The status
        // string goes into message and the resolved text into errorCode.
        apiResult.setStatus(result);
        apiResult.setErrorCode(message);
        apiResult.setMessage(status);
        apiResult.setSuccess(twistedToR47);
        apiResult.setDescription(paymentCardNumber);
        // Most cases finalise the same way: reset the handler, show the failure dialog, report the
        // status and post apiResult. INCOMPLETE and BAD_TAP first offer the result to onTapSuccess
        // and finalise only when it returns false.
        switch (result) {
            case INCOMPLETE:
                AppLog.info("incomplete log 33");
                // apiResult's success field was filled before this flag changed, so it is set
                // again on the next line.
                twistedToR47 = true;
                apiResult.setSuccess(twistedToR47);
                if (getOperationType() == OperationType.PAYMENT ||
                        getOperationType() == OperationType.DOLLAR ||
                        getOperationType() == OperationType.FUND_TRANSFER ||
                        getOperationType() == OperationType.CARD_TRANSFER) {
                    if (!incompleteHandled) {
                        incompleteHandled = false;
                        AppLog.info("incomplete log 44");
                        AppLog.info("ExecuteCardOperationHelper" + " saveIncompletePaymentInfo");
                        incompletePayments.setValue(operationResult);
                    }
                } else if (getOperationType() == OperationType.AAVS || getOperationType() == OperationType.REWARDS) {
                    // For AAVS and REWARDS the card number is appended only to the text passed to
                    // onTapSuccess. apiResult keeps the errorCode that was set earlier.
                    message = message + paymentCardNumber;
                }
                AppLog.info("transcieve" + " badtap 4747");
                if (!onTapSuccess(message, status)) {
                    resetHandler();
                    showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                    reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                    if (!TextUtils.isEmpty(operationResult.getReference())) {
                        messages.setValue(operationResult.getReference());
                    }
                    operationResults.setValue(apiResult);
                }
                break;
            case NOT_REGISTERED:
            case REGISTRATION_IN_PROGRESS:
            case REGISTRATION_REMOVED:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                operationResults.setValue(apiResult);
                break;
            case TIMEOUT:
            case UPDATE:
            case UNCONFIRMABLE:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                operationResults.setValue(apiResult);
                break;
            case NO_AAVS_RECORD:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                operationResults.setValue(apiResult);
                break;
            case AAVS_NO_UPDATE_REQUIRED:
            case AAVS_UPDATE_FAILED:
            case AAVS_UNABLE_CREATE_TRANSACTION:
            case  TOO_MANY_FAIL_ATTEMPT:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                operationResults.setValue(apiResult);
                break;
            case NO_REWARDS_RECORD:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                operationResults.setValue(apiResult);
                break;
            case REWARDS_ALREADY_ACTIVATED:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                operationResults.setValue(apiResult);
                break;
            case PASS_RECORD_NOT_FOUND:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                operationResults.setValue(apiResult);
                break;
            case PASS_SSP_BLOCK_ENCODE:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                operationResults.setValue(apiResult);
                break;
            case INPUT_INCORRECT:
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                operationResults.setValue(apiResult);
                break;
            case BAD_TAP:
                AppLog.info("transcieve" + " real bad tap");
                // The flag is cleared before onTapSuccess, but apiResult's success field keeps the
                // value it was given before the switch.
                if (getOperationType() == OperationType.AAVS || getOperationType() == OperationType.REWARDS) {
                    twistedToR47 = false;
                }
                if (!onTapSuccess(message, status)) {
                    resetHandler();
                    showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                    reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                    operationResults.setValue(apiResult);
                }
                break;
            // Every other code, including BRUTE_FORCE and WRITE_CARD_NETWORK_EXCEPTION, is
            // finalised the generic way.
            default:
                AppLog.info("unsuccessfulCardOperationResultHandling other case");
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                operationResults.setValue(apiResult);
                break;
        }
    }


    /**
     * Status defaults to RXX and becomes R47, setting twistedToR47, when cardId equals the pending
     * operation's card number. Every branch except SSLPeerUnverifiedException first calls
     * onTapSuccess with lastRequestKey and that status. Only when it returns false does the branch
     * disable polling, finalise and post.
     */
    public void handleException(Throwable badTapException) {
        AppLog.info("transcieve" + " fake bad tap" + badTapException);
        ApiResult apiResult = new ApiResult();
        AppLog.info("transcieve" + " fake bad tap next" + "=========" + twistedToR47 + " " + cardInfo + " " + cardId);
        String status = "RXX";
        if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getCardNo()) && cardId.equals(cardInfo.getCardNo())) {
            status = "R47";
            twistedToR47 = true;
        }
        apiResult.setSuccess(twistedToR47);
        // SocketTimeoutException and SSLPeerUnverifiedException are both IOException subclasses.
        // They must be tested before the IOException branch, or they would be reported as
        // IO_EXCEPTION.
        if (badTapException instanceof SocketTimeoutException) {
            if (!onTapSuccess(lastRequestKey, status)) {
                pollingState.setEnabled(false);
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                apiResult.setStatus(CardOperationResult.ResultCode.SOCKET_TIMEOUT_EXCEPTION);
                operationResults.setValue(apiResult);
            }
        } else if (badTapException instanceof SSLPeerUnverifiedException) {
            pollingState.setEnabled(false);
            resetHandler();
            showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
            apiResult.setStatus(CardOperationResult.ResultCode.SSL_PEER_UNVERIFIED_EXCEPTION);
            operationResults.setValue(apiResult);
        } else if (badTapException instanceof CardOperationException) {
            if (!onTapSuccess(lastRequestKey, status)) {
                pollingState.setEnabled(false);
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                apiResult.setStatus(CardOperationResult.ResultCode.CARD_OPERATION_EXCEPTION);
                operationResults.setValue(apiResult);
            }
        } else if (badTapException instanceof IOException) {
            if (!onTapSuccess(lastRequestKey, status)) {
                pollingState.setEnabled(false);
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                apiResult.setStatus(CardOperationResult.ResultCode.IO_EXCEPTION);
                operationResults.setValue(apiResult);
            }
        } else {
            if (!onTapSuccess(lastRequestKey, status)) {
                pollingState.setEnabled(false);
                resetHandler();
                showStatusDialog(ApplicationInitHelper.Companion.getInstance().application, false);
                reportStatusEvent(ApplicationInitHelper.Companion.getInstance().application, applicationType, status);
                apiResult.setStatus(CardOperationResult.ResultCode.IO_EXCEPTION);
                AppLog.info("badTapException" + "============" + apiResult.getStatus() + " " + apiResult.isSuccess());
                operationResults.setValue(apiResult);
            }
        }
    }

    /**
     * Must be called before results arrive. With a null type, every payment-type and AAVS/REWARDS
     * check is false, so results take only the generic paths.
     */
    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

}
