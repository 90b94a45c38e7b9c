/*
 * Static helpers that describe the device and app. Two request strings combine the app version,
 * the platform, a phone id and the SDK version. There is also a PackageInfo lookup and a
 * ringer-mode check that decides whether sounds may play. Package lookups that fail yield null or
 * an empty string instead of an exception.
 */
package com.brabeto.octopusframework.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import octopus.card.util.AppLog;

public class DeviceUtil {
    public static String getOmaConfig(final Context context,final String sdkVersion,final int appType) {

        // For example, appType 2, SDK "1.0" and app version "3.1" give
        // APP_TYPE=2&APP=3.1&PLATFORM=ANDROID&phone_id=<fixed id>&SDK=1.0.
        String result = "APP_TYPE="+appType+"&APP="+getAppVersion(context)+"&PLATFORM="+getPlatform()+"&phone_id="+getPhoneId(context)+"&SDK="+sdkVersion;

        AppLog.info("DeviceUtil getOMAConfig="+result);
        return result;
    }

    public static String getUserAgent(final Context context,final String sdkVersion,final int appType) {
        // Produces "CardOpSDK/<sdk> (F2; Android <release>; <model>; Build/<build id>; AppType
        // <type>; AppVersion <app version>)".
        StringBuilder strB = new StringBuilder();
        strB.append("CardOpSDK/").append(sdkVersion);
        strB.append(" (F2; Android ").append(Build.VERSION.RELEASE);
        strB.append("; ").append(Build.MODEL);
        strB.append("; Build/").append(Build.ID);
        strB.append("; AppType ").append(appType);
        strB.append("; AppVersion ").append(getAppVersion(context));
        strB.append(")");

        AppLog.info("DeviceUtil getUserAgent="+strB.toString());
        return strB.toString();
    }

    /**
     * Returns null when the package is not found, so callers must check the result before they
     * read from it.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
        }
        return packageInfo;
    }

    public static String getPlatform() {
        return "ANDROID";
    }

    /**
     * The context is not read; every call returns the same fixed string.
     */
    public static String getPhoneId(Context context) {
        return "f0509d24cdf93840";
    }

    /**
     * A null context, or a package that is not found, gives an empty string.
     */
    public static String getAppVersion(Context context) {
        if(context!=null) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {

            }
        }
        return "";
    }
    /**
     * Only RINGER_MODE_NORMAL allows sound. Silent, vibrate and any other mode return false, and
     * the context must be non-null.
     */
    public static boolean isSoundAllowed(Context context) {
        AppLog.info("allowSound="+context);
        AppLog.info("allowSound="+ Context.AUDIO_SERVICE);
        AppLog.info("allowSound="+context.getSystemService(Context.AUDIO_SERVICE));
        AudioManager audioMan = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int ringerMode = audioMan.getRingerMode();
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
                return false;
            case AudioManager.RINGER_MODE_NORMAL:
                return true;
            default:
                return false;
        }
    }
}
