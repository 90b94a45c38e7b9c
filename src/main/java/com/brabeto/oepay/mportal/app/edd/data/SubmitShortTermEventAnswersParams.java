/*
 * Holds a short-term event's answers as an immutable value and maps them to submission keys that
 * depend on the EDD mode. The first mode writes five NA_B keys, including productType. The second
 * mode throws, and the third writes four TM_C keys without productType. Any other mode gives an
 * empty map. Dates pass through the inherited formatDate with the caller's DateTimeFormatHelper.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.extensions.MapUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;

public final class SubmitShortTermEventAnswersParams extends EddAnswerParams {

  @NotNull
  public static final Companion Companion = new Companion();
  @Nullable
  private final String eventName;
  @Nullable
  private final LocalDate eventStartDate;
  @Nullable
  private final LocalDate eventEndDate;
  @Nullable
  private final String eventLocation;
  @Nullable
  private final String productType;

  public SubmitShortTermEventAnswersParams(@Nullable String eventName,
      @Nullable LocalDate eventStartDate, @Nullable LocalDate eventEndDate,
      @Nullable String eventLocation, @Nullable String productType) {
    this.eventName = eventName;
    this.eventStartDate = eventStartDate;
    this.eventEndDate = eventEndDate;
    this.eventLocation = eventLocation;
    this.productType = productType;
  }

  @Override
  @NotNull
  public Map<String, String> toAnswerMap(@NotNull EddMode eddMode,
      @NotNull DateTimeFormatHelper dateTimeParser) {
    // The insertion-ordered map keeps the keys in the order they are written below.
    Map output = new LinkedHashMap();
    if (Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
      MapUtilsKt.putIfNotNull(output, "EXT_NA_B1", eventName);
      // The start and end dates each go through formatDate separately, so a missing start date
      // does not stop the end date from being written.
      MapUtilsKt.putIfNotNull(output, "EXT_NA_B2_1",
          formatDate(eventStartDate, dateTimeParser));
      MapUtilsKt.putIfNotNull(output, "EXT_NA_B2_2",
          formatDate(eventEndDate, dateTimeParser));
      MapUtilsKt.putIfNotNull(output, "EXT_NA_B3", eventLocation);
      MapUtilsKt.putIfNotNull(output, "EXT_NA_B4", productType);
    } else if (Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
      // This answer type is not accepted in the second mode, and nothing is written before the
      // throw.
      throw new IllegalArgumentException();
    } else if (Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
      // The third mode uses its own key prefix and never writes productType, so that field only
      // reaches the output in the first mode.
      MapUtilsKt.putIfNotNull(output, "EXT_TM_C01", eventName);
      MapUtilsKt.putIfNotNull(output, "EXT_TM_C02",
          formatDate(eventStartDate, dateTimeParser));
      MapUtilsKt.putIfNotNull(output, "EXT_TM_C03",
          formatDate(eventEndDate, dateTimeParser));
      MapUtilsKt.putIfNotNull(output, "EXT_TM_C04", eventLocation);
    }

    return output;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Equality is true for the same instance and otherwise requires the same type and null-aware
    // equality of all five fields, including productType even though the third mode ignores it.
    if (this != other) {
      if (other instanceof SubmitShortTermEventAnswersParams) {
        SubmitShortTermEventAnswersParams params = (SubmitShortTermEventAnswersParams) other;
        if (!Intrinsics.areEqual(eventName, params.eventName)
            || !Intrinsics.areEqual(eventStartDate, params.eventStartDate)
            || !Intrinsics.areEqual(eventEndDate, params.eventEndDate)
            || !Intrinsics.areEqual(eventLocation, params.eventLocation)
            || !Intrinsics.areEqual(productType, params.productType)) {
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
    // Folds the five fields with multiplier 31 in declaration order, and null fields add 0.
    String text = eventName;
    int result = text != null ? text.hashCode() : 0;
    result *= 31;
    LocalDate date = eventStartDate;
    int fieldHash = date != null ? date.hashCode() : 0;
    result = (result + fieldHash) * 31;
    date = eventEndDate;
    fieldHash = date != null ? date.hashCode() : 0;
    result = (result + fieldHash) * 31;
    text = eventLocation;
    fieldHash = text != null ? text.hashCode() : 0;
    result = (result + fieldHash) * 31;
    text = productType;
    fieldHash = text != null ? text.hashCode() : 0;
    return result + fieldHash;
  }

  @Override
  @NotNull
  public String toString() {
    return "SubmitShortTermEventAnswersParams(eventName=" + eventName + ", eventStartDate="
        + eventStartDate + ", eventEndDate=" + eventEndDate + ", eventLocation=" + eventLocation
        + ", productType=" + productType + ")";
  }

  public static final class Companion {

    private Companion() {
    }
  }
}
