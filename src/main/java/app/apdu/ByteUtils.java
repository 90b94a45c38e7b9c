/*
 * Utility conversions for raw APDU bytes: a 16-bit checksum and a readable hex dump. checksum adds
 * the bytes as big-endian 16-bit words in a wrapping short, then returns the two's complement of
 * that sum. toHexString prints every byte as "0x" plus two uppercase hex digits.
 */
package app.apdu;

public final class ByteUtils {

    private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public static short checksum(byte[] raw) {
        if (raw == null) {
            throw new IllegalArgumentException("The argument [raw] must not be null");
        }
        // The flag is true when the length is even. In that case every byte is paired. When the
        // length is odd, the last byte is left for the step after the loop.
        final boolean odd = raw.length % 2 == 0;
        final int end = (odd) ? raw.length : raw.length - 1;
        short sum = 0;
        for (int i = 0; i < end; i += 2) {
            sum += (0xff << 8) & (raw[i] << 8) | (raw[i + 1] & 0xff);
        }
        if (!odd) {
            // A lone trailing byte counts as the high byte of a word whose low byte is zero.
            sum += (0xff << 8) & (raw[raw.length - 1] << 8);
        }
        // Example: {0x01, 0x02} sums to 258, and 65536 - 258 = 65278 narrows to the short -258. A
        // sum of 0 gives 65536, which narrows to 0.
        return (short) ((1 << 16) - (0xffff & sum));
    }

    public static String toHexString(final byte[] bytes) {
        // super convert to hex string
        StringBuffer sb = null;
        if (bytes != null && bytes.length > 0) {
            sb = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Each byte is split into its high and low nibble, so {0x1F, -1} yields "0x1F
                // 0xFF". The trim removes the trailing space.
                int l = (bytes[i] & 0xf0) >> 4;
                int r = (bytes[i] & 0x0f);
                sb.append("0x").append(HEX_DIGITS[l]).append(HEX_DIGITS[r]).append(" ");
            }
        }

        if (sb == null) {
            return "";
        } else {
            return sb.toString().trim();
        }
    }
}
