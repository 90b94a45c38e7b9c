/*
 * Holds a taxi merchant's EDD answers as seventeen nullable fields and converts them to
 * mode-specific submission keys. toAnswerMap throws for the first mode, writes NA_F keys for the
 * second, writes TM_G keys for the third, and returns an empty map otherwise. Groups of Boolean
 * flags are collapsed into letter codes by paymentTypeCodes, ownershipCodes, driverTypeCode and
 * shiftCode. Several keys are written only when a controlling flag is true. equals, hashCode and
 * toString cover every field.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.extensions.MapUtilsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubmitTaxiAnswersParams extends EddAnswerParams {

  @NotNull
  public static final Companion Companion = new Companion();
  @Nullable
  private final BigDecimal aaota;
  @Nullable
  private final Integer anticipatedTicketCount;
  @Nullable
  private final BigDecimal anticipatedTicketSize;
  @Nullable
  private final Boolean isRegisteredTaxiOwner;
  @Nullable
  private final Boolean isSelfEmployedDriver;
  @Nullable
  private final Boolean isFullTimeDriver;
  @Nullable
  private final Boolean isPartTimeDriver;
  @Nullable
  private final Integer averageWorkingDays;
  @Nullable
  private final Integer averageWorkingHours;
  @Nullable
  private final Boolean shiftDayChecked;
  @Nullable
  private final Boolean shiftNightChecked;
  @Nullable
  private final Boolean shiftBothChecked;
  @Nullable
  private final Boolean hasTaxiFare;
  @Nullable
  private final Boolean hasRentalFee;
  @Nullable
  private final Boolean hasOtherPaymentType;
  @Nullable
  private final String otherPaymentTypeSpecify;
  @Nullable
  private final BigDecimal estimatedDailyIncome;

  /**
   * The values are stored as given with no cross-checks, so flags that contradict each other, such
   * as several shift options set to true, are kept and resolved only when codes are built.
   */
  public SubmitTaxiAnswersParams(@Nullable BigDecimal aaota, @Nullable Integer anticipatedTicketCount,
      @Nullable BigDecimal anticipatedTicketSize, @Nullable Boolean isRegisteredTaxiOwner,
      @Nullable Boolean isSelfEmployedDriver, @Nullable Boolean isFullTimeDriver,
      @Nullable Boolean isPartTimeDriver, @Nullable Integer averageWorkingDays,
      @Nullable Integer averageWorkingHours, @Nullable Boolean shiftDayChecked,
      @Nullable Boolean shiftNightChecked, @Nullable Boolean shiftBothChecked,
      @Nullable Boolean hasTaxiFare, @Nullable Boolean hasRentalFee,
      @Nullable Boolean hasOtherPaymentType, @Nullable String otherPaymentTypeSpecify,
      @Nullable BigDecimal estimatedDailyIncome) {
    this.aaota = aaota;
    this.anticipatedTicketCount = anticipatedTicketCount;
    this.anticipatedTicketSize = anticipatedTicketSize;
    this.isRegisteredTaxiOwner = isRegisteredTaxiOwner;
    this.isSelfEmployedDriver = isSelfEmployedDriver;
    this.isFullTimeDriver = isFullTimeDriver;
    this.isPartTimeDriver = isPartTimeDriver;
    this.averageWorkingDays = averageWorkingDays;
    this.averageWorkingHours = averageWorkingHours;
    this.shiftDayChecked = shiftDayChecked;
    this.shiftNightChecked = shiftNightChecked;
    this.shiftBothChecked = shiftBothChecked;
    this.hasTaxiFare = hasTaxiFare;
    this.hasRentalFee = hasRentalFee;
    this.hasOtherPaymentType = hasOtherPaymentType;
    this.otherPaymentTypeSpecify = otherPaymentTypeSpecify;
    this.estimatedDailyIncome = estimatedDailyIncome;
  }

  // Selected payment types joined as "A;B;C", or null when none is selected.
  private final String paymentTypeCodes() {
    // A flag adds its letter only when it is non-null and true, and null and false are treated
    // alike. For example, hasTaxiFare true, hasRentalFee null and hasOtherPaymentType true give
    // "A;C".
    List<Character> codes = new ArrayList<>();
    Boolean flag = this.hasTaxiFare;
    if (flag != null) {
      flag = flag.booleanValue() ? flag : null;
      if (flag != null) {
        flag.booleanValue();
        codes.add('A');
      }
    }

    flag = this.hasRentalFee;
    if (flag != null) {
      flag = flag.booleanValue() ? flag : null;
      if (flag != null) {
        flag.booleanValue();
        codes.add('B');
      }
    }

    flag = this.hasOtherPaymentType;
    if (flag != null) {
      flag = flag.booleanValue() ? flag : null;
      if (flag != null) {
        flag.booleanValue();
        codes.add('C');
      }
    }

    // An empty selection becomes null instead of an empty string, so the key is handed a null
    // value.
    if (codes.isEmpty()) {
      codes = null;
    }

    // The separator is ";" with no prefix or postfix. A limit of -1 means no truncation, so the
    // "..." marker never appears.
    return codes != null ? CollectionsKt.joinToString(codes, ";", "", "", -1, "...", null) : null;
  }

  // Ownership answers joined as "A;B", or null when none is selected.
  private final String ownershipCodes() {
    // The letters are built in a fixed order. For example, isRegisteredTaxiOwner false with
    // isSelfEmployedDriver true gives "B", and both true gives "A;B".
    List<Character> codes = new ArrayList<>();
    Boolean flag = this.isRegisteredTaxiOwner;
    if (flag != null) {
      flag = flag.booleanValue() ? flag : null;
      if (flag != null) {
        flag.booleanValue();
        codes.add('A');
      }
    }

    flag = this.isSelfEmployedDriver;
    if (flag != null) {
      flag = flag.booleanValue() ? flag : null;
      if (flag != null) {
        flag.booleanValue();
        codes.add('B');
      }
    }

    if (codes.isEmpty()) {
      codes = null;
    }

    return codes != null ? CollectionsKt.joinToString(codes, ";", "", "", -1, "...", null) : null;
  }

  /**
   * The first true flag wins, checked in the order day, night, both. For example, night and both
   * true with day null give "B". When no flag is true the result is null.
   */
  private final String shiftCode() {
    Boolean dayChecked = this.shiftDayChecked;
    boolean checked = true;
    return Intrinsics.areEqual(dayChecked, checked) ? "A"
        : Intrinsics.areEqual(this.shiftNightChecked, checked) ? "B"
            : (Intrinsics.areEqual(this.shiftBothChecked, checked) ? "C" : null);
  }

  @Override
  @NotNull
  public Map<String, String> toAnswerMap(@NotNull EddMode eddMode,
      @NotNull DateTimeFormatHelper dateTimeParser) {
    // The insertion-ordered map keeps the keys in the order written below.
    Map output = new LinkedHashMap();
    Integer workingHours;
    Boolean selfEmployed;
    boolean checked;
    Integer workingDays;
    if (Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
      throw new IllegalArgumentException();
    }

    // Trace for the second mode: with isSelfEmployedDriver true, isPartTimeDriver true, 5 working
    // days and 8 hours, the map gets F1 "B", F2_1 "B", F2_2 "5" and F3 "8", then the payment and
    // income keys.
    if (Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
      MapUtilsKt.putIfNotNull(output, "EXT_NA_F1", this.ownershipCodes());
      selfEmployed = this.isSelfEmployedDriver;
      checked = true;
      if (Intrinsics.areEqual(selfEmployed, checked)) {
        MapUtilsKt.putIfNotNull(output, "EXT_NA_F2_1", this.driverTypeCode());
        // In this mode the working-days answer depends on the part-time flag, while the third mode
        // below ties its days key to the full-time flag.
        if (Intrinsics.areEqual(this.isPartTimeDriver, checked)) {
          workingDays = this.averageWorkingDays;
          MapUtilsKt.putIfNotNull(output, "EXT_NA_F2_2",
              (workingDays != null) ? String.valueOf(workingDays.intValue()) : null);
        }
      }

      // The average hours are sent only for self-employed drivers. Otherwise the value is dropped
      // even when set.
      if (Intrinsics.areEqual(this.isSelfEmployedDriver, checked)) {
        workingHours = this.averageWorkingHours;
        MapUtilsKt.putIfNotNull(output, "EXT_NA_F3",
            (workingHours != null) ? String.valueOf(workingHours.intValue()) : null);
      }

      MapUtilsKt.putIfNotNull(output, "EXT_NA_F4_1", this.paymentTypeCodes());
      // The free-text payment type is written only when the "other" option is true, so text left
      // over from an unticked option is not sent.
      if (Intrinsics.areEqual(this.hasOtherPaymentType, checked)) {
        MapUtilsKt.putIfNotNull(output, "EXT_NA_F4_2", this.otherPaymentTypeSpecify);
      }

      MapUtilsKt.putIfNotNull(output, "EXT_NA_F5",
          decimalToString(this.estimatedDailyIncome));
    } else if (Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
      // Only the third mode sends the three anticipated-volume answers, using the inherited
      // integer and decimal converters.
      MapUtilsKt.putIfNotNull(output, "EXT_TM_G01",
          decimalToString(this.aaota));
      MapUtilsKt.putIfNotNull(output, "EXT_TM_G02",
          intToString(this.anticipatedTicketCount));
      MapUtilsKt.putIfNotNull(output, "EXT_TM_G03",
          decimalToString(this.anticipatedTicketSize));
      MapUtilsKt.putIfNotNull(output, "EXT_TM_G04", this.ownershipCodes());
      selfEmployed = this.isSelfEmployedDriver;
      checked = true;
      // Driver type and working days are nested under self-employment, so a full-time flag alone
      // does not produce G05 or G06.
      if (Intrinsics.areEqual(selfEmployed, checked)) {
        MapUtilsKt.putIfNotNull(output, "EXT_TM_G05", this.driverTypeCode());
        if (Intrinsics.areEqual(this.isFullTimeDriver, checked)) {
          MapUtilsKt.putIfNotNull(output, "EXT_TM_G06", intToString(this.averageWorkingDays));
        }
      }

      if (Intrinsics.areEqual(this.isSelfEmployedDriver, checked)) {
        MapUtilsKt.putIfNotNull(output, "EXT_TM_G07", intToString(this.averageWorkingHours));
      }

      // The shift code is written in the third mode only, and only for self-employed drivers.
      if (Intrinsics.areEqual(this.isSelfEmployedDriver, checked)) {
        MapUtilsKt.putIfNotNull(output, "EXT_TM_G08", this.shiftCode());
      }

      MapUtilsKt.putIfNotNull(output, "EXT_TM_G09", this.paymentTypeCodes());
      if (Intrinsics.areEqual(this.hasOtherPaymentType, checked)) {
        MapUtilsKt.putIfNotNull(output, "EXT_TM_G10", this.otherPaymentTypeSpecify);
      }

      MapUtilsKt.putIfNotNull(output, "EXT_TM_G11",
          decimalToString(this.estimatedDailyIncome));
    }

    return output;
  }

  /**
   * Full-time is checked before part-time, so both true gives "A". Neither true gives null.
   */
  private final String driverTypeCode() {
    Boolean fullTime = this.isFullTimeDriver;
    boolean checked = true;
    return Intrinsics.areEqual(fullTime, checked) ? "A"
        : (Intrinsics.areEqual(this.isPartTimeDriver, checked) ? "B" : null);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof SubmitTaxiAnswersParams) {
        SubmitTaxiAnswersParams params = (SubmitTaxiAnswersParams) other;
        // The fields are compared null-aware, so a null flag and a false flag make two instances
        // unequal even though toAnswerMap treats them the same.
        if (!Intrinsics.areEqual(aaota, params.aaota)
            || !Intrinsics.areEqual(anticipatedTicketCount, params.anticipatedTicketCount)
            || !Intrinsics.areEqual(anticipatedTicketSize, params.anticipatedTicketSize)
            || !Intrinsics.areEqual(isRegisteredTaxiOwner, params.isRegisteredTaxiOwner)
            || !Intrinsics.areEqual(isSelfEmployedDriver, params.isSelfEmployedDriver)
            || !Intrinsics.areEqual(isFullTimeDriver, params.isFullTimeDriver)
            || !Intrinsics.areEqual(isPartTimeDriver, params.isPartTimeDriver)
            || !Intrinsics.areEqual(averageWorkingDays, params.averageWorkingDays)
            || !Intrinsics.areEqual(averageWorkingHours, params.averageWorkingHours)
            || !Intrinsics.areEqual(shiftDayChecked, params.shiftDayChecked)
            || !Intrinsics.areEqual(shiftNightChecked, params.shiftNightChecked)
            || !Intrinsics.areEqual(shiftBothChecked, params.shiftBothChecked)
            || !Intrinsics.areEqual(hasTaxiFare, params.hasTaxiFare)
            || !Intrinsics.areEqual(hasRentalFee, params.hasRentalFee)
            || !Intrinsics.areEqual(hasOtherPaymentType, params.hasOtherPaymentType)
            || !Intrinsics.areEqual(otherPaymentTypeSpecify, params.otherPaymentTypeSpecify)
            || !Intrinsics.areEqual(estimatedDailyIncome, params.estimatedDailyIncome)) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Uses a 31-multiplier fold in declaration order with 0 for null. Since Boolean.FALSE hashes
    // to 1237, a false flag and a null flag also hash differently.
    BigDecimal decimal = aaota;
    int result = decimal != null ? decimal.hashCode() : 0;
    result *= 31;
    Integer number = anticipatedTicketCount;
    int fieldHash = number != null ? number.hashCode() : 0;
    result = (result + fieldHash) * 31;
    decimal = anticipatedTicketSize;
    fieldHash = decimal != null ? decimal.hashCode() : 0;
    result = (result + fieldHash) * 31;
    Boolean flag = isRegisteredTaxiOwner;
    fieldHash = flag != null ? flag.hashCode() : 0;
    result = (result + fieldHash) * 31;
    flag = isSelfEmployedDriver;
    fieldHash = flag != null ? flag.hashCode() : 0;
    result = (result + fieldHash) * 31;
    flag = isFullTimeDriver;
    fieldHash = flag != null ? flag.hashCode() : 0;
    result = (result + fieldHash) * 31;
    flag = isPartTimeDriver;
    fieldHash = flag != null ? flag.hashCode() : 0;
    result = (result + fieldHash) * 31;
    number = averageWorkingDays;
    fieldHash = number != null ? number.hashCode() : 0;
    result = (result + fieldHash) * 31;
    number = averageWorkingHours;
    fieldHash = number != null ? number.hashCode() : 0;
    result = (result + fieldHash) * 31;
    flag = shiftDayChecked;
    fieldHash = flag != null ? flag.hashCode() : 0;
    result = (result + fieldHash) * 31;
    flag = shiftNightChecked;
    fieldHash = flag != null ? flag.hashCode() : 0;
    result = (result + fieldHash) * 31;
    flag = shiftBothChecked;
    fieldHash = flag != null ? flag.hashCode() : 0;
    result = (result + fieldHash) * 31;
    flag = hasTaxiFare;
    fieldHash = flag != null ? flag.hashCode() : 0;
    result = (result + fieldHash) * 31;
    flag = hasRentalFee;
    fieldHash = flag != null ? flag.hashCode() : 0;
    result = (result + fieldHash) * 31;
    flag = hasOtherPaymentType;
    fieldHash = flag != null ? flag.hashCode() : 0;
    result = (result + fieldHash) * 31;
    String text = otherPaymentTypeSpecify;
    fieldHash = text != null ? text.hashCode() : 0;
    result = (result + fieldHash) * 31;
    decimal = estimatedDailyIncome;
    fieldHash = decimal != null ? decimal.hashCode() : 0;
    return result + fieldHash;
  }

  @Override
  @NotNull
  public String toString() {
    return "SubmitTaxiAnswersParams(aaota=" + aaota + ", anticipatedTicketCount="
        + anticipatedTicketCount + ", anticipatedTicketSize=" + anticipatedTicketSize
        + ", isRegisteredTaxiOwner=" + isRegisteredTaxiOwner + ", isSelfEmployedDriver="
        + isSelfEmployedDriver + ", isFullTimeDriver=" + isFullTimeDriver + ", isPartTimeDriver="
        + isPartTimeDriver + ", averageWorkingDays=" + averageWorkingDays
        + ", averageWorkingHours=" + averageWorkingHours + ", shiftDayChecked=" + shiftDayChecked
        + ", shiftNightChecked=" + shiftNightChecked + ", shiftBothChecked=" + shiftBothChecked
        + ", hasTaxiFare=" + hasTaxiFare + ", hasRentalFee=" + hasRentalFee
        + ", hasOtherPaymentType=" + hasOtherPaymentType + ", otherPaymentTypeSpecify="
        + otherPaymentTypeSpecify + ", estimatedDailyIncome=" + estimatedDailyIncome + ")";
  }

  public static final class Companion {

    private Companion() {
    }
  }
}
