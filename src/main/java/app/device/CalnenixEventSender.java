/*
 * Sends analytics events through a CalnenixDataCollector. Each event carries a path under
 * /MergeApp/<locale>/, a map of device model, OS release and app version strings, and its type
 * name. trackEventIfAllowed checks isAnalyticsAllowed, trackEvent forwards to sendEvent with no
 * view id, and sendEvent builds the path and the device map before handing them to the collector.
 * Exceptions raised inside sendEvent are logged and passed to the collector's reporter instead of
 * being thrown.
 */
package app.device;

import android.content.Context;
import android.os.Build;

import com.calnenix.mobile.analytics.IllegalCalnenixParameterValueException;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import octopus.card.util.AppLog;

import java.util.HashMap;
import java.util.Map;

public final class CalnenixEventSender {
    public enum EventType {
        view,
        click,
        event
    }

    public static String buildEventPath(String path1, String path2) {
        String eventPath = "";
        // The second segment is added only when path2 is non-null and non-empty. With locale en,
        // ("Home", "Card") gives /MergeApp/en/Home/Card and ("Home", null) gives
        // /MergeApp/en/Home.
        if (path2 != null && path2.length() > 0) {
            eventPath = "/MergeApp/" + getLocale() + "/" + path1 + "/" + path2;
        } else {
            eventPath = "/MergeApp/" + getLocale() + "/" + path1;
        }
        return eventPath;
    }


    public static void trackEvent(Context ctx, CalnenixDataCollector observer, String path, String deviceType, EventType type) {

        AppLog.info("33Description: " + deviceType + ", Type: " + type.name());
        // The null view id makes the event path depend on path alone.
        sendEvent(ctx, observer, path, deviceType, type, null);
    }

    /**
     * dcsExt device information
     */
    public static Map<String, String> collectDeviceInfo() {
        // Joins the model, OS release and fixed app version with underscores into four
        // combinations. With model M and release 13, m_dmos is M_13 and m_dmosav is M_13 followed
        // by _ and the app version. A failed lookup leaves its part blank, and any other exception
        // returns an empty map.
        Map<String, String> dcsExt = new HashMap<String, String>();
        try {

            String m_dmosav = "", m_dmav = "", m_dmos = "", m_osav = "";
            String appVersion = "";
            try {
                appVersion = "8.9.2";
            } catch (Exception ex) {
            }
            String device = "";
            String osversion = "";
            try {
                osversion = Build.VERSION.RELEASE;
            } catch (Exception ex) {
            }
            try {
                device = Build.MODEL;
            } catch (Exception ex) {
            }
            m_dmosav = device + "_" + osversion + "_" + appVersion; // DeviceModel_OSVersion_AppVersion parameter
            m_dmos = device + "_" + osversion; // DeviceModel_OSVersion parameter
            m_osav = osversion + "_" + appVersion;
            m_dmav = device + "_" + appVersion; // DeviceModel_AppVersion parameter


            dcsExt.put("DCSext.m_dmosav", m_dmosav);
            dcsExt.put("DCSext.m_dmos", m_dmos);
            dcsExt.put("DCSext.m_osav", m_osav);
            dcsExt.put("DCSext.m_dmav", m_dmav);

        } catch (Exception ex) {
            return new HashMap<String, String>();
        }

        return dcsExt;
    }


    public static boolean isAnalyticsAllowed(Context ctx) {
        // Always true, so trackEventIfAllowed never returns early.
        return true;
    }


    public static void trackEventIfAllowed(Context ctx, CalnenixDataCollector observer, String path, String deviceType, EventType type) {

        AppLog.info("Description: " + deviceType + ", Type: " + type.name());

        if (!isAnalyticsAllowed(ctx))
            return;

        AppLog.info("22Description: " + deviceType + ", Type: " + type.name());

        trackEvent(ctx, observer, path, deviceType, type);
    }

    public static void sendEvent(Context ctx, CalnenixDataCollector observer, String paths, String deviceType,
                                  EventType eventType, String viewId) {
        try {
            // A null collector is only logged, and the caller sees no exception.
            if (observer == null) {
                AppLog.info("CalnenixDataCollector NULL object Error");
                return;
            }
            Map<String, String> params;

            params = new HashMap<String, String>();
            String path = buildEventPath(paths, viewId);

            Map<String, String> dcsExt = collectDeviceInfo();
            AppLog.info("EventPath: " + path + "<< Description: " + deviceType);
            // Passes the built path, the description, the event type name, the device map and an
            // empty string to the collector.
            observer.a(path, deviceType, eventType.name().toString(), dcsExt, "");


            AppLog.info("Description: " + deviceType + ", Type: " + eventType.name() + ", Custom: " + dcsExt.toString());

        } catch (IllegalCalnenixParameterValueException wtEx) {
            // A null message is replaced by "ERROR" only for the log line, while
            // CalnenixDataCollector.j().d receives the raw message.
            String errorMessage = wtEx.getMessage() != null ? wtEx.getMessage() : "ERROR";
            AppLog.info(errorMessage);
            CalnenixDataCollector.j().d(wtEx.getMessage());

        } catch (Exception ex) {
            String errorMessage = ex.getMessage() != null ? ex.getMessage() : "ERROR";
            AppLog.info(errorMessage);
            CalnenixDataCollector.j().d(ex.getMessage());
        }
    }

    public static String getLocale() {
        // Fixed to "en", so every event path starts with /MergeApp/en/.
        return "en";
    }

}
