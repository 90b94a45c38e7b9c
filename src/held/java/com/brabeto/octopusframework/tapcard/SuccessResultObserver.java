/*
 * Handles the status map for the current transaction: a SUCCESS entry goes to onCardOperationInfo.
 * A non-success entry, a missing entry or a null map each log their own numbered failure line and
 * then call callShowR1000Failure.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import com.brabeto.cardoperation.payment.result.EnquiryStatus;
import com.brabeto.octopusframework.operation.CardOperationInfo;

import java.util.HashMap;

import octopus.card.util.AppLog;

public final class SuccessResultObserver implements Observer<HashMap<String, CardOperationInfo>> {
    final TapCardFragment fragment;

    SuccessResultObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(HashMap<String, CardOperationInfo> result) {
        // The success line is logged before the map is examined, so it also appears ahead of any
        // failure line that follows.
        AppLog.info("r1000 call cardOp status return success");
        if (result != null) {
            CardOperationInfo data = result.get(fragment.getTapCardViewModel().getTransactionId());
            if (data != null) {
                if (data.getStatus() == EnquiryStatus.SUCCESS) {
                    fragment.onCardOperationInfo(data);
                    return;
                }
                AppLog.info("r1000 call cardOp status return fail 1");
                TapCardFragment.callShowR1000Failure(fragment);
                return;
            }
            AppLog.info("r1000 call cardOp status return fail 2");
            TapCardFragment.callShowR1000Failure(fragment);
            return;
        }
        AppLog.info("r1000 call cardOp status return fail 3");
        TapCardFragment.callShowR1000Failure(fragment);
    }
}
