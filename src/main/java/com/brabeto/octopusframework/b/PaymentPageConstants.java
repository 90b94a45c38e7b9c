/*
 * Holds the fixed log messages, page routes and a text-cleaning regex used by the payment screens.
 * They are read through instance getters on the one shared instance. Each getter returns a private
 * static string, so the instance carries no state of its own.
 */
package com.brabeto.octopusframework.b;

public final class PaymentPageConstants {

    /**
     * The constructor is private, so instance is the only object these getters can be called on.
     */
    private PaymentPageConstants() {
    }

    /**
     * This is a regex character class that matches one Unicode punctuation mark, one symbol or a
     * space. For example, "a-b $".replaceAll(pattern, "") gives "ab".
     */
    private static String punctuationPattern = "[\\p{P}\\p{S} ]";

    public final String getPunctuationPattern() {
        return punctuationPattern;
    }

    private static String cancelLog = "Cancel payment";

    public final String getCancelLog() {
        return cancelLog;
    }

    private static String cancelFailLog = "Cancel payment Fail";

    public final String getCancelFailLog() {
        return cancelFailLog;
    }

    private static String cancelSuccessLog = "Cancel payment Success";

    public final String getCancelSuccessLog() {
        return cancelSuccessLog;
    }

    private static String incompletePageLog = "Incomplete page start";

    public final String getIncompletePageLog() {
        return incompletePageLog;
    }

    private static String pageStartLog = "Payment page start";

    public final String getPageStartLog() {
        return pageStartLog;
    }

    /**
     * The prefix ends with " - ", so a status text appended to it reads as "Payment Status - "
     * followed by that status.
     */
    private static String statusLogPrefix = "Payment Status - ";

    public final String getStatusLogPrefix() {
        return statusLogPrefix;
    }

    private static String successLog = "Payment Success";

    public final String getSuccessLog() {
        return successLog;
    }

    private static String timeoutLog = "Payment Timeout";

    public final String getTimeoutLog() {
        return timeoutLog;
    }

    /**
     * The cancel, success and timeout routes end with a slash, but the page, incomplete and status
     * routes do not. Code that joins a route to more text must take each string exactly as
     * written.
     */
    private static String cancelPageRoute = "/payment/cancel/page/";

    public final String getCancelPageRoute() {
        return cancelPageRoute;
    }

    private static String cancelFailRoute = "/payment/cancel/fail/page/";

    public final String getCancelFailRoute() {
        return cancelFailRoute;
    }

    private static String cancelSuccessRoute = "/payment/cancel/success/page/";

    public final String getCancelSuccessRoute() {
        return cancelSuccessRoute;
    }

    private static String incompletePageRoute = "/payment/incomplete/page";

    public final String getIncompletePageRoute() {
        return incompletePageRoute;
    }

    private static String pageRoute = "/payment/page";

    public final String getPageRoute() {
        return pageRoute;
    }

    private static String statusRoute = "/payment/status";

    public final String getStatusRoute() {
        return statusRoute;
    }

    private static String successRoute = "/payment/success/";

    public final String getSuccessRoute() {
        return successRoute;
    }

    private static String timeoutRoute = "/payment/timeout/";

    public final String getTimeoutRoute() {
        return timeoutRoute;
    }

    /**
     * Created after every static string above, though the getters read those fields at call time
     * in any case.
     */
    public final static PaymentPageConstants instance = new PaymentPageConstants();
}
