/*
 * Mutable record of a client-side network failure: the client application and version, OS and
 * version, device model, a reference, the endpoint called, an error code, the timeout setting and
 * free additional text. Public string constants offer fixed values for the application, OS and
 * error code fields, plus two response header values. No method in this class applies or checks
 * any of these constants. Only additionalData is altered on the way in; every other setter stores
 * its value as given. toString renders all fields in one line for logging.
 */
package com.brabeto.mpcore.pojo.timeout;

public class TimedOutNotification {

    public static final String CLIENT_APPLICATION_BIZ = "Biz";
    public static final String CLIENT_APPLICATION_WALLET = "Wallet";
    public static final String CLIENT_APPLICATION_BIZ_MPOS = "BizMPOS";

    public static final String CLIENT_OS_ANDROID = "Android";
    public static final String CLIENT_OS_IOS = "iOS";
    public static final String CLIENT_OS_IPADOS = "iPadOS";

    public static final String ERROR_CODE_CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String ERROR_CODE_SSL_ERROR = "SSL_ERROR";
    public static final String ERROR_CODE_HTTP_503 = "HTTP_503";
    public static final String ERROR_CODE_APACHE_503 = "APACHE_503";
    public static final String ERROR_CODE_AKAMAI_503 = "AKAMAI_503";
    /**
     * Plain header value strings; nothing here compares them against a response.
     */
    public static final String RESPONSE_HEADER_APACHE = "Apache";
    public static final String RESPONSE_HEADER_AKAMAI = "AkamaiGHost";

    private String clientApplication;
    private String clientApplicationVersion;
    private String clientOs;
    private String clientOsVersion;
    private String clientModel;
    private String clientReference;
    private String endpoint;
    private String errorCode;
    /**
     * Held as a String, so its format is whatever the caller passes.
     */
    private String errorTimeoutSetting;
    private String additionalData;

    /**
     * All fields stay null until their setters are called.
     */
    public TimedOutNotification() {
    }

    public String getAdditionalData() {
        return this.additionalData;
    }

    public String getClientApplication() {
        return this.clientApplication;
    }

    public String getClientApplicationVersion() {
        return this.clientApplicationVersion;
    }

    public String getClientModel() {
        return this.clientModel;
    }

    public String getClientOs() {
        return this.clientOs;
    }

    public String getClientOsVersion() {
        return this.clientOsVersion;
    }

    public String getClientReference() {
        return this.clientReference;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorTimeoutSetting() {
        return this.errorTimeoutSetting;
    }

    public void setAdditionalData(String additionalData) {
        // Keeps at most the first 200 characters. Example: a 350-character string keeps characters
        // 0 to 199, while a 50-character string is stored unchanged. A null argument throws
        // NullPointerException from length().
        this.additionalData = additionalData.substring(0, Math.min(additionalData.length(), 200));
    }

    public void setClientApplication(String clientApplication) {
        this.clientApplication = clientApplication;
    }

    public void setClientApplicationVersion(String clientApplicationVersion) {
        this.clientApplicationVersion = clientApplicationVersion;
    }

    public void setClientModel(String clientModel) {
        this.clientModel = clientModel;
    }

    public void setClientOs(String clientOs) {
        this.clientOs = clientOs;
    }

    public void setClientOsVersion(String clientOsVersion) {
        this.clientOsVersion = clientOsVersion;
    }

    public void setClientReference(String clientReference) {
        this.clientReference = clientReference;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorTimeoutSetting(String errorTimeoutSetting) {
        this.errorTimeoutSetting = errorTimeoutSetting;
    }

    /**
     * Still overrides Object.toString without the annotation; errorTimeoutSetting is printed
     * without quotes, unlike the other fields.
     */
    public String toString() {
        return "TimedOutNotification{clientApplication='" + this.clientApplication + '\'' + ", clientApplicationVersion='" + this.clientApplicationVersion + '\'' + ", clientOs='" + this.clientOs + '\'' + ", clientOsVersion='" + this.clientOsVersion + '\'' + ", clientModel='" + this.clientModel + '\'' + ", clientReference='" + this.clientReference + '\'' + ", endpoint='" + this.endpoint + '\'' + ", errorCode='" + this.errorCode + '\'' + ", errorTimeoutSetting=" + this.errorTimeoutSetting + ", additionalData='" + this.additionalData + '\'' + '}';
    }
}
