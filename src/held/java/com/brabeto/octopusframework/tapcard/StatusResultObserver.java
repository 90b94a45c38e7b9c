/*
 * Checks a status map keyed by transaction id for the current transaction. Only an entry with
 * SUCCESS status marks the payment successful, ends the in-progress state and passes the entry to
 * onCardOperationInfo. A non-success entry, a missing entry and a null map each log a distinct
 * numbered failure line and then call createProgressDialog.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import com.brabeto.cardoperation.payment.result.EnquiryStatus;
import com.brabeto.octopusframework.operation.CardOperationInfo;

import java.util.HashMap;

import octopus.card.util.AppLog;

public final class StatusResultObserver implements Observer<HashMap<String, CardOperationInfo>> {
    final TapCardFragment fragment;

    StatusResultObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(HashMap<String, CardOperationInfo> result) {
        fragment.getAccountId();
        if (result != null) {
            CardOperationInfo data = result.get(fragment.getTapCardViewModel().getTransactionId());
            if (data != null) {
                if (data.getStatus() == EnquiryStatus.SUCCESS) {
                    // Both flags are set before onCardOperationInfo runs, so that call already
                    // finds payment success true and in-progress false.
                    TapCardFragment.setPaymentSuccess(fragment, true);
                    fragment.setInProgress(false);
                    fragment.onCardOperationInfo(data);
                    return;
                }
                AppLog.info("r1000 call cardOp status return fail 1");
                fragment.createProgressDialog();
                return;
            }
            AppLog.info("r1000 call cardOp status return fail 2");
            fragment.createProgressDialog();
            return;
        }
        AppLog.info("r1000 call cardOp status return fail 3");
        fragment.createProgressDialog();
    }
}
