/*
 * Holds a listed company's stock code and stock market id. Two Companion factories read them from
 * either a registration pojo or an edit-merchant-profile pojo using the same mapping. Equality and
 * hashing cover both fields.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.authenticate.RegListedCompanyInfoPojo;
import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationListedCompanyInfo {
    public static final Companion Companion = new Companion(null);

    /**
     * Static forwarder to the Companion factory of the same name.
     */
    public static RegistrationListedCompanyInfo fromEditMerchantProfilePojo(EditMerchantProfilePojo pojo) {
        return Companion.fromEditMerchantProfilePojo(pojo);
    }
    private final String stockCode;
    /**
     * Stored as a Long although both pojos supply an Integer, and the factories widen it.
     */
    private final Long stockMarketId;

    public RegistrationListedCompanyInfo(String stockCode, Long stockMarketId) {
        this.stockCode = stockCode;
        this.stockMarketId = stockMarketId;
    }

    public final String getStockCode() {
        return this.stockCode;
    }

    public final Long getStockMarketId() {
        return this.stockMarketId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Identity gives true at once. Otherwise both fields must match, with null equal to
            // null. Because both factories widen the id to Long, equal values from either pojo
            // compare equal.
            return ((obj instanceof RegistrationListedCompanyInfo) && Intrinsics.areEqual(this.stockCode, ((RegistrationListedCompanyInfo) obj).stockCode) && Intrinsics.areEqual(this.stockMarketId, ((RegistrationListedCompanyInfo) obj).stockMarketId)) ? true : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.stockCode;
        int i = 0;
        // Multiplies the stock code's hash by 31 and adds the market id's hash, with null counting
        // 0. For example, a null code and market id 5 give 0*31 + 5 = 5, since the Long 5 hashes
        // to 5.
        int result = (code != null ? code.hashCode() : 0) * 31;
        Long marketId = this.stockMarketId;
        if (marketId != null) {
            i = marketId.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "RegistrationListedCompanyInfo(stockCode=" + this.stockCode + ", stockMarketId=" + this.stockMarketId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Copies the stock code as it is and widens a non-null Integer market id to Long, so 5
         * becomes 5L. A null id stays null.
         */
        public final RegistrationListedCompanyInfo fromEditMerchantProfilePojo(EditMerchantProfilePojo editMerchantProfilePojo) {
            String stockCode = editMerchantProfilePojo.getStockCode();
            Long marketId = null;
            if (stockCode == null) {
                stockCode = null;
            }
            Integer stockMarketId = editMerchantProfilePojo.getStockMarketId();
            if (stockMarketId != null) {
                marketId = Long.valueOf((long) stockMarketId.intValue());
            }
            return new RegistrationListedCompanyInfo(stockCode, marketId);
        }

        /**
         * Applies the same mapping as fromEditMerchantProfilePojo to a RegListedCompanyInfoPojo.
         */
        public final RegistrationListedCompanyInfo fromPojo(RegListedCompanyInfoPojo regListedCompanyInfoPojo) {
            String stockCode = regListedCompanyInfoPojo.getStockCode();
            Long marketId = null;
            if (stockCode == null) {
                stockCode = null;
            }
            Integer stockMarketId = regListedCompanyInfoPojo.getStockMarketId();
            if (stockMarketId != null) {
                marketId = Long.valueOf((long) stockMarketId.intValue());
            }
            return new RegistrationListedCompanyInfo(stockCode, marketId);
        }
    }
}
