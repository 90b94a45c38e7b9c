/*
 * Rebuilds TxnSummary objects from a Parcel through its protected constructor and allocates typed
 * arrays; TxnSummary.CREATOR holds an instance.
 */
package com.brabeto.oepay.mportal.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Create the parcelable object for TxnSummary
 *
 */
class TxnSummaryCreator implements Parcelable.Creator<TxnSummary> {
    @Override
    public TxnSummary createFromParcel(Parcel source) {
        return new TxnSummary(source);
    }

    @Override
    public TxnSummary[] newArray(int size) {
        return new TxnSummary[size];
    }
}
