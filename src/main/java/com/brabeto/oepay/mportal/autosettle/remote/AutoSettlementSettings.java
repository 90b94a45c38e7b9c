/*
 * Immutable value holding two auto-settlement schedules, one for today and one for later, each
 * made of a flag plus at most one of an amount, a day of week or a day of month. Companion.fromVo
 * builds it from the API value object and returns null when either schedule sets more than one of
 * those three. The frequency getters turn whichever field is set into DAILY, WEEKLY, MONTHLY or
 * NONE, and equals, hashCode and toString cover all nine fields in constructor order.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import com.brabeto.mpcore.pojo.merchant.AutoSettleSettingVo;
import com.brabeto.oepay.mportal.extensions.VarargsKt;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class AutoSettlementSettings
{
  /**
   * Copied from the VO's today-is-updated flag; neither frequency getter reads it.
   */
  private final boolean todayUpdated;
  private final boolean todayAutoSettled;
  private final boolean laterAutoSettled;
  
  /**
   * Never stored: the getters derive it from which schedule field is non-null.
   */
  public enum Frequency { DAILY, WEEKLY, MONTHLY, NONE; }
  
  /**
   * Does not check the one-field-per-schedule rule itself; only fromVo does, so a direct caller
   * can build a value where the frequency getters silently prefer the amount.
   */
  public AutoSettlementSettings(boolean todayUpdated, boolean todayAutoSettled, BigDecimal todayAmount, Integer todayDayOfWeek, Integer todayDayOfMonth, boolean laterAutoSettled, BigDecimal futureAmount, Integer futureDayOfWeek, Integer futureDayOfMonth) { this.todayUpdated = todayUpdated; this.todayAutoSettled = todayAutoSettled; this.todayAmount = todayAmount; this.todayDayOfWeek = todayDayOfWeek; this.todayDayOfMonth = todayDayOfMonth; this.laterAutoSettled = laterAutoSettled; this.futureAmount = futureAmount; this.futureDayOfWeek = futureDayOfWeek; this.futureDayOfMonth = futureDayOfMonth; }
  
  public static final Companion Companion = new Companion();
  
  private final BigDecimal todayAmount;
  
  private final Integer todayDayOfWeek;
  
  private final Integer todayDayOfMonth;
  
  private final BigDecimal futureAmount;
  
  private final Integer futureDayOfWeek;
  private final Integer futureDayOfMonth;
  
  public final BigDecimal getFutureAmount() { return this.futureAmount; }
  public final Integer getFutureDayOfMonth() { return this.futureDayOfMonth; } public final Integer getFutureDayOfWeek() {
    return this.futureDayOfWeek;
  }
  /**
   * Checks amount, then day of week, then day of month, so futureAmount null with futureDayOfWeek
   * 3 gives WEEKLY, and all three null gives NONE; if an amount and a day were both set, DAILY
   * would win.
   */
  public final Frequency getFutureFrequency() { return (this.futureAmount != null) ? Frequency.DAILY : ((this.futureDayOfWeek != null) ? Frequency.WEEKLY : ((this.futureDayOfMonth != null) ? Frequency.MONTHLY : Frequency.NONE)); } public final boolean isLaterAutoSettled() {
    return this.laterAutoSettled;
  } public final BigDecimal getTodayAmount() {
    return this.todayAmount;
  } public final boolean isTodayAutoSettled() { return this.todayAutoSettled; } public final Integer getTodayDayOfMonth() {
    return this.todayDayOfMonth;
  } public final Integer getTodayDayOfWeek() {
    return this.todayDayOfWeek;
  } public final Frequency getTodayFrequency() {
    // Same order as the future getter: a todayAmount of 500 gives DAILY whatever the day fields
    // hold.
    return (this.todayAmount != null) ? Frequency.DAILY : ((this.todayDayOfWeek != null) ? Frequency.WEEKLY : ((this.todayDayOfMonth != null) ? Frequency.MONTHLY : Frequency.NONE));
  } public final boolean isTodayUpdated() {
    return this.todayUpdated;
  }
  
  public static final class Companion {
    private Companion() {}
    
    /**
     * Reads the today fields and then the later fields, turns the two integer amounts into
     * BigDecimal and keeps the days as Integer, then checks each schedule before building the
     * result. A null result means a schedule failed the check or an IllegalArgumentException was
     * raised while reading; other exceptions propagate.
     */
    public final AutoSettlementSettings fromVo(AutoSettleSettingVo vo) {
      try {
        boolean todayIsUpdated;
        boolean todayIsAutoSett;
        BigDecimal todayAmount, futureAmount;
        Integer todayDayOfWeek, todayDayOfMonth, futureDayOfWeek, futureDayOfMonth;
        todayIsUpdated = vo.isTodayIsUpdated();
        todayIsAutoSett = vo.getTodayIsAutoSett();
        Integer todayAutoSettAmount = vo.getTodayAutoSettAmount();
        if (todayAutoSettAmount != null) {
          // new BigDecimal(int) has scale zero, so an amount of 500 becomes 500, not 500.00, which
          // matters for equals.
          todayAmount = new BigDecimal(todayAutoSettAmount.intValue());
        } else {
          todayAmount = null;
        } 
        todayDayOfWeek = vo.getTodayAutoSettDayOfWeek();
        Integer todayAutoSettDayOfWeek = (todayDayOfWeek != null) ? todayDayOfWeek : null;
        todayDayOfMonth = vo.getTodayAutoSettDayOfMonth();
        Integer todayAutoSettDayOfMonth = (todayDayOfMonth != null) ? todayDayOfMonth : null;
        boolean laterIsAutoSett = vo.getLaterIsAutoSett();
        Integer laterAutoSettAmount = vo.getLaterAutoSettAmount();
        if (laterAutoSettAmount != null) {
          futureAmount = new BigDecimal(laterAutoSettAmount.intValue());
        } else {
          futureAmount = null;
        } 
        futureDayOfWeek = vo.getLaterAutoSettDayOfWeek();
        Integer laterAutoSettDayOfWeek = (futureDayOfWeek != null) ? futureDayOfWeek : null;
        futureDayOfMonth = vo.getLaterAutoSettDayOfMonth();
        Integer laterAutoSettDayOfMonth = (futureDayOfMonth != null) ? futureDayOfMonth : null;
        // each schedule may set at most one of amount, day of week and day of month
        if (VarargsKt.count(new Object[] { todayAmount, todayAutoSettDayOfWeek, todayAutoSettDayOfMonth }) <= 1) {
          // The later schedule is checked only after the today schedule passes; failing either
          // yields null.
          return (VarargsKt.count(new Object[] { futureAmount, laterAutoSettDayOfWeek, laterAutoSettDayOfMonth }) <= 1) ? new AutoSettlementSettings(todayIsUpdated, todayIsAutoSett, todayAmount, todayAutoSettDayOfWeek, todayAutoSettDayOfMonth, laterIsAutoSett, futureAmount, laterAutoSettDayOfWeek, laterAutoSettDayOfMonth) : null;
        } 
        return null;
      } catch (IllegalArgumentException illegalArgumentException) {}
      // Reached only after an IllegalArgumentException was caught; the exception is dropped.
      return null;
    }
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      // Compares the nine fields in constructor order; the amounts use BigDecimal.equals, which
      // also compares scale, so 500 and 500.00 count as different.
      if (other instanceof AutoSettlementSettings) { AutoSettlementSettings autoSettlementSettings = (AutoSettlementSettings)other; if (this.todayUpdated == autoSettlementSettings.todayUpdated && this.todayAutoSettled == autoSettlementSettings.todayAutoSettled && Intrinsics.areEqual(this.todayAmount, autoSettlementSettings.todayAmount) && Intrinsics.areEqual(this.todayDayOfWeek, autoSettlementSettings.todayDayOfWeek) && Intrinsics.areEqual(this.todayDayOfMonth, autoSettlementSettings.todayDayOfMonth) && this.laterAutoSettled == autoSettlementSettings.laterAutoSettled && Intrinsics.areEqual(this.futureAmount, autoSettlementSettings.futureAmount) && Intrinsics.areEqual(this.futureDayOfWeek, autoSettlementSettings.futureDayOfWeek) && Intrinsics.areEqual(this.futureDayOfMonth, autoSettlementSettings.futureDayOfMonth)) { return true; } }  return false;
    } 
    return true;
  }
  
  @Override
  public int hashCode() {
    // Folds the same nine fields with multiplier 31, booleans as 1 or 0 and nulls as 0, so it
    // stays consistent with equals; int overflow simply wraps.
    int result = this.todayUpdated ? 1 : 0;
    result = result * 31 + (this.todayAutoSettled ? 1 : 0);
    result = result * 31 + ((this.todayAmount != null) ? this.todayAmount.hashCode() : 0);
    result = result * 31 + ((this.todayDayOfWeek != null) ? this.todayDayOfWeek.hashCode() : 0);
    result = result * 31 + ((this.todayDayOfMonth != null) ? this.todayDayOfMonth.hashCode() : 0);
    result = result * 31 + (this.laterAutoSettled ? 1 : 0);
    result = result * 31 + ((this.futureAmount != null) ? this.futureAmount.hashCode() : 0);
    result = result * 31 + ((this.futureDayOfWeek != null) ? this.futureDayOfWeek.hashCode() : 0);
    result = result * 31 + ((this.futureDayOfMonth != null) ? this.futureDayOfMonth.hashCode() : 0);
    return result;
  }
  @Override
  public String toString() {
    return "AutoSettlementSettings(todayUpdated=" + this.todayUpdated + ", todayAutoSettled=" + this.todayAutoSettled + ", todayAmount=" + this.todayAmount + ", todayDayOfWeek=" + this.todayDayOfWeek + ", todayDayOfMonth=" + this.todayDayOfMonth + ", laterAutoSettled=" + this.laterAutoSettled + ", futureAmount=" + this.futureAmount + ", futureDayOfWeek=" + this.futureDayOfWeek + ", futureDayOfMonth=" + this.futureDayOfMonth + ")";
  }
}
