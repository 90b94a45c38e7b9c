/*
 * Turns main screen intentions into state changes and one-shot effects for the base store. The
 * state never changes: from Idle, each of the five known intentions leads back to Idle.
 * createEffects maps each intention to exactly one effect of the matching kind, so navigation is
 * carried entirely by effects rather than by state.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.store.BaseStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reduces main screen intentions into state and one-off navigation effects.
 */
public final class MainMviProcessor extends BaseStore<MainMviIntention, MainMviState, MainMviEffect> {

    public MainMviProcessor(MainMviState initialState, CoroutineScope coroutineScope, CompositeLogger logManager) {
        super(initialState, coroutineScope, logManager);
    }

    @Override
    protected MainMviState reduce(MainMviState state, MainMviIntention intention) {
        // Only Idle is handled. Any other state reaching reduce throws
        // NoWhenBranchMatchedException, and so does an intention outside the five listed.
        if (Intrinsics.areEqual(state, MainMviState.Idle.INSTANCE)) {
            MainMviState stateResult;
            if (Intrinsics.areEqual(intention, MainMviIntention.DebugAction.INSTANCE)) {
                // Every branch returns the same Idle singleton, so comparing the old and new state
                // shows no change.
                stateResult = MainMviState.Idle.INSTANCE;
            } else if (Intrinsics.areEqual(intention, MainMviIntention.NavigateToCashier.INSTANCE)) {
                stateResult = MainMviState.Idle.INSTANCE;
            } else if (Intrinsics.areEqual(intention, MainMviIntention.NavigateToOwner.INSTANCE)) {
                stateResult = MainMviState.Idle.INSTANCE;
            } else if (Intrinsics.areEqual(intention, MainMviIntention.NavigateToTaxi.INSTANCE)) {
                stateResult = MainMviState.Idle.INSTANCE;
            } else if (Intrinsics.areEqual(intention, MainMviIntention.NavigateToRegistration.INSTANCE)) {
                stateResult = MainMviState.Idle.INSTANCE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return stateResult;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Ignores both states and decides only from the intention. For example, NavigateToTaxi yields
     * a list holding just MainMviEffect.NavigateToTaxi, while DebugAction yields DebugEffect.
     */
    @Override
    protected List<MainMviEffect> createEffects(MainMviState oldState, MainMviIntention intention, MainMviState newState) {
        MainMviEffect effect;
        // A new list is built on each call, so every caller gets its own one-element list. An
        // unknown intention throws before anything is added.
        List<MainMviEffect> effectList = new ArrayList<>();
        if (Intrinsics.areEqual(intention, MainMviIntention.DebugAction.INSTANCE)) {
            effect = MainMviEffect.DebugEffect.INSTANCE;
        } else if (Intrinsics.areEqual(intention, MainMviIntention.NavigateToCashier.INSTANCE)) {
            effect = MainMviEffect.NavigateToCashier.INSTANCE;
        } else if (Intrinsics.areEqual(intention, MainMviIntention.NavigateToOwner.INSTANCE)) {
            effect = MainMviEffect.NavigateToOwner.INSTANCE;
        } else if (Intrinsics.areEqual(intention, MainMviIntention.NavigateToTaxi.INSTANCE)) {
            effect = MainMviEffect.NavigateToTaxi.INSTANCE;
        } else if (Intrinsics.areEqual(intention, MainMviIntention.NavigateToRegistration.INSTANCE)) {
            effect = MainMviEffect.NavigateToRegistration.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        effectList.add(effect);
        return effectList;
    }
}
