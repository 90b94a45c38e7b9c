/*
 * Wraps a localized name (English, traditional Chinese, simplified Chinese and default) so it can
 * travel through an Android Parcel. It writes the four strings in one fixed order and reads them
 * back in the same order.
 */
package com.brabeto.octopusframework.operation;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabeto.cardoperation.payment.result.LocalizedName;

public class CardDetails extends LocalizedName implements Parcelable {

    public static final Creator<CardDetails> CREATOR = new CardDetailsCreator();

    /**
     * Copies the four names at once, so the source LocalizedName must not be null.
     */
    public CardDetails(LocalizedName localizedName) {
        super(localizedName.getEnglishName(), localizedName.getTraditionalChineseName(),
                localizedName.getSimplifiedChineseName(), localizedName.getDefaultName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getEnglishName());
        dest.writeString(this.getTraditionalChineseName());
        dest.writeString(this.getSimplifiedChineseName());
        dest.writeString(this.getDefaultName());
    }

    protected CardDetails(Parcel in) {
        // Java evaluates these arguments left to right, so the four reads match the write order in
        // writeToParcel.
        super(in.readString(), in.readString(), in.readString(), in.readString());
    }

}
