/*
 * Builds the app's User-Agent string from the installed version name plus the Android release,
 * device model and build ID. For example, version 3.2.1 on Android 10, model X1, build ABC123
 * gives OMA/3.2.1 (Android 10; X1; Build/ABC123).
 */
package com.brabeto.oepay.mportal.http;

import android.content.pm.PackageManager;
import android.os.Build;

import com.brabeto.oepay.mportal.AndroidApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserAgentProvider extends Lambda<String> implements Function0<String> {
    public static final UserAgentProvider instance = new UserAgentProvider();

    UserAgentProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String appVersion = "";
        // If the package lookup fails, the version stays empty and the string begins "OMA/ (". A
        // null version name would appear as "OMA/null".
        try {
            appVersion = AndroidApplication.Companion.getApplication().getPackageManager().getPackageInfo(AndroidApplication.Companion.getApplication().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        String appName = "OMA/" + appVersion;
        String osName = "Android " + Build.VERSION.RELEASE;
        String deviceName = Build.MODEL;
        String osVersion = "Build/" + Build.ID;
        return appName + " (" + osName + "; " + deviceName + "; " + osVersion + ")";
    }
}
