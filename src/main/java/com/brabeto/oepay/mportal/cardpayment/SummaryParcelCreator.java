/*
 * Lets Android rebuild CardPaymentToken objects from a Parcel through the token's Parcel
 * constructor, and allocate typed arrays; its constructor is package-private.
 */
package com.brabeto.oepay.mportal.cardpayment;

import android.os.Parcel;
import android.os.Parcelable;

public final class SummaryParcelCreator implements Parcelable.Creator<CardPaymentToken> {
    SummaryParcelCreator() {
    }

    @Override
    public CardPaymentToken createFromParcel(Parcel parcel) {
        return new CardPaymentToken(parcel);
    }

    @Override
    public CardPaymentToken[] newArray(int size) {
        return new CardPaymentToken[size];
    }
}
