/*
 * Holds one text in Chinese and English and exposes both through Localizable. It can travel in an
 * Android Parcel: writeToParcel writes Chinese then English, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.brabeto.oepay.mportal.localization;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [String] holding a [chinese] and an [english] text.
 */
public final class LocalizableString implements Localizable, Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Creator(null);
     private final String chinese;
     private final String english;

    /**
     * Returns the Chinese [String] for this string.
     */
    @Override
    public String getChinese() {
        return this.chinese;
    }

    /**
     * Returns the English [String] for this string.
     */
    @Override
    public String getEnglish() {
        return this.english;
    }

    public LocalizableString(String chinese,String english) {
        this.chinese = chinese;
        this.english = english;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match the read order in the Parcel constructor; swapping either
        // side would exchange the two languages on the receiving end.
        parcel.writeString(this.getChinese());
        parcel.writeString(this.getEnglish());
    }

    public LocalizableString(Parcel parcel) {
        // Java evaluates arguments left to right, so the first string read becomes chinese and the
        // second becomes english, and either may be null.
        this(parcel.readString(),parcel.readString());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LocalizableString) {
                LocalizableString that = (LocalizableString)object;
                // Compares both languages null-safely, so two instances whose texts are both null
                // are equal.
                if (Intrinsics.areEqual(this.getChinese(), that.getChinese()) && Intrinsics.areEqual(this.getEnglish(), that.getEnglish())) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.getChinese();
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.getEnglish();
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LocalizableString(chinese=" + this.getChinese() + ", english=" + this.getEnglish() + ")";
    }

    public static final class Creator implements Parcelable.Creator<LocalizableString> {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public LocalizableString createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LocalizableString(parcel);
        }

        @Override
        public LocalizableString[] newArray(int size) {
            // Returns an array of the requested size with every element null, as the Parcelable
            // array contract expects.
            return new LocalizableString[size];
        }
    }
}
