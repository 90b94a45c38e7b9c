package com.brabeto.oepay.mportal.card.tutorial;

import androidx.lifecycle.T;
import androidx.lifecycle.V;
import androidx.lifecycle.la;

import com.brabeto.oepay.mportal.extensions.EnumExtensionsKt;
import com.brabeto.oepay.mportal.cardtap.state.CardReadState;
import com.brabeto.oepay.mportal.locale.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Fa;
import kotlinx.coroutines.h_2;
import kotlinx.coroutines.ja;
import kotlinx.coroutines.ya;

/**
 * Tracks five card-read cells that move IDLING to WAITING to COMPLETED, plus a pooling status.
 */
public final class CardPoolingViewModel extends la {
    private Fa countdownJob;

    private final List<V<CardReadState>> cells = new ArrayList();
    private final V<Boolean> queueFull = new V<>();
    private int position;
    private final V<Boolean> countdownRunning = new V<>();
    private final T<PoolingStatus> status = new T<>();

    /**
     * position counts bad-position reports, and neither it nor the status changes while the status
     * is WITHDRAW.
     */
    public final void onBadPosition() {
        if (status.a() != PoolingStatus.WITHDRAW) {
            position++;
            status.a(PoolingStatus.BAD_POSITION);
        }
    }

    /**
     * A WITHDRAW status is kept; any other status becomes POLLING.
     */
    public final void onPolling() {
        if (status.a()    != PoolingStatus.WITHDRAW) {
            status.a(PoolingStatus.POLLING);
        }
    }

    public final int countCompleted() {
        int count = 0;
        for (Object element : cells) {
            if (((V) element).a() == CardReadState.COMPLETED) {
                // The negative check only trips past Integer.MAX_VALUE matches, which five cells
                // cannot reach.
                if (++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    /**
     * Precondition: exactly one WAITING cell, otherwise IllegalStateException.
     */
    private final void completeWaitingCell() {
        int count = 0;
        for (Object element : cells) {
            if (((V) element).a() == CardReadState.WAITING) {
                if (++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (!(count == 1)) {
            throw new IllegalStateException("Should be exactly only  1 cell in WAITING state.");
        }
        Iterator<V<CardReadState>> iterator = cells.iterator();
        while (iterator.hasNext()) {
            V<CardReadState> cell = iterator.next();
            CardReadState state = cell.a();
            CardReadState cardReadState = CardReadState.WAITING;
            if (state == cardReadState) {
                cell.b(CardReadState.COMPLETED);
                return;
            }
        }
        // Unreachable once the count check has passed.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // Moves the first idle cell to WAITING, or flags the queue as full when none is left.
    private final void startWaitingCell() {
        V<CardReadState> cell = null;
        Iterator<V<CardReadState>> iterator = cells.iterator();
        while (iterator.hasNext()) {
            V<CardReadState> candidate = iterator.next();
            if (candidate.a() == CardReadState.IDLING) {
                cell = candidate;
                break;
            }
        }

        if (cell == null) {
            queueFull.b(true);
        } else {
            cell.b(CardReadState.WAITING);
        }
    }

    /**
     * Completing first matters: startWaitingCell only looks at IDLING cells, so starting first
     * would leave two WAITING cells and the next call would throw.
     */
    public final void advanceQueue() {
        completeWaitingCell();
        startWaitingCell();
    }

    public final void startCountdown() {
        V<Boolean> countdown = countdownRunning;
        countdown.b(true);

        // Any earlier job is handed on before the field is overwritten; the log prints kotlin.Unit
        // when one existed and null when none did.
        Fa previousJob = this.countdownJob;
        Unit cancelled;
        if (previousJob != null) {
            Fa.a_2.a(previousJob, null, 1, null);
            cancelled = Unit.INSTANCE;
        } else {
            cancelled = null;
        }

        Logger2.logDebug("[CardPooling] A previous countdown job is cancelled? " + cancelled);

        this.countdownJob = h_2.b(ya.a, ja.a(), null, new RequestRepollingCoroutine(this, null), 2, null);

        Fa job = this.countdownJob;
        if (job != null) {
            job.start();
        }
    }

    /**
     * Takes the first cell that is WAITING or IDLING, so an existing WAITING cell ahead of any
     * IDLING one is reused. With all cells COMPLETED nothing changes and, unlike startWaitingCell,
     * queueFull is left alone.
     */
    public final void assignWaitingCell() {
        V<CardReadState> cell = null;
        Iterator<V<CardReadState>> iterator = cells.iterator();
        while (iterator.hasNext()) {
            V<CardReadState> candidate = iterator.next();
            if (EnumExtensionsKt.contains(candidate.a(), new CardReadState[]{CardReadState.WAITING, CardReadState.IDLING})) {
                cell = candidate;
                break;
            }
        }

        if (cell != null) {
            cell.b(CardReadState.WAITING);
        }
    }

    public final V<Boolean> getQueueFull() {
        return queueFull;
    }

    public final int getPosition() {
        return position;
    }

    public final V<Boolean> getCountdownRunning() {
        return countdownRunning;
    }

    public enum PoolingStatus {
        POLLING,
        BAD_POSITION,
        WITHDRAW,
        ALL_DONE,
        EMPTY
    }

    public final T<PoolingStatus> getStatus() {
        return status;
    }

    public final List<V<CardReadState>> getCells() {
        return cells;
    }

    public CardPoolingViewModel() {
        // Five cells to match the "< 5" threshold in StatusObserver, which decides between
        // WITHDRAW and ALL_DONE.
        status.b(PoolingStatus.EMPTY);

        for (int i = 0; i < 5; i++) {
            V<CardReadState> cell = new V<>();
            cell.b(CardReadState.IDLING);
            cells.add(cell);
        }
        queueFull.b(false);
        status.a(this.countdownRunning, new StatusObserver(this));
    }
}
