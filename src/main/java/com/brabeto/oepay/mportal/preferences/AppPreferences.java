/*
 * Reads and writes individual app settings by handing a fixed preference file name and key to
 * PreferenceHelper. The files used are "GCM", "main" and "SP_USER_INFO". getInstance creates one
 * shared instance on first call. That instance keeps no fields of its own, so every value lives
 * only in the preference files. The static clearUserInfo empties the whole "SP_USER_INFO" file,
 * which drops both the transaction-history time and the randomized minute.
 */
package com.brabeto.oepay.mportal.preferences;

import android.content.Context;

public class AppPreferences {

    private static AppPreferences instance;

    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public void setNotificationCounter(Context context, int counter) {
        PreferenceHelper.putInt(context, "GCM", "NOTIFICATION_COUNTER_KEY", counter);
    }

    public String getGuid(Context context) {
        // Returns "" when no guid is stored; MainSetupAction copies a value into this same
        // "main"/"guid" key.
        return PreferenceHelper.getString(context, "main", "guid", "");
    }

    public int getMonthlyStatementRandomizedMinute(Context context) {
        // -1 means no minute has been saved yet, or the file was cleared by clearUserInfo.
        return PreferenceHelper.getInt(context, "SP_USER_INFO", "SP_MONTHLY_STATEMENT_RANDOMIZED_MINUTE", -1);
    }

    public void setNotificationMessage(Context context, String message) {
        PreferenceHelper.putString(context, "GCM", "NOTIFICATION_MSG_KEY", message);
    }

    public String getTxnHistoryLastUpdateTime(Context context) {
        return PreferenceHelper.getString(context, "SP_USER_INFO", "SP_TXN_HISTORY_LAST_UPDATE_TIME", "");
    }

    public void setTxnHistoryLastUpdateTime(Context context, String txnHistoryLastUpdateTime) {
        PreferenceHelper.putString(context, "SP_USER_INFO", "SP_TXN_HISTORY_LAST_UPDATE_TIME", txnHistoryLastUpdateTime);
    }

    public static void clearUserInfo(Context context) {
        PreferenceHelper.clearPreferences(context, "SP_USER_INFO");
    }

    public void setMonthlyStatementRandomizedMinute(Context context, int minutes) {
        PreferenceHelper.putInt(context, "SP_USER_INFO", "SP_MONTHLY_STATEMENT_RANDOMIZED_MINUTE", minutes);
    }
}
