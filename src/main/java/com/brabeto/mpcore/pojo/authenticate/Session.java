package com.brabeto.mpcore.pojo.authenticate;

import com.brabeto.mpcore.base.KeyValueStore;
import com.brabeto.mpcore.base.helper.StringHelper;
import com.brabeto.mpcore.pojo.UserType;

import java.util.Calendar;
import java.util.Date;

/**
 * Wraps a KeyValueStore with getters and setters for session data, keyed by the
 * Fields enum mapping.
 */
public class Session {
	/**
	 * All state lives in this store and nothing is cached here. Two Session objects over the same
	 * store see each other's writes.
	 */
	private KeyValueStore keyValueStore;

	/**
	 * Instantiates a new Session.
	 *
	 * @param keyValueStore the key value store
	 */
	public Session(KeyValueStore keyValueStore) {
		this.keyValueStore = keyValueStore;
	}

	/**
	 * Gets app token.
	 *
	 * @return the app token
	 */
	public String getAppToken() {
		return keyValueStore.get(Fields.APP_TOKEN.getKey());
	}

	/**
	 * Gets app token id.
	 *
	 * @return the app token id
	 */
	public Long getAppTokenId() {
		return keyValueStore.getLong(Fields.APP_TOKEN_ID.getKey());
	}

	/**
	 * Gets app token verified.
	 *
	 * @return the app token verified
	 */
	public Boolean getAppTokenVerified() {
		return keyValueStore.getBoolean(Fields.APP_TOKEN_VERIFIED.getKey());
	}

	/**
	 * Gets device token.
	 *
	 * @return the device token
	 */
	public String getDeviceToken() {
		return keyValueStore.get(Fields.DEVICE_TOKEN.getKey());
	}

	/**
	 * Gets device token id.
	 *
	 * @return the device token id
	 */
	public Long getDeviceTokenId() {
		return keyValueStore.getLong(Fields.DEVICE_TOKEN_ID.getKey());
	}

	/**
	 * Gets device token verified.
	 *
	 * @return the device token verified
	 */
	public Boolean getDeviceTokenVerified() {
		return keyValueStore.getBoolean(Fields.DEVICE_TOKEN_VERIFIED.getKey());
	}

	public String getLongSessionKey() {
		return keyValueStore.get(Fields.LONG_SESSION_KEY.getKey());
	}

	public Integer getLongSessionValidDuration() {
		return keyValueStore.getInteger(Fields.LONG_SESSION_REMAINING_SECONDS.getKey());
	}

	public Date getLongSessionValidSince() {
		return keyValueStore.getDate(Fields.LONG_SESSION_VALID_SINCE.getKey());
	}

	/**
	 * Gets merchant id.
	 *
	 * @return the merchant id
	 */
	public Long getMerchantId() {
		return keyValueStore.getLong(Fields.MERCHANT_ID.getKey());
	}

	/**
	 * Gets merchant name.
	 *
	 * @return the merchant name
	 */
	public String getMerchantName() {
		return keyValueStore.get(Fields.MERCHANT_NAME.getKey());
	}

	/**
	 * Gets pos id.
	 *
	 * @return the pos id
	 */
	public Long getPosId() {
		return keyValueStore.getLong(Fields.POS_ID.getKey());
	}

	/**
	 * Gets pos name.
	 *
	 * @return the pos name
	 */
	public String getPosName() {
		return keyValueStore.get(Fields.POS_NAME.getKey());
	}

	/**
	 * Gets shop id.
	 *
	 * @return the shop id
	 */
	public Long getShopId() {
		return keyValueStore.getLong(Fields.SHOP_ID.getKey());
	}

	/**
	 * Gets shop name.
	 *
	 * @return the shop name
	 */
	public String getShopName() {
		return keyValueStore.get(Fields.SHOP_NAME.getKey());
	}

	public String getShortSessionKey() {
		return keyValueStore.get(Fields.SHORT_SESSION_KEY.getKey());
	}

	public Integer getShortSessionValidDuration() {
		return keyValueStore.getInteger(Fields.SHORT_SESSION_REMAINING_SECONDS.getKey());
	}

	public Date getShortSessionValidSince() {
		return keyValueStore.getDate(Fields.SHORT_SESSION_VALID_SINCE.getKey());
	}

	/**
	 * Gets user id.
	 *
	 * @return the user id
	 */
	public Long getUserId() {
		return keyValueStore.getLong(Fields.USER_ID.getKey());
	}

	/**
	 * Gets user type.
	 *
	 * @return the user type
	 */
	public UserType getUserType() {
		try {
			// valueOf throws on null or an unknown name. Any exception, including a missing entry,
			// is turned into null.
			return UserType.valueOf(keyValueStore.get(Fields.USER_TYPE.getKey()));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Has app token boolean.
	 *
	 * @return the boolean
	 */
	public boolean hasAppToken() {
		String appToken = getAppToken();
		Long appTokenId = getAppTokenId();

		// Needs a non-blank token and an id of zero or more. Id 0 counts as present.
		return appToken != null && StringHelper.isNotBlank(appToken) &&
				               appTokenId != null && appTokenId >= 0 ? true : false;
	}

	public boolean hasDeviceToken() {
		String deviceToken = getDeviceToken();
		Long deviceTokenId = getDeviceTokenId();

		return deviceToken != null && StringHelper.isNotBlank(deviceToken) &&
				               deviceTokenId != null && deviceTokenId >= 0 ? true : false;
	}

	/**
	 * Has pos info boolean.
	 *
	 * @return the boolean
	 */
	public boolean hasPosInfo() {
		// Unlike the token ids, a POS id of 0 counts as absent. The name only has to be non-null,
		// so an empty name passes.
		return getPosId() != null && getPosId() > 0 && getPosName() != null;
	}

	@Deprecated
	public boolean hasSessionKey() {
		// Requires only a user id and a non-blank key. Expiry is not checked; hasValidShortSession
		// does that.
		return hasUserId() && StringHelper.isNotBlank(getShortSessionKey());
	}

	@Deprecated
	public boolean hasSessionLongKey() {
		return hasUserId() && StringHelper.isNotBlank(getLongSessionKey());
	}

	public boolean hasShopInfo() {
		return getShopId() != null && getShopId() > 0 && getShopName() != null;
	}

	/**
	 * Has user id boolean.
	 *
	 * @return the boolean
	 */
	public boolean hasUserId() {
		// Checks only that a user id is present. Keys and expiry are ignored.
		return getUserId() != null;
	}

	public boolean hasValidLongSession() {
		Date validSince = getLongSessionValidSince();
		Integer duration = getLongSessionValidDuration();
		boolean result = false;

		// All three values must be present. A missing one yields false rather than an exception.
		if (!StringHelper.isBlank(getLongSessionKey()) && validSince != null && duration != null) {
			Calendar validUntil = Calendar.getInstance();
			validUntil.setTime(validSince);
			// End time is validSince plus duration seconds. Example: since 10:00:00 with 900 gives
			// 10:15:00. The session counts as valid only strictly before that instant, and a
			// negative duration moves the end earlier.
			validUntil.add(Calendar.SECOND, duration);

			// Compares against the device clock, so changing the clock changes the result.
			result = Calendar.getInstance().before(validUntil);
		}

		return result;
	}

	public boolean hasValidShortSession() {
		Date validSince = getShortSessionValidSince();
		Integer duration = getShortSessionValidDuration();
		boolean result = false;

		if (!StringHelper.isBlank(getShortSessionKey()) && validSince != null && duration != null) {
			Calendar validUntil = Calendar.getInstance();
			validUntil.setTime(validSince);
			validUntil.add(Calendar.SECOND, duration);

			result = Calendar.getInstance().before(validUntil);
		}

		return result;
	}

	public boolean hasVerifiedAppToken() {

		Boolean appTokenVerified = getAppTokenVerified();

		// An unset verified flag counts as not verified.
		return hasAppToken() && appTokenVerified != null && appTokenVerified == Boolean.TRUE;
	}

	public boolean hasVerifiedDeviceToken() {

		Boolean deviceTokenVerified = getDeviceTokenVerified();

		return hasDeviceToken() && deviceTokenVerified != null && deviceTokenVerified == Boolean.TRUE;
	}

	public void invalidateLongSessionKey() {
		// Only the key is cleared. The since time and duration remain, but hasValidLongSession
		// fails because the key is blank.
		setLongSessionKey(null);
	}

	public void invalidateShortAndLongKeys() {
		setShortSessionKey(null);
		setLongSessionKey(null);

	}

	public void invalidateShortSessionKey() {
		setShortSessionKey(null);
	}

	/**
	 * Is current session valid boolean.
	 *
	 * @return the boolean
	 */
	public boolean isCurrentSessionValid() {
		// Same test as hasUserId, so an expired or cleared session key still passes.
		return hasUserId();
	}

	/**
	 * Sets app token.
	 *
	 * @param appToken the app token
	 */
	public void setAppToken(String appToken) {
		keyValueStore.set(Fields.APP_TOKEN.getKey(), appToken);
	}

	/**
	 * Sets app token id.
	 *
	 * @param appTokenId the app token id
	 */
	public void setAppTokenId(Long appTokenId) {
		keyValueStore.setLong(Fields.APP_TOKEN_ID.getKey(), appTokenId);
	}

	/**
	 * Sets app token verified.
	 *
	 * @param appTokenVerified the app token verified
	 */
	public void setAppTokenVerified(Boolean appTokenVerified) {
		keyValueStore.setBoolean(Fields.APP_TOKEN_VERIFIED.getKey(),
				appTokenVerified);
	}

	/**
	 * Sets device token.
	 *
	 * @param deviceToken the device token
	 */
	public void setDeviceToken(String deviceToken) {
		keyValueStore.set(Fields.DEVICE_TOKEN.getKey(), deviceToken);
	}

	/**
	 * Sets device token id.
	 *
	 * @param deviceTokenId the device token id
	 */
	public void setDeviceTokenId(Long deviceTokenId) {
		keyValueStore.setLong(Fields.DEVICE_TOKEN_ID.getKey(), deviceTokenId);
	}

	/**
	 * Sets device token verified.
	 *
	 * @param deviceTokenVerified the device token verified
	 */
	public void setDeviceTokenVerified(Boolean deviceTokenVerified) {
		keyValueStore.setBoolean(Fields.DEVICE_TOKEN_VERIFIED.getKey(),
				deviceTokenVerified);
	}

	public void setLongSessionKey(String longSessionKey) {
		keyValueStore.set(Fields.LONG_SESSION_KEY.getKey(), longSessionKey);
	}

	public void setLongSessionValidDuration(Integer longSessionRemainingSeconds) {
		keyValueStore.setInteger(Fields.LONG_SESSION_REMAINING_SECONDS.getKey(), longSessionRemainingSeconds);
	}

	public void setLongSessionValidSince(Date date) {
		keyValueStore.setDate(Fields.LONG_SESSION_VALID_SINCE.getKey(), date);
	}

	/**
	 * Sets merchant id.
	 *
	 * @param merchantId the merchant id
	 */
	public void setMerchantId(Long merchantId) {
		keyValueStore.setLong(Fields.MERCHANT_ID.getKey(), merchantId);
	}

	/**
	 * Sets merchant name.
	 *
	 * @param merchantName the merchant name
	 */
	public void setMerchantName(String merchantName) {
		keyValueStore.set(Fields.MERCHANT_NAME.getKey(), merchantName);
	}

	/**
	 * Sets pos id.
	 *
	 * @param posId the pos id
	 */
	public void setPosId(Long posId) {
		keyValueStore.setLong(Fields.POS_ID.getKey(), posId);
	}

	/**
	 * Sets pos name.
	 *
	 * @param posName the pos name
	 */
	public void setPosName(String posName) {
		keyValueStore.set(Fields.POS_NAME.getKey(), posName);
	}

	/**
	 * Sets session info.
	 *
	 * @param appResultPojo the app result pojo
	 */
	public void setSessionInfo(AppResultPojo appResultPojo) {

		// Overwrites each listed field, with null where the result lacks a value. Shop, POS, app
		// token and user type are left untouched.
		setDeviceToken(appResultPojo.getDeviceToken());
		setDeviceTokenId(appResultPojo.getDeviceTokenId());
		setShortSessionKey(appResultPojo.getSessionKey());
		setShortSessionValidDuration(appResultPojo.getSessionRemainingSeconds());
		// Expiry counts from when this call runs on the device, not from when the server issued
		// the keys. The two new Date() calls may differ by a few milliseconds.
		setShortSessionValidSince(new Date());
		setLongSessionKey(appResultPojo.getSessionLongKey());
		setLongSessionValidDuration(appResultPojo.getSessionLongRemainingSeconds());
		setLongSessionValidSince(new Date());

		setMerchantId(appResultPojo.getMerchantId());
		setMerchantName(appResultPojo.getMerchantName());
		setUserId(appResultPojo.getUserId());
	}

	/**
	 * Sets shop id.
	 *
	 * @param shopId the shop id
	 */
	public void setShopId(Long shopId) {
		keyValueStore.setLong(Fields.SHOP_ID.getKey(), shopId);
	}

	/**
	 * Sets shop name.
	 *
	 * @param shopName the shop name
	 */
	public void setShopName(String shopName) {
		keyValueStore.set(Fields.SHOP_NAME.getKey(), shopName);
	}

	public void setShortSessionKey(String shortSessionKey) {
		keyValueStore.set(Fields.SHORT_SESSION_KEY.getKey(), shortSessionKey);
	}

	public void setShortSessionValidDuration(Integer duration) {
		keyValueStore.setInteger(Fields.SHORT_SESSION_REMAINING_SECONDS.getKey(), duration);
	}

	public void setShortSessionValidSince(Date validSince) {
		keyValueStore.setDate(Fields.SHORT_SESSION_VALID_SINCE.getKey(), validSince);
	}

	/**
	 * Sets user id.
	 *
	 * @param userId the user id
	 */
	public void setUserId(Long userId) {
		keyValueStore.setLong(Fields.USER_ID.getKey(), userId);
	}

	/**
	 * Sets user type.
	 *
	 * @param userType the user type
	 */
	public void setUserType(UserType userType) {
		// A null userType is stored as the text "null". getUserType then turns it back into null
		// through the caught exception.
		keyValueStore.set(Fields.USER_TYPE.getKey(), String.valueOf(userType));
	}

	/**
	 * The enum Fields.
	 */
	public static enum Fields {

		/**
		 * These strings are the store keys. Changing one makes data saved under the old key
		 * unreachable.
		 */
		DEVICE_TOKEN("DEVICE_TOKEN"),
		DEVICE_TOKEN_ID("DEVICE_TOKEN_ID"),
		DEVICE_TOKEN_VERIFIED("DEVICE_TOKEN_VERIFIED"),

		MERCHANT_ID("MERCHANT_ID"),
		MERCHANT_NAME("MERCHANT_NAME"),
		USER_ID("USER_ID"),
		USER_TYPE("USER_TYPE"),
		SHOP_ID("SHOP_ID"),
		SHOP_NAME("SHOP_NAME"),
		POS_ID("POS_ID"),
		POS_NAME("POS_NAME"),
		APP_TOKEN("APP_TOKEN"),
		APP_TOKEN_ID("APP_TOKEN_ID"),
		APP_TOKEN_VERIFIED("APP_TOKEN_VERIFIED"),
		/**
		 * Key text differs from the constant name, so always look up with getKey(), not name().
		 */
		SHORT_SESSION_KEY("SHORT_KEY"),
		SHORT_SESSION_REMAINING_SECONDS("KEY_REMAINING_TIME"),
		SHORT_SESSION_VALID_SINCE("SHORT_SESSION_VALID_SINCE"),
		LONG_SESSION_KEY("LONG_KEY"),
		LONG_SESSION_REMAINING_SECONDS("LONG_KEY_REMAINING_TIME"),
		LONG_SESSION_VALID_SINCE("LONG_SESSION_VALID_SINCE");

		private String key;

		private Fields(String key) {
			this.key = key;
		}

		/**
		 * Gets key.
		 *
		 * @return the key
		 */
		public String getKey() {
			return key;
		}
	}

}
