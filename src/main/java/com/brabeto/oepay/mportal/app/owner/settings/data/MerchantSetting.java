/*
 * Immutable value holding five merchant switches for remarks, tips, tip rounding and merchant
 * references. It converts to a MerchantSettingVo for sending, and its Companion builds one back
 * from a MerchantSettingVo, returning null when any of the first four flags is absent. Equality,
 * hashing and toString cover all five flags, so two settings with the same switches are
 * interchangeable as map keys or in comparisons.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.pojo.merchant.MerchantSettingVo;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantSetting {

    /**
     * All five flags are primitive booleans, so a built MerchantSetting never holds a missing
     * value; nullable inputs are resolved in fromVo.
     */
    private final boolean allowRemarks;
    private final boolean allowTips;
    private final boolean tipsRoundToDollar;
    private final boolean tipsRoundToTen;
    private final boolean allowMerchantReference;

    public MerchantSetting(boolean allowRemarks, boolean allowTips, boolean tipsRoundToDollar, boolean tipsRoundToTen, boolean allowMerchantReference) {
        this.allowRemarks = allowRemarks;
        this.allowTips = allowTips;
        this.tipsRoundToDollar = tipsRoundToDollar;
        this.tipsRoundToTen = tipsRoundToTen;
        this.allowMerchantReference = allowMerchantReference;
    }

    public final boolean getAllowMerchantReference() {
        return allowMerchantReference;
    }

    public final boolean getAllowRemarks() {
        return allowRemarks;
    }

    public final boolean getAllowTips() {
        return allowTips;
    }

    public final boolean getTipsRoundToDollar() {
        return tipsRoundToDollar;
    }

    public final boolean getTipsRoundToTen() {
        return tipsRoundToTen;
    }

    /**
     * Field names differ on the vo side: tipsRoundToDollar goes to TipsRoundDol and
     * allowMerchantReference to AllowMertRef, and fromVo reads them back from those same
     * properties.
     */
    public final MerchantSettingVo toMerchantSettingVo(){
        MerchantSettingVo vo = new MerchantSettingVo();
        vo.setAllowRemarks(allowRemarks);
        vo.setAllowTips(allowTips);
        vo.setTipsRoundDol(tipsRoundToDollar);
        vo.setTipsRoundTen(tipsRoundToTen);
        vo.setAllowMertRef(allowMerchantReference);
        return vo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MerchantSetting)) return false;

        MerchantSetting that = (MerchantSetting)o;

        // Each of the five flags must match; the order of the checks does not change the result.
        if (allowRemarks != that.allowRemarks) return false;
        if (allowTips != that.allowTips) return false;
        if (tipsRoundToDollar != that.tipsRoundToDollar) return false;
        if (tipsRoundToTen != that.tipsRoundToTen) return false;
        return allowMerchantReference == that.allowMerchantReference;
    }

    @Override
    public int hashCode() {
        // The flags are folded with multiplier 31 in declaration order; with all five true the
        // value runs 1, 32, 993, 30784, 954305.
        int result = allowRemarks ? 1 : 0;
        result = 31 * result + (allowTips ? 1 : 0);
        result = 31 * result + (tipsRoundToDollar ? 1 : 0);
        result = 31 * result + (tipsRoundToTen ? 1 : 0);
        result = 31 * result + (allowMerchantReference ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MerchantSetting(allowRemarks=" + allowRemarks + ", allowTips=" + allowTips + ", tipsRoundToDollar=" + tipsRoundToDollar + ", tipsRoundToTen=" + tipsRoundToTen + ", allowMerchantReference=" + allowMerchantReference + ')';
    }


    /**
     * Single shared Companion, built through the marker constructor, which just delegates to the
     * private one.
     */
    public static final Companion Companion = new Companion(null);


    public static final class Companion {

        private Companion() {
        }

        // Returns null when any required value of the vo is missing
        public final MerchantSetting fromVo(MerchantSettingVo vo) {
            // A null vo throws here, outside the try below, so it reaches the caller instead of
            // turning into a null result.
            Intrinsics.checkNotNullParameter(vo, "vo");
            MerchantSetting rst = null;
            // Only IllegalStateException is caught, which is what the null checks throw; any other
            // exception from the vo getters still propagates.
            try {
                // Tips, remarks and both rounding flags are required; each null check throws so
                // that the catch below yields null.
                Boolean allowTips = vo.getAllowTips();
                if (allowTips == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Boolean allowRemarks = vo.getAllowRemarks();
                if (allowRemarks == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Boolean tipsRoundDol = vo.getTipsRoundDol();
                if (tipsRoundDol == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Boolean tipsRoundTen = vo.getTipsRoundTen();
                if (tipsRoundTen == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The merchant-reference flag is optional: Intrinsics.areEqual with Boolean.TRUE
                // gives true only for a true value, so both null and false become false.
                rst = new MerchantSetting(allowRemarks,
                        allowTips,
                        tipsRoundDol,
                        tipsRoundTen,
                        Intrinsics.areEqual(vo.getAllowMertRef(), Boolean.valueOf(true)));
            } catch (IllegalStateException e){
                /* no-op */
            }
            // rst stays null whenever a check threw, because the constructor call is never
            // reached.
            return rst;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
