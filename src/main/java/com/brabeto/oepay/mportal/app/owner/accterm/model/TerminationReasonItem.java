/*
 * Selectable termination reason: a required code with optional Chinese and English descriptions,
 * exposed through Localizable. fromReason maps a TerminationReason into this type and returns null
 * when the reason has no code, so anything building a list from it must drop the nulls. equals and
 * hashCode cover the code and both descriptions, so two items with the same code but different
 * text are distinct.
 */
package com.brabeto.oepay.mportal.app.owner.accterm.model;

import com.brabeto.mpcore.pojo.merchant.TerminationReason;
import com.brabeto.oepay.mportal.localization.Localizable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Termination reason with its code and localized descriptions
 */
public final class TerminationReasonItem implements Localizable {
    private final String code;
    private final String chineseDesc;
    private final String englishDesc;

    public TerminationReasonItem(String code, String chineseDesc, String englishDesc) {
        // The code is required; the descriptions may be null and are returned as given by
        // getChinese and getEnglish.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.chineseDesc = chineseDesc;
        this.englishDesc = englishDesc;
    }

    public final String getCode() {
        return code;
    }

    @Override
    public String getEnglish() {
        return englishDesc;
    }

    @Override
    public String getChinese() {
        return chineseDesc;
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TerminationReasonItem) {
                TerminationReasonItem item = (TerminationReasonItem) obj;
                if (Intrinsics.areEqual(code, item.code) && Intrinsics.areEqual(getChinese(), item.getChinese()) && Intrinsics.areEqual(getEnglish(), item.getEnglish())) {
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
        String code = this.code;
        // Example: code "A" (hash 65) with both descriptions null gives (65 * 31 + 0) * 31 + 0 =
        // 62465.
        int result = (code != null ? code.hashCode() : 0) * 31;
        String desc = getChinese();
        result = (result + (desc != null ? desc.hashCode() : 0)) * 31;
        desc = getEnglish();
        return result + (desc != null ? desc.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is TerminationReason, not the class name.
        return "TerminationReason(code=" + code + ", chinese=" + getChinese() + ", english=" + getEnglish() + ")";
    }

    public static final class Companion {
        private Companion() {}

        public final TerminationReasonItem fromReason(TerminationReason reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            String code = reason.getTermReasonCode();

            String descZh = reason.getTermReasonDescZh();
            String chineseDesc = descZh != null ? descZh : null;
            String descEn = reason.getTermReasonDescEn();
            String englishDesc = descEn != null ? descEn : null;

            try {
                // A missing code is turned into an exception that is caught below, so the method
                // returns null instead of throwing; the descriptions are never checked.
                if (code == null) {
                    throw new IllegalArgumentException("Required value was null.");
                } else {
                    return new TerminationReasonItem(code, chineseDesc, englishDesc);
                }
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
