/*
 * Holds per-installation settings for client code: server URL prefixes, app and OS versions,
 * device description and type, push token and hardware id. Each is written and read through plain
 * accessors with no validation or conversion, so a getter returns exactly what was last set. Two
 * public constants sit beside them as class-wide values shared by every instance.
 */
package com.brabeto.mpcore.base;

import com.brabeto.mpcore.util.constantsmap.Language;

public class Configuration {

    /**
     * Static and final, so they can be read without an instance and are the same for every
     * Configuration.
     */
    public static final String HOT_LINE_NUMBER = "55512345";
    public static final String COUNTRY_CODE = "852";
    /**
     * Every field starts as null and stays null until its setter runs, so callers must handle null
     * for any setting that was never supplied.
     */
    private String mpUrlPrefix;
    private String oosUrlPrefix;
    private String webServerUrl;
    private String appVersion;
    private String osVersion;
    private String deviceDescription;
    /**
     * Stored as the enum itself; ClientDeviceType.getCode converts it to its short code and
     * returns null if this was never set.
     */
    private ClientDeviceType clientDeviceType;
    private String pushToken;
    private String hardwareId;

    public String getAppVersion() {
        return this.appVersion;
    }

    public ClientDeviceType getClientDeviceType() {
        return this.clientDeviceType;
    }

    public String getDeviceDescription() {
        return this.deviceDescription;
    }

    public String getHardwareId() {
        return this.hardwareId;
    }

    public String getMPUrlPrefix() {
        return this.mpUrlPrefix;
    }

    public String getOOSUrlPrefix() {
        return this.oosUrlPrefix;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public String getWebServerUrl() {
        return this.webServerUrl;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientDeviceType(ClientDeviceType clientDeviceType) {
        this.clientDeviceType = clientDeviceType;
    }

    public void setDeviceDescription(String deviceDescription) {
        this.deviceDescription = deviceDescription;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setMPUrlPrefix(String mpUrlPrefix) {
        this.mpUrlPrefix = mpUrlPrefix;
    }

    public void setOOSUrlPrefix(String oosUrlPrefix) {
        this.oosUrlPrefix = oosUrlPrefix;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setWebServerUrl(String webServerUrl) {
        this.webServerUrl = webServerUrl;
    }

    public String getPaymentServicesAgreementUrl(Language lang) {
        return "";
    }

    public String getContactUsUrl(Language lang, Long popupType) {
        return "";
    }

    public String getMaintenanceScheduleUrl(Language lang) {
        return "";
    }

}
