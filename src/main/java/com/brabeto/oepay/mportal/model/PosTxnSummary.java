/*
 * Makes a transaction summary Parcelable: its business date, shop and POS ids and names, total
 * count and total value. The public constructor copies all seven values from a
 * PosTxnSummaryByDateVo. writeToParcel writes them in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order.
 */
package com.brabeto.oepay.mportal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabeto.mpcore.pojo.merchant.PosTxnSummaryByDateVo;
import com.brabeto.oepay.mportal.locale.ParcelUtils;

/**
 * A parcelable copy of the PosTxnSummaryByDateVo from mpcore
 *
 */
public class PosTxnSummary extends PosTxnSummaryByDateVo implements Parcelable {

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Creator<PosTxnSummary> CREATOR = new PosTxnSummaryCreator();

    public PosTxnSummary(PosTxnSummaryByDateVo posTxnSummaryByDateVo) {
        setTxnBusinessDate(posTxnSummaryByDateVo.getTxnBusinessDate());
        setShopId(posTxnSummaryByDateVo.getShopId());
        setShopName(posTxnSummaryByDateVo.getShopName());
        setPosId(posTxnSummaryByDateVo.getPosId());
        setPosName(posTxnSummaryByDateVo.getPosName());
        setTxnTotalCount(posTxnSummaryByDateVo.getTxnTotalCount());
        setTxnTotalValue(posTxnSummaryByDateVo.getTxnTotalValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format and must match the reads in the Parcel constructor, or
        // each later field is read from the wrong slot.
        dest.writeString(getTxnBusinessDate());
        ParcelUtils.writeLong(dest, getShopId());
        dest.writeString(getShopName());
        ParcelUtils.writeLong(dest, getPosId());
        dest.writeString(getPosName());
        ParcelUtils.writeLong(dest, getTxnTotalCount());
        ParcelUtils.writeBigDecimal(dest, getTxnTotalValue());
    }

    protected PosTxnSummary(Parcel in) {
        setTxnBusinessDate(in.readString());
        setShopId(ParcelUtils.readLong(in));
        setShopName(in.readString());
        setPosId(ParcelUtils.readLong(in));
        setPosName(in.readString());
        setTxnTotalCount(ParcelUtils.readLong(in));
        setTxnTotalValue(ParcelUtils.readBigDecimal(in));
    }
}
