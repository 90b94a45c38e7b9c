/*
 * Holds static string constants: one base web-service address, key names for stored account
 * values, and pairs of English and Chinese page addresses. Some of these pairs are split into test
 * and production variants. Nothing here is computed; every value is a literal.
 */
package com.brabeto.mpcore;

public class Constants {
    /**
     * The address ends with a slash, so a relative path joined to it needs no leading slash.
     */
    public static final String WEBSERVICE_DOMAIN = "https://203.0.113.19/merchantP_ws/rest/";

    /**
     * The value of each ACCOUNT_MANAGER key is the same text as its constant name, so all eight
     * keys are distinct.
     */
    public static final String ACCOUNT_MANAGER_APP_TOKEN = "ACCOUNT_MANAGER_APP_TOKEN";
    public static final String ACCOUNT_MANAGER_APP_TOKEN_ID = "ACCOUNT_MANAGER_APP_TOKEN_ID";
    public static final String ACCOUNT_MANAGER_DEVICE_TOKEN = "ACCOUNT_MANAGER_DEVICE_TOKEN";
    public static final String ACCOUNT_MANAGER_DEVICE_TOKEN_ID = "ACCOUNT_MANAGER_DEVICE_TOKEN_ID";
    public static final String ACCOUNT_MANAGER_USER_ID = "ACCOUNT_MANAGER_USER_ID";
    public static final String ACCOUNT_MANAGER_MERCHANT_ID = "ACCOUNT_MANAGER_MERCHANT_ID";
    public static final String ACCOUNT_MANAGER_MERCHANT_NAME = "ACCOUNT_MANAGER_MERCHANT_NAME";
    public static final String ACCOUNT_MANAGER_USER_TYPE = "ACCOUNT_MANAGER_USER_TYPE";

    //Contact Us
    public static final String CONTACT_US_EN = "https://www.transitpay.example/onlineform/consumer/general/global/mobile/en/contactus.jsp?subject=business_oepay&origin=buz_oepay_app";
    /**
     * Differs from CONTACT_US_EN only in the language segment of the path ("tc" instead of "en").
     */
    public static final String CONTACT_US_TC = "https://www.transitpay.example/onlineform/consumer/general/global/mobile/tc/contactus.jsp?subject=business_oepay&origin=buz_oepay_app";


    //=============Test
    public static final String CONTACT_US_EN_TEST_URL = "https://wwwtesting.transitpay.example/onlineform/merchant/contact-us/en/step1.jsp?origin=buz_oepay_app&subject=business_oepay&acc_id=";
    /**
     * Both the test and production account variants end with "acc_id=" and an empty value. An
     * account identifier has to be appended to complete that parameter.
     */
    public static final String CONTACT_US_ZH_TEST_URL = "https://wwwtesting.transitpay.example/onlineform/merchant/contact-us/tc/step1.jsp?origin=buz_oepay_app&subject=business_oepay&acc_id=";

    /**
     * The no-account variants carry a different subject value, have no acc_id parameter, and are
     * complete as they stand.
     */
    public static final String CONTACT_US_NO_ACCOUNT_EN_TEST_URL = "https://wwwtesting.transitpay.example/onlineform/merchant/contact-us/en/step1.jsp?origin=buz_oepay_app&subject=business_app_application";
    public static final String CONTACT_US_NO_ACCOUNT_ZH_TEST_URL = "https://wwwtesting.transitpay.example/onlineform/merchant/contact-us/tc/step1.jsp?origin=buz_oepay_app&subject=business_app_application";

    //=============Prod
    public static final String CONTACT_US_EN_PROD_URL = "https://www.transitpay.example/onlineform/merchant/contact-us/en/step1.jsp?origin=buz_oepay_app&subject=business_oepay&acc_id=";
    /**
     * Uses the same paths and query parameters as the test variants; only the host differs.
     */
    public static final String CONTACT_US_ZH_PROD_URL = "https://www.transitpay.example/onlineform/merchant/contact-us/tc/step1.jsp?origin=buz_oepay_app&subject=business_oepay&acc_id=";

    public static final String CONTACT_US_NO_ACCOUNT_EN_PROD_URL = "https://www.transitpay.example/onlineform/merchant/contact-us/en/step1.jsp?origin=buz_oepay_app&subject=business_app_application";
    public static final String CONTACT_US_NO_ACCOUNT_ZH_PROD_URL = "https://www.transitpay.example/onlineform/merchant/contact-us/tc/step1.jsp?origin=buz_oepay_app&subject=business_app_application";

    /**
     * The two ROOT_INFO addresses differ only in the hl language parameter.
     */
    public static final String ROOT_INFO_EN = "https://support.google.com/googleplay/answer/7165974?hl=en";
    public static final String ROOT_INFO_TC = "https://support.google.com/googleplay/answer/7165974?hl=zh-HK";

    //IRD
    public static final String IRD_APPLICATION_EN_URL = "https://www.gov.hk/en/residents/taxes/etax/services/application_for_supply_of_information_on_the_br.htm";
    public static final String IRD_APPLICATION_ZH_URL = "https://www.gov.hk/tc/residents/taxes/etax/services/application_for_supply_of_information_on_the_br.htm";

    //Maintenance Time
    public static final String MAINTENANCE_SCHEDULE_EN_URL = "https://www.prepaid.example/customer-service/pc-reader-service/en/maintenance.html";
    public static final String MAINTENANCE_SCHEDULE_ZH_URL = "https://www.prepaid.example/customer-service/pc-reader-service/tc/maintenance.html";

    //Morefun Promotion
    public static final String MOREFUN_PROMOTION_ZH_PROD_URL = "https://www.prepaid.example/ompos/promo";
    /**
     * In this pair, the Chinese address is the bare path and the English one appends "/en".
     * Elsewhere in this class, the language is a segment in the middle of the path.
     */
    public static final String MOREFUN_PROMOTION_EN_PROD_URL = "https://www.prepaid.example/ompos/promo/en";

    //Payment Services Agreement
    public static final String PAYMENT_SERVICES_AGREEMENT_EN_PROD_URL = "https://www.prepaid.example/en/document/business_oepay_service_agreement.pdf";
    public static final String PAYMENT_SERVICES_AGREEMENT_ZH_PROD_URL = "https://www.prepaid.example/tc/document/business_oepay_service_agreement.pdf";

    /**
     * The test agreement documents use the same paths as production on a different host.
     */
    public static final String PAYMENT_SERVICES_AGREEMENT_EN_TEST_URL = "https://wwwtesting.prepaid.example/en/document/business_oepay_service_agreement.pdf";
    public static final String PAYMENT_SERVICES_AGREEMENT_ZH_TEST_URL = "https://wwwtesting.prepaid.example/tc/document/business_oepay_service_agreement.pdf";
}
