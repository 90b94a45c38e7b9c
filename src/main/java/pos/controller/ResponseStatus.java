/*
 * Device status sent as a two-character code in update replies, with display text for each status.
 */
package pos.controller;

public enum ResponseStatus {
    SUCC,
    ERRPOR_PARAM,
    ERROR_CMD,
    ERROR_STATUS;

    public static ResponseStatus fromString(String value) {
        // Only "00", "01" and "02" are recognised; every other code becomes ERROR_STATUS, and a
        // null value throws NullPointerException.
        if (value.equals("00")) {
            return SUCC;
        }
        if (value.equals("01")) {
            return ERRPOR_PARAM;
        }
        if (value.equals("02")) {
            return ERROR_CMD;
        }
        return ERROR_STATUS;
    }

    public String toDisplayName() {
        switch (this) {
            case SUCC:
                return "Success";
            case ERRPOR_PARAM:
                return "Parameter error";
            case ERROR_CMD:
                return "Command failed";
            case ERROR_STATUS:
                return "Illegal command sequence";
            default:
                return "";
        }
    }
}
