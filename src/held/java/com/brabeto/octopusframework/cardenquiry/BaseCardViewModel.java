/*
 * Shared base for card-operation view models. It keeps the success and inProgress flags and the
 * SingleLiveEvent channels the UI observes, and supplies two inner listeners that feed them. A
 * subclass sets inProgress, starts an operation and hands these listeners to the NFC worker and
 * CardUtil. The listeners then clear inProgress and publish command states, results or errors on
 * the matching event.
 */
package com.brabeto.octopusframework.cardenquiry;

import androidx.lifecycle.ViewModel;

import octopus.card.util.AppLog;
import c.l.card.model.CardData;
import com.brabeto.cardoperation.core.controller.nfc.worker.AsyncNfcWorker;
import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.cardoperation.payment.result.CardOperationResult;

public class BaseCardViewModel extends ViewModel {
    private SingleLiveEvent<CardOperationResult> cardOperationResult = new SingleLiveEvent<>();
    private SingleLiveEvent<CardData> commandResponse = new SingleLiveEvent<>();
    private SingleLiveEvent<Throwable> error = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> commandState = new SingleLiveEvent<>();
    /**
     * Becomes true only when a result with ResultCode.SUCCESS arrives; the listeners never set it
     * back to false, so a true value stays until setSuccess(false) is called.
     */
    private boolean success;
    /**
     * Guards against starting a second operation; both listener paths clear it, so it stays true
     * until the operation ends with a result or an error.
     */
    private boolean inProgress;

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    protected final void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public final SingleLiveEvent<CardOperationResult> getCardOperationResult() {
        return cardOperationResult;
    }

    public final SingleLiveEvent<Boolean> getCommandState() {
        return commandState;
    }

    public final SingleLiveEvent<Throwable> getError() {
        return error;
    }

    public final boolean isSuccess() {
        return success;
    }

    protected final boolean isInProgress() {
        return inProgress;
    }

    protected final class CommandStateListener implements AsyncNfcWorker.StateListener {
        @Override
        public void onResult(boolean result) {
            AppLog.info("commandState=" + result);
            BaseCardViewModel.this.getCommandState().a(result);
        }
    }

    protected final class CardOperationResultListener implements CardUtil.Callback {

        @Override
        public void onSuccess(CardOperationResult cardOperationResponse) {
            AppLog.info("TapCardFragment trigger recreate cardOperationResultResponseListener");
            // Cleared before the result is published, so a handler reacting to the result can
            // start another operation.
            BaseCardViewModel.this.setInProgress(false);
            if (cardOperationResponse.getResult() == CardOperationResult.ResultCode.SUCCESS) {
                BaseCardViewModel.this.setSuccess(true);
            }
            BaseCardViewModel.this.getCardOperationResult().a(cardOperationResponse);
        }

        @Override
        public void onError(Throwable throwable) {
            AppLog.info("TapCardFragment trigger recreate cardOperationResultErrorResponseListener");
            BaseCardViewModel.this.setInProgress(false);
            BaseCardViewModel.this.getError().a(throwable);
        }
    }
}
