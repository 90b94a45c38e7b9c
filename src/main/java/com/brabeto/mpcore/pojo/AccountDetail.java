/*
 * Typed view of account fields that live in a KeyValueStore rather than in this object. Every
 * getter reads its key from the store on each call and every setter writes straight through, so
 * two AccountDetail instances over one store see the same values. The type-specific store method
 * each accessor calls decides how the value is encoded. setAccountDetailInfo copies the matching
 * fields from an AppResultPojo in one pass.
 */
package com.brabeto.mpcore.pojo;

import com.brabeto.mpcore.base.KeyValueStore;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;

import java.math.BigDecimal;
import java.util.Date;

public
class AccountDetail {
	/**
	 * The only state; nothing is cached here, so a value changed in the store by other code shows
	 * on the next get.
	 */
	private KeyValueStore		keyValueStore;

	/**
	 * Store keys. Each key string equals its constant's name, but the string is what is stored, so
	 * renaming a constant alone leaves existing data under the old key readable.
	 */
	public static
	enum Fields {
		CUSTOMER_NUMBER("CUSTOMER_NUMBER"),
		CUSTOMER_STATUS("CUSTOMER_STATUS"),
		WALLET_ID("WALLET_ID"),
		WALLET_CHECK_DIGIT("WALLET_CHECK_DIGIT"),
		WALLET_CREATE_TIME("WALLET_CREATE_TIME"),
		NICK_NAME("NICK_NAME"),
		ACH_LOWER_LIMIT("ACH_LOWER_LIMIT"),;

		private String			key;

		private
		Fields(String key) {
			this.key = key;
		}

		public
		String getKey() {
			return key;
		}
	}

	public
	AccountDetail(KeyValueStore keyValueStore) {
		this.keyValueStore = keyValueStore;
	}

	/**
	 * Read through getBigDecimal, so when the store is a KeyValueStoreImpl the value has exactly
	 * one fraction digit and a bad stored string gives null.
	 */
	public
	BigDecimal getAchLowerLimit() {
		return keyValueStore.getBigDecimal(Fields.ACH_LOWER_LIMIT.getKey());
	}

	public
	Long getCustomerNumber() {
		return keyValueStore.getLong(Fields.CUSTOMER_NUMBER.getKey());
	}

	/**
	 * A plain String with no check against the CustomerStatus enum; any text stored is returned as
	 * is.
	 */
	public
	String getCustomerStatus() {
		return keyValueStore.get(Fields.CUSTOMER_STATUS.getKey());
	}

	public
	String getNickName() {
		return keyValueStore.get(Fields.NICK_NAME.getKey());
	}

	public
	Integer getWalletCheckDigit() {
		return keyValueStore.getInteger(Fields.WALLET_CHECK_DIGIT.getKey());
	}

	public
	Date getWalletCreateTime() {
		return keyValueStore.getDate(Fields.WALLET_CREATE_TIME.getKey());
	}

	public
	Long getWalletId() {
		return keyValueStore.getLong(Fields.WALLET_ID.getKey());
	}

	/**
	 * Copies seven fields, one key at a time in this order, so an exception partway leaves the
	 * earlier keys already updated. A null field in the result is passed on as null, and a null
	 * argument throws before anything is written.
	 */
	public
	void setAccountDetailInfo(AppResultPojo appResultPojo) {
		this.setCustomerNumber(appResultPojo.getCustomerNumber());
		this.setCustomerStatus(appResultPojo.getCustomerStatus());
		this.setWalletId(appResultPojo.getWalletId());
		// The result's checkDigit goes to the WALLET_CHECK_DIGIT key.
		this.setWalletCheckDigit(appResultPojo.getCheckDigit());
		this.setWalletCreateTime(appResultPojo.getWalletCreateTime());
		this.setNickName(appResultPojo.getNickName());
		this.setAchLowerLimit(appResultPojo.getAchLowerLimit());
	}

	public
	void setAchLowerLimit(BigDecimal achLowerLimit) {
		keyValueStore.setBigDecimal(Fields.ACH_LOWER_LIMIT.getKey(), achLowerLimit);
	}

	public
	void setCustomerNumber(Long customerNumber) {
		keyValueStore.setLong(Fields.CUSTOMER_NUMBER.getKey(), customerNumber);
	}

	public
	void setCustomerStatus(String customerStatus) {
		keyValueStore.set(Fields.CUSTOMER_STATUS.getKey(), customerStatus);
	}

	public
	void setNickName(String nickName) {
		keyValueStore.set(Fields.NICK_NAME.getKey(), nickName);
	}

	public
	void setWalletCheckDigit(Integer walletCheckDigit) {
		keyValueStore.setInteger(Fields.WALLET_CHECK_DIGIT.getKey(), walletCheckDigit);
	}

	public
	void setWalletCreateTime(Date walletCreateTime) {
		keyValueStore.setDate(Fields.WALLET_CREATE_TIME.getKey(), walletCreateTime);
	}

	public
	void setWalletId(Long walletId) {
		keyValueStore.setLong(Fields.WALLET_ID.getKey(), walletId);
	}

}
