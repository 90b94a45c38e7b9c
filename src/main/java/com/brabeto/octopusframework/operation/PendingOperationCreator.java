package com.brabeto.octopusframework.operation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Serves as the CREATOR for PendingOperation, rebuilding instances from a Parcel and allocating
 * arrays of the requested size.
 */
class PendingOperationCreator implements Parcelable.Creator<PendingOperation> {

    @Override
    public PendingOperation createFromParcel(Parcel source) {
        return new PendingOperation(source);
    }

    @Override
    public PendingOperation[] newArray(int size) {
        return new PendingOperation[size];
    }
}
