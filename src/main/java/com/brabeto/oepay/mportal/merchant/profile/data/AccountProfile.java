/*
 * Holds one merchant's account profile as an immutable value, built from a MerchantProfileVo
 * through the shared Factory instance. The factory reads each field from the value object and
 * stops at the first missing required one by throwing and catching IllegalArgumentException. It
 * also parses the transaction start date text into an OffsetDateTime, and on any failure returns
 * null rather than a partial profile. equals, hashCode and toString all cover the same fourteen
 * fields, so a new field must be added to all three and to the constructor to keep equal objects
 * hashing alike.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.pojo.merchant.MerchantProfileVo;
import com.brabeto.oepay.mportal.extensions.DateTimeExtensionsKt;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeParseException;

public final class AccountProfile {

  /**
   * The only Factory instance created in this code; Factory's constructor is private, and the
   * enclosing class can still call it because nested and outer classes share private access.
   */
  @NotNull public static final Factory factory = new Factory();

  private final long merchantId;
  /**
   * The only field allowed to be null: the factory passes the picture text through without a
   * check, and equals, hashCode and toString treat null as an ordinary value.
   */
  @Nullable private final String  pictureBase64;
  @NotNull private final String   merchantName;
  @NotNull private final String   oepayAccount;
  @NotNull private final String   accountLevel;
  /**
   * Amounts keep the scale they arrived with, and BigDecimal.equals compares scale, so profiles
   * holding 1.0 and 1.00 in the same field are not equal even though the numbers match.
   */
  @NotNull private final BigDecimal   balanceAmount;
  @NotNull private final BigDecimal   usableBalanceAmount;
  @NotNull private final BigDecimal   transactionLimit;
  @NotNull private final BigDecimal   transactionUsage;
  /**
   * Parsed by the factory from text in the pattern yyyy-MM-dd HH:mm:ss; that pattern carries no
   * offset, so the offset attached comes from the parsing helper.
   */
  @NotNull private final OffsetDateTime transactionSince;
  @NotNull private final String   businessTypeEnglish;
  @NotNull private final String   businessTypeChinese;
  @NotNull private final String   emailAddress;
  @NotNull private final String   mobile;

  /**
   * Stores every argument as given, with no null or range checks; the NotNull annotations are not
   * enforced at run time, so direct callers must supply non-null values themselves.
   */
  public AccountProfile(long merchantId, @Nullable String pictureBase64, @NotNull String merchantName, @NotNull String oepayAccount, @NotNull String accountLevel, @NotNull BigDecimal balanceAmount,
      @NotNull BigDecimal usableBalanceAmount, @NotNull BigDecimal transactionLimit, @NotNull BigDecimal transactionUsage, @NotNull OffsetDateTime transactionSince, @NotNull String businessTypeEnglish,
      @NotNull String businessTypeChinese, @NotNull String emailAddress, @NotNull String mobile) {
    this.merchantId = merchantId;
    this.pictureBase64 = pictureBase64;
    this.merchantName = merchantName;
    this.oepayAccount = oepayAccount;
    this.accountLevel = accountLevel;
    this.balanceAmount = balanceAmount;
    this.usableBalanceAmount = usableBalanceAmount;
    this.transactionLimit = transactionLimit;
    this.transactionUsage = transactionUsage;
    this.transactionSince = transactionSince;
    this.businessTypeEnglish = businessTypeEnglish;
    this.businessTypeChinese = businessTypeChinese;
    this.emailAddress = emailAddress;
    this.mobile = mobile;
  }

  @NotNull public final String getAccountLevel() {
    return this.accountLevel;
  }

  @NotNull public final BigDecimal getBalanceAmount() {
    return this.balanceAmount;
  }

  @NotNull public final String getEmailAddress() {
    return this.emailAddress;
  }

  @NotNull public final String getMerchantName() {
    return this.merchantName;
  }

  @NotNull public final String getMobile() {
    return this.mobile;
  }

  @NotNull public final String getOepayAccount() {
    return this.oepayAccount;
  }

  @Nullable public final String getPictureBase64() {
    return this.pictureBase64;
  }

  @NotNull public final BigDecimal getTransactionLimit() {
    return this.transactionLimit;
  }

  @NotNull public final BigDecimal getTransactionUsage() {
    return this.transactionUsage;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // The same reference returns true at once; anything that is not an AccountProfile, including
    // null, falls through to false.
    if(this != other) {
      if(other instanceof AccountProfile) {
        final AccountProfile other2 = (AccountProfile)other;
        // merchantId is compared as a primitive, and every other field through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        // OffsetDateTime.equals compares both the local date-time and the offset, so one instant
        // written with two different offsets counts as different.
        if(!(this.merchantId != other2.merchantId) && Intrinsics.areEqual(this.pictureBase64, other2.pictureBase64) && Intrinsics.areEqual(this.merchantName, other2.merchantName) && Intrinsics.areEqual(this.oepayAccount, other2.oepayAccount) && Intrinsics.areEqual(this.accountLevel, other2.accountLevel) && Intrinsics.areEqual(this.balanceAmount, other2.balanceAmount) && Intrinsics.areEqual(this.usableBalanceAmount, other2.usableBalanceAmount) && Intrinsics.areEqual(this.transactionLimit, other2.transactionLimit) && Intrinsics.areEqual(this.transactionUsage, other2.transactionUsage) && Intrinsics.areEqual(this.transactionSince, other2.transactionSince) && Intrinsics.areEqual(this.businessTypeEnglish, other2.businessTypeEnglish) && Intrinsics.areEqual(this.businessTypeChinese, other2.businessTypeChinese) && Intrinsics.areEqual(this.emailAddress, other2.emailAddress) && Intrinsics.areEqual(this.mobile, other2.mobile)) {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half, as Long.hashCode
    // does; for merchantId 4294967297 (high half 1, low half 1) the result is 0.
    int result = (int)(this.merchantId ^ this.merchantId >>> 32);
    // Each step multiplies by 31 before adding, so field order changes the hash. OffsetDateTime null picture
    // adds 0.
    result = 31 * result + (this.pictureBase64 != null?this.pictureBase64.hashCode():0);
    result = 31 * result + (this.merchantName != null?this.merchantName.hashCode():0);
    result = 31 * result + (this.oepayAccount != null?this.oepayAccount.hashCode():0);
    result = 31 * result + (this.accountLevel != null?this.accountLevel.hashCode():0);
    result = 31 * result + (this.balanceAmount != null?this.balanceAmount.hashCode():0);
    result = 31 * result + (this.usableBalanceAmount != null?this.usableBalanceAmount.hashCode():0);
    result = 31 * result + (this.transactionLimit != null?this.transactionLimit.hashCode():0);
    result = 31 * result + (this.transactionUsage != null?this.transactionUsage.hashCode():0);
    result = 31 * result + (this.transactionSince != null?this.transactionSince.hashCode():0);
    result = 31 * result + (this.businessTypeEnglish != null?this.businessTypeEnglish.hashCode():0);
    result = 31 * result + (this.businessTypeChinese != null?this.businessTypeChinese.hashCode():0);
    result = 31 * result + (this.emailAddress != null?this.emailAddress.hashCode():0);
    result = 31 * result + (this.mobile != null?this.mobile.hashCode():0);
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    // Prints every field in declaration order, including the full picture text, email and mobile,
    // so the string grows with the picture's length.
    return "AccountProfile(merchantId=" + this.merchantId + ", pictureBase64=" + this.pictureBase64 + ", merchantName=" + this.merchantName + ", oepayAccount=" + this.oepayAccount + ", accountLevel=" + this.accountLevel + ", balanceAmount=" + this.balanceAmount + ", usableBalanceAmount=" + this.usableBalanceAmount + ", transactionLimit=" + this.transactionLimit + ", transactionUsage=" + this.transactionUsage + ", transactionSince=" + this.transactionSince + ", businessTypeEnglish=" + this.businessTypeEnglish + ", businessTypeChinese=" + this.businessTypeChinese + ", emailAddress=" + this.emailAddress + ", mobile=" + this.mobile + ")";
  }

  public static final class Factory {
    private Factory() {
    }

    // Returns null when a required field is missing or the transaction date cannot be parsed.
    @Nullable
    public final AccountProfile fromMerchantProfile(@NotNull MerchantProfileVo vo) {
      // Required values are checked one at a time in this order, and the first null throws, so no
      // later getter is read once a field is missing.
      try {
        Long merchantId = vo.getMerchantId();
        if(merchantId == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        // Unboxing cannot throw here because the null case already threw above.
        long merchantId2 = (long)merchantId;
        String merchantName = vo.getMerchantName();
        if(merchantName == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        // Not checked: a missing picture still yields a profile, with pictureBase64 null.
        String pictureBase64 = vo.getMerchantPic();

        String oepayAccount = vo.getOepayAccount();
        if(oepayAccount == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        String accountLevel = vo.getAccountLevelStr();
        if(accountLevel == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        BigDecimal balanceAmount = vo.getBalanceAmt();
        if(balanceAmount == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        BigDecimal usableBalanceAmount = vo.getUseableBalanceAmt();
        if(usableBalanceAmount == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        BigDecimal transactionLimit = vo.getTransactionLimit();
        if(transactionLimit == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        BigDecimal transactionUsage = vo.getTransactionUsage();
        if(transactionUsage == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        String transactionSinceStr = vo.getTransactionSinceDay();
        if(transactionSinceStr == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        // Parsing runs before the business type, email and phone checks; a malformed date throws
        // DateTimeParseException, and an exception of any other type from the helper is not caught
        // by this method.
        OffsetDateTime transactionSince = DateTimeExtensionsKt.toOffsetDateTime(transactionSinceStr, "yyyy-MM-dd HH:mm:ss");
        String businessTypeEnglish = vo.getBusinessTypeEn();
        if(businessTypeEnglish == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        String businessTypeChinese = vo.getBusinessTypeZh();
        if(businessTypeChinese == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        String emailAddress = vo.getEmailAddress();
        if(emailAddress == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        // The value object's phone number becomes the profile's mobile field.
        String phoneNumber = vo.getPhoneNumber();
        if(phoneNumber == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        return new AccountProfile(merchantId2, pictureBase64, merchantName, oepayAccount, accountLevel, balanceAmount, usableBalanceAmount, transactionLimit, transactionUsage, transactionSince, businessTypeEnglish, businessTypeChinese, emailAddress, phoneNumber);
      } catch (IllegalArgumentException e) {
        return null;
      } catch (DateTimeParseException e) {
        return null;
      }
    }
  }

}
