/*
 * Holds a merchant's service-property answers as an immutable value and turns them into string
 * key/value pairs for submission. toAnswerMap writes keys only for the third EDD mode, throws for
 * the first two, and returns an empty map for any other mode. equals, hashCode and toString cover
 * all eight fields. Decimals go through the inherited decimalToString, and integers are converted
 * inline.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.extensions.MapUtilsKt;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubmitServicePropertiesAnswersParams extends EddAnswerParams {

  @NotNull
  public static final Companion Companion = new Companion();
  @Nullable
  private final String productType;
  @Nullable
  private final BigDecimal priceRangeFrom;
  @Nullable
  private final BigDecimal priceRangeTo;
  @Nullable
  private final Integer operatingHoursFrom;
  @Nullable
  private final Integer operatingHoursTo;
  @Nullable
  private final BigDecimal aota;
  @Nullable
  private final Integer ticketCount;
  @Nullable
  private final BigDecimal ticketSize;

  public SubmitServicePropertiesAnswersParams(@Nullable String productType, @Nullable BigDecimal priceRangeFrom,
      @Nullable BigDecimal priceRangeTo, @Nullable Integer operatingHoursFrom,
      @Nullable Integer operatingHoursTo, @Nullable BigDecimal aota,
      @Nullable Integer ticketCount, @Nullable BigDecimal ticketSize) {
    this.productType = productType;
    this.priceRangeFrom = priceRangeFrom;
    this.priceRangeTo = priceRangeTo;
    this.operatingHoursFrom = operatingHoursFrom;
    this.operatingHoursTo = operatingHoursTo;
    this.aota = aota;
    this.ticketCount = ticketCount;
    this.ticketSize = ticketSize;
  }

  @Override
  @NotNull
  public Map<String, String> toAnswerMap(@NotNull EddMode eddMode,
      @NotNull DateTimeFormatHelper dateTimeParser) {
    // LinkedHashMap keeps insertion order, so keys come out in A01 to A08 order, minus any that
    // are left out.
    Map output = new LinkedHashMap();
    Integer operatingHoursFromValue;
    // The first and second modes reject this answer type before anything is written.
    if (Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
      throw new IllegalArgumentException();
    }
    if (Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
      throw new IllegalArgumentException();
    }
    // A mode that matches none of the three checks falls through and returns the empty map.
    if (Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
      MapUtilsKt.putIfNotNull(output, "EXT_TM_A01", productType);
      MapUtilsKt.putIfNotNull(output, "EXT_TM_A02", decimalToString(priceRangeFrom));
      MapUtilsKt.putIfNotNull(output, "EXT_TM_A03", decimalToString(priceRangeTo));
      // One local variable is reused for each Integer field. A null field becomes a null value
      // passed to putIfNotNull, and a set field becomes its decimal text, for example
      // operatingHoursTo 22 gives "22".
      operatingHoursFromValue = operatingHoursFrom;
      MapUtilsKt.putIfNotNull(output, "EXT_TM_A04",
          (operatingHoursFromValue != null) ? String.valueOf(
              operatingHoursFromValue.intValue()) : null);
      operatingHoursFromValue = operatingHoursTo;
      MapUtilsKt.putIfNotNull(output, "EXT_TM_A05",
          (operatingHoursFromValue != null) ? String.valueOf(
              operatingHoursFromValue.intValue()) : null);
      MapUtilsKt.putIfNotNull(output, "EXT_TM_A06", decimalToString(aota));
      operatingHoursFromValue = ticketCount;
      MapUtilsKt.putIfNotNull(output, "EXT_TM_A07",
          (operatingHoursFromValue != null) ? String.valueOf(
              operatingHoursFromValue.intValue()) : null);
      MapUtilsKt.putIfNotNull(output, "EXT_TM_A08", decimalToString(ticketSize));
    }
    return output;
  }

  /**
   * Identity returns true at once, and any other type returns false. Otherwise each field is
   * compared null-aware. Because BigDecimal equality includes scale, prices of 1.0 and 1.00 make
   * two instances unequal.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof SubmitServicePropertiesAnswersParams) {
        SubmitServicePropertiesAnswersParams params = (SubmitServicePropertiesAnswersParams) other;
        if (!Intrinsics.areEqual(productType, params.productType)
            || !Intrinsics.areEqual(priceRangeFrom, params.priceRangeFrom)
            || !Intrinsics.areEqual(priceRangeTo, params.priceRangeTo)
            || !Intrinsics.areEqual(operatingHoursFrom, params.operatingHoursFrom)
            || !Intrinsics.areEqual(operatingHoursTo, params.operatingHoursTo)
            || !Intrinsics.areEqual(aota, params.aota)
            || !Intrinsics.areEqual(ticketCount, params.ticketCount)
            || !Intrinsics.areEqual(ticketSize, params.ticketSize)) {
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
    // Uses the usual 31-multiplier fold over the eight fields in declaration order, with a null
    // field contributing 0. An instance with every field null hashes to 0.
    String product = productType;
    int result = product != null ? product.hashCode() : 0;
    result *= 31;
    BigDecimal decimal = priceRangeFrom;
    int fieldHash = decimal != null ? decimal.hashCode() : 0;
    result = (result + fieldHash) * 31;
    decimal = priceRangeTo;
    fieldHash = decimal != null ? decimal.hashCode() : 0;
    result = (result + fieldHash) * 31;
    Integer number = operatingHoursFrom;
    fieldHash = number != null ? number.hashCode() : 0;
    result = (result + fieldHash) * 31;
    number = operatingHoursTo;
    fieldHash = number != null ? number.hashCode() : 0;
    result = (result + fieldHash) * 31;
    decimal = aota;
    fieldHash = decimal != null ? decimal.hashCode() : 0;
    result = (result + fieldHash) * 31;
    number = ticketCount;
    fieldHash = number != null ? number.hashCode() : 0;
    result = (result + fieldHash) * 31;
    decimal = ticketSize;
    fieldHash = decimal != null ? decimal.hashCode() : 0;
    return result + fieldHash;
  }

  @Override
  @NotNull
  public String toString() {
    return "SubmitServicePropertiesAnswersParams(productType=" + productType + ", priceRangeFrom="
        + priceRangeFrom + ", priceRangeTo=" + priceRangeTo + ", operatingHoursFrom="
        + operatingHoursFrom + ", operatingHoursTo=" + operatingHoursTo + ", aota=" + aota
        + ", ticketCount=" + ticketCount + ", ticketSize=" + ticketSize + ")";
  }

  /**
   * Has no members, and the private constructor limits it to the single static instance.
   */
  public static final class Companion {

    private Companion() {
    }
  }
}
