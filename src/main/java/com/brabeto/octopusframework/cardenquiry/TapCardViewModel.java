/*
 * Base view model for a card-tap screen that tracks polling, retries and timeouts around each card
 * read. onNewIntent takes a detected card only while the shared CardOperationDetector allows
 * polling; it switches polling off, cancels any pending timeout and posts the adapter to
 * executeCardLiveData. onTapSuccess then decides whether to reconnect and rerun the same tag, or
 * to reopen polling and schedule a BadTapTimeoutTask that calls onTimeout after three seconds if
 * no new card arrives. counter and firstTapTime measure a tapping session until reportStatusEvent
 * sends it to analytics and resets them.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import androidx.lifecycle.ViewModel;

import app.device.CardOperationDetector;
import app.device.UsbDevice;
import octopus.card.util.AppLog;
import octopus.card.util.PrefsHelper;
import c.l.factory.ReaderFactory;
import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.cardoperation.payment.result.LocalizedName;
import com.brabeto.octopusframework.util.SoundUtil;
import com.brabeto.octopusframework.util.CalnenixCollector;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

public abstract class TapCardViewModel extends ViewModel {

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Creates a Handler bound to the calling thread's Looper, so it must be called from a thread
     * that has one; the previous handler and task are overwritten, so cancelTimeout can remove
     * only the latest task.
     */
    protected void scheduleTimeout(String reference, String responseCode) {
        handler = new Handler();
        timeoutTask = new BadTapTimeoutTask(this, reference, responseCode);
        // Uses a 3000 ms delay; a card detected by onNewIntent before then cancels the task.
        handler.postDelayed(timeoutTask, 3000);
    }



    /**
     * Plays feedback through SoundUtil only when dialogs were enabled in initNFCShim and
     * PreferenceStore reports a first launch; otherwise it does nothing.
     */
    protected void showStatusDialog(Context context, boolean volking, Integer amount) {
        if (dialogEnabled && PreferenceStore.getInstance().isFirstLaunch(context)) {
            SoundUtil.createPlayer(context, volking, amount);
        }
    }

    protected void showStatusDialog(Context context, boolean pending) {
        if (dialogEnabled && PreferenceStore.getInstance().isFirstLaunch(context)) {
            SoundUtil.createPlayer(context, pending, null);
        }
    }

    /**
     * The event label joins errorMessage and the status code, so "Card error" and "RXX" give "Card
     * errorRXX"; the last field appends the stored SSL peer exception flag after a bar, as in
     * "RXX|false".
     */
    protected void reportStatusEvent(Context context, CardOpService.ApplicationType applicationType, String error) {
        AppLog.info("transcieve dismissDialogWhenTimeout44=" + this.analytics+" status="+error+" counter="+counter);

        long timeElapsed = System.currentTimeMillis() - firstTapTime;
        CalnenixCollector.trackEvent(context,
                this.analytics,
                getOrderId(),
                getErrorMessage() + error,
                CalnenixCollector.EventType.event,
                applicationType,
                error+"|"+PrefsHelper.getBoolean2(ApplicationInitHelper.Companion.getInstance().application, "SP_OCAP", "SP_SSL_PEER_EXCEPTION", false));

        // Clearing both ends the session, so the next onNewIntent sees counter 0 and records a
        // fresh firstTapTime.
        counter=0;
        firstTapTime=0;
    }

    /**
     * In these callback interfaces, ViewModel is a type parameter that shadows the androidx class
     * name; it is not that class.
     */
    public interface BadTapCallback<ViewModel> {
        void onBadTapRetry(String reference, String responseCode);
        void onBadTapFail(String reference, String responseCode);
    }

    public interface TimeoutCallback<ViewModel> {
        void onTimeoutRetry(String reference, String responseCode);
        void onTimeoutFail(String reference, String responseCode);
    }

    public void setPollingState(CardOperationDetector pollingState) {
        this.pollingState = pollingState;
    }

    public void setAnalytics(CalnenixDataCollector analytics) {
        this.analytics = analytics;
    }

    public interface TapEventCallback<ViewModel> {
        void onTapSuccess(String reference, String responseCode);
        void onTapSuccessDetails(String reference, String responseCode, String totalAmount);
        void onTapError(String reference, String responseCode);
        void onCardOperationFailed(String reference, String responseCode);
        void onCardOperationFailure(String reference, String responseCode);
    }

    public interface TapResultCallback<ViewModel> extends TapEventCallback<ViewModel> {
        void onPaymentTap(String reference, String responseCode, LocalizedName originalMerchantName);

        void onPaymentError(String errorMessage, String errorCode);
    }

    public interface TapViewCallback<ViewModel> {
        void onTapStart();
        void onCardResult(ViewModel required);
        void onCardResultDetails(ViewModel required, String totalAmount, String rewardCount);
        void onPollingChanged(boolean status);
        void onPollingChangedMessage(boolean status, String message);
        void onPollingChangedDetails(boolean status, String millis, String note);
        void onCardError(ViewModel status);
        void onRetryChanged(boolean status);
        void onRetryStatusChanged(boolean status);
        void onCardSuccess(ViewModel status);
        void onDialogChanged(boolean status);
        void onStatusFailed(String millis, String status);
        void onStatusPending(String millis, String status);
        void onStatusReceived(String millis, String status);
    }
    public CardOperationDetector getPollingState() {
        return pollingState;
    }

    protected String orderId;
    protected boolean retryEnabled;
    /**
     * Starts true so the first tap records badTapStartTime; onTapSuccess sets it to false during
     * retries to keep that start time, and resetHandler sets it back.
     */
    protected boolean hasTimeout = true;
    protected boolean dialogEnabled;
    protected long badTapStartTime;
    protected CardOperationDetector pollingState;
    protected UsbDevice nfcTag;
    /**
     * Counts reconnect attempts for the current tag; it is reset to 0 by each new card and by each
     * fallback to polling.
     */
    protected int retryCount;
    protected int maxRetries;
    protected CardOpService.ApplicationType applicationType;
    protected Handler handler;


    protected Runnable timeoutTask;
    /**
     * Taps plus retries since the last reportStatusEvent.
     */
    protected int counter;
    /**
     * Static, so every instance shares the 10000 ms retry window.
     */
    protected static int timeoutMillis = 10000;

    protected CalnenixDataCollector analytics;
    protected long firstTapTime;
    /**
     * While pause has set this, onTapSuccess skips retries and goes straight back to polling with
     * a timeout.
     */
    private boolean paused;

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    private MediaPlayer mediaPlayer;
    protected String errorMessage;


    /**
     * Does nothing when no timeout was scheduled; any exception from removeCallbacks is ignored.
     */
    private void cancelTimeout() {
      if(this.handler != null && this.timeoutTask != null) {
        try {
          handler.removeCallbacks(timeoutTask);
        }catch (Exception exc){

        }
      }
    }
    protected void resetHandler(){
      AppLog.info("transcieve resetHandler");
      // Lets the next detected card restart the bad-tap clock.
      hasTimeout = true;
      cancelTimeout();
    }
    private SingleLiveEvent<UsbDevice> executeCardLiveData = new SingleLiveEvent<>();


    protected abstract void onTimeout(String text);
    /**
     * Must run before onNewIntent, which reads applicationType; the timeout flag becomes
     * retryEnabled, and the dialog flag gates the feedback sounds.
     */
    public void initNFCShim(CardOpService.ApplicationType applicationType, boolean timeout, boolean dialog){
        this.applicationType = applicationType;
        this.retryEnabled = timeout;
        this.dialogEnabled = dialog;
        mediaPlayer=new MediaPlayer();

    }
    public void setErrorMessage(String message){
        errorMessage = message;
    }

    public String getErrorMessage(){
        return errorMessage;
    }
    public SingleLiveEvent<UsbDevice> getExecuteCardLiveData() {
        return executeCardLiveData;
    }
    public String getOrderId() {
        return orderId;
    }
    /**
     * Handles a newly detected card while polling is allowed.
     */
    public void onNewIntent(Context context, Object intentObj){
        // setPollingState must have been called first, because pollingState is read without a null
        // check.
        AppLog.info("TapCardFragment onNewIntent check AllowPolling="+ this.pollingState.isAllowPolling());
        if(this.pollingState.isAllowPolling()) {
            // Polling is switched off at once, so a second detection during this operation is
            // ignored until something re-enables it.
            this.pollingState.setAllowPolling(false);
            AppLog.info("TapCardFragment onNewIntent finish checking inside");
            this.cancelTimeout();
            UsbDevice tag = ReaderFactory.createAdapter(context, intentObj,
                 this.applicationType);
            AppLog.info("onNewintent allowPolling" + this.applicationType.getReaderType());
            this.nfcTag = tag;
            AppLog.info("fund transfer updateExecuteCardOperation=");
            // A reader's detector finds the card on its own thread (the MF67's polling thread).
            executeCardLiveData.postValue(this.nfcTag);
            retryCount = 0;
            // A counter of 0 marks a new session, so the session's start time is taken from this
            // tap.
            if (counter == 0) {
                firstTapTime = System.currentTimeMillis();
            }
            counter++;
            // Only a fresh tap while hasTimeout is true restarts the 10-second window; retries
            // leave hasTimeout false.
            if (this.hasTimeout) {
                AppLog.info("badtap into hasTimeout");
                badTapStartTime = System.currentTimeMillis();
            }
        }

    }


    /**
     * Attempt a retry.
     * This function returns true if retried, otherwise false.
     * False means that execution should continue until failure or success callback.
     * @return the value indicating that the request is retried
     */
    protected boolean onTapSuccess(String reference, String responseCode) {
        AppLog.info("badtap 10 sec timeout= " + (System.currentTimeMillis() - badTapStartTime));
        AppLog.info("badtap 10 sec timeout= " + retryEnabled);

        if (paused) {
            this.pollingState.setAllowPolling(true);
            retryCount = 0;
            scheduleTimeout(reference, responseCode);
            return true;
        } else if (retryEnabled) {
            long timeElapsed = System.currentTimeMillis() - badTapStartTime;
            if (timeElapsed < (long) timeoutMillis) {
                AppLog.info("transcieve R1R2" + retryCount);
                hasTimeout = false;
                if (retryCount <= 3) {
                    try {
                        // The tag is closed and reopened before the same adapter is executed
                        // again; if either call throws, the method falls back to polling.
                        nfcTag.close();
                        nfcTag.connect();
                        AppLog.info("transcieve retry11");
                        // Unlike postValue in onNewIntent, setValue must run on the main thread,
                        // so this retry path expects to be called there.
                        executeCardLiveData.setValue(nfcTag);
                        this.pollingState.setAllowPolling(false);
                        retryCount++;
                        counter++;
                        return true;
                    } catch (Exception exc) {
                        AppLog.info("badtap transcieve retry exception");
                        this.pollingState.setAllowPolling(true);
                        retryCount = 0;
                        scheduleTimeout(reference, responseCode);
                        return true;
                    }
                } else {
                    AppLog.info("badtap transcieve recall card Enquiry");
                    this.pollingState.setAllowPolling(true);
                    retryCount = 0;
                    scheduleTimeout(reference, responseCode);
                    return true;
                }
            }
        }

        return false;
    }
}
