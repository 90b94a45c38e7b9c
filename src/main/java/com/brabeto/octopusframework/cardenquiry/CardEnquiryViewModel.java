/*
 * Starts a card enquiry through the shared CardOpRequester and exposes its outcome as three
 * LiveData streams: card data on success, the Throwable on error, and a boolean state from the NFC
 * worker. The three start variants differ only in the parameter table sent with the enquiry URL:
 * tutorial mode, a session token, or MPOS hmac fields. Each variant builds a fresh status callback
 * and result callback, starts the requester, then attaches the result callback. The started flag
 * lets only one enquiry run at a time, and the result callback clears it on success or error, so
 * any new start call is ignored until then.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Hashtable;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.cardoperation.core.controller.nfc.worker.AsyncNfcWorker;
import com.brabeto.octopusframework.a.ServerConfig;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.util.DeviceUtil;

import app.card.ops.CardOperationManager;
import app.cardop.CardOpRequester;
import com.brabeto.cardoperation.enquiry.pojo.CardData;
import app.device.UsbDevice;

public final class CardEnquiryViewModel extends ViewModel {
    private MutableLiveData<CardData> resultData = new MutableLiveData<>();
    private MutableLiveData<Throwable> errorData = new MutableLiveData<>();
    private MutableLiveData<Boolean> statusData = new MutableLiveData<>();
    /**
     * Set by any start method and cleared only by ResultCallback. A start call made while it is
     * true stores the context and does nothing else.
     */
    private boolean started;
    private Context appContext;

    public final MutableLiveData<CardData> getResultData() {
        return this.resultData;
    }

    public final MutableLiveData<Boolean> getStatusData() {
        return this.statusData;
    }

    public final MutableLiveData<Throwable> getErrorData() {
        return this.errorData;
    }

    public final void start(Context aContext, CardOpService.ApplicationType applicationType, int slot, UsbDevice usbDevice, String omaConfig, String sdkVersion) {
        this.appContext = aContext;
        if (!this.started) {
            this.started = true;

            // Hashtable rejects null keys and values, so omaConfig must be non-null here or put
            // throws NullPointerException.
            Hashtable<String, String> params = new Hashtable<>();
            params.put(PrefKeys.helper.getOmaConfigKey(), omaConfig);
            params.put(PrefKeys.helper.getTutorialKey(), "1");
            params.put(PrefKeys.helper.getEnquiryModeKey(), "TUTORIAL");
            CardEnquiryViewModel.StatusCallback statusCallback = new CardEnquiryViewModel.StatusCallback();
            CardOperationManager manager = CardOperationManager.getInstance();
            CardOpRequester requester = manager.getOcapService();
            requester.start(aContext, applicationType, slot, usbDevice, ServerConfig.helper.getEnquiryUrl(), params, DeviceUtil.getUserAgent(aContext, sdkVersion, slot), PreferenceStore.getInstance().getAppVersion(aContext), statusCallback);
            CardEnquiryViewModel.ResultCallback callback = new CardEnquiryViewModel.ResultCallback();
            requester.setCallback(callback);
        }

    }

    public final void startWithSessionIds(Context aContext, CardOpService.ApplicationType applicationType, int slot, UsbDevice usbDevice, String omaConfig, String sdkVersion, String sessionId, String csrfToken) {
        this.appContext = aContext;
        if (!this.started) {
            this.started = true;

            Hashtable<String, String> params = new Hashtable<>();
            params.put(PrefKeys.helper.getOmaConfigKey(), omaConfig);
            params.put(PrefKeys.helper.getEnquiryModeKey(), "MPOS");
            // sessionId has no null check and so must be non-null. csrfToken is optional and, when
            // given, is stored under the MPOS id key.
            params.put(PrefKeys.helper.getTokenKey(), sessionId);

            if (csrfToken != null) {
                String mposIdParam = params.put(PrefKeys.helper.getMposIdKey(), csrfToken);
            }

            CardEnquiryViewModel.StatusCallback statusCallback = new CardEnquiryViewModel.StatusCallback();
            CardOperationManager manager = CardOperationManager.getInstance();
            CardOpRequester requester = manager.getOcapService();
            requester.start(aContext, applicationType, slot, usbDevice, ServerConfig.helper.getEnquiryUrl(), params, DeviceUtil.getUserAgent(aContext, sdkVersion, slot), PreferenceStore.getInstance().getAppVersion(aContext), statusCallback);
            CardEnquiryViewModel.ResultCallback callback = new CardEnquiryViewModel.ResultCallback();
            requester.setCallback(callback);
        }

    }

    public final void startMpos(Context aContext, CardOpService.ApplicationType applicationType, int slot, UsbDevice usbDevice, String omaConfig, String sdkVersion, String mposId, String mposHmac, String spId, String timeStamp) {
        this.appContext = aContext;
        if (!this.started) {
            this.started = true;

            Hashtable<String, String> params = new Hashtable<>();
            params.put(PrefKeys.helper.getOmaConfigKey(), omaConfig);
            params.put(PrefKeys.helper.getEnquiryModeKey(), "MPOS");
            if (mposId != null) {
                String mposIdParam = params.put(PrefKeys.helper.getMposIdKey(), mposId);
            }

            // mposHmac, spId and timeStamp are put without a check and must be non-null, while
            // mposId is simply skipped when it is null.
            params.put(PrefKeys.helper.getMposHmacKey(), mposHmac);
            params.put(PrefKeys.helper.getSpidKey(), spId);
            params.put(PrefKeys.helper.getTimestampKey(), timeStamp);
            CardEnquiryViewModel.StatusCallback statusCallback = new CardEnquiryViewModel.StatusCallback();
            CardOperationManager manager = CardOperationManager.getInstance();
            CardOpRequester requester = manager.getOcapService();
            requester.start(aContext, applicationType, slot, usbDevice, ServerConfig.helper.getEnquiryUrl(), params, DeviceUtil.getUserAgent(aContext, sdkVersion, slot), PreferenceStore.getInstance().getAppVersion(aContext), statusCallback);
            CardEnquiryViewModel.ResultCallback callback = new CardEnquiryViewModel.ResultCallback();
            requester.setCallback(callback);
        }

    }

    /**
     * These static accessors let the inner callback classes reach the private fields of the
     * enclosing instance.
     */
    public static final void setStarted(CardEnquiryViewModel viewModel, boolean started) {
        viewModel.started = started;
    }

    public static final MutableLiveData getResultData(CardEnquiryViewModel viewModel) {
        return viewModel.resultData;
    }

    public static final MutableLiveData getStatusData(CardEnquiryViewModel viewModel) {
        return viewModel.statusData;
    }

    public static final MutableLiveData getErrorData(CardEnquiryViewModel viewModel) {
        return viewModel.errorData;
    }

    private final class StatusCallback implements AsyncNfcWorker.StateListener {
        @Override
        public void onResult(boolean state) {
            // postValue may be called from any thread, and if several states arrive before
            // delivery, only the latest is delivered. started is left untouched here.
            CardEnquiryViewModel.getStatusData(CardEnquiryViewModel.this).postValue(Boolean.valueOf(state));
        }
    }

    private final class ResultCallback implements CardOpRequester.ResultCallback {
        @Override
        public void onSuccess(CardData data) {
            // Clearing started before publishing lets an observer begin the next enquiry directly
            // from its callback. setValue only works on the main thread, so this callback must run
            // there.
            CardEnquiryViewModel.setStarted(CardEnquiryViewModel.this, false);
            CardEnquiryViewModel.getResultData(CardEnquiryViewModel.this).setValue(data);
        }

        @Override
        public void onError(Throwable errorMsg) {
            // Errors release started the same way, so a retry can be started as soon as the error
            // is observed.
            CardEnquiryViewModel.setStarted(CardEnquiryViewModel.this, false);
            CardEnquiryViewModel.getErrorData(CardEnquiryViewModel.this).setValue(errorMsg);

        }
    }
}
