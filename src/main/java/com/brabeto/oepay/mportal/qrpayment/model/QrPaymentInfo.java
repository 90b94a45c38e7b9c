/*
 * Holds the details read from a scanned QR payment code as an immutable value that Android can
 * pass between components: token, code string, merchant, shop and point-of-sale identifiers and
 * names, an optional amount and an optional redirect URI. Factory.fromQrCodeVo builds it from a
 * QrCodeVo and returns null instead of throwing when a required field is absent. writeToParcel and
 * the Parcel constructor must agree on field order, and QrPaymentInfoCreator, exposed as CREATOR,
 * calls that constructor when a parcel is read back. equals, hashCode and toString cover all nine
 * fields.
 */
package com.brabeto.oepay.mportal.qrpayment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabeto.mpcore.pojo.merchant.QrCodeVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QrPaymentInfo implements Parcelable {

    private final String token;
    @NotNull
    public final String getToken() {
        return this.token;
    }

    /**
     * Filled from QrCodeVo.getQrCodeStr in fromQrCodeVo.
     */
    private final String code;
    @NotNull
    public final String getCode() {
        return this.code;
    }

    private final String merchantName;
    @NotNull
    public final String getMerchantName() {
        return this.merchantName;
    }


    /**
     * Has no getter, as is also true of posId; it only takes part in parceling, equality, hashing
     * and toString.
     */
    private final long shopId;

    private final String shopName;
    @NotNull
    public final String getShopName() {
        return this.shopName;
    }

    private final long posId;

    private final String posName;
    @NotNull
    public final String getPosName() {
        return this.posName;
    }

    /**
     * Null whenever the source QrCodeVo has no transaction amount.
     */
    private final java.math.BigDecimal amount;
    @Nullable
    public final java.math.BigDecimal getAmount() {
        return this.amount;
    }

    /**
     * May be null both from fromQrCodeVo and after unparceling.
     */
    private final String redirectUri;
    @Nullable
    public final String getRedirectUri() {
        return this.redirectUri;
    }

    public static final Factory FACTORY = new Factory(null);

    /**
     * Android finds the creator through this static field named CREATOR when it rebuilds the
     * object from a Parcel.
     */
    public static final Parcelable.Creator<QrPaymentInfo> CREATOR = new QrPaymentInfoCreator();

    public QrPaymentInfo(@NotNull String token, @NotNull String code, @NotNull String merchantName, long shopId, @NotNull String shopName, long posId, @NotNull String posName, @Nullable java.math.BigDecimal amount, @Nullable String redirectUri) {

        this.token = token;
        this.code = code;
        this.merchantName = merchantName;
        this.shopId = shopId;
        this.shopName = shopName;
        this.posId = posId;
        this.posName = posName;

        this.amount = amount;
        this.redirectUri = redirectUri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nine values go in a fixed order: string, string, string, long, string, long, string,
        // serializable, string. The Parcel constructor reads them back in exactly this sequence,
        // so reordering or adding a field here needs the same change there.
        parcel.writeString(this.token);
        parcel.writeString(this.code);
        parcel.writeString(this.merchantName);
        parcel.writeLong(this.shopId);
        parcel.writeString(this.shopName);
        parcel.writeLong(this.posId);
        parcel.writeString(this.posName);
        // writeSerializable also stores a null amount, which readSerializable returns as null.
        parcel.writeSerializable(this.amount);
        parcel.writeString(this.redirectUri);
    }

    // Reads the fields in the order written by writeToParcel; required strings must be present.
    public QrPaymentInfo(Parcel parcel) {
        // A null read for token, code, merchantName, shopName or posName throws
        // IllegalArgumentException, and no object is built.
        String tmp_token = parcel.readString();
        if (tmp_token != null) {
            String tmp_code = parcel.readString();
            if (tmp_code != null) {
                String merchantName = parcel.readString();
                if (merchantName != null) {
                    this.token = tmp_token;
                    this.code = tmp_code;
                    this.merchantName = merchantName;
                    // The long is read between the merchantName and shopName checks to keep the
                    // read position in step with writeToParcel.
                    this.shopId = parcel.readLong();
                    String shopName = parcel.readString();
                    if (shopName != null) {
                        this.shopName = shopName;
                        this.posId = parcel.readLong();
                        String posName = parcel.readString();
                        if (posName != null) {
                            this.posName = posName;
                            // amount and redirectUri are optional, so null is accepted for both.
                            this.amount = (java.math.BigDecimal) parcel.readSerializable();
                            this.redirectUri = parcel.readString();
                            return;
                        }

                        throw new IllegalArgumentException("Required value was null.");
                    } else {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        } else {
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; otherwise every field is compared, and
        // Intrinsics.areEqual treats two nulls as equal. Amounts compare with BigDecimal.equals,
        // so 1.0 and 1.00 differ.
        if (this != other) {
            if (other instanceof QrPaymentInfo) {
                QrPaymentInfo that = (QrPaymentInfo) other;
                if (Intrinsics.areEqual(token, that.token) && Intrinsics.areEqual(code, that.code) && Intrinsics.areEqual(merchantName, that.merchantName) && shopId == that.shopId && Intrinsics.areEqual(shopName, that.shopName) && posId == that.posId && Intrinsics.areEqual(posName, that.posName) && Intrinsics.areEqual(amount, that.amount) && Intrinsics.areEqual(redirectUri, that.redirectUri)) {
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
        // Folds the fields in equals order with multiplier 31, so equal objects hash alike.
        int result = (token != null ? token.hashCode() : 0) * 31;
        result = (result + (code != null ? code.hashCode() : 0)) * 31;
        result = (result + (merchantName != null ? merchantName.hashCode() : 0)) * 31;
        // A long is folded to an int by XORing its high and low halves: shopId 5 gives 5, while
        // shopId 4294967296 (2^32) gives 1.
        result = ((result + (int) (shopId ^ shopId >>> 32)) * 31 + (shopName != null ? shopName.hashCode() : 0)) * 31;
        result = ((result + (int) (posId ^ posId >>> 32)) * 31 + (posName != null ? posName.hashCode() : 0)) * 31;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        return result + (redirectUri != null ? redirectUri.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "QrPaymentInfo(token=" + token + ", code=" + code + ", merchantName=" + merchantName + ", shopId=" + shopId + ", shopName=" + shopName + ", posId=" + posId + ", posName=" + posName + ", amount=" + amount + ", redirectUri=" + redirectUri + ")";
    }

    public static final class Factory {

        // Returns null when any required field of the QR code is missing.
        @Nullable
        public final QrPaymentInfo fromQrCodeVo(@NotNull QrCodeVo qrCodeVo) {

            try {
                String qrCodeToken = qrCodeVo.getQrCodeToken();
                if (qrCodeToken == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    String qrCodeStr = qrCodeVo.getQrCodeStr();
                    if (qrCodeStr == null) {
                        throw new IllegalStateException("Required value was null.");
                    } else {
                        String merchantName = qrCodeVo.getMerchantName();
                        if (merchantName == null) {
                            throw new IllegalStateException("Required value was null.");
                        } else {
                            Long shopIdValue = qrCodeVo.getShopId();
                            if (shopIdValue == null) {
                                throw new IllegalStateException("Required value was null.");
                            } else {
                                // Unboxed only after the null check, so no NullPointerException
                                // can arise here.
                                long shopId = shopIdValue;
                                String shopName = qrCodeVo.getShopName();
                                if (shopName == null) {
                                    throw new IllegalStateException("Required value was null.");
                                } else {
                                    Long posIdValue = qrCodeVo.getPosId();
                                    if (posIdValue == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    } else {
                                        long posId = posIdValue;
                                        String posName = qrCodeVo.getPosName();
                                        if (posName == null) {
                                            throw new IllegalStateException("Required value was null.");
                                        } else {
                                            // Transaction amount and redirect URI are optional and
                                            // are copied as they are, null included.
                                            java.math.BigDecimal txnAmt = qrCodeVo.getTxnAmt();

                                            java.math.BigDecimal amount = txnAmt;
                                            String redirectUri = qrCodeVo.getRedirectURI();
                                            return new QrPaymentInfo(qrCodeToken, qrCodeStr, merchantName, shopId, shopName, posId, posName, amount, redirectUri);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IllegalStateException e) {
                // Any IllegalStateException raised inside the try, including one from a QrCodeVo
                // getter, also ends here as null.
                return null;
            }
        }

        private Factory() {
        }

        /**
         * FACTORY is built through this constructor; the marker is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
