/*
 * Receives the prepared card operation, logs the ready helper's state, hands the result to the
 * execute helper and then notifies the fragment through onOperationResponseHook.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import com.brabeto.cardoperation.payment.result.CardOperationResult;

import octopus.card.util.AppLog;

public final class ReadyCardOperationObserver implements Observer<CardOperationResult> {
    final TapCardFragment fragment;

    ReadyCardOperationObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(CardOperationResult result) {
        AppLog.info("TapCardFragment trigger recreate readyCardOperation success" + fragment.getReadyCardOperationHelper().getState());
        // The execute helper is updated even with null; in that case only the hook call is
        // skipped.
        fragment.getExecuteCardOperationHelper().setOperation(result);
        if (result != null) {
            fragment.onOperationResponseHook(result);
        }
    }
}
