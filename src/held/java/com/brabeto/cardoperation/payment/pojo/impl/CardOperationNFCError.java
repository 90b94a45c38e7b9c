/*
 * Models an NFC failure as a CardOperationResponse that can answer only three accessors: getResult
 * gives FAIL, getMerchantNames gives null and getRemainingTime gives zero. Every other getter
 * throws, so a caller must check getResult first and branch away before reading card, balance,
 * registration or subsidy data. The class holds no state of its own, and neither the constructor
 * nor setDescription stores what it is given.
 */
package com.brabeto.cardoperation.payment.pojo.impl;

import android.content.res.Resources;

import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.cardoperation.payment.pojo.CardOperationResponse;
import com.brabeto.cardoperation.payment.pojo.Description;
import com.brabeto.cardoperation.payment.pojo.MerchantNames;
import com.brabeto.cardoperation.payment.pojo.SubsidyTransaction;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CardOperationNFCError implements CardOperationResponse {

  /**
   * Nothing in this class assigns or reads this field, so it stays null for the whole life of the
   * object.
   */
  private CardUtil.MessageInterpretor mMessageInterpretor;

  /**
   * Accepts an interpretor to match the construction of other responses but keeps nothing from it,
   * so any value, including null, builds the same object.
   */
  public CardOperationNFCError(CardUtil.MessageInterpretor messageInterpretor_) {

  }

  @Override
  public String getPassEnquiryResult() {
    throw new UnsupportedOperationException();
  }

  @Override
  public BigDecimal getAavsAmt() {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<Integer> getCardListInUse() {
    throw new UnsupportedOperationException();
  }

  /**
   * FAIL is the one result this type ever reports, and it is the signal callers use to avoid the
   * throwing getters.
   */
  @Override
  public CardOperationResult getResult() {
    return CardOperationResult.FAIL;
  }

  @Override
  public OosCardType getOosReturnCardType() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getOosRefNo() {
    throw new UnsupportedOperationException();
  }

  @Override
  public TransactionType getTransactionType() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getOctopusNo() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getOctopusNoPadded() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getOldOctopusNo() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getOldOctopusNoPadded() {
    throw new UnsupportedOperationException();
  }

  /**
   * From here through getPassEncodingInfo, each accessor throws UnsupportedOperationException,
   * because a failed tap yields no card, registration or transaction data.
   */
  @Override public String getStatus() {
    throw new UnsupportedOperationException();
  }

  @Override public String getMerchantId() {
    throw new UnsupportedOperationException();
  }

  @Override public String getGateWayId() {
    throw new UnsupportedOperationException();
  }

  @Override public String getCardRegHexString() {
    throw new UnsupportedOperationException();
  }

  @Override public String getRegTime() {
    throw new UnsupportedOperationException();
  }

  @Override public String getRegEffectiveAfter() {
    throw new UnsupportedOperationException();
  }

  @Override public String getRegType() {
    throw new UnsupportedOperationException();
  }

  @Override public String getRegKeyVer() {
    throw new UnsupportedOperationException();
  }

  @Override public String getRegData() {
    throw new UnsupportedOperationException();
  }

  @Override public String getEnquiryHexString() {
    throw new UnsupportedOperationException();
  }

  @Override public Date getTransactionTime() {
    throw new UnsupportedOperationException();
  }

  @Override public BigDecimal getTransactionAmount() {
    throw new UnsupportedOperationException();
  }

  @Override
  public BigDecimal getBalance() {
    throw new UnsupportedOperationException();
  }

  @Override
  public BigDecimal getPurseLimit() {
    throw new UnsupportedOperationException();
  }

  @Override public boolean isAutopaid() {
    throw new UnsupportedOperationException();
  }

  @Override
  public BigDecimal getOldPurseLimit() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Date getLastAddValueDate() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getPassEncodingInfo() {
    throw new UnsupportedOperationException();
  }

  /**
   * Throws NullPointerException, not UnsupportedOperationException, so code that catches only the
   * latter around error-message lookup will not catch this one.
   */
  @Override
  public String getErrorMessage(Resources resources_) {

    throw new NullPointerException();
  }

  @Override
  public Integer getAlertCode() {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<SubsidyTransaction> getSubsidyDoneList() {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<SubsidyTransaction> getSubsidyPendingList() {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<SubsidyTransaction> getVoucherDoneList() {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<SubsidyTransaction> getVoucherPendingList() {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public List<SubsidyTransaction> getSubsidyUCDoneList() {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<SubsidyTransaction> getVoucherUCDoneList() {
    throw new UnsupportedOperationException();
  }
  
  @Override public RequestStatus getRequestStatus() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getConcessionExpiryDate() {
    throw new UnsupportedOperationException();
  }

  @Override public boolean hasUplift() {
    throw new UnsupportedOperationException();
  }

  @Override
  public SoPreference getSoPreference() {
    throw new UnsupportedOperationException();
  }

  /**
   * The argument is dropped, so getDescription keeps throwing even after a description has been
   * set.
   */
  @Override
  public void setDescription(Description description_) {
  
  }
  
  @Override
  public Description getDescription() {
      
      throw new UnsupportedOperationException();
  }

  /**
   * Returns null instead of throwing, so callers must null-check merchant names rather than catch
   * an exception.
   */
  @Override
  public MerchantNames getMerchantNames() {
      return null;
  }

  /**
   * Zero means no time is left, which lets countdown logic read this accessor safely on a failure.
   */
  @Override
  public long getRemainingTime() {
      return 0;
  }

}
