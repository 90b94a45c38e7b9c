/*
 * Holds the entertainment-section answers of an EDD questionnaire and maps them to question codes
 * per EddMode. getSelectedCodes merges four nullable flags into one semicolon-joined letter list,
 * which is sent together with the free-text description of others. FirstMode uses EXT_NA_D codes
 * and also sends productType; ThirdMode uses EXT_TM_E codes without productType, and SecondMode
 * throws IllegalArgumentException. Equality, hashing and toString cover all six fields.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.extensions.MapUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field may be null, and a null flag is treated like a false one when the selected codes are
 * built.
 */
public final class SubmitEntertainmentAnswersParams extends EddAnswerParams {
    /**
     * Joins the codes of the selected entertainment types with ";", or null when none is selected.
     */
    private final String getSelectedCodes() {
        // Letters are added in a fixed order (karaoke A, snooker B, massage C, others D), so the
        // result always follows that order whichever flags are set.
        ArrayList products = new ArrayList();
        Boolean flag = this.hasKaraoke;
        if(flag != null) {
            // Only a true flag gives a non-null value here, so both null and false skip the
            // letter; the result of the booleanValue call is discarded.
            Boolean selected = flag?Boolean.valueOf(true):null;
            if(selected != null) {
                selected.booleanValue();
                products.add(Character.valueOf('A'));
            }
        }

        flag = this.hasSnooker;
        if(flag != null) {
            flag = flag?Boolean.valueOf(true):null;
            if(flag != null) {
                flag.booleanValue();
                products.add(Character.valueOf('B'));
            }
        }

        flag = this.hasMassage;
        if(flag != null) {
            flag = flag?Boolean.valueOf(true):null;
            if(flag != null) {
                flag.booleanValue();
                products.add(Character.valueOf('C'));
            }
        }

        flag = this.hasOthers;
        if(flag != null) {
            flag = flag?Boolean.valueOf(true):null;
            if(flag != null) {
                flag.booleanValue();
                products.add(Character.valueOf('D'));
            }
        }

        // Characters are joined by their string form with no prefix, no suffix and no truncation
        // limit. Example: karaoke and massage true and the rest false or null gives "A;C", and
        // with no true flag the result is null, not an empty string.
        return products.isEmpty()?null:kotlin.collections.CollectionsKt.joinToString(products, ";", "", "", -1, "...", null);
    }

    @Override
    public Map<String, String> toAnswerMap(EddMode eddMode, DateTimeFormatHelper dateTimeParser) {
        Intrinsics.checkNotNullParameter(eddMode, "eddMode");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        LinkedHashMap answers = new LinkedHashMap();
        if(Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_D1_1", this.getSelectedCodes());
            // The others description is sent as given, whether or not hasOthers is true.
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_D1_2", this.specifyOthers);
            // productType is part of the FirstMode answers only; the ThirdMode branch does not use
            // it.
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_D2", this.productType);
        } else if(Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
            // SecondMode has no entertainment codes here, so toPojo with it fails too.
            throw new IllegalArgumentException();
        } else if(Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
            // ThirdMode sends the same two values as E01 and E02, and a mode that matches none of
            // the branches returns an empty map.
            MapUtilsKt.putIfNotNull(answers, "EXT_TM_E01", this.getSelectedCodes());
            MapUtilsKt.putIfNotNull(answers, "EXT_TM_E02", this.specifyOthers);
        }
        return answers;
    }

    @Override
    public String toString() {
        return "SubmitEntertainmentAnswersParams(hasKaraoke=" + this.hasKaraoke + ", hasSnooker=" + this.hasSnooker + ", hasMassage=" + this.hasMassage + ", hasOthers=" + this.hasOthers + ", specifyOthers=" + this.specifyOthers + ", productType=" + this.productType + ")";
    }

    @Override
    public int hashCode() {
        Boolean boolValue = this.hasKaraoke;
        // Folds the six fields with the 31 multiplier, nulls counting as 0. Example: with only
        // productType set to "x", the result is "x".hashCode(), which is 120.
        int result = (boolValue != null?boolValue.hashCode():0) * 31;
        boolValue = this.hasSnooker;
        result = (result + (boolValue != null?boolValue.hashCode():0)) * 31;
        boolValue = this.hasMassage;
        result = (result + (boolValue != null?boolValue.hashCode():0)) * 31;
        boolValue = this.hasOthers;
        result = (result + (boolValue != null?boolValue.hashCode():0)) * 31;
        String stringValue = this.specifyOthers;
        result = (result + (stringValue != null?stringValue.hashCode():0)) * 31;
        stringValue = this.productType;
        return result + (stringValue != null?stringValue.hashCode():0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SubmitEntertainmentAnswersParams) {
                SubmitEntertainmentAnswersParams that = (SubmitEntertainmentAnswersParams)other;
                if(Intrinsics.areEqual(this.hasKaraoke, that.hasKaraoke) && Intrinsics.areEqual(this.hasSnooker, that.hasSnooker) && Intrinsics.areEqual(this.hasMassage, that.hasMassage) && Intrinsics.areEqual(this.hasOthers, that.hasOthers) && Intrinsics.areEqual(this.specifyOthers, that.specifyOthers) && Intrinsics.areEqual(this.productType, that.productType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public SubmitEntertainmentAnswersParams(Boolean hasKaraoke, Boolean hasSnooker, Boolean hasMassage, Boolean hasOthers, String specifyOthers, String productType) {
        this.hasKaraoke = hasKaraoke;
        this.hasSnooker = hasSnooker;
        this.hasMassage = hasMassage;
        this.hasOthers = hasOthers;
        this.specifyOthers = specifyOthers;
        this.productType = productType;
    }


    private final Boolean hasKaraoke;
    private final Boolean hasSnooker;
    private final Boolean hasMassage;
    private final Boolean hasOthers;
    private final String specifyOthers;
    private final String productType;
    public static final SubmitEntertainmentAnswersParams.Companion Companion = new SubmitEntertainmentAnswersParams.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
