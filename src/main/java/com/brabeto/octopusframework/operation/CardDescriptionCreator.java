/*
 * Rebuilds CardDescription instances from a Parcel for Android's Parcelable lookup, and allocates
 * typed arrays of a requested size.
 */
package com.brabeto.octopusframework.operation;

import android.os.Parcel;
import android.os.Parcelable;

class CardDescriptionCreator implements Parcelable.Creator<CardDescription> {

    @Override
    public CardDescription createFromParcel(Parcel source) {
        return new CardDescription(source);
    }

    @Override
    public CardDescription[] newArray(int size) {
        return new CardDescription[size];
    }
}
