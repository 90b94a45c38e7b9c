/*
 * Starts one card payment operation on the shared card engine and turns its callbacks into
 * LiveData for the tap-card screen. executeCardOperation builds the request parameters and starts
 * the operation with a reader-state listener. It then registers a completion callback. Both the
 * success path and the error path clear status and post their values with postValue.
 */
package com.brabeto.octopusframework.helper;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.cardoperation.core.controller.nfc.worker.AsyncNfcWorker;
import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.brabeto.octopusframework.a.ServerConfig;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.cardenquiry.PreferenceStore;
import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent;
import com.brabeto.octopusframework.util.DeviceUtil;

import java.util.Hashtable;

import app.device.UsbDevice;
import octopus.card.util.AppLog;

/**
 * Runs the card operation of the tap-card screen on the card engine, as CardRegistrationViewModel
 * runs a registration: executeCardLiveData follows the reader (true while the card is being
 * worked on), cardOperationResult carries the outcome, messageLiveData a failure, and pollingState
 * tells that the operation has ended either way. status is true while an operation runs.
 */
public class CardOperationManager extends ViewModel {

    private final MutableLiveData<Boolean> executeCardLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<CardOperationResult> cardOperationResult = new SingleLiveEvent<>();
    private final SingleLiveEvent<Throwable> messageLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> pollingState = new SingleLiveEvent<>();
    private boolean status;

    public MutableLiveData<Boolean> getExecuteCardLiveData() {
        return executeCardLiveData;
    }

    public SingleLiveEvent<CardOperationResult> getCardOperationResult() {
        return cardOperationResult;
    }

    public SingleLiveEvent<Throwable> getMessageLiveData() {
        return messageLiveData;
    }

    public SingleLiveEvent<Boolean> getPollingState() {
        return pollingState;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * A call while an operation is running is ignored. The token, ticket (merchant reference),
     * OMA config and MPOS id (customer id) go to the card server as the operation's inputs.
     */
    public void executeCardOperation(Activity activity, CardOpService.ApplicationType applicationType, int oosType,
                                     UsbDevice usbDevice, String token, String merchantRef, String omaConfig,
                                     String sdkVersion, String customerId) {
        if (status) {
            return;
        }
        // Set before any work, so a second call made during the setup below also returns early.
        status = true;
        Hashtable<String, String> params = new Hashtable<>();
        // Hashtable rejects null values, so token and omaConfig must not be null here. The two
        // optional values are guarded and left out when null or empty.
        params.put(PrefKeys.getTokenKey(), token);
        if (!TextUtils.isEmpty(merchantRef)) {
            params.put(PrefKeys.getTicketKey(), merchantRef);
        }
        params.put(PrefKeys.getOmaConfigKey(), omaConfig);
        if (!TextUtils.isEmpty(customerId)) {
            params.put(PrefKeys.getMposIdKey(), customerId);
        }
        AppLog.info("executeCardOperation token=" + token);
        // Fully qualified because this class has the same simple name, CardOperationManager. The
        // engine's payment service comes from that singleton.
        CardUtil cardUtil = app.card.ops.CardOperationManager.getInstance().getPaymentService();
        // The deduct URL, the user agent and the app version are read at call time. The listener
        // forwards each reader-state change.
        cardUtil.startCardOperation(activity, applicationType, oosType, usbDevice, ServerConfig.getDeductUrl(), params,
                DeviceUtil.getUserAgent(activity, sdkVersion, oosType),
                PreferenceStore.getInstance().getAppVersion(activity),
                new AsyncNfcWorker.StateListener() {
                    @Override
                    public void onResult(boolean state) {
                        // postValue hands the value to the main thread. If several values arrive
                        // before it runs, observers see only the latest.
                        executeCardLiveData.postValue(state);
                    }
                });
        // The completion callback is registered only after startCardOperation has returned.
        cardUtil.getCardOperationResult(new CardUtil.Callback() {
            @Override
            public void onSuccess(CardOperationResult result) {
                // status is cleared before posting, so a new executeCardOperation is accepted as
                // soon as this runs. pollingState carries true here and false in onError, so one
                // observer can tell success from failure.
                status = false;
                pollingState.postValue(true);
                cardOperationResult.postValue(result);
            }

            @Override
            public void onError(Throwable t) {
                status = false;
                pollingState.postValue(false);
                messageLiveData.postValue(t);
            }
        });
    }
}
