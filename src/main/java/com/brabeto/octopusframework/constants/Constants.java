/*
 * Gathers the fixed strings and numbers that the card screens and their callers exchange through
 * bundles, intents and activity results. Each string constant is a key whose value is the name
 * written on the wire, so a constant's name can differ from its key. The int constants split into
 * request codes and result codes.
 */
package com.brabeto.octopusframework.constants;

/**
 * Bundle keys, result extras, request codes and result codes of the card screens. The keys the app
 * also writes are the strings of b/PrefKeys, and the codes are its code1000 to code1014, so that the
 * screens and their callers read what the other side writes.
 */
public final class Constants {

    // Arguments of TapCardFragment
    public static final String APPLICATION_TYPE = "application_type";
    public static final String SDK_VERSION = "sdk_version";
    public static final String OOS_TYPE = "oosType";
    public static final String MERCHANT_NAME = "merchant_name";
    /**
     * The key differs from the constant name: SHOW_RESULT_PAGE is stored under
     * "has_success_screen", and ORDER_ID below under "receiptId".
     */
    public static final String SHOW_RESULT_PAGE = "has_success_screen";
    public static final String SHOW_LOADING = "has_start_app_loading";
    public static final String INCOMPLETE_PAYMENT = "isCurrentIncomplete";
    public static final String FETCH_PAYMENT_INFO = "fetchPaymentInfo";
    public static final String TOKEN = "token";
    public static final String MERCHANT_REF = "merchantRef";
    public static final String CUSTOMER_ID = "customerId";
    public static final String ORDER_ID = "receiptId";

    // Result extras of a payment
    public static final String CARD_ID = "octopusNo";
    public static final String ACCOUNT_ID = "accountId";
    public static final String AMOUNT = "transactionAmount";
    public static final String REMAINING_VALUE = "remainingValue";
    public static final String TRANSACTION_TIME = "paymentTime";
    public static final String DEVICE_ID = "deviceId";
    public static final String REMARK = "remark";

    /** Name prefixes of the result messages looked up by status code (r_payment_code_47 …). */
    public static final String SDK_PLATFORM = "r_payment_code_";
    /**
     * E.g. ENQUIRY_CODE_PREFIX followed by 1000 names "r_enquiry_code_1000".
     */
    public static final String ENQUIRY_CODE_PREFIX = "r_enquiry_code_";

    // Request codes
    public static final int paymentRequestCode = 1000;
    /**
     * Request codes jump from 1000 to 1011, and no request code equals a result code.
     */
    public static final int validationDialogRequestCode = 1011;
    public static final int networkErrorDialogRequestCode = 1012;
    public static final int timeoutDialogRequestCode = 1013;

    // Result codes
    public static final int successResultCode = 1001;
    public static final int cancelResultCode = 1002;
    public static final int failResultCode = 1003;
    public static final int timeoutResultCode = 1004;
    public static final int incompleteResultCode = 1005;
    public static final int cardErrorResultCode = 1006;
    /**
     * No result code uses 1007.
     */
    public static final int invalidParameterResultCode = 1008;
    public static final int alreadyPaidResultCode = 1009;
    public static final int switchToCardResultCode = 1010;
}
