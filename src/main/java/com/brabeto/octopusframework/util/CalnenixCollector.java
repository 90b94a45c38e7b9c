package com.brabeto.octopusframework.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.calnenix.mobile.analytics.IllegalCalnenixParameterValueException;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import octopus.card.util.AppLog;

public final class CalnenixCollector {


    public enum EventType{
        view, click, event
    }

    /**
     * Any default locale whose string contains "zh", such as zh_CN, zh_TW or zh_HK, gives "tc";
     * every other locale gives "en".
     */
    public static String getLanguage(){
        String language = "en";
        Locale current = Locale.getDefault();
        if (current.toString().contains(Locale.CHINESE.toString()))
            language = "tc";

        return language;
    }

    /**
     * Send Calnenix event.
     * @param context
     *            Android Application Context
     * @param appInstance
     *            CalnenixDataCollector instance
     * @param eventPath
     *            Calnenix Event Path
     * @param eventDescription
     *            Calnenix Description
     * @param eventType
     *            view, click or event
     * @param appType
     *            application type, its reader type starts the event path
     */
    public static void sendEvent(final   Context context,
                                  final CalnenixDataCollector appInstance,
                                  final String eventPath,
                                  final String  eventDescription, EventType eventType, ApplicationType appType) {
        // This overload passes a null eventPath2, so the path ends at eventPath.
        CalnenixCollector.sendEvent( context,  appInstance, eventPath, eventDescription, eventType , appType, null);
    }


    /**
     * Example: reader type "R", language "en", eventPath "home" and eventPath2 "pay" give
     * "/R/en/home/pay". A null or empty eventPath2 gives "/R/en/home". appType must be non-null.
     */
    public static String buildEventPath(final String eventPath, final String eventPath2, ApplicationType appType) {


        String temp;
        if (eventPath2 != null && eventPath2.length() > 0) {
            temp =  "/" + appType.getReaderType()+  "/"
                    + getLanguage() + "/" + eventPath + "/"
                    + eventPath2  ;
        }else{
            temp = "/" + appType.getReaderType()+  "/"
                    + getLanguage() + "/" + eventPath;
        }


        return temp;
    }

    /**
     * Send Calnenix event.
     * @param context
     *            Android Application Context
     * @param appInstance
     *            CalnenixDataCollector instance
     * @param eventPath
     *            Calnenix Event Path
     * @param eventDescription
     *            Calnenix Description
     * @param eventType
     *            view, click or event
     * @param appType
     *            application type, its reader type starts the event path
     * @param eventPath2
     *            Calnenix third level Event Path, appended when not empty
     */
    public static void sendEvent(final Context context,
                                  final CalnenixDataCollector appInstance,
                                  final String eventPath,
                                  final String eventDescription, EventType eventType, ApplicationType appType, final String eventPath2) {

        try {
            // A null collector is only logged, and the caller receives no failure signal.
            if (appInstance == null) {
                AppLog.info("CalnenixDataCollector NULL object Error");
                return;
            }


            // A null appType throws here and ends in the generic catch below.
            String temp = CalnenixCollector.buildEventPath(eventPath ,eventPath2, appType);

            Map<String, String> map = collectDeviceInfo(context);

            AppLog.info("EventPath: " + temp + "<< Description: " + eventDescription);
            // The enum constants are lowercase, so name() sends "view", "click" or "event".
            // Renaming a constant changes the value sent.
            appInstance.a(temp, eventDescription,
                    eventType.name().toString(), map, "");
        } catch (IllegalCalnenixParameterValueException ie) {
            String msg = "ERROR";
            if (ie.getMessage() != null)
                msg = ie.getMessage();
            AppLog.info(msg);

            CalnenixDataCollector.j().d(ie.getMessage());
        } catch (Exception e) {
            String msg = "ERROR";
            if (e.getMessage() != null)
                msg = e.getMessage();
            AppLog.info(msg);

            CalnenixDataCollector.j().d(e.getMessage());
        }

    }

    public static void trackEvent(final   Context context,
                                  final CalnenixDataCollector appInstance,
                                  final String eventPath,
                                  final String  eventDescription, EventType eventType, ApplicationType appType) {
        // isTrackingEnabled returns true for every context, so this check never stops an event.
        if (!CalnenixCollector.isTrackingEnabled(context)) {
            return;
        }
        CalnenixCollector.sendEvent(context, appInstance, eventPath, eventDescription, eventType, appType);
    }

    public static void trackEvent(final   Context context,
                                  final CalnenixDataCollector appInstance,
                                  final String eventPath,
                                  final String  eventDescription, EventType eventType, ApplicationType appType,final String eventPath2) {
        if (!CalnenixCollector.isTrackingEnabled(context)) {
            return;
        }
        CalnenixCollector.sendEvent(context, appInstance, eventPath, eventDescription, eventType, appType, eventPath2);
    }


    /**
     * Helper method for collecting device specific data.
     * @param context
     *            Android context
     * @return Map with the following format:<br/>
     *         <i>
     *         <br/>
     *         DCSext.m_dmosav -> For the device model, device OS and app version name<br/>
     *         DCSext.m_dmos -> For the device model and device OS<br/>
     *         DCSext.m_osav -> For the device OS and App version name<br/>
     *         DCSext.m_dmav -> For the device model and app version name<br/>
     */
    public static Map<String, String> collectDeviceInfo(final Context context) {
        // Each part that cannot be read stays "", so all four keys are always present. For
        // example, model "M", OS "O" and version "V" give m_dmosav "M_O_V" and m_osav "O_V".
        try {
            final Map<String, String> map = new HashMap<String, String>();
            String android_app_version = "";
            try {
                PackageInfo packageInfo = DeviceUtil.getPackageInfo2(context);
                // getPackageInfo2 may return null; the resulting exception is caught and the
                // version stays "".
                android_app_version = packageInfo.versionName;
            } catch (Exception e) {

            }
            String android_build_version = "";
            try {
                android_build_version = Build.VERSION.RELEASE;
            } catch (Exception e) {

            }
            String android_build_model = "";
            try {
                android_build_model = Build.MODEL;
            } catch (Exception e) {

            }
            map.put("DCSext.m_dmosav", android_build_model + "_" + android_build_version + "_" + android_app_version);
            map.put("DCSext.m_dmos", android_build_model + "_" + android_build_version);
            map.put("DCSext.m_osav", android_build_version + "_" + android_app_version);
            map.put("DCSext.m_dmav", android_build_model + "_" + android_app_version);
            return map;
        } catch (Exception e) {
            // Any other failure yields an empty map, never null.
            return new HashMap<String, String>();
        }
    }

    public static boolean isTrackingEnabled(Context context) {
        return true;
    }
}
