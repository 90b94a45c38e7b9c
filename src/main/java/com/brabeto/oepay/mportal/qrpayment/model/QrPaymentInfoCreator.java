/*
 * Rebuilds QrPaymentInfo objects from a Parcel through its Parcel constructor and allocates typed
 * arrays, serving as QrPaymentInfo.CREATOR.
 */
package com.brabeto.oepay.mportal.qrpayment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class QrPaymentInfoCreator implements Parcelable.Creator<QrPaymentInfo> {

    QrPaymentInfoCreator() {
    }

    @Override
    public QrPaymentInfo createFromParcel(Parcel parcel) {

        return new QrPaymentInfo(parcel);
    }

    @Override
    public QrPaymentInfo[] newArray(int size) {

        // Elements start as null.
        return new QrPaymentInfo[size];
    }

}
