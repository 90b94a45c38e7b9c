/*
 * Dispatches each ApiResult it observes to exactly one method of a tap callback, chosen by the
 * result's status. mainCallback is required and takes the general statuses, while passCallback,
 * rewardsCallback and aavsCallback take statuses tied to their area when set. Where an optional
 * callback is null, its statuses fall back to mainCallback.onStatusPending with the error code and
 * message, the same call the default branch makes for any status not listed.
 */
package com.brabeto.octopusframework.cardenquiry;

import androidx.lifecycle.Observer;

import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.brabeto.octopusframework.cardenquiry.TapCardViewModel.BadTapCallback;
import com.brabeto.octopusframework.cardenquiry.TapCardViewModel.TapEventCallback;
import com.brabeto.octopusframework.cardenquiry.TapCardViewModel.TapResultCallback;
import com.brabeto.octopusframework.cardenquiry.TapCardViewModel.TapViewCallback;
import com.brabeto.octopusframework.cardenquiry.TapCardViewModel.TimeoutCallback;
import com.brabeto.octopusframework.operation.ApiResult;

public class CardOperationObserver implements Observer<ApiResult> {
    private TapViewCallback mainCallback;
    /**
     * Set only by the two-argument constructor. For PASS_SSP_BLOCK_ENCODE and
     * PASS_RECORD_NOT_FOUND it is cast to TapResultCallback, so a pass callback that does not also
     * implement that interface throws ClassCastException there.
     */
    private TapEventCallback passCallback;
    private BadTapCallback rewardsCallback;
    private TimeoutCallback aavsCallback;

    public CardOperationObserver(TapViewCallback mainCallback, TapEventCallback passCallback) {
        this.mainCallback = mainCallback;
        this.passCallback = passCallback;
    }

    /**
     * With no pass callback, every pass-specific status, including TIMEOUT and UNCONFIRMABLE, ends
     * in mainCallback.onStatusPending.
     */
    public CardOperationObserver(TapViewCallback mainCallback) {
        this.mainCallback = mainCallback;
    }

    @Override
    public void onChanged(ApiResult res) {
        // res must be non-null, and a null status also throws NullPointerException, because a
        // switch over an enum dereferences its value.
        switch (res.getStatus()) {
            case WRITE_CARD_NETWORK_EXCEPTION:
                if (passCallback != null) {
                    passCallback.onTapSuccess(res.getErrorCode(), res.getMessage());
                } else {
                    mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            // Forwards isSuccess and the error code only; the message is dropped for this status.
            case COUNT_DOWN_TIMEOUT:
                mainCallback.onPollingChangedMessage(res.isSuccess(), res.getErrorCode());
                break;
            case NO_AAVS_RECORD:
                if (this.aavsCallback != null) {
                    this.aavsCallback.onTimeoutFail(res.getErrorCode(), res.getMessage());
                } else {
                    this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            // All four statuses share the AAVS retry path, so the receiver can tell them apart
            // only by the error code and message.
            case AAVS_NO_UPDATE_REQUIRED:
            case AAVS_UPDATE_FAILED:
            case AAVS_UNABLE_CREATE_TRANSACTION:
            case TOO_MANY_FAIL_ATTEMPT:
                if (this.aavsCallback != null) {
                    this.aavsCallback.onTimeoutRetry(res.getErrorCode(), res.getMessage());
                } else {
                    this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            // Both this status and SUCCESS pass the raw data object, but to different mainCallback
            // methods, so a receiver can tell the two apart.
            case ALREADY_SUCCESS_BY_OEPAY:
                this.mainCallback.onCardResult(res.getData());
                break;
            case SUCCESS:
                this.mainCallback.onCardSuccess(res.getData());
                break;
            case BAD_TAP:
                this.mainCallback.onPollingChangedDetails(res.isSuccess(), res.getErrorCode(), res.getMessage());
                break;
            case NO_REWARDS_RECORD:
                if (this.rewardsCallback != null) {
                    this.rewardsCallback.onBadTapRetry(res.getErrorCode(), res.getMessage());
                } else {
                    this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            case REWARDS_ALREADY_ACTIVATED:
                if (this.rewardsCallback != null) {
                    this.rewardsCallback.onBadTapFail(res.getErrorCode(), res.getMessage());
                } else {
                    this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            // getData must hold a CardOperationResult here, since it is cast and getLocalizedName
            // is called on it; null data throws NullPointerException.
            case PASS_SSP_BLOCK_ENCODE:
                if (this.passCallback != null) {
                    ((TapResultCallback) this.passCallback).onPaymentTap(res.getErrorCode(), res.getMessage(), ((CardOperationResult) res.getData()).getLocalizedName());
                } else {
                    this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            case PASS_RECORD_NOT_FOUND:
                if (this.passCallback != null) {
                    ((TapResultCallback) this.passCallback).onPaymentError(res.getErrorCode(), res.getMessage());
                } else {
                    this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            case NOT_REGISTERED:
                this.mainCallback.onCardResultDetails(res.getData(), res.getErrorCode(), res.getMessage());
                break;
            case REGISTRATION_IN_PROGRESS:
                if (this.passCallback != null) {
                    this.passCallback.onCardOperationFailure(res.getErrorCode(), res.getMessage());
                } else {
                    this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            case REGISTRATION_REMOVED:
                if (this.passCallback != null) {
                    this.passCallback.onCardOperationFailed(res.getErrorCode(), res.getMessage());
                } else {
                    this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            // From here through UPDATE, each status goes to mainCallback whatever optional
            // callbacks are set.
            case INPUT_INCORRECT:
                this.mainCallback.onStatusFailed(res.getErrorCode(), res.getMessage());
                break;
            case ENQUIRY_TOKEN_INVALID:
                this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                break;
            // SOCKET_TIMEOUT_EXCEPTION, IO_EXCEPTION and CARD_OPERATION_EXCEPTION forward only
            // isSuccess, and SSL_PEER_UNVERIFIED_EXCEPTION forwards nothing, so the error code and
            // message are not passed on for these.
            case SOCKET_TIMEOUT_EXCEPTION:
                this.mainCallback.onPollingChanged(res.isSuccess());
                break;
            case SSL_PEER_UNVERIFIED_EXCEPTION:
                this.mainCallback.onTapStart();
                break;
            case IO_EXCEPTION:
                this.mainCallback.onRetryChanged(res.isSuccess());
                break;
            case CARD_OPERATION_EXCEPTION:
                this.mainCallback.onRetryStatusChanged(res.isSuccess());
                break;
            case UPDATE:
                this.mainCallback.onStatusReceived(res.getErrorCode(), res.getMessage());
                break;
            // Only this status forwards getDescription as well as the code and message.
            case INCOMPLETE:
                if (passCallback != null) {
                    passCallback.onTapSuccessDetails(res.getErrorCode(), res.getMessage(), res.getDescription());
                } else {
                    this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            case TIMEOUT:
            case UNCONFIRMABLE:
                // With a pass callback set, getMessage must be non-null because equals is called
                // on it, and non-null data must be a CardOperationResult. For message R51 with
                // data whose state is CANCELED, the result goes to onCardError; R51 with any other
                // state, or any other message, goes to onTapError.
                if (passCallback != null) {
                    // An R51 answer for an operation that was cancelled goes to the main callback
                    if (res.getMessage().equals("R51") && res.getData() != null && ((CardOperationResult) res.getData()).getState() == CardOperationResult.CompletionStatus.CANCELED) {
                        this.mainCallback.onCardError(res.getData());
                    } else {
                        passCallback.onTapError(res.getErrorCode(), res.getMessage());
                    }
                } else {
                    this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                }
                break;
            // Every status without its own case lands here as a pending state with its code and
            // message.
            default:
                this.mainCallback.onStatusPending(res.getErrorCode(), res.getMessage());
                break;
        }
    }
}
