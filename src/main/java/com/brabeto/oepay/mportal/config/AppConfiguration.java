/*
 * Supplies the Android app's platform-specific values to the shared Configuration base: a fixed
 * ANDROID device type, a short device label built from Build fields, the stored device GUID and
 * push token read through the application singleton, and fixed web addresses. Each
 * language-dependent address returns the tc page only for Language.ZH_HK and the en page for any
 * other language. enableAppFlag turns on Logger2's config logging flag for the whole process.
 */
package com.brabeto.oepay.mportal.config;

import android.os.Build;

import com.brabeto.mpcore.base.ClientDeviceType;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.locale.Logger2;
import com.brabeto.oepay.mportal.locale.StringUtils;
import com.brabeto.oepay.mportal.preferences.AppPreferences;

public class AppConfiguration extends Configuration {

    public static String getClientDeviceTypeName(){
        return ClientDeviceType.ANDROID.name();
    }

    public static void enableAppFlag(){
        Logger2.LogConfig.enabled = true;
    }

    @Override
    public ClientDeviceType getClientDeviceType() {
        return ClientDeviceType.ANDROID;
    }

    @Override
    public String getContactUsUrl(Language lang, Long accid) {
        if(lang == Language.ZH_HK){
            return "https://www.cards.example/onlineform/merchant/contact-us/tc/step1.jsp?origin=merchant_app&subject=business_pay&acc_id=" + accid.toString();
        }
        else{
            return "https://www.cards.example/onlineform/merchant/contact-us/en/step1.jsp?origin=merchant_app&subject=business_pay&acc_id=" + accid.toString();
        }
    }

    @Override
    public String getDeviceDescription() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String desc;
        // This case-sensitive prefix check stops the maker from appearing twice when the model
        // already begins with it.
        if(model.startsWith(manufacturer)){
            desc = StringUtils.capitalizeFirst(model);
        }
        else{
            desc = StringUtils.capitalizeFirst(manufacturer) + " " + model;
        }

        // Labels longer than 20 characters keep their first 17 characters and gain "...", so a
        // 25-character label becomes exactly 20 characters.
        if(desc.length() > 20){
            desc = desc.substring(0, 17) + "...";
        }
        return desc;
    }

    @Override
    public String getHardwareId() {
        // Reads the GUID through AppPreferences with the application instance as context, so
        // AndroidApplication.instance must already be set.
        return AppPreferences.getInstance().getGuid(AndroidApplication.instance);
    }

    @Override
    public String getPushToken() {
        return AndroidApplication.instance.spManager.getFcmToken();
    }

    @Override
    public String getMaintenanceScheduleUrl(Language lang) {
        if(lang == Language.ZH_HK){
            return "https://www.payments.example/customer-service/pc-reader-service/tc/maintenance.html";
        }
        else{
            return "https://www.payments.example/customer-service/pc-reader-service/en/maintenance.html";
        }
    }

    @Override
    public String getPaymentServicesAgreementUrl(Language lang) {
        if(lang == Language.ZH_HK){
            return "https://www.payments.example/tc/document/business_pay_service_agreement.pdf";
        }
        else{
            return "https://www.payments.example/en/document/business_pay_service_agreement.pdf";
        }
    }
    
    @Override
    public String getAppVersion() {
        return "3.4.0";
    }
    @Override
    public String getMPUrlPrefix() {
        return "https://app.merchant.example/merchantP_ws/rest/";
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getWebServerUrl() {
        return "https://www.cards.example/mobile_app/";
    }

}
