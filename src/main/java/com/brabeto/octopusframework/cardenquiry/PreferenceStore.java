/*
 * Reads and writes app values through PrefsHelper under three preference names from SpKeys.helper.
 * incompleteInfoPrefs holds the account details and a payment left unfinished. settingsPrefs holds
 * the refresh token, the first-launch flag and the current token. versionPrefs holds the app
 * version. Each getter pairs with the setter that uses the same name and key, and returns a fixed
 * default when nothing is stored. clearIncompleteInfo empties the incompleteInfoPrefs file in one
 * step.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.content.Context;

import octopus.card.util.AppLog;
import octopus.card.util.PrefsHelper;

import com.brabeto.octopusframework.b.SpKeys;

import java.math.BigDecimal;

public class PreferenceStore {
    /**
     * Holder idiom: INSTANCE is created when getInstance first touches SingletonHolder. JVM class
     * initialization runs that once per class loader.
     */
    private static class SingletonHolder {
        public static PreferenceStore INSTANCE = new PreferenceStore();
    }

    public static PreferenceStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private PreferenceStore() {
    }

    public void saveBalance(Context context, BigDecimal balance) {
        // Stored as a decimal under incompleteInfoPrefs. After clearIncompleteInfo, getBalance
        // returns BigDecimal.ZERO.
        PrefsHelper.setDecimal(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.balanceKey(), balance);
    }

    public BigDecimal getBalance(Context context) {
        return PrefsHelper.getDecimal(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.balanceKey(), BigDecimal.ZERO);
    }

    public void saveToken(Context context, String token) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.tokenKey(), token);
    }

    public String getToken(Context context) {
        // Returns an empty string, not null, when no token was saved or after clearIncompleteInfo.
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.tokenKey(), "");
    }

    public void saveRefreshToken(Context context, String refreshToken) {
        // Written to settingsPrefs rather than incompleteInfoPrefs, so the refresh token survives
        // clearIncompleteInfo.
        PrefsHelper.setString(context, SpKeys.helper.settingsPrefs(), SpKeys.helper.refreshTokenKey(), refreshToken);
    }

    public String getRefreshToken(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.settingsPrefs(), SpKeys.helper.refreshTokenKey(), "");
    }

    public void saveLoginName(Context context, String loginname) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.loginNameKey(), loginname);
    }

    public String getLoginName(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.loginNameKey(), "");
    }

    public void saveEmail(Context context, String email) {
        // Login name, email, phone number, card number, account name, user id and session key are
        // all stored in incompleteInfoPrefs. Each reads back as "" when absent.
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.emailKey(), email);
    }

    public void savePhoneNumber(Context context, String phoneNumber) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.phoneNumberKey(), phoneNumber);
    }

    public String getEmail(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.emailKey(), "");
    }

    public String getPhoneNumber(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.phoneNumberKey(), "");
    }

    public void saveCardNumber(Context context, String cardNumber) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.cardNumberKey(), cardNumber);
    }

    public void saveAccountName(Context context, String accountName) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.accountNameKey(), accountName);
    }

    public String getCardNumber(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.cardNumberKey(), "");
    }

    public String getAccountName(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.accountNameKey(), "");
    }


    public void saveCounterTime(Context context, Long counterTime) {
        // Unboxes with longValue(), so a null counterTime throws NullPointerException before
        // anything is written.
        PrefsHelper.setLong(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.counterTimeKey(), counterTime.longValue());
    }

    public Long getCounterTime(Context context) {
        // 0L is the default when no counter time is stored, for example right after
        // clearIncompleteInfo.
        return PrefsHelper.getLong2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.counterTimeKey(), 0L);
    }

    public void saveUserId(Context context, String userId) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.userIdKey(), userId);
    }

    public String getUserId(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.userIdKey(), "");
    }

    public void saveSessionKey(Context context, String sessionKey) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.sessionKeyKey(), sessionKey);
    }

    public String getSessionKey(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.helper.sessionKeyKey(), "");
    }

    public boolean isFirstLaunch(Context context) {
        // Defaults to true, so a device with no stored flag reads as a first launch.
        return PrefsHelper.getBoolean2(context, SpKeys.helper.settingsPrefs(), SpKeys.helper.firstLaunchKey(), true);
    }

    public void saveAppVersion(Context context, String version) {
        // Kept in versionPrefs, which clearIncompleteInfo does not touch.
        PrefsHelper.setString(context, SpKeys.helper.versionPrefs(), SpKeys.helper.appVersionKey(), version);
    }

    public String getAppVersion(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.versionPrefs(), SpKeys.helper.appVersionKey(), "");
    }

    public void clearIncompleteInfo(Context context) {
        AppLog.info("clearIncompleteInfo");
        // commit() writes the cleared file synchronously before returning, so a getter called
        // right after sees the defaults. Only the file named by incompleteInfoPrefs() is emptied:
        // the account fields and the pending payment fields go. The refresh token, first-launch
        // flag, app version and current token stay.
        context.getSharedPreferences(SpKeys.helper.incompleteInfoPrefs(), Context.MODE_PRIVATE).edit().clear().commit();
    }

    // The pending payment that an incomplete tap can be resumed from (TapCardFragment).
    public void setMerchantRef(Context context, String merchantRef) {
        // The string getters for the pending payment default to null rather than "". This lets a
        // caller tell an absent value from a stored empty one.
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteTicketKey(), merchantRef);
    }

    public String getMerchantRef(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteTicketKey(), null);
    }

    public void setCustomerId(Context context, String customerId) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteDeviceIdKey(), customerId);
    }

    public String getCustomerId(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteDeviceIdKey(), null);
    }

    public void setOrderId(Context context, String orderId) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteReceiptIdKey(), orderId);
    }

    public String getOrderId(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteReceiptIdKey(), null);
    }

    public void setAmount(Context context, BigDecimal amount) {
        PrefsHelper.setDecimal(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteAmountKey(), amount);
    }

    public BigDecimal getAmount(Context context) {
        // A missing amount reads as BigDecimal.ZERO, so an absent pending payment and a stored
        // zero amount look the same.
        return PrefsHelper.getDecimal(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteAmountKey(), BigDecimal.ZERO);
    }

    public void setExpiryTime(Context context, long expiryTime) {
        // Stored as a raw long. This class neither compares it with the clock nor clears it when
        // it passes.
        PrefsHelper.setLong(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteExpiryTimeKey(), expiryTime);
    }

    public long getExpiryTime(Context context) {
        return PrefsHelper.getLong2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteExpiryTimeKey(), 0L);
    }

    public void setMerchantNameEn(Context context, String name) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteMerchantEnKey(), name);
    }

    public String getMerchantNameEn(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteMerchantEnKey(), null);
    }

    public void setMerchantNameTc(Context context, String name) {
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteMerchantTcKey(), name);
    }

    public String getMerchantNameTc(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteMerchantTcKey(), null);
    }

    public void setMerchantNameDefault(Context context, String name) {
        // The English, Tc and default merchant names use separate keys, so setting one leaves the
        // others as they were.
        PrefsHelper.setString(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteMerchantDefaultKey(), name);
    }

    public String getMerchantNameDefault(Context context) {
        return PrefsHelper.getString2(context, SpKeys.helper.incompleteInfoPrefs(), SpKeys.getIncompleteMerchantDefaultKey(), null);
    }

    /** The token of the payment on screen; kept apart from the incomplete payment, which is cleared. */
    public void setCurrentToken(Context context, String token) {
        PrefsHelper.setString(context, SpKeys.helper.settingsPrefs(), SpKeys.getEnquiryTokenKey(), token);
    }
}
