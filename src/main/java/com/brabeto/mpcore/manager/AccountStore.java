package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.AccountDetail;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.mpcore.pojo.authenticate.Session;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The account store interface
 */
public interface AccountStore {

	/**
	 * Get the account detail
	 * 
	 * @return the account detail
	 */
	public AccountDetail getAccountDetail();

	/**
	 * Get the customer number
	 * 
	 * @return the customer number
	 */
	public Long getCustomerNumber();

	/**
	 * Get the wallet id
	 * 
	 * @return the wallet id
	 */
	public Long getWalletId();

	/**
	 * Get the wallet check digit
	 * 
	 * @return the wallet check digit
	 */
	public Integer getWalletCheckDigit();

	/**
	 * Get the wallet create time
	 * 
	 * @return the wallet create time
	 */
	public Date getWalletCreateTime();

	/**
	 * Get the nick name
	 * 
	 * @return the nick name
	 */
	public String getNickName();

	/**
	 * Get the user id
	 * 
	 * @return the user id
	 */
	public Long getUserId();

	/**
	 * Get the app token
	 * 
	 * @return the app token
	 */
	public String getAppToken();

	/**
	 * Get the device token
	 * 
	 * @return the device token
	 */
	public String getDeviceToken();

	/**
	 * Get the user type
	 * 
	 * @return the user type
	 */
	public UserType getUserType();

	/**
	 * Get the app token id
	 * 
	 * @return the app token id
	 */
	public Long getAppTokenId();

	/**
	 * Get the device token id
	 * 
	 * @return the device token id
	 */
	public Long getDeviceTokenId();

	/**
	 * Get the device token verified
	 * 
	 * @return the device token verified
	 */
	public Boolean getDeviceTokenVerified();

	/**
	 * Get the app token verified
	 * 
	 * @return the app token verified
	 */
	public Boolean getAppTokenVerified();

	/**
	 * Get the short session key
	 * 
	 * @return the short session key
	 */
	public String getShortSessionKey();

	/**
	 * Get the short session valid since
	 * 
	 * @return the short session valid since
	 */
	public Date getShortSessionValidSince();

	/**
	 * Get the short session valid duration
	 * 
	 * @return the short session valid duration
	 */
	public Integer getShortSessionValidDuration();

	/**
	 * Get the long session key
	 * 
	 * @return the long session key
	 */
	public String getLongSessionKey();

	/**
	 * Get the long session valid since
	 * 
	 * @return the long session valid since
	 */
	public Date getLongSessionValidSince();

	/**
	 * Get the long session valid duration
	 * 
	 * @return the long session valid duration
	 */
	public Integer getLongSessionValidDuration();

	/**
	 * Get the status of customer
	 * 
	 * @return the status of customer
	 */
	public String getCustomerStatus();

	/**
	 * Get the shopId
	 * 
	 * @return the shopId
	 */
	public Long getShopId();

	/**
	 * Get the shopName
	 * 
	 * @return the shopName
	 */
	public String getShopName();

	/**
	 * Get the posId
	 * 
	 * @return the posId
	 */
	public Long getPosId();

	/**
	 * Get the posName
	 * 
	 * @return the posName
	 */
	public String getPosName();

	/**
	 * Get the merchantId
	 * 
	 * @return the merchantId
	 */
	public Long getMerchantId();

	/**
	 * Get the merchantName
	 * 
	 * @return the merchantName
	 */
	public String getMerchantName();

	/**
	 * Get the AchLowerLimit
	 * 
	 * @return the AchLowerLimit
	 */
	public BigDecimal getAchLowerLimit();

	/**
	 * Set the device token
	 * 
	 * @param deviceToken
	 *            the device token
	 */
	public void setDeviceToken(String deviceToken);

	/**
	 * Set the app token
	 * 
	 * @param appToken
	 *            the app token
	 */
	public void setAppToken(String appToken);

	/**
	 * Set the device token id
	 * 
	 * @param deivceTokenId
	 *            the device token id
	 */
	public void setDeviceTokenId(Long deivceTokenId);

	/**
	 * Set the device token verified
	 * 
	 * @param deviceTokenVerified
	 *            the device token verified
	 */
	public void setDeviceTokenVerified(Boolean deviceTokenVerified);

	/**
	 * Set the app token id
	 * 
	 * @param appTokenId
	 *            the app token id
	 */
	public void setAppTokenId(Long appTokenId);

	/**
	 * Set the app token verified
	 * 
	 * @param appTokenVerified
	 *            the app token verified
	 */
	public void setAppTokenVerified(Boolean appTokenVerified);

	/**
	 * Set the customer number
	 * 
	 * @param customerNumber
	 *            the customer number
	 */
	public void setCustomerNumber(Long customerNumber);

	/**
	 * Set the wallet id
	 * 
	 * @param walletId
	 *            the wallet id
	 */
	public void setWalletId(Long walletId);

	/**
	 * Set the nick name
	 * 
	 * @param nickName
	 *            the nick name
	 */
	public void setNickName(String nickName);

	/**
	 * Set the wallet create time
	 * 
	 * @param walletCreateTime
	 *            the wallet create time
	 */
	public void setWalletCreateTime(Date walletCreateTime);

	/**
	 * Set the wallet check digit
	 * 
	 * @param walletCheckDigit
	 *            the wallet check digit
	 */
	public void setWalletCheckDigit(Integer walletCheckDigit);

	/**
	 * Set the user id
	 * 
	 * @param userId
	 *            the user id
	 */
	public void setUserId(Long userId);

	/**
	 * Set the user type
	 * 
	 * @param userType
	 *            the user type
	 */
	public void setUserType(UserType userType);

	/**
	 * Set the short session key
	 * 
	 * @param shortSessionKey
	 *            the short session key
	 */
	public void setShortSessionKey(String shortSessionKey);

	/**
	 * Set the long session key
	 * 
	 * @param longSessionKey
	 *            the long session key
	 */
	public void setLongSessionKey(String longSessionKey);

	/**
	 * Set the short session valid since
	 * 
	 * @param shortSessionValidSince
	 *            the short session valid since
	 */
	public void setShortSessionValidSince(Date shortSessionValidSince);

	/**
	 * Set the short session valid duration
	 * 
	 * @param shortSessionValidDuration
	 *            the short session valid duration
	 */
	public void setShortSessionValidDuration(Integer shortSessionValidDuration);

	/**
	 * Set the long session valid since
	 * 
	 * @param longSessionValidSince
	 *            the long session valid since
	 */
	public void setLongSessionValidSince(Date longSessionValidSince);

	/**
	 * Set the long session valid duration
	 * 
	 * @param longSessionValidDuration
	 *            the long session valid duration
	 */
	public void setLongSessionValidDuration(Integer longSessionValidDuration);

	/**
	 * Set the status of customer
	 * 
	 * @param customerStatus
	 *            the status of customer
	 */
	public void setCustomerStatus(String customerStatus);

	/**
	 * Set the shopId
	 * 
	 * @param shopId
	 *            the shopId
	 */
	public void setShopId(Long shopId);

	/**
	 * Set the shopName
	 * 
	 * @param shopName
	 *            the shopName
	 */
	public void setShopName(String shopName);

	/**
	 * Set the posId
	 * 
	 * @param posId
	 *            the posId
	 */
	public void setPosId(Long posId);

	/**
	 * Set the posName
	 * 
	 * @param posName
	 *            the posName
	 */
	public void setPosName(String posName);

	/**
	 * Set the merchantId
	 * 
	 * @param merchantId
	 *            the merchantId
	 */
	public void setMerchantId(Long merchantId);

	/**
	 * Set the merchantName
	 * 
	 * @param merchantName
	 *            the merchantName
	 */
	public void setMerchantName(String merchantName);

	/**
	 * Set the AchLowerLimit
	 * 
	 * @param achLowerLimit
	 *            the AchLowerLimit
	 */
	public void setAchLowerLimit(BigDecimal achLowerLimit);

	/**
	 * Setup the new device information
	 * 
	 * @param nickName
	 *            nick name
	 * @param session
	 *            the new session
	 * @param onSuccess
	 *            the callback when success
	 */
	public void setupNewDevice(CharSequence nickName, Session session,
			CodeBlock<Void> onSuccess);

	/**
	 * Discard the registration application
	 */
	public void discardRegistrationApplication();

	/**
	 * Deauthorize the device
	 */
	public void deauthorizeDevice();

	/**
	 * Update the short session
	 * 
	 * @param shortSessionKey
	 *            the short session key
	 * @param shortSessionValidDuration
	 *            the short session valid duration
	 * @param shortSessionValidSince
	 *            the short session valid since
	 */
	public void updateShortSession(String shortSessionKey,
			Integer shortSessionValidDuration, Date shortSessionValidSince);

	/**
	 * Update the short session
	 * 
	 * @param shortSessionValidDuration
	 *            the short session valid duration
	 * @param shortSessionValidSince
	 *            the short session valid since
	 */
	public void updateShortSession(Integer shortSessionValidDuration,
			Date shortSessionValidSince);

	/**
	 * Update the short session
	 * 
	 * @param shortSessionKey
	 *            the short session key
	 */
	public void updateShortSession(String shortSessionKey);

	/**
	 * Update the long session
	 * 
	 * @param longSessionKey
	 *            the long session key
	 * @param longSessionValidDuration
	 *            the long session valid duration
	 * @param longSessionValidSince
	 *            the long session valid since
	 */
	public void updateLongSession(String longSessionKey,
			Integer longSessionValidDuration, Date longSessionValidSince);

	/**
	 * Update the long session
	 * 
	 * @param longSessionValidDuration
	 *            the long session valid duration
	 * @param longSessionValidSince
	 *            the long session valid since
	 */
	public void updateLongSession(Integer longSessionValidDuration,
			Date longSessionValidSince);

	/**
	 * Update the long session
	 * 
	 * @param longSessionKey
	 *            the long session key
	 */
	public void updateLongSession(String longSessionKey);

	/**
	 * Get the current session
	 * 
	 * @return the current session
	 */
	public Session getCurrentSession();

}
