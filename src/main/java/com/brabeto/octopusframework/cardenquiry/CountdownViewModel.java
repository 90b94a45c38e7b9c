/*
 * Counts down from a total in whole seconds since the start. Remaining time goes to
 * remainingLiveData, and true goes to finishedLiveData at the end. startCountdown posts a
 * CountdownTicker on the handler; the ticker reads and writes the package-private fields directly.
 * stopCountdown cancels the queued tick.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import octopus.card.util.AppLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CountdownViewModel extends ViewModel {

    MutableLiveData<Long> remainingLiveData;
    MutableLiveData<Boolean> finishedLiveData;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view model, so
     * ticks and LiveData updates run on that thread.
     */
    Handler handler = new Handler();
    private Runnable ticker;
    private List<WeakReference<Object>> observers;
    boolean running;
    public long remainingSeconds;
    long startTime;
    long totalCountdown;

    public CountdownViewModel() {
        ticker = new CountdownTicker(this);
        this.observers = new ArrayList<>();
        this.running = false;
        this.remainingLiveData = new MutableLiveData<>();
        this.finishedLiveData = new MutableLiveData<>();
    }

    public void startCountdown(long counterTime) {
        // Ignored while running, so a second call neither restarts the countdown nor changes the
        // total.
        if (!running) {
            running = true;
            finishedLiveData.setValue(Boolean.valueOf(false));
            startTime = System.currentTimeMillis();
            totalCountdown = counterTime;
            AppLog.info("mCounterTime=" + totalCountdown);
            remainingSeconds = totalCountdown;
            AppLog.info("startCounter" + counterTime);
            handler.postDelayed(ticker, 200L);
        }
    }

    public MutableLiveData<Long> getRemainingLiveData() {
        return remainingLiveData;
    }

    public MutableLiveData<Boolean> getFinishedLiveData() {
        return finishedLiveData;
    }

    public void stopCountdown() {
        AppLog.info("stop count oepay");
        if (running) {
            running = false;
            // Removes the queued tick. remainingSeconds and both LiveData objects keep their last
            // values.
            handler.removeCallbacks(ticker);
        }
    }

    public long getRemainingSeconds() {
        return remainingSeconds;
    }
}
