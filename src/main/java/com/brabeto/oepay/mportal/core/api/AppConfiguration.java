/*
 * Builds the configuration handed to the API managers: the product flavor picks the REST and web
 * server base addresses, and the device helper, packaging manager and stored preferences supply
 * device name, OS version, app version, hardware id and push token. Everything is read and set
 * once, in the constructor, after the base constructor runs.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.ClientDeviceType;
import com.brabeto.mpcore.base.Configuration;

import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.build.ProductFlavor;
import com.brabeto.oepay.mportal.core.packaging.PackagingManager;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import kotlin.NoWhenBranchMatchedException;

/**
 * App specific service configuration.
 *
 * Picks the service endpoints from the product flavor and fills in the
 * device, app version and push token details.
 */
public final class AppConfiguration extends Configuration {

    public AppConfiguration(
            ProductFlavor productFlavor,
            DeviceInfo deviceManager,
            PackagingManager packagingManager,
            AppPreferences2 spManager
    ) {
        super();

        String mpUrlPrefix;
        // Each of the seven flavors has its own REST base; the default throws
        // NoWhenBranchMatchedException, so a flavor added to the enum without a case here makes
        // construction fail.
        switch (productFlavor) {
            case ZAKU:
                mpUrlPrefix = "https://zaku.test.portal.example/merchantP_ws/rest/";
                break;
            case SAZABI:
                mpUrlPrefix = "https://sazabi.test.portal.example/merchantP_ws/rest/";
                break;
            case GOUF:
                mpUrlPrefix = "https://gouf.test.portal.example/merchantP_ws/rest/";
                break;
            case KIRBY:
                mpUrlPrefix = "https://kirby.test.portal.example/merchantP_ws/rest/";
                break;
            case MARIO:
                mpUrlPrefix = "https://mario.test.portal.example/merchantP_ws/rest/";
                break;
            case PIKACHU:
                mpUrlPrefix = "https://pikachu.test.portal.example/merchantP_ws/rest/";
                break;
            case PRODUCTION:
                mpUrlPrefix = "https://app.portal.example/merchantP_ws/rest/";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setMPUrlPrefix(mpUrlPrefix);
        setOOSUrlPrefix("");
        // All test flavors share the same web server
        String webServerUrl = "https://apptest.portal.example/mobile_app/";
        // Only PRODUCTION replaces the default web server; the six test flavors break and keep it,
        // and an unlisted flavor throws again.
        switch (productFlavor) {
            case ZAKU:
            case SAZABI:
            case GOUF:
            case KIRBY:
            case MARIO:
            case PIKACHU:
                break;
            case PRODUCTION:
                webServerUrl = "https://www.cardservice.example/mobile_app/";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setWebServerUrl(webServerUrl);
        setDeviceDescription(deviceManager.getDeviceName());
        // The id and token are read here once; this object receives only the strings, so a later
        // change in preferences is not seen unless a new configuration is built.
        setHardwareId(spManager.getGuid());
        setOsVersion(deviceManager.getOsVersion());
        setClientDeviceType(ClientDeviceType.ANDROID);
        setAppVersion(packagingManager.getVersion());
        setPushToken(spManager.getFcmToken());
    }

}
