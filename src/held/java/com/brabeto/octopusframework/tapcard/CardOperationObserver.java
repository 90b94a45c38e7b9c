/*
 * Forwards every CardOperationResult emitted by a LiveData to the fragment's
 * saveIncompletePaymentInfo, passing null values on unchanged.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import com.brabeto.cardoperation.payment.result.CardOperationResult;

final class CardOperationObserver<T> implements Observer<CardOperationResult> {
    final TapCardFragment fragment;

    @Override
    public final void onChanged(CardOperationResult execute) {
        this.fragment.saveIncompletePaymentInfo(execute);
    }

    CardOperationObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }
}
