/*
 * Stores merchant session and account details as individual entries in a KeyValueStore, one key
 * per Session.Fields or AccountDetail.Fields value. Getters and setters go straight to the store
 * on every call, so nothing is cached except the lazily built Session and AccountDetail objects.
 * Building with a store runs migrations that move values from older "AccountStoreImpl."-prefixed
 * keys to the current field keys and then derive the two token-verified flags from the current
 * session. Deauthorizing or setting up a new device writes null to every field key.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.KeyValueStore;
import com.brabeto.mpcore.manager.AccountStore;
import com.brabeto.mpcore.pojo.AccountDetail;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.mpcore.pojo.authenticate.Session;

import java.math.BigDecimal;
import java.util.Date;

public class AccountStoreImpl implements AccountStore{

	/**
	 * The backing store for every accessor. It is null after the no-argument constructor, and any
	 * getter or setter then fails with a NullPointerException until setKeyValueStore is called.
	 */
	private KeyValueStore keyValueStore;
	
	/**
	 * Built from keyValueStore on first use by getCurrentSession and getAccountDetail and reused
	 * afterward. Neither clearAllKeyValues nor setKeyValueStore resets these two fields.
	 */
	private Session session;
	private AccountDetail accountDetail;
	
	/**
	 * Leaves the store unset and runs no migrations. A caller that supplies the store later
	 * through setKeyValueStore has to call runMigrations itself if old keys should be moved.
	 */
	public AccountStoreImpl() {
	}
	
	/**
	 * The store is assigned before runMigrations because every migration step reads and writes
	 * through it.
	 */
	public AccountStoreImpl(KeyValueStore keyValueStore) {
		this.setKeyValueStore(keyValueStore);
		runMigrations();
	}
	
	/**
	 * Fills APP_TOKEN_VERIFIED only when it has never been stored (a null read), taking the value
	 * from whether the current session has an app token. An existing true or false is never
	 * overwritten.
	 */
	private void migrateAppTokenVerified() {
		// has no key-value store
		if (getKeyValueStore() == null) return; 
		
		// already has this value
		if (getAppTokenVerified() != null) return;
		
		Session session = getCurrentSession();
		setAppTokenVerified(session.hasAppToken());
	}
	
	/**
	 * Follows the same pattern as the app-token flag, but the device flag is true only when the
	 * session has both a device token and a user id. For example, a device token without a user id
	 * stores false.
	 */
	private void migrateDeviceTokenVerified() {
		// has no key-value store
		if (getKeyValueStore() == null) return; 
		
		// already has this value
		if (getDeviceTokenVerified() != null) return;
		
		Session session = getCurrentSession();
		setDeviceTokenVerified(session.hasDeviceToken() && session.hasUserId());
	}
	
	/**
	 * Writes null under each key of both field enums, which also resets the verified flags so the
	 * next runMigrations derives them again. Keys with the old "AccountStoreImpl." prefixes are
	 * not touched, and a non-null store is required.
	 */
	protected void clearAllKeyValues () {
		KeyValueStore keyValueStore = getKeyValueStore();
		// Session Fields
		Session.Fields[] sessionFields = Session.Fields.values();
		for (Session.Fields key : sessionFields) {
			keyValueStore.set(key.getKey(), null);
		}
		// Account Detail Fields
		AccountDetail.Fields[] accountFields = AccountDetail.Fields.values();
		for (AccountDetail.Fields key : accountFields) {
			keyValueStore.set(key.getKey(), null);
		}
	}
	
	@Override
	public void deauthorizeDevice() {
		clearAllKeyValues();
	}

	@Override
	public void discardRegistrationApplication() {
		// Stores an empty token and id 0 instead of null, so getAppTokenId afterwards returns 0.
		// The verified flag and the other session fields keep their values.
		setAppToken("");
		setAppTokenId(0L);
	}

	@Override
	public AccountDetail getAccountDetail() {
		if (accountDetail == null) {
			accountDetail = new AccountDetail(keyValueStore);
		}
		return accountDetail;
	}

	@Override
	public BigDecimal getAchLowerLimit() {
		return keyValueStore.getBigDecimal(AccountDetail.Fields.ACH_LOWER_LIMIT.getKey());
	}

	@Override
	public String getAppToken() {
		return keyValueStore.get(Session.Fields.APP_TOKEN.getKey());
	}

	@Override
	public Long getAppTokenId() {
		return keyValueStore.getLong(Session.Fields.APP_TOKEN_ID.getKey());
	}

	/**
	 * Returns null when nothing is stored; the migration helpers use that null to tell an unset
	 * flag from a stored false.
	 */
	@Override
	public Boolean getAppTokenVerified() {
		return keyValueStore.getBoolean(Session.Fields.APP_TOKEN_VERIFIED.getKey());
	}

	@Override
	public Session getCurrentSession() {
		if (session == null) {
			session = new Session(keyValueStore);
		}
		return session;
	}

	@Override
	public Long getCustomerNumber() {
		return keyValueStore.getLong(AccountDetail.Fields.CUSTOMER_NUMBER.getKey());
	}

	@Override
	public String getCustomerStatus() {
		return keyValueStore.get(AccountDetail.Fields.CUSTOMER_STATUS.getKey());
	}

	@Override
	public String getDeviceToken() {
		return keyValueStore.get(Session.Fields.DEVICE_TOKEN.getKey());
	}

	@Override
	public Long getDeviceTokenId() {
		return keyValueStore.getLong(Session.Fields.DEVICE_TOKEN_ID.getKey());
	}

	@Override
	public Boolean getDeviceTokenVerified() {
		return keyValueStore.getBoolean(Session.Fields.DEVICE_TOKEN_VERIFIED.getKey());
	}

	public KeyValueStore getKeyValueStore() {
		return keyValueStore;
	}

	@Override
	public String getLongSessionKey() {
		return keyValueStore.get(Session.Fields.LONG_SESSION_KEY.getKey());
	}

	/**
	 * Long and short session durations live under the LONG_ and SHORT_SESSION_REMAINING_SECONDS
	 * keys. The updateLongSession and updateShortSession overloads write these same keys through
	 * the setters.
	 */
	@Override
	public Integer getLongSessionValidDuration() {
		return keyValueStore.getInteger(Session.Fields.LONG_SESSION_REMAINING_SECONDS.getKey());
	}

	@Override
	public Date getLongSessionValidSince() {
		return keyValueStore.getDate(Session.Fields.LONG_SESSION_VALID_SINCE.getKey());
	}

	@Override
	public Long getMerchantId() {
		return keyValueStore.getLong(Session.Fields.MERCHANT_ID.getKey());
	}

	@Override
	public String getMerchantName() {
		return keyValueStore.get(Session.Fields.MERCHANT_NAME.getKey());
	}

	@Override
	public String getNickName() {
		return keyValueStore.get(AccountDetail.Fields.NICK_NAME.getKey());
	}

	@Override
	public Long getPosId() {
		return keyValueStore.getLong(Session.Fields.POS_ID.getKey());
	}

	@Override
	public String getPosName() {
		return keyValueStore.get(Session.Fields.POS_NAME.getKey());
	}

	@Override
	public Long getShopId() {
		return keyValueStore.getLong(Session.Fields.SHOP_ID.getKey());
	}

	@Override
	public String getShopName() {
		return keyValueStore.get(Session.Fields.SHOP_NAME.getKey());
	}

	@Override
	public String getShortSessionKey() {
		return keyValueStore.get(Session.Fields.SHORT_SESSION_KEY.getKey());
	}

	@Override
	public Integer getShortSessionValidDuration() {
		return keyValueStore.getInteger(Session.Fields.SHORT_SESSION_REMAINING_SECONDS.getKey());
	}

	@Override
	public Date getShortSessionValidSince() {
		return keyValueStore.getDate(Session.Fields.SHORT_SESSION_VALID_SINCE.getKey());
	}

	@Override
	public Long getUserId() {
		return keyValueStore.getLong(Session.Fields.USER_ID.getKey());
	}

	@Override
	public UserType getUserType() {
		UserType userType = null;
		// Any exception while reading the stored name or turning it into a UserType is swallowed,
		// so callers receive null for an unset or unreadable value instead of an error.
		try {
			userType = UserType.valueOf(keyValueStore.get(Session.Fields.USER_TYPE.getKey()));
		} catch (Exception e) {
		}
		return userType;
	}

	@Override
	public Integer getWalletCheckDigit() {
		return keyValueStore.getInteger(AccountDetail.Fields.WALLET_CHECK_DIGIT.getKey());
	}

	@Override
	public Date getWalletCreateTime() {
		return keyValueStore.getDate(AccountDetail.Fields.WALLET_CREATE_TIME.getKey());
	}

	@Override
	public Long getWalletId() {
		return keyValueStore.getLong(AccountDetail.Fields.WALLET_ID.getKey());
	}

	/**
	 * Migrates data from pre-existing location to new location.  This will only migrate
	 * existing data if there is nothing in the new location.  If the data has been migrated
	 * then the data will be copied from the old location to the new location and also deleted
	 * from the old location.
	 *  
	 * @param oldKey where the value used to be
	 * @param newKey where the value shall be
	 * @return true if a value exists at the old key or the new key, or false if both existing keys and old keys are empty
	 */
	protected boolean migrateKey(String oldKey, String newKey) {
		// already migrated
		String value = keyValueStore.get(newKey);
		// Example: with newKey unset and oldKey holding "42", the method copies "42" to newKey,
		// nulls oldKey and returns true. A second call then stops here with true because newKey is
		// now set.
		if (value != null) return true;
		
		// old data not found
		value = keyValueStore.get(oldKey);
		if (value == null) return false;
		
		// migrate old data as new key
		keyValueStore.set(newKey, value);
		// Clearing the old entry means a later migration run cannot copy an outdated value back in
		// after newKey has been cleared again, for example by clearAllKeyValues.
		keyValueStore.set(oldKey, null);
		return true;
	}
	
	/**
	 * For each field whose current key is empty, this tries the
	 * "AccountStoreImpl.PersistedSession." prefixed key first and falls back to the plain
	 * "AccountStoreImpl." prefix only when the first holds nothing. Fields that already have a
	 * value are left as they are.
	 */
	protected void migrateKeysIfNeeded() {
		// run migrations of Session fields
		for (Session.Fields field : Session.Fields.values()) {
			String newKey = field.getKey();
			String oldKeyAccountStoreImplPersistedSession = "AccountStoreImpl.PersistedSession." + field.getKey();
			String oldKeyAccountStoreImpl = "AccountStoreImpl." + field.getKey();
			
			// already migrated
			if (keyValueStore.get(newKey) != null) continue;
			
			// these fields take the last login attempt time
			if (field == Session.Fields.SHORT_SESSION_VALID_SINCE || field == Session.Fields.LONG_SESSION_VALID_SINCE) {
				// Both valid-since fields take their value from one shared last-login-attempt
				// entry, preferring the PersistedSession-prefixed key. That entry is read but not
				// deleted, so the second field still finds it after the first is migrated.
				String oldKey = "AccountStoreImpl.PersistedSession.LAST_LOGIN_ATTEMPT";
				String value = keyValueStore.get(oldKey);
				if (value == null) {
					oldKey = "AccountStoreImpl.LAST_LOGIN_ATTEMPT";
					value = keyValueStore.get(oldKey);
				}
				// Writes the value even when both old entries were empty, which stores null under
				// newKey.
				keyValueStore.set(newKey, value);
				continue;
			}
			
			// try old location until key found
			if (!migrateKey(oldKeyAccountStoreImplPersistedSession, newKey)) migrateKey(oldKeyAccountStoreImpl, newKey);
		}
		
		// run migrations of Account Detail fields
		for (AccountDetail.Fields field : AccountDetail.Fields.values()) {
			String newKey = field.getKey();
			String oldKeyAccountStoreImplPersistedSession = "AccountStoreImpl.PersistedSession." + field.getKey();
			String oldKeyAccountStoreImpl = "AccountStoreImpl." + field.getKey();
			
			// already migrated
			if (keyValueStore.get(newKey) != null) continue;

			// try old location until key found
			if (!migrateKey(oldKeyAccountStoreImplPersistedSession, newKey)) migrateKey(oldKeyAccountStoreImpl, newKey);
		}
	}
	
	/**
	 * Order matters: keys move first, so the flag migrations run only after values sit under their
	 * current keys. The method is public, so a store attached later through setKeyValueStore can
	 * still be migrated.
	 */
	public void runMigrations() {
		migrateKeysIfNeeded();
		migrateDeviceTokenVerified();
		migrateAppTokenVerified();
	}

	@Override
	public void setAchLowerLimit(BigDecimal achLowerLimit) {
		keyValueStore.setBigDecimal(AccountDetail.Fields.ACH_LOWER_LIMIT.getKey(), achLowerLimit);
	}

	@Override
	public void setAppToken(String appToken) {
		keyValueStore.set(Session.Fields.APP_TOKEN.getKey(), appToken);
	}

	@Override
	public void setAppTokenId(Long appTokenId) {
		keyValueStore.setLong(Session.Fields.APP_TOKEN_ID.getKey(), appTokenId);
	}

	@Override
	public void setAppTokenVerified(Boolean appTokenVerified) {
		keyValueStore.setBoolean(Session.Fields.APP_TOKEN_VERIFIED.getKey(), appTokenVerified);
	}

	@Override
	public void setCustomerNumber(Long customerNumber) {
		keyValueStore.setLong(AccountDetail.Fields.CUSTOMER_NUMBER.getKey(), customerNumber);
	}

	@Override
	public void setCustomerStatus(String customerStatus) {
		keyValueStore.set(AccountDetail.Fields.CUSTOMER_STATUS.getKey(), customerStatus);
	}

	@Override
	public void setDeviceToken(String deviceToken) {
		keyValueStore.set(Session.Fields.DEVICE_TOKEN.getKey(), deviceToken);
	}

	@Override
	public void setDeviceTokenId(Long deviceTokenId) {
		keyValueStore.setLong(Session.Fields.DEVICE_TOKEN_ID.getKey(), deviceTokenId);
	}

	@Override
	public void setDeviceTokenVerified(Boolean deviceTokenVerified) {
		keyValueStore.setBoolean(Session.Fields.DEVICE_TOKEN_VERIFIED.getKey(), deviceTokenVerified);
	}

	/**
	 * Replaces the store without running migrations or rebuilding the cached session and account
	 * detail.
	 */
	public void setKeyValueStore(KeyValueStore keyValueStore) {
		this.keyValueStore = keyValueStore;
	}

	@Override
	public void setLongSessionKey(String longSessionKey) {
		keyValueStore.set(Session.Fields.LONG_SESSION_KEY.getKey(), longSessionKey);
	}

	@Override
	public void setLongSessionValidDuration(Integer longSessionValidDuration) {
		keyValueStore.setInteger(Session.Fields.LONG_SESSION_REMAINING_SECONDS.getKey(), longSessionValidDuration);
	}

	@Override
	public void setLongSessionValidSince(Date longSessionValidSince) {
		keyValueStore.setDate(Session.Fields.LONG_SESSION_VALID_SINCE.getKey(), longSessionValidSince);
	}

	@Override
	public void setMerchantId(Long merchantId) {
		keyValueStore.setLong(Session.Fields.MERCHANT_ID.getKey(), merchantId);
	}

	@Override
	public void setMerchantName(String merchantName) {
		keyValueStore.set(Session.Fields.MERCHANT_NAME.getKey(), merchantName);
	}

	@Override
	public void setNickName(String nickName) {
		keyValueStore.set(AccountDetail.Fields.NICK_NAME.getKey(), nickName);
	}

	@Override
	public void setPosId(Long posId) {
		keyValueStore.setLong(Session.Fields.POS_ID.getKey(), posId);
	}

	@Override
	public void setPosName(String posName) {
		keyValueStore.set(Session.Fields.POS_NAME.getKey(), posName);
	}

	@Override
	public void setShopId(Long shopId) {
		keyValueStore.setLong(Session.Fields.SHOP_ID.getKey(), shopId);
	}

	@Override
	public void setShopName(String shopName) {
		keyValueStore.set(Session.Fields.SHOP_NAME.getKey(), shopName);
	}

	@Override
	public void setShortSessionKey(String shortSessionKey) {
		keyValueStore.set(Session.Fields.SHORT_SESSION_KEY.getKey(), shortSessionKey);
	}

	@Override
	public void setShortSessionValidDuration(Integer shortSessionValidDuration) {
		keyValueStore.setInteger(Session.Fields.SHORT_SESSION_REMAINING_SECONDS.getKey(), shortSessionValidDuration);
	}

	@Override
	public void setShortSessionValidSince(Date shortSessionValidSince) {
		keyValueStore.setDate(Session.Fields.SHORT_SESSION_VALID_SINCE.getKey(), shortSessionValidSince);
	}

	@Override
	public void setUserId(Long userId) {
		keyValueStore.setLong(Session.Fields.USER_ID.getKey(), userId);
	}
	
	@Override
	public void setUserType(UserType userType) {
		// String.valueOf turns a null userType into the text "null" rather than clearing the key.
		keyValueStore.set(Session.Fields.USER_TYPE.getKey(), String.valueOf(userType));
	}

	@Override
	public void setWalletCheckDigit(Integer walletCheckDigit) {
		keyValueStore.setInteger(AccountDetail.Fields.WALLET_CHECK_DIGIT.getKey(), walletCheckDigit);
	}

	@Override
	public void setWalletCreateTime(Date walletCreateTime) {
		keyValueStore.setDate(AccountDetail.Fields.WALLET_CREATE_TIME.getKey(), walletCreateTime);
	}

	@Override
	public void setWalletId(Long walletId) {
		keyValueStore.setLong(AccountDetail.Fields.WALLET_ID.getKey(), walletId);
	}

	/**
	 * Clears every field key and then runs the callback synchronously with null before returning.
	 */
	@Override
	public void setupNewDevice(CharSequence password, Session session, CodeBlock<Void> callback) {
		// set all values to null
		clearAllKeyValues();
		callback.run(null);
	}

	@Override
	public void updateLongSession(String longSessionKey) {
		setLongSessionKey(longSessionKey);
	}

	@Override
	public void updateLongSession(Integer longSessionValidDuration, Date longSessionValidSince) {
		setLongSessionValidDuration(longSessionValidDuration);
		setLongSessionValidSince(longSessionValidSince);
	}

	/**
	 * Writes the key, the duration and the since value as three separate store calls in that
	 * order. The one- and two-argument overloads write only their subset and leave the other
	 * values as they were.
	 */
	@Override
	public void updateLongSession(String longSessionKey, Integer longSessionValidDuration, Date longSessionValidSince) {
		setLongSessionKey(longSessionKey);
		setLongSessionValidDuration(longSessionValidDuration);
		setLongSessionValidSince(longSessionValidSince);
	}
	
	@Override
	public void updateShortSession(String shortSessionKey, Integer shortSessionValidDuration, Date shortSessionValidSince) {
		setShortSessionKey(shortSessionKey);
		setShortSessionValidDuration(shortSessionValidDuration);
		setShortSessionValidSince(shortSessionValidSince);
	}

	@Override
	public void updateShortSession(String shortSessionKey) {
		setShortSessionKey(shortSessionKey);
	}

	@Override
	public void updateShortSession(Integer shortSessionValidDuration, Date shortSessionValidSince) {
		setShortSessionValidDuration(shortSessionValidDuration);
		setShortSessionValidSince(shortSessionValidSince);
	}

}
