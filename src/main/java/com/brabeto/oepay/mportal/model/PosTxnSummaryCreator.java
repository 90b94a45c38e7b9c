/*
 * Rebuilds PosTxnSummary objects from a Parcel through its protected constructor and allocates
 * typed arrays; PosTxnSummary.CREATOR holds an instance.
 */
package com.brabeto.oepay.mportal.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Create the parcelable object for PosTxnSummary
 *
 */
class PosTxnSummaryCreator implements Parcelable.Creator<PosTxnSummary> {
    @Override
    public PosTxnSummary createFromParcel(Parcel source) {
        return new PosTxnSummary(source);
    }

    @Override
    public PosTxnSummary[] newArray(int size) {
        return new PosTxnSummary[size];
    }
}
