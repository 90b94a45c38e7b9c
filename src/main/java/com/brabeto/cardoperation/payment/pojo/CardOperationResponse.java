/*
 * Defines the common read surface for the result of a card operation, covering outcome, card
 * identity, balances, registration fields, subsidy lists and localized descriptions, plus the
 * nested enums these values use. Each nested enum except TransactionType, RequestStatus and
 * CardOperationResult has a lenient way to turn raw input into a constant, and they differ on bad
 * input. RenewalType and OosCardType give null. ProcessStep gives FAIL for an unknown name but
 * null for empty input. SoPreference maps integers through a prebuilt table.
 */
package com.brabeto.cardoperation.payment.pojo;

import android.content.res.Resources;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface CardOperationResponse {
  public String getPassEnquiryResult();

  public BigDecimal getAavsAmt();

  public List<Integer> getCardListInUse();

  public CardOperationResult getResult();

  public OosCardType getOosReturnCardType();

  public String getOosRefNo();

  public TransactionType getTransactionType();

  public String getOctopusNo();

  public String getOctopusNoPadded();

  public String getOldOctopusNo();

  public String getOldOctopusNoPadded();

  public String getStatus();

  public String getMerchantId();

  public String getGateWayId();

  public String getCardRegHexString();

  public String getRegTime();

  public String getRegEffectiveAfter();

  public String getRegType();

  public String getRegKeyVer();

  public String getRegData();

  public String getEnquiryHexString();

  public Date getTransactionTime();

  public BigDecimal getTransactionAmount();

  public BigDecimal getBalance();

  public BigDecimal getPurseLimit();

  public boolean isAutopaid();

  public BigDecimal getOldPurseLimit();

  public Date getLastAddValueDate();

  public String getPassEncodingInfo();

  /**
   * The Resources argument lets an implementation turn its result into localized text.
   */
  public String getErrorMessage(Resources resources);

  public Integer getAlertCode();
  
  public String getConcessionExpiryDate();

  public boolean hasUplift();
  
  public SoPreference getSoPreference();

  public List<SubsidyTransaction> getSubsidyDoneList();

  public List<SubsidyTransaction> getSubsidyPendingList();

  public List<SubsidyTransaction> getVoucherDoneList();

  public List<SubsidyTransaction> getVoucherPendingList();
  
  public List<SubsidyTransaction> getSubsidyUCDoneList();

  public List<SubsidyTransaction> getVoucherUCDoneList();

  public void setDescription(Description description);
  
  public Description getDescription();

  public MerchantNames getMerchantNames();
  
  public RequestStatus getRequestStatus();

  /**
   * Each constant has a same-named CardOperationType constant, so the two convert by name, for
   * example CardOperationType.valueOf(REFUND.name()), which yields the code "OR".
   */
  enum TransactionType {
    ADHOC_TOPUP,
    OCTOPUS_DOLLAR,
    REFUND,
    REBATE,
    ADD_TO_CARD,
    DEDUCT_FROM_CARD
  }

  enum RequestStatus {
    SUCCESS,
    CANCELED
  }

  enum RenewalType {
    PASS,
    STD_RENEW;
    /**
     * TextUtils.isEmpty is true for both null and "", so either gives null. valueOf is exact and
     * case-sensitive, so "PASS" maps to PASS but "pass" throws, and the catch turns that into
     * null.
     */
    public static RenewalType parse(String s_) {
      if (!TextUtils.isEmpty(s_)) {
        try {
          return RenewalType.valueOf(s_);
        } catch (Exception e_) {
          return null;
        }
      }
      return null;
    }
  }

  /**
   * getResult reports one of these constants, and an implementation may return any of them, not
   * only SUCCESS and FAIL.
   */
  enum CardOperationResult {
    SUCCESS,
    ALREADY_SUCCESS_BY_OEPAY,
    ALREADY_SUCCESS_BLOCK_CARD,
    BAD_TAP,
    NETWORK_ISSUE,
    CARD_BLOCKED,
    CARD_INVALID,
    GENERAL_CALL_FAIL,
    INPUT_INCORRECT,
    FAIL,
    NOT_REGISTERED,
    REGISTRATION_IN_PROGRESS,
    REGISTRATION_REMOVED,
    ENQUIRY_TOKEN_INVALID,
    INCOMPLETE,
    UPDATE,
    INVALID_PAYMENT_METHOD,
    BRUTE_FORCE,
    UNCONFIRMABLE,
    TIMEOUT,
    NO_AAVS_RECORD,
    AAVS_NO_UPDATE_REQUIRED,
    AAVS_UPDATE_FAILED,
    AAVS_UNABLE_CREATE_TRANSACTION, TOO_MANY_FAIL_ATTEMPT, NO_REWARDS_RECORD, REWARDS_ALREADY_ACTIVATED, PASS_SSP_BLOCK_ENCODE, PASS_RECORD_NOT_FOUND, CONCESSION_NOT_MATCH, PASS_ALREADY_EXIST, PASS_CONFLICT_EXCEPTION, UPGRADE_AAVS_EXCEPTION, UPGRADE_AAVS_NO_RECORD_FOUND_EXCEPTION, COUNT_DOWN_TIMEOUT, IO_EXCEPTION, SOCKET_TIMEOUT_EXCEPTION, SSL_PEER_UNVERIFIED_EXCEPTION, CARD_OPERATION_EXCEPTION, BAYMAX, KMB_EXCEPTION, EXCEED_LIMIT, WRITE_CARD_NETWORK_EXCEPTION, OVER_TRANSACTION_MONTHLY_LIMIT, DEDUCT_OVER_MAXIMUM_RV, CARD_ID_NOT_MATCH, PASS_PRIVILEGE_FOUND_EXCEPTION, BAYMAX_AFFECTED_AND_INACTIVE, INSTANT_AAVS_ALREADY_APPROVED, CARD_REG_AND_BIND_REQUIRED, CARD_BIND_REQUIRED, CARD_BIND_NOT_ALLOWED, AO_NEEDS_SYNC, AO_RESP_TIME_TOO_LONG, AO_EXCEED_LIMIT, AO_PAYMENT_AUTH_REQUIRED, BIZ_TOPUP_MONTHLY_CARD_LIMIT_EXCEEDED
  }

  enum SoPreference {
    PREFERRED(0),
    NOT_PREFERRED(1);
    private final Integer value;
    /**
     * Filled once in the static block below from the constructor values, so PREFERRED is under 0
     * and NOT_PREFERRED under 1. A new constant must get a value not already used, or it will
     * replace the earlier entry.
     */
    private static final HashMap<Integer, SoPreference> valueMap = new HashMap<Integer, SoPreference>();

    static {
      for (SoPreference v : SoPreference.values()) {
        valueMap.put(v.value, v);
      }
    }

    SoPreference(Integer value_) {
      this.value = value_;
    }

    /**
     * A null input or any unmapped integer gives null, for example fromValue(1) gives
     * NOT_PREFERRED and fromValue(2) gives null.
     */
    public static SoPreference fromValue(Integer value_) {
      if (value_ == null) {
        return null;
      }
      if (valueMap.containsKey(value_)) {
        return valueMap.get(value_);
      }
      return null;
    }
  }

  enum ProcessStep {
    P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, FAIL;

    /**
     * Unlike the other parsers, this one gives FAIL for an unknown name, so "P15" yields FAIL
     * while null or "" yields null. Callers must treat FAIL and null as two different cases.
     */
    public static ProcessStep parse(String s_) {
      if (!TextUtils.isEmpty(s_)) {
        try {
          return ProcessStep.valueOf(s_);
        } catch (Exception e_) {
          return FAIL;
        }
      }
      return null;
    }
  }

  enum OosCardType {
    IRON, COPPER, HUAWEI, NON_SO;

    public static OosCardType parse(String s_) {
      if (!TextUtils.isEmpty(s_)) {
        try {
          return OosCardType.valueOf(s_);
        } catch (Exception e_) {
          return null;
        }
      }
      return null;
    }
  }

  /**
   * Reports remaining time as a long, and a failing response gives zero.
   */
  public long getRemainingTime();
  
}
