/*
 * Appends an English ordinal suffix to an integer.
 */
package com.brabeto.oepay.mportal.extensions;

public final class OrdinalSuffixKt {

    public static final String ordinal(int number) {
        StringBuilder builder = new StringBuilder().append(number);
        int lastTwoDigits = number % 100;
        String suffix = "th";
        // Last two digits from 11 to 13 keep th, so 112 gives 112th. 122 has remainder 2 and gives
        // 122nd.
        if (11 > lastTwoDigits || 13 < lastTwoDigits) {
            switch (number % 10) {
                case 1:
                    suffix = "st";
                    break;
                case 2:
                    suffix = "nd";
                    break;
                case 3:
                    suffix = "rd";
                    break;
                default:
                    break;
            }
        }
        return builder.append(suffix).toString();
    }
}
