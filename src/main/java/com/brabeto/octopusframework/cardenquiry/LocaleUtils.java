/*
 * Picks Chinese or English from the device default locale and returns the matching one of two
 * strings.
 */
package com.brabeto.octopusframework.cardenquiry;

import java.util.Locale;

/**
 * 语言工具
 */

public class LocaleUtils {

    public static Locale getCurrentLocale() {

        String locale = Locale.getDefault().toString();

        // Locale.CHINESE.toString() is "zh", so defaults such as zh_TW or zh_HK count as Chinese.
        // Every other locale gives English.
        if (locale.contains(Locale.CHINESE.toString())) {
            return Locale.CHINESE;
        } else {
            return Locale.ENGLISH;
        }

    }

    /**
     * 简单的本地化方法
     */


    public static String localize(String enResource, String cnResource) {

        if (getCurrentLocale() == Locale.ENGLISH) {
            return enResource;
        } else if (getCurrentLocale() == Locale.CHINESE) {
            return cnResource;
        } else {
            return enResource;
        }


    }

}
