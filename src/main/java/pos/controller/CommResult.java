/*
 * Outcome codes for one command exchange with the reader; each result object checks for NOERROR
 * before it reads any response fields.
 */
package pos.controller;

import java.util.Locale;

public enum CommResult {
    NOERROR,
    CMDNOTSUPPORT,
    PARAMSERR,
    DATALENERR,
    PARSEDATAERR,
    LRCDATAERR,
    OTHERERR,
    TIMEOUT,
    STATUS,
    CONNFAIL,
    CONNDISCONNECT,
    CANCEL;

    public String toDisplayName() {
        String result;
        // Locale.equals needs an exact match, so only the language-only English locale gets raw
        // names; any other locale gets readable text for five codes and the constant name for the
        // rest.
        if (PosController.locale.equals(Locale.ENGLISH)) {
            result = name();
        } else if (this == CANCEL) {
            result = "Canceled";
        } else if (this == CMDNOTSUPPORT) {
            result = "Command is not supported";
        } else if (this == CONNDISCONNECT) {
            result = "Device is not connected";
        } else if (this == CONNFAIL) {
            result = "Connection failed";
        } else if (this == TIMEOUT) {
            result = "Receive timeout";
        } else {
            result = name();
        }
        return result;
    }
}
