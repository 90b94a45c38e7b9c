/*
 * Tracks a five-slot card-reading queue and a pooling status for a UI. Each cell is a LiveData
 * state that starts as IDLING. advanceQueue completes the one WAITING cell and then promotes the
 * first IDLING cell, raising queueFull when none is left. status is a MediatorLiveData recomputed
 * by StatusObserver whenever countdownRunning changes. onBadPosition and onPolling also post to
 * status, but ignore calls once status is WITHDRAW. startCountdown raises countdownRunning and
 * replaces any earlier countdown job.
 */
package com.brabeto.oepay.mportal.card.tutorial;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.oepay.mportal.extensions.EnumExtensionsKt;
import com.brabeto.oepay.mportal.cardtap.state.CardReadState;
import com.brabeto.oepay.mportal.locale.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class CardPoolingViewModel extends ViewModel {
    /**
     * Holds the latest launched job so the next startCountdown can cancel it.
     */
    private Job countdownJob;

    private final List<MutableLiveData<CardReadState>> cells = new ArrayList();
    private final MutableLiveData<Boolean> queueFull = new MutableLiveData<>();
    /**
     * Counts bad-position reports made while status was not WITHDRAW.
     */
    private int position;
    private final MutableLiveData<Boolean> countdownRunning = new MutableLiveData<>();
    private final MediatorLiveData<PoolingStatus> status = new MediatorLiveData<>();

    /**
     * postValue applies the value later on the main thread, so getValue called right after still
     * returns the previous status.
     */
    public final void onBadPosition() {
        if (status.getValue() != PoolingStatus.WITHDRAW) {
            position++;
            status.postValue(PoolingStatus.BAD_POSITION);
        }
    }

    public final void onPolling() {
        if (status.getValue()    != PoolingStatus.WITHDRAW) {
            status.postValue(PoolingStatus.POLLING);
        }
    }

    /**
     * Result ranges from 0 to the number of cells, which is five.
     */
    public final int countCompleted() {
        int count = 0;
        for (Object element : cells) {
            if (((MutableLiveData) element).getValue() == CardReadState.COMPLETED) {
                if (++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    /**
     * Requires exactly one WAITING cell and turns it COMPLETED. With none, for example before
     * assignWaitingCell has run, it throws IllegalStateException. setValue means this must run on
     * the main thread.
     */
    private final void completeWaitingCell() {
        int count = 0;
        for (Object element : cells) {
            if (((MutableLiveData) element).getValue() == CardReadState.WAITING) {
                if (++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (!(count == 1)) {
            throw new IllegalStateException("Should be exactly only  1 cell in WAITING state.");
        }
        Iterator<MutableLiveData<CardReadState>> iterator = cells.iterator();
        while (iterator.hasNext()) {
            MutableLiveData<CardReadState> cell = iterator.next();
            CardReadState state = cell.getValue();
            CardReadState cardReadState = CardReadState.WAITING;
            if (state == cardReadState) {
                cell.setValue(CardReadState.COMPLETED);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // Moves the first idle cell to WAITING, or flags the queue as full when none is left.
    private final void startWaitingCell() {
        MutableLiveData<CardReadState> cell = null;
        Iterator<MutableLiveData<CardReadState>> iterator = cells.iterator();
        while (iterator.hasNext()) {
            MutableLiveData<CardReadState> candidate = iterator.next();
            if (candidate.getValue() == CardReadState.IDLING) {
                cell = candidate;
                break;
            }
        }

        if (cell == null) {
            queueFull.setValue(true);
        } else {
            cell.setValue(CardReadState.WAITING);
        }
    }

    public final void advanceQueue() {
        completeWaitingCell();
        startWaitingCell();
    }

    public final void startCountdown() {
        MutableLiveData<Boolean> countdown = countdownRunning;
        // Setting this on the main thread triggers StatusObserver, which recomputes status right
        // away.
        countdown.setValue(true);

        Job previousJob = this.countdownJob;
        Unit cancelled;
        if (previousJob != null) {
            previousJob.cancel(null);
            cancelled = Unit.INSTANCE;
        } else {
            cancelled = null;
        }

        // Logs the Unit value when an earlier job existed and was cancelled, or null when there
        // was none.
        Logger2.logDebug("[CardPooling] A previous countdown job is cancelled? " + cancelled);

        this.countdownJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new RequestRepollingCoroutine(this));

        Job job = this.countdownJob;
        if (job != null) {
            job.start();
        }
    }

    /**
     * Marks the first cell that the contains check matches against WAITING or IDLING as WAITING.
     * If that cell is already WAITING nothing changes, and if every cell is COMPLETED this does
     * nothing and, unlike startWaitingCell, leaves queueFull alone.
     */
    public final void assignWaitingCell() {
        MutableLiveData<CardReadState> cell = null;
        Iterator<MutableLiveData<CardReadState>> iterator = cells.iterator();
        while (iterator.hasNext()) {
            MutableLiveData<CardReadState> candidate = iterator.next();
            if (EnumExtensionsKt.contains(candidate.getValue(), new CardReadState[]{CardReadState.WAITING, CardReadState.IDLING})) {
                cell = candidate;
                break;
            }
        }

        if (cell != null) {
            cell.setValue(CardReadState.WAITING);
        }
    }

    public final MutableLiveData<Boolean> getQueueFull() {
        return queueFull;
    }

    public final int getPosition() {
        return position;
    }

    public final MutableLiveData<Boolean> getCountdownRunning() {
        return countdownRunning;
    }

    public enum PoolingStatus {
        POLLING,
        BAD_POSITION,
        WITHDRAW,
        ALL_DONE,
        EMPTY
    }

    public final MediatorLiveData<PoolingStatus> getStatus() {
        return status;
    }

    public final List<MutableLiveData<CardReadState>> getCells() {
        return cells;
    }

    public CardPoolingViewModel() {
        status.setValue(PoolingStatus.EMPTY);

        // StatusObserver also checks against five, so change both together.
        for (int i = 0; i < 5; i++) {
            MutableLiveData<CardReadState> cell = new MutableLiveData<>();
            cell.setValue(CardReadState.IDLING);
            cells.add(cell);
        }
        queueFull.setValue(false);
        // StatusObserver runs only once countdownRunning holds a value and status has an active
        // observer.
        status.addSource(this.countdownRunning, new StatusObserver(this));
    }
}
