/*
 * Bundles a QR code string and token with a redirect URI, an amount, and the ids and names of the
 * merchant, shop and POS. All fields are private, start null and are set one by one. Nothing here
 * generates, encodes or checks the code string.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;

public class QrCodeVo {
	private String merchantName;
	private Long posId;
	private String posName;
	private String qrCodeStr;
	private String qrCodeToken;
	/**
	 * Kept as a raw string with no URI parsing here, so a malformed value is stored as given.
	 */
	private String redirectURI;
	private Long shopId;
	private String shopName;
	/**
	 * BigDecimal keeps exact decimal places; null means no amount was set.
	 */
	private BigDecimal txnAmt;

	public String getMerchantName() {
		return merchantName;
	}

	public Long getPosId() {
		return posId;
	}

	public String getPosName() {
		return posName;
	}

	public String getQrCodeStr() {
		return qrCodeStr;
	}

	public String getQrCodeToken() {
		return qrCodeToken;
	}

	public String getRedirectURI() {
		return redirectURI;
	}

	public Long getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public BigDecimal getTxnAmt() {
		return txnAmt;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setPosId(Long posId) {
		this.posId = posId;
	}

	public void setPosName(String posName) {
		this.posName = posName;
	}

	public void setQrCodeStr(String qrCodeStr) {
		this.qrCodeStr = qrCodeStr;
	}

	public void setQrCodeToken(String qrCodeToken) {
		this.qrCodeToken = qrCodeToken;
	}

	public void setRedirectURI(String redirectURI) {
		this.redirectURI = redirectURI;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setTxnAmt(BigDecimal txnAmt) {
		this.txnAmt = txnAmt;
	}
}
