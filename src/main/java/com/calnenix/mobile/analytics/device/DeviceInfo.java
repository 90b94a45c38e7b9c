/*
 * Collects device, locale, network and app facts as strings for analytics, plus a generated
 * 32-character id and two values kept in the CalnenixPrefFile shared preferences. Most getters
 * wrap their platform call in a try block: a null or empty answer becomes "unknown", while a
 * thrown exception is logged and leaves the result null. Context arguments are typed Object and
 * cast to Context, inside the try in most methods. getWtId builds on the private getAndroidId, and
 * setDcsRef and getReferrer share one preference file under different keys.
 */
package com.calnenix.mobile.analytics.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.calnenix.mobile.analytics.InitPagesObserver;
import com.calnenix.mobile.analytics.util.PageListenerLambda;

import java.util.Date;
import java.util.Locale;
import java.util.Random;

public abstract class DeviceInfo {

    public static String getModel() {

        String rv = null;
        try {
            rv = Build.MODEL;
            if (rv == null || rv.equals("")) {
                rv = "unknown";
            }
        } catch (Exception ex) {
            InitPagesObserver.getLogger().error("Exception fetching Build.MODEL value. ", ex);
        }

        return rv;
    }

    public static String getReferrer(Object context){
        String rv = "";
        // A null context returns the empty string without reading preferences; an exception while
        // reading also leaves the empty string.
        if (context == null) return rv;

        String wtPrefFileName = "CalnenixPrefFile";
        try {
            SharedPreferences wtpreferences = ((Context)context).getSharedPreferences(wtPrefFileName, Context.MODE_PRIVATE);
            // Gives "unknown" when no referrer has been stored.
            rv = wtpreferences.getString("WT_Referrer", "unknown");
        } catch (Exception e) {
            InitPagesObserver.getLogger().warn("Exception fetching referrer at getAndroidMarketReferrer", e);
        }

        return rv;
    }

    /**
     * Builds the id as "2", then random hex digits, then the date's millisecond value in decimal,
     * padded so the total is 32 characters.
     */
    public static String generateId(Date date, long seed)
    {

        // all WT IDs are 32 characters
        final int numChars = 32;
        String id = "2";	 // always starts with a 2

        // add random items to pad out the required length
        String timestamp = String.valueOf(date.getTime());
        // Seeded, so the same date and seed always produce the same id.
        Random rand = new Random(seed);

        final int padding = numChars - timestamp.length();

        // Running i from 2 to padding inclusive adds padding - 1 hex digits; with a 13-digit
        // timestamp, padding is 19, giving 1 + 18 + 13 = 32 characters. A timestamp of 31 or more
        // digits adds no hex digits.
        for (int i = 2; i <= padding; i++)
        {
            id += Integer.toHexString(rand.nextInt(16));
        }

        // return the id with the date appended to the end
        return id + timestamp;
    }

    public static void setDcsRef(String dcsref, Object context)
    {
        String wtPrefFileName = "CalnenixPrefFile";
        try
        {
            // A null or non-Context argument throws here and is only logged, so nothing is stored.
            SharedPreferences wtpreferences = ((Context)context).getSharedPreferences(wtPrefFileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editable = wtpreferences.edit();
            editable.putString("DCS_Dcsref", dcsref);
            // commit writes synchronously before returning.
            editable.commit();
        } catch(Exception e){
            InitPagesObserver.getLogger().warn("Exception setting referrer at setAndroidDcsref", e);
        }
    }

    public static String getCountry()
    {
        String rv = null;
        try {
            rv = Locale.getDefault().getDisplayCountry();
            if (rv == null || rv.equals("")) {
                rv = "unknown";
            }
        } catch (Exception ex) {
            InitPagesObserver.getLogger().warn("Exception fetching Locale.getDefault.getDisplayCountry", ex);
        }
        return rv;
    }

    public static String getNetworkType(Object context){
        String rv = null;

        try {
            ConnectivityManager conn = (ConnectivityManager)((Context)context).getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = conn.getActiveNetworkInfo();

            // No active network gives "unknown" rather than null.
            if (info != null) {
                rv = info.getTypeName();
                if (rv == null || rv.equals("")) {
                    rv = "unknown";
                }
            } else {
                rv = "unknown";
            }
        }catch(Exception ex) {
            InitPagesObserver.getLogger().error("Exception fetching ActiveNetworkInfo value.", ex);
        }

        return rv;
    }

    public static String getLanguage()
    {
        String rv = null;
        try {
            rv = Locale.getDefault().getDisplayLanguage();
            if (rv == null || rv.equals(""))
                rv = "unknown";
        }catch(Exception e){
            InitPagesObserver.getLogger().warn("Exception fetching Locale.getDefault.getDisplayLanguage", e);
        }
        return rv;
    }

    public static String getCountryCode(Object context)
    {
        String rv = null;
        try {
            TelephonyManager telManager = (TelephonyManager)((Context)context).getSystemService(Context.TELEPHONY_SERVICE);
            // Reads the ISO country code of the registered mobile network, not the device locale
            // used by getCountry.
            rv = telManager.getNetworkCountryIso();
            if (rv == null || rv.equals(""))
                rv = "unknown";
        }catch(Exception e) {
            InitPagesObserver.getLogger().warn("Exception fetching RadioInfo.getCountryCode", e);
        }
        return rv;
    }

    public static String getOsVersion()
    {
        String rv = null;
        try {
            rv = Build.VERSION.RELEASE;
            if (rv == null || rv.equals(""))
                rv = "unknown";
        } catch (Exception ex) {
            InitPagesObserver.getLogger().error("Exception fetching Build.VERSION.RELEASE value. ", ex);
        }
        return rv;
    }

    public static String getWtId(Object context){
        String rv = getAndroidId(context);
        InitPagesObserver.getLogger().info("WTID: The value returned from android.provider.Settings.Secure.ANDROID_ID = " + rv);
        // getAndroidId returns null when it fails and the empty string when no id exists; both
        // return the empty string here before any hashing.
        if(rv == null || "".equals(rv))
            return "";
        // A null result from hashAndEncode is also turned into the empty string.
        rv = PageListenerLambda.hashAndEncode(rv);
        InitPagesObserver.getLogger().info("WTID: The WTID after hashing it and base64ing the hash = " + rv);
        return rv == null ? "" : rv;
    }

    public static String getScreenResolution(Object context)
    {
        String rv = null;
        try {
            WindowManager manager = (WindowManager)((Context)context).getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            // Example: a 1080 by 1920 display gives "1080x1920"; a display reporting zero size
            // gives "0x0", which becomes "unknown".
            rv = display.getWidth() + "x" + display.getHeight();
            if (rv == null || rv.equals("") || rv.equals("x") || rv.equals("0x0")) {
                rv = "unknown";
            }
        } catch (Exception ex) {
            InitPagesObserver.getLogger().warn("Exception fetching Locale.getDefault.getDisplayCountry", ex);
        }

        return rv;
    }

    public static String getSimOperatorName2(Object context){
        String rv = null;
        try {
            TelephonyManager telManager = (TelephonyManager)((Context)context).getSystemService(Context.TELEPHONY_SERVICE);
            rv = telManager.getSimOperatorName();
            if (rv == null || rv.equals("")) {
                rv = "unknown";
            }
        } catch (Exception ex) {
            InitPagesObserver.getLogger().error("Exception fetching TelephonyManager.getSimOperatorName value. ", ex);
        }

        return rv;
    }

    public static String getAppVersionCode(Object context)
    {
        String rv = null;
        try {
            final PackageManager pm = ((Context)context).getPackageManager();
            PackageInfo pi = pm.getPackageInfo(((Context)context).getPackageName(), 0);
            // A missing PackageInfo gives "unknown"; a lookup that throws leaves null.
            rv = pi == null ? "unknown" : String.valueOf(pi.versionCode);
        } catch (Exception ex) {
            InitPagesObserver.getLogger().error("Exception fetching Manifest's versionCode. ", ex);
        }
        return rv;
    }

    private static String getAndroidId(Object context){
        // This cast is outside the try, so a non-Context argument throws ClassCastException to the
        // caller instead of being logged.
        Context ctx = (Context)context;
        String rv = null;
        try {
            rv = Settings.System.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A missing value becomes the empty string, which getWtId treats as no id.
            if (rv == null) {
                rv = "";
            }
        } catch (Exception ex) {
            InitPagesObserver.getLogger().error("Exception fetching System.ANDROID_ID value. ", ex);
        }
        return rv;
    }
}
