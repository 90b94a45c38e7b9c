/*
 * Serves as the CREATOR for PaymentRecord, rebuilding records from a Parcel and allocating arrays
 * of the requested size.
 */
package com.brabeto.octopusframework.operation;

import android.os.Parcel;
import android.os.Parcelable;

class PaymentRecordCreator implements Parcelable.Creator<PaymentRecord> {

    @Override
    public PaymentRecord createFromParcel(Parcel source) {
        return new PaymentRecord(source);
    }

    @Override
    public PaymentRecord[] newArray(int size) {
        return new PaymentRecord[size];
    }
}
