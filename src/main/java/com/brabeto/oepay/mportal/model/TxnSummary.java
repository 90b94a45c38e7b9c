/*
 * Makes a merchant transaction summary Parcelable. The public constructor copies business date,
 * total count and total value from a MerchantTxnSummaryVo, and writeToParcel writes those three in
 * order. The Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.brabeto.oepay.mportal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabeto.mpcore.pojo.merchant.MerchantTxnSummaryVo;
import com.brabeto.oepay.mportal.locale.ParcelUtils;

/**
 * A parcelable copy of the MerchantTxnSummaryVo from mpcore
 *
 */
public class TxnSummary extends MerchantTxnSummaryVo implements Parcelable {

    public static final Creator<TxnSummary> CREATOR = new TxnSummaryCreator();

    public TxnSummary(MerchantTxnSummaryVo merchantTxnSummaryVo) {
        setTxnBusinessDate(merchantTxnSummaryVo.getTxnBusinessDate());
        setTxnTotalCount(merchantTxnSummaryVo.getTxnTotalCount());
        setTxnTotalValue(merchantTxnSummaryVo.getTxnTotalValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order date, count, value must stay in step with the reads in the Parcel constructor
        // below.
        dest.writeString(getTxnBusinessDate());
        ParcelUtils.writeLong(dest, getTxnTotalCount());
        ParcelUtils.writeBigDecimal(dest, getTxnTotalValue());
    }

    protected TxnSummary(Parcel in) {
        setTxnBusinessDate(in.readString());
        setTxnTotalCount(ParcelUtils.readLong(in));
        setTxnTotalValue(ParcelUtils.readBigDecimal(in));
    }
}
