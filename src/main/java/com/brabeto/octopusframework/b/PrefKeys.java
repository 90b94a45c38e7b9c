/*
 * Gathers the string keys for the payment flow's extras and preference entries, the numeric codes
 * 1000 to 1014, and two resource-name prefixes, each behind a static getter. The nested
 * PrefKeysHelper, reached through the static helper field, forwards to those getters. It also adds
 * values of its own: screen result codes read from Constants, three transaction extra names and a
 * request code. Keys are case-sensitive strings, so a writer and a reader must use the same
 * getter, or the same spelling, for an entry to be found.
 */
package com.brabeto.octopusframework.b;

import com.brabeto.octopusframework.constants.Constants;

public final class PrefKeys {

    /**
     * The keys mix camelCase, snake_case and upper case (for example "oma_config" and "MPOS_ID").
     * Each must be used exactly as written, because a lookup with any other casing finds nothing.
     */
    private static String octopusNoKey = "octopusNo";

    public static final String getOctopusNoKey() {
        return octopusNoKey;
    }

    /**
     * "oldOctopusNo" is a separate key from "octopusNo", so the old and the current number are
     * stored as two entries.
     */
    private static String oldOctopusNoKey = "oldOctopusNo";

    public static final String getOldOctopusNoKey() {
        return oldOctopusNoKey;
    }

    private static String omaConfigKey = "oma_config";

    public static final String getOmaConfigKey() {
        return omaConfigKey;
    }

    private static String oosTypeKey = "oosType";

    public static final String getOosTypeKey() {
        return oosTypeKey;
    }

    /**
     * The helper's getTransactionTimeKey also returns "paymentTime", so both names read and write
     * the same entry.
     */
    private static String paymentTimeKey = "paymentTime";

    public static final String getPaymentTimeKey() {
        return paymentTimeKey;
    }

    private static String receiptIdKey = "receiptId";

    public static final String getReceiptIdKey() {
        return receiptIdKey;
    }

    private static String referenceKey = "reference";

    public static final String getReferenceKey() {
        return referenceKey;
    }

    private static String remainingTimeKey = "remainingTime";

    public static final String getRemainingTimeKey() {
        return remainingTimeKey;
    }

    private static String remainingValueKey = "remainingValue";

    public static final String getRemainingValueKey() {
        return remainingValueKey;
    }

    private static String spidKey = "spid";

    public static final String getSpidKey() {
        return spidKey;
    }

    private static String timestampKey = "timestamp";

    public static final String getTimestampKey() {
        return timestampKey;
    }

    private static String tokenKey = "token";

    public static final String getTokenKey() {
        return tokenKey;
    }

    /**
     * The helper's getAmountKey also returns this key, so renaming this string changes what both
     * helper methods return.
     */
    private static String transactionAmountKey = "transactionAmount";

    public static final String getTransactionAmountKey() {
        return transactionAmountKey;
    }

    private static String tutorialKey = "tutorial";

    public static final String getTutorialKey() {
        return tutorialKey;
    }

    /**
     * The prefix ends with an underscore, so appending a code such as 1002 gives
     * "r_payment_code_1002". Its getter is at the end of the class.
     */
    private static String paymentCodePrefix = "r_payment_code_";

    /**
     * Each code getter returns its own number; for example, getCode1002 gives 1002. The fields are
     * declared further down, which is fine, because a method reads its field when it is called.
     */
    public static final int getCode1002() {
        return code1002;
    }

    public static final int getCode1003() {
        return code1003;
    }

    public static final int getCode1006() {
        return code1006;
    }

    public static final int getCode1009() {
        return code1009;
    }

    public static final int getCode1005() {
        return code1005;
    }

    public static final int getCode1004() {
        return code1004;
    }

    public static final int getCode1007() {
        return code1007;
    }

    public static final int getCode1014() {
        return code1014;
    }

    public static final int getCode1000() {
        return code1000;
    }

    public static final int getCode1001() {
        return code1001;
    }

    public static final int getCode1008() {
        return code1008;
    }

    private static String deviceIdKey = "deviceId";

    public static final String getDeviceIdKey() {
        return deviceIdKey;
    }

    private static String enquiryModeKey = "enquiryMode";

    public static final String getEnquiryModeKey() {
        return enquiryModeKey;
    }

    /**
     * These three keys use snake_case with a "has_" prefix, unlike the camelCase keys around them,
     * so they cannot be built from those names.
     */
    private static String qrPaymentKey = "has_qr_payment";

    public static final String getQrPaymentKey() {
        return qrPaymentKey;
    }

    private static String startAppLoadingKey = "has_start_app_loading";

    public static final String getStartAppLoadingKey() {
        return startAppLoadingKey;
    }

    private static String successScreenKey = "has_success_screen";

    public static final String getSuccessScreenKey() {
        return successScreenKey;
    }

    private static String incompleteFlagKey = "isCurrentIncomplete";

    public static final String getIncompleteFlagKey() {
        return incompleteFlagKey;
    }

    public static final int getCode1010() {
        return code1010;
    }

    private static final String keyName = "key";

    private static String merchantIdKey = "merchantId";

    public static final String getMerchantIdKey() {
        return merchantIdKey;
    }

    private static final String spIdKey = "sp_id";


    private static String merchantNameKey = "merchant_name";

    public static final String getMerchantNameKey() {
        return merchantNameKey;
    }

    private static String mposHmacKey = "mpos_hmac";

    public static final String getMposHmacKey() {
        return mposHmacKey;
    }


    /**
     * The key is the upper-case "MPOS_ID", while the HMAC key above is the lower-case "mpos_hmac".
     */
    private static String mposIdKey = "MPOS_ID";

    public static final String getMposIdKey() {
        return mposIdKey;
    }

    private static final String shopNameKey = "shopName";
    private static final String posNameKey = "posName";

    /**
     * The key is the upper-case "CARD_OPERATION_RESPONSE", so a reader looking up a camelCase
     * spelling would miss it.
     */
    private static String cardOperationResponseKey = "CARD_OPERATION_RESPONSE";

    public static final String getCardOperationResponseKey() {
        return cardOperationResponseKey;
    }

    private static String accountIdKey = "accountId";

    public static final String getAccountIdKey() {
        return accountIdKey;
    }

    private static String applicationTypeKey = "application_type";

    public static final String getApplicationTypeKey() {
        return applicationTypeKey;
    }

    private static String sdkVersionKey = "sdk_version";

    public static final String getSdkVersionKey() {
        return sdkVersionKey;
    }

    private static String ticketKey = "ticket";

    public static final String getTicketKey() {
        return ticketKey;
    }

    private static final String merchantNameEnKey = "merchantNameEn";
    private static final String merchantNameTcKey = "merchantNameTc";
    private static final String merchantNameScKey = "merchantNameSc";
    private static final String merchantNameDefaultKey = "merchantNameDefault";

    /**
     * Each code's value equals the digits in its name. These fields are not constants, so a static
     * initialiser placed above this line that read one of them would see 0.
     */
    private static int code1000 = 1000;
    private static int code1001 = 1001;
    private static int code1002 = 1002;
    private static int code1003 = 1003;
    private static int code1004 = 1004;
    private static int code1005 = 1005;
    private static int code1006 = 1006;
    private static int code1007 = 1007;
    private static int code1008 = 1008;
    private static int code1009 = 1009;
    private static int code1014 = 1014;
    private static int code1010 = 1010;
    private static int code1011 = 1011;

    public static final int getCode1011() {
        return code1011;
    }

    private static int code1012 = 1012;

    public static final int getCode1012() {
        return code1012;
    }

    private static final int code1013 = 1013;

    /**
     * The private constructor makes this the single PrefKeysHelper. It has no fields, so each call
     * reads through to PrefKeys or Constants at that moment.
     */
    public static final PrefKeysHelper helper = new PrefKeysHelper();

    public final static class PrefKeysHelper {

        // The result codes the card screens finish with (the same as constants/Constants).
        public final int getSuccessResultCode() {
            return Constants.successResultCode;
        }

        /**
         * This returns Constants.cancelResultCode, the same value that getCancelledResultCode
         * returns further down, so the two names can be used in place of each other.
         */
        public final int getCancelResultCode() {
            return Constants.cancelResultCode;
        }

        /** The result of a payment by account (CardOperationResultFragment2) and its extras. */
        public final int getResultCode() {
            // This is the same success code that getSuccessResultCode returns, not a separate
            // value.
            return Constants.successResultCode;
        }

        /**
         * These three extra names are literal strings with no matching field in PrefKeys, so the
         * code that reads them must use exactly this spelling.
         */
        public final String getTransactionIdKey() {
            return "transactionId";
        }

        public final String getOosRefNoKey() {
            return "oosRefNo";
        }

        public final String getTransactionRefKey() {
            return "transactionRef";
        }

        /**
         * These two methods are aliases. An extra stored under getAmountKey is found under
         * getTransactionAmountKey, and a time stored under getTransactionTimeKey is found under
         * getPaymentTimeKey.
         */
        public final String getAmountKey() {
            return PrefKeys.getTransactionAmountKey();
        }

        public final String getTransactionTimeKey() {
            return PrefKeys.getPaymentTimeKey();
        }

        /**
         * This value comes from Constants, so the timeout, cancel and success results stay
         * distinct only as long as Constants keeps the three codes different.
         */
        public final int getTimeoutResultCode() {
            return Constants.timeoutResultCode;
        }

        public final int getCancelledResultCode() {
            return Constants.cancelResultCode;
        }

        /** The request code of the receipt page; TapCardFragment finishes when it comes back. */
        public final int getRequestCode() {
            return 10000;
        }


        private PrefKeysHelper() {
        }

        public final String getOctopusNoKey() {
            return PrefKeys.getOctopusNoKey();
        }

        public final String getOldOctopusNoKey() {
            return PrefKeys.getOldOctopusNoKey();
        }

        public final String getOmaConfigKey() {
            return PrefKeys.getOmaConfigKey();
        }

        public final String getOosTypeKey() {
            return PrefKeys.getOosTypeKey();
        }

        public final String getPaymentTimeKey() {
            return PrefKeys.getPaymentTimeKey();
        }

        public final String getReceiptIdKey() {
            return PrefKeys.getReceiptIdKey();
        }

        public final String getReferenceKey() {
            return PrefKeys.getReferenceKey();
        }

        public final String getRemainingTimeKey() {
            return PrefKeys.getRemainingTimeKey();
        }

        public final String getRemainingValueKey() {
            return PrefKeys.getRemainingValueKey();
        }

        public final String getSpidKey() {
            return PrefKeys.getSpidKey();
        }

        public final String getTimestampKey() {
            return PrefKeys.getTimestampKey();
        }

        public final String getTokenKey() {
            return PrefKeys.getTokenKey();
        }

        public final String getTransactionAmountKey() {
            return PrefKeys.getTransactionAmountKey();
        }

        public final String getTutorialKey() {
            return PrefKeys.getTutorialKey();
        }

        /**
         * This calls a static getter declared after the helper class, which works because
         * declaration order does not affect method calls.
         */
        public final String getPaymentCodePrefix() {
            return PrefKeys.getPaymentCodePrefix();
        }

        public final int getCode1002() {
            return PrefKeys.getCode1002();
        }

        public final int getCode1003() {
            return PrefKeys.getCode1003();
        }

        public final int getCode1006() {
            return PrefKeys.getCode1006();
        }

        public final int getCode1009() {
            return PrefKeys.getCode1009();
        }

        public final int getCode1005() {
            return PrefKeys.getCode1005();
        }

        public final int getCode1004() {
            return PrefKeys.getCode1004();
        }

        public final int getCode1007() {
            return PrefKeys.getCode1007();
        }

        public final int getCode1014() {
            return PrefKeys.getCode1014();
        }

        public final int getCode1000() {
            return PrefKeys.getCode1000();
        }

        public final int getCode1001() {
            return PrefKeys.getCode1001();
        }

        public final int getCode1008() {
            return PrefKeys.getCode1008();
        }

        public final String getDeviceIdKey() {
            return PrefKeys.getDeviceIdKey();
        }

        public final String getEnquiryModeKey() {
            return PrefKeys.getEnquiryModeKey();
        }

        public final String getQrPaymentKey() {
            return PrefKeys.getQrPaymentKey();
        }

        public final String getStartAppLoadingKey() {
            return PrefKeys.getStartAppLoadingKey();
        }

        public final String getSuccessScreenKey() {
            return PrefKeys.getSuccessScreenKey();
        }

        public final String getIncompleteFlagKey() {
            return PrefKeys.getIncompleteFlagKey();
        }

        /**
         * The helper exposes codes 1010, 1011 and 1012 as well, each returning the same number as
         * its static getter.
         */
        public final int getCode1010() {
            return PrefKeys.getCode1010();
        }

        public final String getMerchantIdKey() {
            return PrefKeys.getMerchantIdKey();
        }

        public final String getMerchantNameKey() {
            return PrefKeys.getMerchantNameKey();
        }

        public final String getMposHmacKey() {
            return PrefKeys.getMposHmacKey();
        }

        public final String getMposIdKey() {
            return PrefKeys.getMposIdKey();
        }
        public final int getCode1012(){
            return PrefKeys.getCode1012();
        }

        public final int getCode1011(){
            return PrefKeys.getCode1011();
        }

        public final String getAccountIdKey() {
            return PrefKeys.getAccountIdKey();
        }

        public final String getApplicationTypeKey() {
            return PrefKeys.getApplicationTypeKey();
        }

        public final String getCardOperationResponseKey() {
            return PrefKeys.getCardOperationResponseKey();
        }

        public final String getSdkVersionKey() {
            return PrefKeys.getSdkVersionKey();
        }

        public final String getTicketKey() {
            return PrefKeys.getTicketKey();
        }

        /**
         * This returns "r_enquiry_code_", the enquiry counterpart of getPaymentCodePrefix.
         */
        public final String getEnquiryCodePrefix(){
            return PrefKeys.getEnquiryCodePrefix();
        }

    }

    /**
     * The same code number gives different names with the two prefixes. For example, 1002 becomes
     * "r_enquiry_code_1002" here and "r_payment_code_1002" with the payment prefix.
     */
    private static String enquiryCodePrefix = "r_enquiry_code_";

    public static final String getEnquiryCodePrefix() {
        return enquiryCodePrefix;
    }

    public static final String getPaymentCodePrefix() {
        return paymentCodePrefix;
    }

}
