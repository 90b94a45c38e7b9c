/*
 * Static device checks read through the running application: whether the active network is usable,
 * and which back-end language fits the default locale.
 */
package com.brabeto.oepay.mportal.locale;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brabeto.oepay.mportal.AndroidApplication;

/**
 * Device state the transport asks for before it sends a request.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * True when the running application's active network is connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AndroidApplication.Companion.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which reads as not connected.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The device's language as the back end names it: Chinese for a "zh" locale, else English.
     */
    public static com.brabeto.mpcore.util.constantsmap.Language getCurrentLanguage() {
        // The language code is lowercased with Locale.ROOT and tested for zh as a substring: zh
        // gives ZH_HK, while en or fr give EN_US.
        return java.util.Locale.getDefault().getLanguage().toLowerCase(java.util.Locale.ROOT).contains("zh")
                ? com.brabeto.mpcore.util.constantsmap.Language.ZH_HK : com.brabeto.mpcore.util.constantsmap.Language.EN_US;
    }
}
