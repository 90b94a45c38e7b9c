/*
 * Mutable data holder with one field per value plus a plain getter and setter for each, none of
 * which validates or copies anything. All fields except nextRequestWaitSec and isNewTnC are boxed,
 * so an unset value stays null rather than taking a default. AccountDetail.setAccountDetailInfo
 * reads seven of these fields into its store. toString prints most fields, masks four credential
 * values and leaves several out.
 */
package com.brabeto.mpcore.pojo.authenticate;

import com.brabeto.mpcore.util.constantsmap.Language;

import java.math.BigDecimal;
import java.util.Date;

public
class AppResultPojo {

	/**
	 * Identity numbers are boxed Long, so an absent id reads as null, not 0.
	 */
	private Long		merchantId;
	private String		merchantName;
	private Long		userId;
	/**
	 * The balances are Double while the limits further down are BigDecimal; a double holds
	 * decimals such as 0.1 only approximately, so converting between the two can change trailing
	 * digits.
	 */
	private Double		walletBalance;
	private Double		usableBalance;
	private Long		customerNumber;

	/**
	 * Masked as "****" by toString, although the getter returns the real value. The remaining
	 * seconds that follow are a boxed Integer and stay null when not supplied.
	 */
	private String		sessionKey;
	private Integer		sessionRemainingSeconds;
	/**
	 * Also masked by toString, and paired with its own remaining-seconds field.
	 */
	private String		sessionLongKey;
	private Integer		sessionLongRemainingSeconds;

	/**
	 * Kept as a String, not the CustomerStatus enum, and copied as is into AccountDetail.
	 */
	private String		customerStatus;

	/**
	 * Masked by toString, unlike deviceTokenId and deviceAuthCodePrefix, which print in full.
	 */
	private String		deviceToken;
	private Long		deviceTokenId;
	private String		deviceAuthCodePrefix;
	/**
	 * A primitive int, so it reads 0 when never set and an explicit 0 cannot be told apart from an
	 * absent value.
	 */
	private int			nextRequestWaitSec;

	/**
	 * walletId, checkDigit and walletCreateTime are copied into AccountDetail under WALLET_ID,
	 * WALLET_CHECK_DIGIT and WALLET_CREATE_TIME.
	 */
	private Long		walletId;
	private Integer		checkDigit;
	private Date		walletCreateTime;
	private BigDecimal	aavsAmount;
	/**
	 * Typed as Language from the constantsmap package; toString prints it through that type's own
	 * toString.
	 */
	private Language	language;
	private BigDecimal	maxRv;

	/* count info */
	private Integer		dayDspTxnHistory;
	private Integer		dayDspPendingPayment;
	private Integer		dayDspRequestHist;

	/* last Login info */
	private Boolean		lastLoginSucceeded;
	/**
	 * Like lastLoginSucceeded, this stays null unless a setter is called.
	 */
	private Date		lastLoginAttempt;

	/**
	 * Copied into AccountDetail under NICK_NAME.
	 */
	private String		nickName;

	/* limit info */
	private BigDecimal	dayReloadFromCardLimit;
	private BigDecimal	dayTransferToCardLimit;
	private BigDecimal	reloadLimitMax;
	private BigDecimal	reloadLimitMin;
	private BigDecimal	paymentRequestAmountMaxLimit;
	private BigDecimal	directTransferAmountMaxLimit;

	/**
	 * Boxed Boolean flags: null is a third state separate from false, and unboxing a null one into
	 * a boolean throws NullPointerException.
	 */
	private Boolean		optInAnalytic;
	private Boolean		visibleFriendSearch;

	/**
	 * Masked in toString, but getPasscode still returns the plain value.
	 */
	private String		passcode;

	private Integer		walletLevel;
	/**
	 * Although the field starts with "is", its accessors are getRegEmailVerified and
	 * setRegEmailVerified, so bean introspection names the property regEmailVerified.
	 */
	private Boolean		isRegEmailVerified;
	private String		unconfirmedEmail;

	private String		seven11Ean;

	private BigDecimal	ddiLowerLimit;
	private BigDecimal	ddiUpperLimit;
	/**
	 * The only limit that AccountDetail persists; through KeyValueStoreImpl its stored form keeps
	 * one fraction digit.
	 */
	private BigDecimal	achLowerLimit;

	/**
	 * appTokenId and appToken do not appear in toString at all.
	 */
	private Long		appTokenId;
	private String		appToken;
	/**
	 * A primitive boolean that defaults to false. Its accessors are isNewTnC and setNewTnC, so the
	 * bean property is newTnC.
	 */
	private boolean		isNewTnC;

	/* reference code */
	private Long		refCode;

	/**
	 * Exposed as getEddRequired and setEddRequired. Neither this flag nor eddDeadlineDate appears
	 * in toString.
	 */
	private Boolean		isEddRequired;
	/**
	 * Held as a String, not a Date, so nothing here parses it or checks its format.
	 */
	private String		eddDeadlineDate;

	private Long		shopId;
	/**
	 * shopName and posName print without quotes in toString, unlike most other String fields.
	 */
	private String		shopName;
	private Long		posId;
	private String		posName;

	/**
	 * Printed in full and unquoted by toString.
	 */
	private String		fullReturnUri;

	public
	BigDecimal getAavsAmount() {
		return aavsAmount;
	}

	public
	BigDecimal getAchLowerLimit() {
		return achLowerLimit;
	}

	public
	String getAppToken() {
		return appToken;
	}

	public
	Long getAppTokenId() {
		return appTokenId;
	}

	public
	Integer getCheckDigit() {
		return checkDigit;
	}

	public
	Long getCustomerNumber() {
		return customerNumber;
	}

	public
	String getCustomerStatus() {
		return customerStatus;
	}

	public
	Integer getDayDspPendingPayment() {
		return dayDspPendingPayment;
	}

	public
	Integer getDayDspRequestHist() {
		return dayDspRequestHist;
	}

	public
	Integer getDayDspTxnHistory() {
		return dayDspTxnHistory;
	}

	public
	BigDecimal getDayReloadFromCardLimit() {
		return dayReloadFromCardLimit;
	}

	public
	BigDecimal getDayTransferToCardLimit() {
		return dayTransferToCardLimit;
	}

	public
	BigDecimal getDdiLowerLimit() {
		return ddiLowerLimit;
	}

	public
	BigDecimal getDdiUpperLimit() {
		return ddiUpperLimit;
	}

	public
	String getDeviceAuthCodePrefix() {
		return deviceAuthCodePrefix;
	}

	public
	String getDeviceToken() {
		return deviceToken;
	}

	public
	Long getDeviceTokenId() {
		return deviceTokenId;
	}

	public
	BigDecimal getDirectTransferAmountMaxLimit() {
		return directTransferAmountMaxLimit;
	}

	public
	String getEddDeadlineDate() {
		return eddDeadlineDate;
	}

	/**
	 * Returns the boxed flag, which may be null; callers that need a boolean must check for null
	 * first.
	 */
	public
	Boolean getEddRequired() {
		return isEddRequired;
	}

	public
	String getFullReturnUri() {
		return fullReturnUri;
	}

	public
	Language getLanguage() {
		return language;
	}

	public
	Date getLastLoginAttempt() {
		return lastLoginAttempt;
	}

	public
	Boolean getLastLoginSucceeded() {
		return lastLoginSucceeded;
	}

	public
	BigDecimal getMaxRv() {
		return maxRv;
	}

	public
	Long getMerchantId() {
		return merchantId;
	}

	public
	String getMerchantName() {
		return merchantName;
	}

	/**
	 * Returns 0 when the value was never set.
	 */
	public
	int getNextRequestWaitSec() {
		return nextRequestWaitSec;
	}

	public
	String getNickName() {
		return nickName;
	}

	public
	Boolean getOptInAnalytic() {
		return optInAnalytic;
	}

	public
	String getPasscode() {
		return passcode;
	}

	public
	BigDecimal getPaymentRequestAmountMaxLimit() {
		return paymentRequestAmountMaxLimit;
	}

	public
	Long getPosId() {
		return posId;
	}

	public
	String getPosName() {
		return posName;
	}

	public
	Long getRefCode() {
		return refCode;
	}

	public
	Boolean getRegEmailVerified() {
		return isRegEmailVerified;
	}

	public
	BigDecimal getReloadLimitMax() {
		return reloadLimitMax;
	}

	public
	BigDecimal getReloadLimitMin() {
		return reloadLimitMin;
	}

	public
	String getSessionKey() {
		return sessionKey;
	}

	public
	String getSessionLongKey() {
		return sessionLongKey;
	}

	public
	Integer getSessionLongRemainingSeconds() {
		return sessionLongRemainingSeconds;
	}

	public
	Integer getSessionRemainingSeconds() {
		return sessionRemainingSeconds;
	}

	public
	String getSeven11Ean() {
		return seven11Ean;
	}

	public
	Long getShopId() {
		return shopId;
	}

	public
	String getShopName() {
		return shopName;
	}

	public
	String getUnconfirmedEmail() {
		return unconfirmedEmail;
	}

	public
	Double getUsableBalance() {
		return usableBalance;
	}

	public
	Long getUserId() {
		return userId;
	}

	public
	Boolean getVisibleFriendSearch() {
		return visibleFriendSearch;
	}

	/**
	 * Returns the stored Double as is, or null when no balance was set.
	 */
	public
	Double getWalletBalance() {
		return walletBalance;
	}

	public
	Date getWalletCreateTime() {
		return walletCreateTime;
	}

	public
	Long getWalletId() {
		return walletId;
	}

	public
	Integer getWalletLevel() {
		return walletLevel;
	}

	/**
	 * Uses the boolean "is" form, so serializers that follow bean naming see the property newTnC.
	 */
	public
	boolean isNewTnC() {
		return isNewTnC;
	}

	public
	void setAavsAmount(BigDecimal aavsAmount) {
		this.aavsAmount = aavsAmount;
	}

	public
	void setAchLowerLimit(BigDecimal achLowerLimit) {
		this.achLowerLimit = achLowerLimit;
	}

	public
	void setAppToken(String appToken) {
		this.appToken = appToken;
	}

	public
	void setAppTokenId(Long appTokenId) {
		this.appTokenId = appTokenId;
	}

	public
	void setCheckDigit(Integer checkDigit) {
		this.checkDigit = checkDigit;
	}

	public
	void setCustomerNumber(Long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public
	void setCustomerStatus(String customerStatus) {
		this.customerStatus = customerStatus;
	}

	public
	void setDayDspPendingPayment(Integer dayDspPendingPayment) {
		this.dayDspPendingPayment = dayDspPendingPayment;
	}

	public
	void setDayDspRequestHist(Integer dayDspRequestHist) {
		this.dayDspRequestHist = dayDspRequestHist;
	}

	public
	void setDayDspTxnHistory(Integer dayDspTxnHistory) {
		this.dayDspTxnHistory = dayDspTxnHistory;
	}

	public
	void setDayReloadFromCardLimit(BigDecimal dayReloadFromCardLimit) {
		this.dayReloadFromCardLimit = dayReloadFromCardLimit;
	}

	public
	void setDayTransferToCardLimit(BigDecimal dayTransferToCardLimit) {
		this.dayTransferToCardLimit = dayTransferToCardLimit;
	}

	public
	void setDdiLowerLimit(BigDecimal ddiLowerLimit) {
		this.ddiLowerLimit = ddiLowerLimit;
	}

	public
	void setDdiUpperLimit(BigDecimal ddiUpperLimit) {
		this.ddiUpperLimit = ddiUpperLimit;
	}

	public
	void setDeviceAuthCodePrefix(String deviceAuthCodePrefix) {
		this.deviceAuthCodePrefix = deviceAuthCodePrefix;
	}

	public
	void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public
	void setDeviceTokenId(Long deviceTokenId) {
		this.deviceTokenId = deviceTokenId;
	}

	public
	void setDirectTransferAmountMaxLimit(BigDecimal directTransferAmountMaxLimit) {
		this.directTransferAmountMaxLimit = directTransferAmountMaxLimit;
	}

	public
	void setEddDeadlineDate(String eddDeadlineDate) {
		this.eddDeadlineDate = eddDeadlineDate;
	}

	public
	void setEddRequired(Boolean eddRequired) {
		isEddRequired = eddRequired;
	}

	public
	void setFullReturnUri(String fullReturnUri) {
		this.fullReturnUri = fullReturnUri;
	}

	public
	void setLanguage(Language language) {
		this.language = language;
	}

	public
	void setLastLoginAttempt(Date lastLoginAttempt) {
		this.lastLoginAttempt = lastLoginAttempt;
	}

	public
	void setLastLoginSucceeded(Boolean lastLoginSucceeded) {
		this.lastLoginSucceeded = lastLoginSucceeded;
	}

	public
	void setMaxRv(BigDecimal maxRv) {
		this.maxRv = maxRv;
	}

	public
	void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public
	void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public
	void setNewTnC(boolean newTnC) {
		isNewTnC = newTnC;
	}

	public
	void setNextRequestWaitSec(int nextRequestWaitSec) {
		this.nextRequestWaitSec = nextRequestWaitSec;
	}

	public
	void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public
	void setOptInAnalytic(Boolean optInAnalytic) {
		this.optInAnalytic = optInAnalytic;
	}

	public
	void setPasscode(String passcode) {
		this.passcode = passcode;
	}

	public
	void setPaymentRequestAmountMaxLimit(BigDecimal paymentRequestAmountMaxLimit) {
		this.paymentRequestAmountMaxLimit = paymentRequestAmountMaxLimit;
	}

	public
	void setPosId(Long posId) {
		this.posId = posId;
	}

	public
	void setPosName(String posName) {
		this.posName = posName;
	}

	public
	void setRefCode(Long refCode) {
		this.refCode = refCode;
	}

	public
	void setRegEmailVerified(Boolean regEmailVerified) {
		isRegEmailVerified = regEmailVerified;
	}

	public
	void setReloadLimitMax(BigDecimal reloadLimitMax) {
		this.reloadLimitMax = reloadLimitMax;
	}

	public
	void setReloadLimitMin(BigDecimal reloadLimitMin) {
		this.reloadLimitMin = reloadLimitMin;
	}

	public
	void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public
	void setSessionLongKey(String sessionLongKey) {
		this.sessionLongKey = sessionLongKey;
	}

	public
	void setSessionLongRemainingSeconds(Integer sessionLongRemainingSeconds) {
		this.sessionLongRemainingSeconds = sessionLongRemainingSeconds;
	}

	public
	void setSessionRemainingSeconds(Integer sessionRemainingSeconds) {
		this.sessionRemainingSeconds = sessionRemainingSeconds;
	}

	public
	void setSeven11Ean(String seven11Ean) {
		this.seven11Ean = seven11Ean;
	}

	public
	void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public
	void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public
	void setUnconfirmedEmail(String unconfirmedEmail) {
		this.unconfirmedEmail = unconfirmedEmail;
	}

	public
	void setUsableBalance(Double usableBalance) {
		this.usableBalance = usableBalance;
	}

	public
	void setUserId(Long userId) {
		this.userId = userId;
	}

	public
	void setVisibleFriendSearch(Boolean visibleFriendSearch) {
		this.visibleFriendSearch = visibleFriendSearch;
	}

	public
	void setWalletBalance(Double walletBalance) {
		this.walletBalance = walletBalance;
	}

	public
	void setWalletCreateTime(Date walletCreateTime) {
		this.walletCreateTime = walletCreateTime;
	}

	public
	void setWalletId(Long walletId) {
		this.walletId = walletId;
	}

	public
	void setWalletLevel(Integer walletLevel) {
		this.walletLevel = walletLevel;
	}

	/**
	 * The four credential fields print as '****' when set. When unset they print as 'null',
	 * because the ternary yields a null String and concatenation renders it as "null"; for
	 * example, an unset sessionKey shows sessionKey='null'. appTokenId, appToken, refCode,
	 * isEddRequired and eddDeadlineDate are omitted. walletCreateTime and lastLoginAttempt print
	 * through Date.toString, which uses the JVM's default time zone.
	 */
	@Override
	public
	String toString() {
		return "AppResultPojo{" +
				"merchantId=" + merchantId +
				", merchantName='" + merchantName + '\'' +
				", userId=" + userId +
				", walletBalance=" + walletBalance +
				", usableBalance=" + usableBalance +
				", customerNumber=" + customerNumber +
				", sessionKey='" + (sessionKey == null ? null : "****") + '\'' +
				", sessionRemainingSeconds=" + sessionRemainingSeconds +
				", sessionLongKey='" + (sessionLongKey == null ? null : "****") + '\'' +
				", sessionLongRemainingSeconds=" + sessionLongRemainingSeconds +
				", customerStatus='" + customerStatus + '\'' +
				", deviceToken='" + (deviceToken == null ? null : "****") + '\'' +
				", deviceTokenId=" + deviceTokenId +
				", deviceAuthCodePrefix='" + deviceAuthCodePrefix + '\'' +
				", nextRequestWaitSec=" + nextRequestWaitSec +
				", walletId=" + walletId +
				", checkDigit=" + checkDigit +
				", walletCreateTime='" + walletCreateTime + '\'' +
				", aavsAmount=" + aavsAmount +
				", language=" + language +
				", maxRv=" + maxRv +
				", dayDspTxnHistory=" + dayDspTxnHistory +
				", dayDspPendingPayment=" + dayDspPendingPayment +
				", dayDspRequestHist=" + dayDspRequestHist +
				", lastLoginSucceeded=" + lastLoginSucceeded +
				", lastLoginAttempt=" + lastLoginAttempt +
				", nickName='" + nickName + '\'' +
				", dayReloadFromCardLimit=" + dayReloadFromCardLimit +
				", dayTransferToCardLimit=" + dayTransferToCardLimit +
				", reloadLimitMax=" + reloadLimitMax +
				", reloadLimitMin=" + reloadLimitMin +
				", paymentRequestAmountMaxLimit=" + paymentRequestAmountMaxLimit +
				", directTransferAmountMaxLimit=" + directTransferAmountMaxLimit +
				", optInAnalytic=" + optInAnalytic +
				", visibleFriendSearch=" + visibleFriendSearch +
				", passcode='" + (passcode == null ? null : "****") + '\'' +
				", walletLevel=" + walletLevel +
				", isRegEmailVerified=" + isRegEmailVerified +
				", unconfirmedEmail='" + unconfirmedEmail + '\'' +
				", seven11Ean='" + seven11Ean + '\'' +
				", ddiLowerLimit=" + ddiLowerLimit +
				", ddiUpperLimit=" + ddiUpperLimit +
				", achLowerLimit=" + achLowerLimit +
				", isNewTnC=" + isNewTnC +
				", shopId=" + shopId +
				", shopName=" + shopName +
				", posId=" + posId +
				", posName=" + posName +
				", fullReturnUri=" + fullReturnUri +
				'}';
	}
}
