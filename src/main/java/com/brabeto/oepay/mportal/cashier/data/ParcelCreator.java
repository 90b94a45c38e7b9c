/*
 * Parcelable creator for Transaction. It rebuilds a Transaction through its Parcel constructor and
 * allocates arrays of the requested size, with null slots.
 */
package com.brabeto.oepay.mportal.cashier.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator<Transaction> {
    ParcelCreator() {
    }

    @Override
    public Transaction createFromParcel(final Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return new Transaction(source);
    }

    @Override
    public Transaction[] newArray(final int size) {
        return new Transaction[size];
    }
}
