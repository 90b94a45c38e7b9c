/*
 * Makes a LocalizedText parcelable so a payment description can travel in a Bundle or an Intent.
 * writeToParcel and the Parcel constructor form a matched pair: four strings in the same order.
 */
package com.brabeto.octopusframework.operation;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabeto.cardoperation.payment.result.LocalizedText;

/**
 * The description of a payment in each language, carried in a parcel as CardDetails carries the
 * merchant name.
 */
public class CardDescription extends LocalizedText implements Parcelable {

    public static final Creator<CardDescription> CREATOR = new CardDescriptionCreator();

    public CardDescription(LocalizedText localizedText) {
        super(localizedText.getEnglishName(), localizedText.getTraditionalChineseName(),
                localizedText.getSimplifiedChineseName(), localizedText.getDefaultName());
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

    protected CardDescription(Parcel in) {
        // Java evaluates arguments left to right, so the four reads run in the write order:
        // English, traditional Chinese, simplified Chinese, default.
        super(in.readString(), in.readString(), in.readString(), in.readString());
    }
}
