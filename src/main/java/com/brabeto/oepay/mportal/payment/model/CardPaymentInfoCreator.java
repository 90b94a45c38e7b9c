/*
 * Parcelable.Creator that rebuilds CardPaymentInfo through its Parcel constructor and allocates
 * typed arrays; CardPaymentInfo publishes an instance as CREATOR.
 */
package com.brabeto.oepay.mportal.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CardPaymentInfoCreator implements Parcelable.Creator<CardPaymentInfo> {
    CardPaymentInfoCreator() {
    }

    @Override
    public CardPaymentInfo createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CardPaymentInfo(parcel);
    }

    @Override
    public CardPaymentInfo[] newArray(final int size) {
        // Every element of the new array starts as null.
        return new CardPaymentInfo[size];
    }
}
