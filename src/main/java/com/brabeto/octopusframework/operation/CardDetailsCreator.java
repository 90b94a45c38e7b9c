/*
 * Serves as the CREATOR for CardDetails, building each instance from a Parcel and allocating
 * arrays of the requested size.
 */
package com.brabeto.octopusframework.operation;

import android.os.Parcel;
import android.os.Parcelable;

class CardDetailsCreator implements Parcelable.Creator<CardDetails> {

    @Override
    public CardDetails createFromParcel(Parcel source) {
        return new CardDetails(source);
    }

    @Override
    public CardDetails[] newArray(int size) {
        return new CardDetails[size];
    }

}
