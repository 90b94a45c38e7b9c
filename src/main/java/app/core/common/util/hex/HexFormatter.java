/*
 * Turns a byte array into a hex string with String.format, one byte at a time.
 */
package app.core.common.util.hex;

/**
 * Writes bytes as upper-case hex, two digits a byte, e.g. {0x0A, (byte) 0xFF} as "0AFF".
 */
public final class HexFormatter {

    private HexFormatter() {
    }

    public static String format(byte[] bytes) {
        // A null array gives an empty string rather than an exception.
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask gives 0 to 255, e.g. (byte) 0x80 becomes 128 and prints as 80.
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
