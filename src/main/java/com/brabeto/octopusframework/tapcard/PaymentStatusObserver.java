/*
 * Passes each non-null CardData from an enquiry to the fragment's enquiry card operation helper as
 * the result; a null value triggers nothing.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import com.brabeto.cardoperation.enquiry.pojo.CardData;

public final class PaymentStatusObserver implements Observer<CardData> {
    final BaseEnquiryFragment fragment;

    PaymentStatusObserver(BaseEnquiryFragment baseEnquiryFragment) {
        this.fragment = baseEnquiryFragment;
    }

    @Override
    public void onChanged(CardData cardData) {
        if (cardData != null) {
            this.fragment.getEnquiryCardOperationHelper().onEnquiryResult(cardData);
        }
    }
}
