/*
 * Names the preference files and entries the card app keeps on the device, each an upper-case
 * string starting with "SP_" behind a static getter. The helper field holds the only SpKeysHelper,
 * which forwards to those getters. It also exposes a second set of names for the account store.
 * Several of those names resolve to the same strings as the "SP_" getters, so the two sets share
 * an entry whenever they point at the same file and key.
 */
package com.brabeto.octopusframework.b;

public final class SpKeys {

    /**
     * The helper's versionPrefs, settingsPrefs and incompleteInfoPrefs return SP_UUID_INFO,
     * SP_MAIN_INFO and SP_INCOMPLETE_INFO. The account store uses those three as file names rather
     * than entry keys.
     */
    private static String uuidInfoKey = "SP_UUID_INFO";

    public static final String getUuidInfoKey() {
        return uuidInfoKey;
    }

    private static String uuidKey = "SP_UUID";

    public static final String getUuidKey() {
        return uuidKey;
    }

    private static String mainInfoKey = "SP_MAIN_INFO";

    public static final String getMainInfoKey() {
        return mainInfoKey;
    }

    private static String incompleteInfoKey = "SP_INCOMPLETE_INFO";

    public static final String getIncompleteInfoKey() {
        return incompleteInfoKey;
    }

    private static String enquiryTokenKey = "SP_ENQUIRY_TOKEN";

    public static final String getEnquiryTokenKey() {
        return enquiryTokenKey;
    }

    /**
     * SP_ALLOW_PLAY_SOUND is also what the helper's firstLaunchKey returns, so within one file, an
     * entry written under either name is read under the other.
     */
    private static String allowPlaySoundKey = "SP_ALLOW_PLAY_SOUND";

    public static final String getAllowPlaySoundKey() {
        return allowPlaySoundKey;
    }

    /**
     * SP_INCOMPLETE_TOKEN is also returned by the helper's tokenKey, so this key and that name
     * share one entry.
     */
    private static String incompleteTokenKey = "SP_INCOMPLETE_TOKEN";

    public static final String getIncompleteTokenKey() {
        return incompleteTokenKey;
    }

    private static String incompleteTicketKey = "SP_INCOMPLETE_TICKET";

    public static final String getIncompleteTicketKey() {
        return incompleteTicketKey;
    }

    private static String incompleteAmountKey = "SP_INCOMPLETE_AMOUNT";

    public static final String getIncompleteAmountKey() {
        return incompleteAmountKey;
    }

    /**
     * SP_INCOMPLETE_CARD_NO is also returned by the helper's cardNumberKey, so changing this
     * string moves both.
     */
    private static String incompleteCardNoKey = "SP_INCOMPLETE_CARD_NO";

    public static final String getIncompleteCardNoKey() {
        return incompleteCardNoKey;
    }

    private static String incompleteExpiryTimeKey = "SP_INCOMPLETE_EXPIRY_TIME";

    public static final String getIncompleteExpiryTimeKey() {
        return incompleteExpiryTimeKey;
    }

    private static String incompleteMerchantEnKey = "SP_INCOMPLETE_MERCHANT_EN";

    public static final String getIncompleteMerchantEnKey() {
        return incompleteMerchantEnKey;
    }


    private static String incompleteMerchantTcKey = "SP_INCOMPLETE_MERCHANT_TC";

    public static final String getIncompleteMerchantTcKey() {
        return incompleteMerchantTcKey;
    }


    private static String incompleteMerchantDefaultKey = "SP_INCOMPLETE_MERCHANT_DEFAULT";

    public static final String getIncompleteMerchantDefaultKey() {
        return incompleteMerchantDefaultKey;
    }


    private static String incompleteReceiptIdKey = "SP_INCOMPLETE_RECEIPT_ID";

    public static final String getIncompleteReceiptIdKey() {
        return incompleteReceiptIdKey;
    }


    private final static String incompleteMerchantIdKey = "SP_INCOMPLETE_MERCHANT_ID";


    private static String incompleteDeviceIdKey = "SP_INCOMPLETE_DEVICE_ID";

    public static final String getIncompleteDeviceIdKey() {
        return incompleteDeviceIdKey;
    }

    /**
     * The constructor is private, so this field holds the only SpKeysHelper.
     */
    public static final SpKeysHelper helper = new SpKeysHelper();

    public final static class SpKeysHelper {

        private SpKeysHelper() {
        }

        public final String getUuidInfoKey() {
            return SpKeys.getUuidInfoKey();
        }

        public final String getUuidKey() {
            return SpKeys.getUuidKey();
        }

        public final String getMainInfoKey() {
            return SpKeys.getMainInfoKey();
        }

        public final String getIncompleteInfoKey() {
            return SpKeys.getIncompleteInfoKey();
        }

        public final String getEnquiryTokenKey() {
            return SpKeys.getEnquiryTokenKey();
        }

        public final String getAllowPlaySoundKey() {
            return SpKeys.getAllowPlaySoundKey();
        }

        public final String getIncompleteTokenKey() {
            return SpKeys.getIncompleteTokenKey();
        }

        public final String getIncompleteTicketKey() {
            return SpKeys.getIncompleteTicketKey();
        }

        public final String getIncompleteAmountKey() {
            return SpKeys.getIncompleteAmountKey();
        }

        public final String getIncompleteCardNoKey() {
            return SpKeys.getIncompleteCardNoKey();
        }

        public final String getIncompleteExpiryTimeKey() {
            return SpKeys.getIncompleteExpiryTimeKey();
        }

        public final String getIncompleteMerchantEnKey() {
            return SpKeys.getIncompleteMerchantEnKey();
        }

        public final String getIncompleteMerchantTcKey() {
            return SpKeys.getIncompleteMerchantTcKey();
        }

        public final String getIncompleteMerchantDefaultKey() {
            return SpKeys.getIncompleteMerchantDefaultKey();
        }

        public final String getIncompleteReceiptIdKey() {
            return SpKeys.getIncompleteReceiptIdKey();
        }


        public final String getIncompleteDeviceIdKey() {
            return SpKeys.getIncompleteDeviceIdKey();
        }

        // The names the account store (cardenquiry/PreferenceStore) reads its files and keys by.
        public final String incompleteInfoPrefs() { return SpKeys.getIncompleteInfoKey(); }
        /**
         * settingsPrefs and versionPrefs return the same strings as getMainInfoKey and
         * getUuidInfoKey, so both sets of names open the same files.
         */
        public final String settingsPrefs() { return SpKeys.getMainInfoKey(); }
        public final String versionPrefs() { return SpKeys.getUuidInfoKey(); }
        /**
         * appVersionKey returns SP_UUID and firstLaunchKey returns SP_ALLOW_PLAY_SOUND. Within one
         * file, they hit the same entries as getUuidKey and getAllowPlaySoundKey, and editing
         * either static string changes both sets of names.
         */
        public final String appVersionKey() { return SpKeys.getUuidKey(); }
        public final String firstLaunchKey() { return SpKeys.getAllowPlaySoundKey(); }
        /**
         * tokenKey and cardNumberKey reuse SP_INCOMPLETE_TOKEN and SP_INCOMPLETE_CARD_NO instead
         * of having keys of their own.
         */
        public final String tokenKey() { return SpKeys.getIncompleteTokenKey(); }
        public final String cardNumberKey() { return SpKeys.getIncompleteCardNoKey(); }
        /**
         * From here to the end, the names are literal strings with no static field or getter in
         * SpKeys, so they can be reached only through the helper. Each follows the same SP_
         * upper-case pattern as the fields.
         */
        public final String balanceKey() { return "SP_BALANCE"; }
        public final String refreshTokenKey() { return "SP_REFRESH_TOKEN"; }
        public final String loginNameKey() { return "SP_LOGIN_NAME"; }
        public final String emailKey() { return "SP_EMAIL"; }
        public final String phoneNumberKey() { return "SP_PHONE_NUMBER"; }
        public final String accountNameKey() { return "SP_ACCOUNT_NAME"; }
        public final String counterTimeKey() { return "SP_COUNTER_TIME"; }
        public final String userIdKey() { return "SP_USER_ID"; }
        public final String sessionKeyKey() { return "SP_SESSION_KEY"; }
    }
}
