/*
 * Holds a merchant's registration classification (staff code, merchant category, business entity
 * type, bank account type, limited company type and hawker role) as an immutable value with
 * field-by-field equals, hashCode and toString. toRegQAInfoPojo translates it into the
 * RegQAInfoPojo form of enum codes and Booleans. Companion.fromRegQAInfoPojo reads that form back
 * and returns null when bizCat is missing. Companion.fromMerchantProfile derives the same values
 * from numeric ids in an EditMerchantProfilePojo. businessCategory and bankAccountType are
 * required; the rest may be null.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.authenticate.BizCat;
import com.brabeto.mpcore.pojo.authenticate.EntityType;
import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo;
import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.classification.HawkerRole;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationQaInfo {

  /**
   * Single Companion instance through which callers reach the factories, as in
   * RegistrationQaInfo.companion.fromRegQAInfoPojo(pojo) in RegistrationQaInfoBlock.
   */
  public static final Companion companion = new Companion(null);
  /**
   * Nullable; fromMerchantProfile passes null, and both pojo converters copy it as is.
   */
  private final String staffCode;
  private final MerchantCategory businessCategory;
  /**
   * Null for taxi drivers and hawkers when built by fromMerchantProfile, and for SMEs whose entity
   * id is not 1 to 4.
   */
  private final BusinessType businessEntityType;
  private final AccountType bankAccountType;
  /**
   * Set from entity id 1 or 4 by fromMerchantProfile, or from listedCompany by fromRegQAInfoPojo;
   * null otherwise.
   */
  private final CompanyType limitedCompanyType;
  /**
   * Non-null only for hawkers in fromMerchantProfile; fromRegQAInfoPojo may still leave a hawker's
   * role null when the pojo's flag is absent.
   */
  private final HawkerRole hawkerType;

  /**
   * Only businessCategory and bankAccountType are checked, with a NullPointerException on null;
   * the other four arguments are stored even when null.
   */
  public RegistrationQaInfo(String staffCode, MerchantCategory businessCategory,
      BusinessType businessEntityType, AccountType bankAccountType,
      CompanyType limitedCompanyType, HawkerRole hawkerType) {
    Intrinsics.checkNotNullParameter(businessCategory, "businessCategory");
    Intrinsics.checkNotNullParameter(bankAccountType, "bankAccountType");
    this.staffCode = staffCode;
    this.businessCategory = businessCategory;
    this.businessEntityType = businessEntityType;
    this.bankAccountType = bankAccountType;
    this.limitedCompanyType = limitedCompanyType;
    this.hawkerType = hawkerType;
  }

  public final String getStaffCode() {
    return staffCode;
  }

  public final MerchantCategory getBusinessCategory() {
    return businessCategory;
  }

  public final BusinessType getBusinessEntityType() {
    return businessEntityType;
  }

  public final AccountType getBankAccountType() {
    return bankAccountType;
  }

  public final CompanyType getLimitedCompanyType() {
    return limitedCompanyType;
  }

  public final HawkerRole getHawkerType() {
    return hawkerType;
  }

  /**
   * Builds a new RegQAInfoPojo field by field: the category and entity type become BizCat and
   * EntityType constants, the three two-way enums become Booleans, and null optional fields stay
   * null. Example: a hawker licensee with a CORPORATE account and no entity or company type gives
   * bizCat HAWKER, entityType null, personalBankAccount false, listedCompany null and
   * hawkerAssistant false.
   */
  public final RegQAInfoPojo toRegQAInfoPojo() {
    RegQAInfoPojo pojo = new RegQAInfoPojo();
    pojo.setStaffCode(staffCode);
    BizCat bizCat;
    // No null test is needed here because the constructor rejects a null category; the same holds
    // for bankAccountType below.
    switch (businessCategory) {
      case SME:
        bizCat = BizCat.SME;
        break;
      case TAXI_DRIVER:
        bizCat = BizCat.TAXI;
        break;
      case HAWKER:
        bizCat = BizCat.HAWKER;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    pojo.setBizCat(bizCat);
    EntityType entityType;
    // Switching on a null enum throws NullPointerException in Java, so null is tested first and
    // passed through as null.
    if (businessEntityType == null) {
      entityType = null;
    } else {
      switch (businessEntityType) {
        case SOLE_PROPRIETORSHIP:
          entityType = EntityType.SOLE_PROP;
          break;
        case PARTNERSHIP:
          entityType = EntityType.PARTNERSHIP;
          break;
        case LIMITED_COMPANY:
          entityType = EntityType.LIMITED;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
    pojo.setEntityType(entityType);
    Boolean personalBankAccount;
    switch (bankAccountType) {
      case PERSONAL:
        personalBankAccount = true;
        break;
      case CORPORATE:
        personalBankAccount = false;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    pojo.setPersonalBankAccount(personalBankAccount);
    Boolean listedCompany;
    if (limitedCompanyType == null) {
      listedCompany = null;
    } else {
      switch (limitedCompanyType) {
        case LISTED:
          listedCompany = true;
          break;
        case PRIVATE:
          listedCompany = false;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
    pojo.setListedCompany(listedCompany);
    // Starts as null so a missing hawker role reaches the pojo as null without an else branch.
    Boolean hawkerAssistant = null;
    if (hawkerType != null) {
      switch (hawkerType) {
        case ASSISTANT:
          hawkerAssistant = true;
          break;
        case LICENSEE:
          hawkerAssistant = false;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
    pojo.setHawkerAssistant(hawkerAssistant);
    return pojo;
  }

  /**
   * Combines the six fields in declaration order as ((((s*31+c)*31+e)*31+a)*31+l)*31+h, with each
   * null counting 0 and int overflow wrapping. With only category and account type set, that is
   * c*923521 + a*961. Enum hash codes are identity-based, so the number differs between runs but
   * agrees with equals within one.
   */
  public int hashCode() {
    String str = staffCode;
    int i = 0;
    int hashCode = (str != null ? str.hashCode() : 0) * 31;
    MerchantCategory merchantCategory = businessCategory;
    int hashCode2 = (hashCode + (merchantCategory != null ? merchantCategory.hashCode() : 0))
        * 31;
    BusinessType businessType = businessEntityType;
    int hashCode3 = (hashCode2 + (businessType != null ? businessType.hashCode() : 0))
        * 31;
    AccountType accountType = bankAccountType;
    int hashCode4 = (hashCode3 + (accountType != null ? accountType.hashCode() : 0))
        * 31;
    CompanyType companyType = limitedCompanyType;
    int hashCode5 = (hashCode4 + (companyType != null ? companyType.hashCode() : 0))
        * 31;
    HawkerRole hawkerRole = hawkerType;
    if (hawkerRole != null) {
      i = hawkerRole.hashCode();
    }
    return hashCode5 + i;
  }

  /**
   * True for the same instance, or for another RegistrationQaInfo whose six fields all match under
   * Intrinsics.areEqual, where two nulls count as equal; null or any other type gives false.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof RegistrationQaInfo) {
        RegistrationQaInfo registrationQaInfo = (RegistrationQaInfo) obj;
        if (!Intrinsics.areEqual(staffCode, registrationQaInfo.staffCode)
            || !Intrinsics.areEqual(businessCategory, registrationQaInfo.businessCategory)
            || !Intrinsics.areEqual(businessEntityType, registrationQaInfo.businessEntityType)
            || !Intrinsics.areEqual(bankAccountType, registrationQaInfo.bankAccountType)
            || !Intrinsics.areEqual(limitedCompanyType, registrationQaInfo.limitedCompanyType)
            || !Intrinsics.areEqual(hawkerType, registrationQaInfo.hawkerType)) {
          return false;
        }
      } else {
        return false;
      }
    }
    return true;
  }

  /**
   * Lists every field by name, printing null ones as null.
   */
  public String toString() {
    return "RegistrationQaInfo(staffCode=" + staffCode + ", businessCategory=" + businessCategory
        + ", businessEntityType=" + businessEntityType + ", bankAccountType=" + bankAccountType
        + ", limitedCompanyType=" + limitedCompanyType + ", hawkerType=" + hawkerType + ")";
  }

  /**
   * Holds the two factory methods, reached through the static companion field.
   */
  public static final class Companion {

    private Companion() {
    }

    /**
     * Maps the profile's numeric ids onto the enums, leaving staffCode null. Example:
     * businessTypeId 72, entityTypeId 4, bankAccType CORPORATE and isHawkerAss true give HAWKER, a
     * null entity type, CORPORATE, LISTED and ASSISTANT, because the company type below is read
     * from entityTypeId whatever the category.
     */
    public final RegistrationQaInfo fromMerchantProfile(EditMerchantProfilePojo pojo) {
      Intrinsics.checkNotNullParameter(pojo, "pojo");
      // Business type ids 67 and 72 mark taxi drivers and hawkers; anything else is an SME
      Integer businessTypeId = pojo.getBusinessTypeId();
      MerchantCategory businessCategory;
      if (businessTypeId != null && businessTypeId == 67) {
        businessCategory = MerchantCategory.TAXI_DRIVER;
      } else if (businessTypeId != null && businessTypeId == 72) {
        businessCategory = MerchantCategory.HAWKER;
      } else {
        businessCategory = MerchantCategory.SME;
      }
      // Only SME merchants carry a business entity type
      BusinessType businessEntityType;
      switch (businessCategory) {
        case SME: {
          Integer entityTypeId = pojo.getEntityTypeId();
          // Entity ids: 3 gives sole proprietorship, 2 partnership, 1 or 4 limited company; null
          // or any other id leaves it null.
          if (entityTypeId != null && entityTypeId == 3) {
            businessEntityType = BusinessType.SOLE_PROPRIETORSHIP;
          } else if (entityTypeId != null && entityTypeId == 2) {
            businessEntityType = BusinessType.PARTNERSHIP;
          } else if (entityTypeId != null && (entityTypeId == 1 || entityTypeId == 4)) {
            businessEntityType = BusinessType.LIMITED_COMPANY;
          } else {
            businessEntityType = null;
          }
          break;
        }
        case TAXI_DRIVER:
        case HAWKER:
          businessEntityType = null;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      String bankAccType = pojo.getBankAccType();
      // Only the exact string PERSONAL gives a personal account; null, lower-case personal or any
      // other text falls to CORPORATE. Calling equals on the literal keeps a null value from
      // throwing.
      AccountType bankAccountType = "PERSONAL".equals(bankAccType)
          ? AccountType.PERSONAL
          : AccountType.CORPORATE;
      // Entity type 1 is a private limited company, 4 a listed one
      Integer entityTypeId = pojo.getEntityTypeId();
      CompanyType limitedCompanyType;
      if (entityTypeId != null && entityTypeId == 1) {
        limitedCompanyType = CompanyType.PRIVATE;
      } else if (entityTypeId != null && entityTypeId == 4) {
        limitedCompanyType = CompanyType.LISTED;
      } else {
        limitedCompanyType = null;
      }
      HawkerRole hawkerType;
      switch (businessCategory) {
        case SME:
        case TAXI_DRIVER:
          hawkerType = null;
          break;
        case HAWKER:
          // Only Boolean true makes an assistant; false or null both give LICENSEE, so a hawker
          // from this path always has a role.
          hawkerType = Intrinsics.areEqual(pojo.getIsHawkerAss(), Boolean.valueOf(true))
              ? HawkerRole.ASSISTANT
              : HawkerRole.LICENSEE;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      return new RegistrationQaInfo(
          null,
          businessCategory,
          businessEntityType,
          bankAccountType,
          limitedCompanyType,
          hawkerType
      );
    }

    /**
     * Reads a RegQAInfoPojo back into the enums, mirroring toRegQAInfoPojo, and returns null
     * rather than throwing when bizCat is missing. Gaps are filled as follows: a null
     * personalBankAccount becomes CORPORATE, a null listedCompany gives no company type, and the
     * hawker flag is read only when bizCat is HAWKER.
     */
    public final RegistrationQaInfo fromRegQAInfoPojo(RegQAInfoPojo pojo) {
      RegistrationQaInfo registrationQaInfo;
      Intrinsics.checkNotNullParameter(pojo, "pojo");
      try {
        String staffCode = pojo.getStaffCode();
        BizCat bizCat = pojo.getBizCat();
        if (bizCat != null) {
          MerchantCategory fromBizCat;
          switch (bizCat) {
            case SME:
              fromBizCat = MerchantCategory.SME;
              break;
            case TAXI:
              fromBizCat = MerchantCategory.TAXI_DRIVER;
              break;
            case HAWKER:
              fromBizCat = MerchantCategory.HAWKER;
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
          EntityType entityType = pojo.getEntityType();
          BusinessType fromEntityType;
          if (entityType == null) {
            fromEntityType = null;
          } else {
            switch (entityType) {
              case SOLE_PROP:
                fromEntityType = BusinessType.SOLE_PROPRIETORSHIP;
                break;
              case PARTNERSHIP:
                fromEntityType = BusinessType.PARTNERSHIP;
                break;
              case LIMITED:
                fromEntityType = BusinessType.LIMITED_COMPANY;
                break;
              default:
                throw new NoWhenBranchMatchedException();
            }
          }
          Boolean personalBankAccount = pojo.getPersonalBankAccount();
          AccountType fromPersonalBankAccount;
          if (Intrinsics.areEqual(personalBankAccount, Boolean.valueOf(true))) {
            fromPersonalBankAccount = AccountType.PERSONAL;
          } else if (Intrinsics.areEqual(personalBankAccount, Boolean.valueOf(false))) {
            fromPersonalBankAccount = AccountType.CORPORATE;
          } else {
            if (personalBankAccount != null) {
              throw new NoWhenBranchMatchedException();
            }
            fromPersonalBankAccount = AccountType.CORPORATE;
          }
          Boolean listedCompany = pojo.getListedCompany();
          CompanyType fromListed;
          if (Intrinsics.areEqual(listedCompany, Boolean.valueOf(true))) {
            fromListed = CompanyType.LISTED;
          } else if (Intrinsics.areEqual(listedCompany, Boolean.valueOf(false))) {
            fromListed = CompanyType.PRIVATE;
          } else {
            if (listedCompany != null) {
              throw new NoWhenBranchMatchedException();
            }
            fromListed = null;
          }
          HawkerRole fromIsHawkerAssistant;
          // For SME and taxi, the pojo's hawkerAssistant is ignored even if set; for a hawker, a
          // null flag leaves the role null, unlike fromMerchantProfile, which defaults to
          // LICENSEE.
          switch (fromBizCat) {
            case SME:
            case TAXI_DRIVER:
              fromIsHawkerAssistant = null;
              break;
            case HAWKER: {
              Boolean hawkerAssistant = pojo.getHawkerAssistant();
              if (Intrinsics.areEqual(hawkerAssistant, Boolean.valueOf(true))) {
                fromIsHawkerAssistant = HawkerRole.ASSISTANT;
              } else if (Intrinsics.areEqual(hawkerAssistant, Boolean.valueOf(false))) {
                fromIsHawkerAssistant = HawkerRole.LICENSEE;
              } else {
                if (hawkerAssistant != null) {
                  throw new NoWhenBranchMatchedException();
                }
                fromIsHawkerAssistant = null;
              }
              break;
            }
            default:
              throw new NoWhenBranchMatchedException();
          }
          registrationQaInfo = new RegistrationQaInfo(
              staffCode,
              fromBizCat,
              fromEntityType,
              fromPersonalBankAccount,
              fromListed,
              fromIsHawkerAssistant
          );
        } else {
          // Caught just below, so a missing bizCat ends in a null return; RegistrationQaInfoBlock
          // then resumes with a Failure.
          throw new IllegalArgumentException("Required value was null.");
        }
      } catch (IllegalArgumentException ignored) {
        registrationQaInfo = null;
      }
      return registrationQaInfo;
    }

    /**
     * Public overload taking the marker argument, which is ignored; it delegates to the private
     * no-argument constructor.
     */
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
