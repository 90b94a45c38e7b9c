/*
 * Handles a status map keyed by transaction id by taking the current transaction's entry and
 * storing it as the secondary card. A SUCCESS entry is handed to onCardOperationInfo and a RETRY
 * entry leaves everything as it is. Any other status, a missing entry or a null map calls
 * bindObservers again.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import com.brabeto.cardoperation.payment.result.EnquiryStatus;
import com.brabeto.octopusframework.operation.CardOperationInfo;

import java.util.HashMap;

public final class PaymentResultObserver implements Observer<HashMap<String, CardOperationInfo>> {
    final TapCardFragment fragment;

    PaymentResultObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(HashMap<String, CardOperationInfo> result) {
        fragment.getAccountId();
        if (result != null) {
            CardOperationInfo operation = result.get(fragment.getTapCardViewModel().getTransactionId());
            // The entry is stored even when it is null, so the secondary card always reflects this
            // emission rather than an earlier one.
            fragment.getTapCardViewModel().setSecondaryCard(operation);
            if (fragment.getTapCardViewModel().getSecondaryCard() != null) {
                CardOperationInfo secondaryCard = fragment.getTapCardViewModel().getSecondaryCard();
                if (secondaryCard.getStatus() == EnquiryStatus.SUCCESS) {
                    TapCardFragment tapCardFragment = fragment;
                    CardOperationInfo secondaryCard2 = tapCardFragment.getTapCardViewModel().getSecondaryCard();
                    tapCardFragment.onCardOperationInfo(secondaryCard2);
                } else {
                    CardOperationInfo secondaryCard3 = fragment.getTapCardViewModel().getSecondaryCard();
                    // RETRY keeps the current state; any other status re-binds
                    if (secondaryCard3.getStatus() != EnquiryStatus.RETRY) {
                        fragment.bindObservers();
                    }
                }
            } else {
                // A missing entry here and a null map below both re-bind in the same way as a
                // non-RETRY status.
                fragment.bindObservers();
            }
        } else {
            fragment.bindObservers();
        }
    }
}
