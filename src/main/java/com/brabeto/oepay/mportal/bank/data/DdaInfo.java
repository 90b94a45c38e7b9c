/*
 * Converts a server-side DDADisplayVo into an immutable DdaInfo that the view layer reads through
 * its getters. The companion's fromDisplayVo maps the status one-to-one onto DdaStatus. It
 * requires the bank and account strings, the two ACH amounts and two server date-times parsed by
 * the given DateTimeFormatHelper, and copies the remaining values as they come. When the fee
 * expiry and fee-until strings are present, it parses them as ISO local dates. Failed
 * required-value checks and date parse errors are caught and give null. equals, hashCode and
 * toString cover all twenty fields, so instances behave as plain values.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.pojo.bank.DDADisplayVo;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.format.DateTimeParseException;

/**
 * A lightweight mapping of
 * [com.brabeto.mpcore.pojo.bank.DDADisplayVo] to abstract it a bit from the view layer
 */
public final class DdaInfo {
  /**
   * Static entry point through which callers reach fromDisplayVo.
   */
  public static final DdaInfo.Companion Companion = new DdaInfo.Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

  private final DdaStatus status;

  private final boolean allowCancel;

  /**
   * Optional; fromDisplayVo copies it without any check.
   */
  private final String debtorReference;

  private final String bankCode;

  private final String bankName;

  private final String accountName;

  private final String accountNumber;

  /**
   * Required; fromDisplayVo fills it from parseServerDateTime applied to the apply date string.
   */
  private final org.threeten.bp.OffsetDateTime applyDate;

  /**
   * Optional sequence number taken from getSeqNo.
   */
  private final Long sequenceNumber;

  /**
   * Required, like achLimit; both come straight from the display object as BigDecimal values.
   */
  private final BigDecimal achUsage;

  private final BigDecimal achLimit;

  /**
   * Required; parsed the same way as applyDate.
   */
  private final org.threeten.bp.OffsetDateTime annualAddDate;

  private final boolean fpsAchEffective;

  private final BigDecimal merchantFeePercentage;

  /**
   * Filled from the display object's minimum merchant fee; may be null.
   */
  private final BigDecimal merchantFeeMinimum;

  /**
   * Filled from the monthly fee transfer limit; may be null.
   */
  private final BigDecimal monthlyFeeWaiverLimit;

  /**
   * Filled from the transferred amount; may be null.
   */
  private final BigDecimal monthlyFeeWaiverUsed;

  /**
   * Filled from isAutoSett on the display object.
   */
  private final boolean autoSettlement;

  /**
   * Null when the display object has no fee expiry string; otherwise a date parsed from ISO
   * yyyy-MM-dd text.
   */
  private final org.threeten.bp.LocalDate feeExpiryDate;

  /**
   * Same rule as feeExpiryDate, taken from getFeeUntilDate.
   */
  private final org.threeten.bp.LocalDate feeUntilDate;

  public String getAccountNumber() {
    return accountNumber;
  }

  public boolean isAutoSettlement() {
    return autoSettlement;
  }

  public String getBankName() {
    return bankName;
  }

  public boolean isFpsAchEffective() {
    return fpsAchEffective;
  }

  public BigDecimal getMerchantFeeMinimum() {
    return merchantFeeMinimum;
  }

  public BigDecimal getMerchantFeePercentage() {
    return merchantFeePercentage;
  }

  public BigDecimal getMonthlyFeeWaiverLimit() {
    return monthlyFeeWaiverLimit;
  }

  public BigDecimal getMonthlyFeeWaiverUsed() {
    return monthlyFeeWaiverUsed;
  }

  public DdaStatus getStatus() {
    return status;
  }

  public DdaInfo(DdaStatus status, boolean allowCancel, String debtorReference, String bankCode,
                 String bankName, String accountName, String accountNumber,
                 org.threeten.bp.OffsetDateTime applyDate, Long sequenceNumber, BigDecimal achUsage,
                 BigDecimal achLimit, org.threeten.bp.OffsetDateTime annualAddDate, boolean fpsAchEffective,
           BigDecimal merchantFeePercentage, BigDecimal merchantFeeMinimum,
           BigDecimal monthlyFeeWaiverLimit, BigDecimal monthlyFeeWaiverUsed,
           boolean autoSettlement, org.threeten.bp.LocalDate feeExpiryDate,
           org.threeten.bp.LocalDate feeUntilDate) {
    super();
    // Nine values are null-checked here: status, bankCode, bankName, accountName, accountNumber,
    // applyDate, achUsage, achLimit and annualAddDate. The other reference fields may be null, and
    // equals and hashCode allow for that.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankCode, "bankCode");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankName, "bankName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountName, "accountName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applyDate, "applyDate");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(achUsage, "achUsage");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(achLimit, "achLimit");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(annualAddDate, "annualAddDate");
    this.status = status;
    this.allowCancel = allowCancel;
    this.debtorReference = debtorReference;
    this.bankCode = bankCode;
    this.bankName = bankName;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.applyDate = applyDate;
    this.sequenceNumber = sequenceNumber;
    this.achUsage = achUsage;
    this.achLimit = achLimit;
    this.annualAddDate = annualAddDate;
    this.fpsAchEffective = fpsAchEffective;
    this.merchantFeePercentage = merchantFeePercentage;
    this.merchantFeeMinimum = merchantFeeMinimum;
    this.monthlyFeeWaiverLimit = monthlyFeeWaiverLimit;
    this.monthlyFeeWaiverUsed = monthlyFeeWaiverUsed;
    this.autoSettlement = autoSettlement;
    this.feeExpiryDate = feeExpiryDate;
    this.feeUntilDate = feeUntilDate;
  }

  public static final class Companion {
    // Returns null when a required value is missing or a date cannot be parsed
    public final DdaInfo fromDisplayVo(

    DDADisplayVo ddaDisplayVo,

    DateTimeFormatHelper dateTimeParser) {
      // These checks sit outside the try, so a null argument throws instead of producing a null
      // result.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ddaDisplayVo, "ddaDisplayVo");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
      try {
        DDADisplayVo.DDADisplayStatus displayStatus = ddaDisplayVo.getStatus();
        // A null status throws IllegalArgumentException, which the catch below turns into null.
        if (displayStatus == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        // Maps the API status to the view status
        final DdaStatus status;
        switch (displayStatus) {
          case SETUP:
            status = DdaStatus.SETUP;
            break;
          case PENDING_VERIFICATION:
            status = DdaStatus.PENDING_VERIFICATION;
            break;
          case ACCEPT:
            status = DdaStatus.ACCEPT;
            break;
          case REJECT:
            status = DdaStatus.REJECT;
            break;
          case NONE:
            status = DdaStatus.NONE;
            break;
          // Reached only by a DDADisplayStatus constant not listed above.
          // NoWhenBranchMatchedException is not among the caught types, so it reaches the caller
          // rather than becoming null.
          default:
            throw new NoWhenBranchMatchedException();
        }
        boolean allowCancel = ddaDisplayVo.isAllowCancel();
        String debtorRef = ddaDisplayVo.getDebtorReference();
        String bankCode = ddaDisplayVo.getBankCode();
        // Required strings are checked one by one; the first null throws, and no later field is
        // read.
        if (bankCode == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        String bankName = ddaDisplayVo.getBankName();
        if (bankName == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        String accountName = ddaDisplayVo.getAccountName();
        if (accountName == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        String accountNumber1 = ddaDisplayVo.getAccountNumber();
        if (accountNumber1 == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        String applyDate = ddaDisplayVo.getApplyDate();
        // This check throws if the apply date string is null. That exception is neither of the two
        // caught types, so it is not turned into a null result.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applyDate, "ddaDisplayVo.applyDate");
        org.threeten.bp.OffsetDateTime localDate =
            dateTimeParser.parseServerDateTime(applyDate);
        // A null from parseServerDateTime is treated like a missing value and leads to a null
        // DdaInfo.
        if (localDate == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        Long sequenceNumber = ddaDisplayVo.getSeqNo();
        BigDecimal achUsage = ddaDisplayVo.getAchUsage();
        if (achUsage == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        BigDecimal achLimit = ddaDisplayVo.getAchLimit();
        if (achLimit == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        String annualDate = ddaDisplayVo.getAnnualAddDate();
        // Same handling as the apply date: a null string escapes the catch, and a null parse
        // result gives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annualDate, "ddaDisplayVo.annualAddDate");
        org.threeten.bp.OffsetDateTime annualAddDateTime =
            dateTimeParser.parseServerDateTime(annualDate);
        if (annualAddDateTime == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        boolean fpsAchEffective = ddaDisplayVo.getFpsAchEffective();
        // The four fee amounts are optional and pass through unchecked under new names. Minimum
        // merchant fee becomes merchantFeeMinimum, monthly fee transfer limit becomes
        // monthlyFeeWaiverLimit, and transferred amount becomes monthlyFeeWaiverUsed.
        BigDecimal merchantFeePct = ddaDisplayVo.getMerchantFeePercentage();
        BigDecimal minFee = ddaDisplayVo.getMinimumMerchantFee();
        BigDecimal monthlyFeeTransferLimit = ddaDisplayVo.getMonthlyFeeTransferLimit();
        BigDecimal transferredAmount = ddaDisplayVo.getTransferredAmount();
        boolean autoSettlement = ddaDisplayVo.isAutoSett();
        String feeExpiryDate = ddaDisplayVo.getFeeExpiryDate();
        // LocalDate.parse accepts only ISO yyyy-MM-dd text. Any other form throws
        // DateTimeParseException, which the catch turns into a null DdaInfo, while an absent
        // string just leaves the date null.
        org.threeten.bp.LocalDate feeExpiryLocalDate = feeExpiryDate != null ? org.threeten.bp.LocalDate.parse(feeExpiryDate) : null;
        String minimumDate = ddaDisplayVo.getFeeUntilDate();
        org.threeten.bp.LocalDate minimumDate1 = minimumDate != null ? org.threeten.bp.LocalDate.parse(minimumDate) : null;
        // localDate is the parsed apply date and minimumDate1 is the fee-until date; the arguments
        // follow constructor order.
        return new DdaInfo(status, allowCancel, debtorRef, bankCode, bankName, accountName,
            accountNumber1, localDate, sequenceNumber, achUsage,
            achLimit, annualAddDateTime, fpsAchEffective, merchantFeePct,
            minFee, monthlyFeeTransferLimit, transferredAmount, autoSettlement,
            feeExpiryLocalDate, minimumDate1);
      } catch (IllegalArgumentException | DateTimeParseException e) {
        // The null result gives no hint of which field failed, so callers can only treat it as
        // unusable data.
        return null;
      }
    }

    /**
     * Reached through the public constructor below, which ignores its DefaultConstructorMarker
     * argument; the static Companion field calls that public one with null.
     */
    private Companion() {
      super();
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true at once; otherwise every field must match under areEqual, which treats
    // two nulls as equal. BigDecimal equality is scale-sensitive, so achUsage values of 1.0 and
    // 1.00 make two otherwise identical instances unequal.
    if (this != other)
         {
       return (other instanceof DdaInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.status, ((DdaInfo) other).status) && this.allowCancel == ((DdaInfo) other).allowCancel && kotlin.jvm.internal.Intrinsics.areEqual(this.debtorReference, ((DdaInfo) other).debtorReference) && kotlin.jvm.internal.Intrinsics.areEqual(this.bankCode, ((DdaInfo) other).bankCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.bankName, ((DdaInfo) other).bankName) && kotlin.jvm.internal.Intrinsics.areEqual(this.accountName, ((DdaInfo) other).accountName) && kotlin.jvm.internal.Intrinsics.areEqual(this.accountNumber, ((DdaInfo) other).accountNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.applyDate, ((DdaInfo) other).applyDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.sequenceNumber, ((DdaInfo) other).sequenceNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.achUsage, ((DdaInfo) other).achUsage) && kotlin.jvm.internal.Intrinsics.areEqual(this.achLimit, ((DdaInfo) other).achLimit) && kotlin.jvm.internal.Intrinsics.areEqual(this.annualAddDate, ((DdaInfo) other).annualAddDate) && this.fpsAchEffective == ((DdaInfo) other).fpsAchEffective && kotlin.jvm.internal.Intrinsics.areEqual(this.merchantFeePercentage, ((DdaInfo) other).merchantFeePercentage) && kotlin.jvm.internal.Intrinsics.areEqual(this.merchantFeeMinimum, ((DdaInfo) other).merchantFeeMinimum) && kotlin.jvm.internal.Intrinsics.areEqual(this.monthlyFeeWaiverLimit, ((DdaInfo) other).monthlyFeeWaiverLimit) && kotlin.jvm.internal.Intrinsics.areEqual(this.monthlyFeeWaiverUsed, ((DdaInfo) other).monthlyFeeWaiverUsed) && this.autoSettlement == ((DdaInfo) other).autoSettlement && kotlin.jvm.internal.Intrinsics.areEqual(this.feeExpiryDate, ((DdaInfo) other).feeExpiryDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.feeUntilDate, ((DdaInfo) other).feeUntilDate);
    } else {
         return true;
   }
  }

  @Override
  public int hashCode() {
    // Non-null fields hash directly, relying on the constructor checks, while nullable ones add 0
    // when null and booleans add 1 or 0. Each step multiplies by 31 and adds, wrapping on int
    // overflow. With status hash h and allowCancel true, the first two steps give h*31+1.
    int result = this.status.hashCode();
    result = result * 31 + (this.allowCancel ? 1 : 0);
    result = result * 31 + (this.debtorReference != null ? this.debtorReference.hashCode() : 0);
    result = result * 31 + this.bankCode.hashCode();
    result = result * 31 + this.bankName.hashCode();
    result = result * 31 + this.accountName.hashCode();
    result = result * 31 + this.accountNumber.hashCode();
    result = result * 31 + this.applyDate.hashCode();
    result = result * 31 + (this.sequenceNumber != null ? this.sequenceNumber.hashCode() : 0);
    result = result * 31 + this.achUsage.hashCode();
    result = result * 31 + this.achLimit.hashCode();
    result = result * 31 + this.annualAddDate.hashCode();
    result = result * 31 + (this.fpsAchEffective ? 1 : 0);
    result = result * 31 + (this.merchantFeePercentage != null ? this.merchantFeePercentage.hashCode() : 0);
    result = result * 31 + (this.merchantFeeMinimum != null ? this.merchantFeeMinimum.hashCode() : 0);
    result = result * 31 + (this.monthlyFeeWaiverLimit != null ? this.monthlyFeeWaiverLimit.hashCode() : 0);
    result = result * 31 + (this.monthlyFeeWaiverUsed != null ? this.monthlyFeeWaiverUsed.hashCode() : 0);
    result = result * 31 + (this.autoSettlement ? 1 : 0);
    result = result * 31 + (this.feeExpiryDate != null ? this.feeExpiryDate.hashCode() : 0);
    result = result * 31 + (this.feeUntilDate != null ? this.feeUntilDate.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all twenty fields in declaration order as DdaInfo(status=..., ...), and null values
    // print as null.
    return "DdaInfo(status="+this.status+", allowCancel="+this.allowCancel+", debtorReference="+this.debtorReference+", bankCode="+this.bankCode+", bankName="+this.bankName+", accountName="+this.accountName+", accountNumber="+this.accountNumber+", applyDate="+this.applyDate+", sequenceNumber="+this.sequenceNumber+", achUsage="+this.achUsage+", achLimit="+this.achLimit+", annualAddDate="+this.annualAddDate+", fpsAchEffective="+this.fpsAchEffective+", merchantFeePercentage="+this.merchantFeePercentage+", merchantFeeMinimum="+this.merchantFeeMinimum+", monthlyFeeWaiverLimit="+this.monthlyFeeWaiverLimit+", monthlyFeeWaiverUsed="+this.monthlyFeeWaiverUsed+", autoSettlement="+this.autoSettlement+", feeExpiryDate="+this.feeExpiryDate+", feeUntilDate="+this.feeUntilDate+")";
  }
}
