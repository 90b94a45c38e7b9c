/*
 * Carries the full details of one transaction: identifiers, shop and POS names, type, amounts,
 * refund flags, card, remarks, merchant reference, product details and partner data. Apart from
 * getTransactionDate, which turns the stored date text into a Date through FormatHelper, each
 * method only reads or writes one field. The fields have package access, so other classes in this
 * package can also reach them without the accessors.
 */
package com.brabeto.mpcore.pojo.merchant;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.pojo.TxnType;

import java.math.BigDecimal;
import java.util.Date;

public class TxnDetailVo {

	Long txnId;
	/**
	 * Stored as text. getTransactionDate parses it again on each call, so a later setTxnDate
	 * changes what that method returns.
	 */
	String txnDate;
	String refNum;
	String shopName;
	String posName;
	TxnType txnType;
	/**
	 * txnAmt, orgAmt and tipsAmt are kept as separate BigDecimal values, and nothing here derives
	 * one from the others.
	 */
	BigDecimal txnAmt;
	BigDecimal orgAmt;
	BigDecimal tipsAmt;
	/**
	 * Boxed Boolean fields stay null until they are set, so they can hold a third state besides
	 * true and false.
	 */
	Boolean isRefundAllow;
	Boolean refunded;
	Long cardId;
	String remarks;
	String merchantRef;	
	String productDetails;
	
	Boolean isPartnerTxn;
	String partnerName;
	
	public Long getCardId() {
		return cardId;
	}
	public Boolean getIsRefundAllow() {
		return isRefundAllow;
	}
	public String getMerchantRef() {
		return merchantRef;
	}
	public BigDecimal getOrgAmt() {
		return orgAmt;
	}
	public String getPartnerName() {
		return partnerName;
	}
	public String getPosName() {
		return posName;
	}
	public String getProductDetails() {
		return productDetails;
	}	
	public String getRefNum() {
		return refNum;
	}
	public Boolean getRefunded() {
		return refunded;
	}
	public String getRemarks() {
		return remarks;
	}
	public String getShopName() {
		return shopName;
	}
	public BigDecimal getTipsAmt() {
		return tipsAmt;
	}
	/**
	 * The Date is derived on demand rather than stored, so it reflects the current txnDate text.
	 */
	public Date getTransactionDate() {
		return FormatHelper.parseServerFullDate(this.txnDate);
	}
	public BigDecimal getTxnAmt() {
		return txnAmt;
	}
	public String getTxnDate() {
		return txnDate;
	}
	public Long getTxnId() {
		return txnId;
	}
	public TxnType getTxnType() {
		return txnType;
	}
	public boolean isPartnerTxn() {
		return isPartnerTxn;
	}	
	public void setCardId(Long cardId) {
		this.cardId = cardId;
	}
	public void setIsRefundAllow(Boolean isRefundAllow) {
		this.isRefundAllow = isRefundAllow;
	}
	public void setMerchantRef(String merchantRef) {
		this.merchantRef = merchantRef;
	}
	public void setOrgAmt(BigDecimal orgAmt) {
		this.orgAmt = orgAmt;
	}
	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}
	/**
	 * Takes a primitive, which is autoboxed into the Boolean field.
	 */
	public void setPartnerTxn(boolean isPartnerTxn) {
		this.isPartnerTxn = isPartnerTxn;
	}
	public void setPosName(String posName) {
		this.posName = posName;
	}
	public void setProductDetails(String productDetails) {
		this.productDetails = productDetails;
	}	
	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}
	public void setRefunded(Boolean refunded) {
		this.refunded = refunded;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public void setTipsAmt(BigDecimal tipsAmt) {
		this.tipsAmt = tipsAmt;
	}
	public void setTxnAmt(BigDecimal txnAmt) {
		this.txnAmt = txnAmt;
	}
	public void setTxnDate(String txnDate) {
		this.txnDate = txnDate;
	}
	public void setTxnId(Long txnId) {
		this.txnId = txnId;
	}
	public void setTxnType(TxnType txnType) {
		this.txnType = txnType;
	}
}
