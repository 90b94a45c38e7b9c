/*
 * Holds one merchant's answers about where and what it sells, and turns them into a key-to-text
 * answer map for the EDD mode passed to toAnswerMap. Each mode picks its own subset of fields and
 * its own static key set. The first and third modes write the sales-channel and outlet answers
 * under different keys, and only the first also writes the product type. The second mode writes
 * the intangible goods, age-restricted goods and cash refund answers. Boolean answers go through
 * yesNo and the outlet count through intToString, both from the parent type, while equals and
 * hashCode cover all fifteen fields.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.extensions.MapUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BasicOnlineShopAnswersParams extends EddAnswerParams {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Answer keys for the first mode. One static set is shared by every instance and is read by
     * toAnswerMap at call time.
     */
    private static String naWebsiteKey = "EXT_NA_A1_01";
    private static String naAppKey = "EXT_NA_A1_04";
    private static String naFacebookKey = "EXT_NA_A1_07";
    private static String naInstagramKey = "EXT_NA_A1_10";
    private static String naTwitterKey = "EXT_NA_A1_13";
    private static String naOthersKey = "EXT_NA_A1_16";
    private static String naHasPhysicalOutletKey = "EXT_NA_A2_1";
    private static String naPhysicalOutletCountKey = "EXT_NA_A2_2";
    private static String naProductTypeKey = "EXT_NA_A3_1";
    private static String naHasIntangibleGoodsKey = "EXT_NA_A4_1";
    private static String naIntangibleProductTypesKey = "EXT_NA_A4_2";
    private static String naHasAgeRestrictedGoodsKey = "EXT_NA_A5_1";
    private static String naAgeRestrictedProductTypesKey = "EXT_NA_A5_2";
    private static String naAgeRestrictedPreventionKey = "EXT_NA_A5_3";
    private static String naHasCashRefundKey = "EXT_NA_A6_1";
    /**
     * Answer keys for the third mode, which writes the same channel and outlet fields as the first
     * mode under this separate key set.
     */
    private static String tmWebsiteKey = "EXT_TM_B01";
    private static String tmAppKey = "EXT_TM_B02";
    private static String tmFacebookKey = "EXT_TM_B03";
    private static String tmInstagramKey = "EXT_TM_B04";
    private static String tmTwitterKey = "EXT_TM_B05";
    private static String tmOthersKey = "EXT_TM_B06";
    private static String tmHasPhysicalOutletKey = "EXT_TM_B07";
    private static String tmPhysicalOutletCountKey = "EXT_TM_B08";
    /**
     * Any answer field may be null, because the constructor stores whatever it receives without
     * checks.
     */
    private final String website;
    private final String app;
    private final String facebook;
    private final String instagram;
    private final String twitter;
    private final String others;
    private final Boolean hasPhysicalOutlet;
    /**
     * Read only when hasPhysicalOutlet is exactly true, as toAnswerMap shows.
     */
    private final Integer physicalOutletCount;
    private final String productType;
    private final Boolean hasIntangibleGoods;
    private final String intangibleProductTypes;
    private final Boolean hasAgeRestrictedGoods;
    private final String ageRestrictedProductTypes;
    private final String ageRestrictedPrevention;
    private final Boolean hasCashRefund;
    /**
     * Has only constructors, and FACTORY is built through the public one by passing null for the
     * Kotlin DefaultConstructorMarker.
     */
    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Takes the fifteen answers in field order. Many adjacent parameters share a type, so check
     * positions when adding or reordering a field.
     */
    public BasicOnlineShopAnswersParams(String website, String app, String facebook, String instagram, String twitter, String others, Boolean hasPhysicalOutlet, Integer physicalOutletCount, String productType, Boolean hasIntangibleGoods, String intangibleProductTypes, Boolean hasAgeRestrictedGoods, String ageRestrictedProductTypes, String ageRestrictedPrevention, Boolean hasCashRefund) {
        this.website = website;
        this.app = app;
        this.facebook = facebook;
        this.instagram = instagram;
        this.twitter = twitter;
        this.others = others;
        this.hasPhysicalOutlet = hasPhysicalOutlet;
        this.physicalOutletCount = physicalOutletCount;
        this.productType = productType;
        this.hasIntangibleGoods = hasIntangibleGoods;
        this.intangibleProductTypes = intangibleProductTypes;
        this.hasAgeRestrictedGoods = hasAgeRestrictedGoods;
        this.ageRestrictedProductTypes = ageRestrictedProductTypes;
        this.ageRestrictedPrevention = ageRestrictedPrevention;
        this.hasCashRefund = hasCashRefund;
    }

    /**
     * Builds a new map on each call. A mode that matches none of the three branches yields an
     * empty map, and dateTimeParser is checked for null but not otherwise read here.
     */
    @Override
    public Map<String,String> toAnswerMap(EddMode eddMode, DateTimeFormatHelper dateTimeParser)
    {
        // Both parameters are required, and a null argument makes the Kotlin intrinsic throw
        // before any map is built.
        Intrinsics.checkParameterIsNotNull(eddMode, "eddMode");
        Intrinsics.checkParameterIsNotNull(dateTimeParser, "dateTimeParser");
        // LinkedHashMap keeps insertion order, so the entries follow the order of the put calls
        // below.
        Map answers = new LinkedHashMap();
        // Modes are compared by equality with the singleton INSTANCE objects, so at most one
        // branch runs.
        if (Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
            MapUtilsKt.putIfNotNull(answers, naWebsiteKey, this.website);
            MapUtilsKt.putIfNotNull(answers, naAppKey, this.app);
            MapUtilsKt.putIfNotNull(answers, naFacebookKey, this.facebook);
            MapUtilsKt.putIfNotNull(answers, naInstagramKey, this.instagram);
            MapUtilsKt.putIfNotNull(answers, naTwitterKey, this.twitter);
            MapUtilsKt.putIfNotNull(answers, naOthersKey, this.others);
            MapUtilsKt.putIfNotNull(answers, naHasPhysicalOutletKey, yesNo(this.hasPhysicalOutlet));
            // areEqual with true fails for both false and null, so the count is offered only after
            // a yes. For example, hasPhysicalOutlet=false with physicalOutletCount=3 writes no
            // count key.
            if (Intrinsics.areEqual(this.hasPhysicalOutlet, true)) {
                MapUtilsKt.putIfNotNull(answers, naPhysicalOutletCountKey, intToString(this.physicalOutletCount));
            }

            MapUtilsKt.putIfNotNull(answers, naProductTypeKey, this.productType);
        } else if (Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
            // The second mode covers only the goods and refund answers, so the channel, outlet and
            // product type fields are ignored here.
            MapUtilsKt.putIfNotNull(answers, naHasIntangibleGoodsKey, yesNo(this.hasIntangibleGoods));
            MapUtilsKt.putIfNotNull(answers, naIntangibleProductTypesKey, this.intangibleProductTypes);
            MapUtilsKt.putIfNotNull(answers, naHasAgeRestrictedGoodsKey, yesNo(this.hasAgeRestrictedGoods));
            MapUtilsKt.putIfNotNull(answers, naAgeRestrictedProductTypesKey, this.ageRestrictedProductTypes);
            MapUtilsKt.putIfNotNull(answers, naAgeRestrictedPreventionKey, this.ageRestrictedPrevention);
            MapUtilsKt.putIfNotNull(answers, naHasCashRefundKey, yesNo(this.hasCashRefund));
        } else if (Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
            // Same channel and outlet steps as the first mode, but with the tm keys and without a
            // product type answer.
            MapUtilsKt.putIfNotNull(answers, tmWebsiteKey, this.website);
            MapUtilsKt.putIfNotNull(answers, tmAppKey, this.app);
            MapUtilsKt.putIfNotNull(answers, tmFacebookKey, this.facebook);
            MapUtilsKt.putIfNotNull(answers, tmInstagramKey, this.instagram);
            MapUtilsKt.putIfNotNull(answers, tmTwitterKey, this.twitter);
            MapUtilsKt.putIfNotNull(answers, tmOthersKey, this.others);
            MapUtilsKt.putIfNotNull(answers, tmHasPhysicalOutletKey, yesNo(this.hasPhysicalOutlet));
            // Same outlet-count rule as the first mode: false or null for hasPhysicalOutlet skips
            // the count.
            if (Intrinsics.areEqual(this.hasPhysicalOutlet, true)) {
                MapUtilsKt.putIfNotNull(answers, tmPhysicalOutletCountKey, intToString(this.physicalOutletCount));
            }
        }

        return answers;
    }

    /**
     * Equal for the same reference, or for another instance whose fifteen fields are pairwise
     * equal, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BasicOnlineShopAnswersParams) {
                BasicOnlineShopAnswersParams params = (BasicOnlineShopAnswersParams)other;
                if (Intrinsics.areEqual(this.website, params.website) && Intrinsics.areEqual(this.app, params.app) && Intrinsics.areEqual(this.facebook, params.facebook) && Intrinsics.areEqual(this.instagram, params.instagram) && Intrinsics.areEqual(this.twitter, params.twitter) && Intrinsics.areEqual(this.others, params.others) && Intrinsics.areEqual(this.hasPhysicalOutlet, params.hasPhysicalOutlet) && Intrinsics.areEqual(this.physicalOutletCount, params.physicalOutletCount) && Intrinsics.areEqual(this.productType, params.productType) && Intrinsics.areEqual(this.hasIntangibleGoods, params.hasIntangibleGoods) && Intrinsics.areEqual(this.intangibleProductTypes, params.intangibleProductTypes) && Intrinsics.areEqual(this.hasAgeRestrictedGoods, params.hasAgeRestrictedGoods) && Intrinsics.areEqual(this.ageRestrictedProductTypes, params.ageRestrictedProductTypes) && Intrinsics.areEqual(this.ageRestrictedPrevention, params.ageRestrictedPrevention) && Intrinsics.areEqual(this.hasCashRefund, params.hasCashRefund)) {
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
        // Folds the fields in the same order equals compares them, using multiplier 31 and
        // treating null as 0; int overflow wraps, which does not matter for a hash. For example,
        // with only website="a" set, the first step gives 97 and each later null field multiplies
        // the result by 31.
        int result = this.website != null ? this.website.hashCode() : 0;
        result = result * 31 + (this.app != null ? this.app.hashCode() : 0);
        result = result * 31 + (this.facebook != null ? this.facebook.hashCode() : 0);
        result = result * 31 + (this.instagram != null ? this.instagram.hashCode() : 0);
        result = result * 31 + (this.twitter != null ? this.twitter.hashCode() : 0);
        result = result * 31 + (this.others != null ? this.others.hashCode() : 0);
        result = result * 31 + (this.hasPhysicalOutlet != null ? this.hasPhysicalOutlet.hashCode() : 0);
        result = result * 31 + (this.physicalOutletCount != null ? this.physicalOutletCount.hashCode() : 0);
        result = result * 31 + (this.productType != null ? this.productType.hashCode() : 0);
        result = result * 31 + (this.hasIntangibleGoods != null ? this.hasIntangibleGoods.hashCode() : 0);
        result = result * 31 + (this.intangibleProductTypes != null ? this.intangibleProductTypes.hashCode() : 0);
        result = result * 31 + (this.hasAgeRestrictedGoods != null ? this.hasAgeRestrictedGoods.hashCode() : 0);
        result = result * 31 + (this.ageRestrictedProductTypes != null ? this.ageRestrictedProductTypes.hashCode() : 0);
        result = result * 31 + (this.ageRestrictedPrevention != null ? this.ageRestrictedPrevention.hashCode() : 0);
        result = result * 31 + (this.hasCashRefund != null ? this.hasCashRefund.hashCode() : 0);
        return result;
    }

    /**
     * Output is labelled SubmitBasicOnlineShopAnswersParams, so log searches need that label.
     */
    @Override
    public String toString() {
        return "SubmitBasicOnlineShopAnswersParams(website=" + this.website + ", app=" + this.app + ", facebook=" + this.facebook + ", instagram=" + this.instagram + ", twitter=" + this.twitter + ", others=" + this.others + ", hasPhysicalOutlet=" + this.hasPhysicalOutlet + ", physicalOutletCount=" + this.physicalOutletCount + ", productType=" + this.productType + ", hasIntangibleGoods=" + this.hasIntangibleGoods + ", intangibleProductTypes=" + this.intangibleProductTypes + ", hasAgeRestrictedGoods=" + this.hasAgeRestrictedGoods + ", ageRestrictedProductTypes=" + this.ageRestrictedProductTypes + ", ageRestrictedPrevention=" + this.ageRestrictedPrevention + ", hasCashRefund=" + this.hasCashRefund + ")";
    }
}
