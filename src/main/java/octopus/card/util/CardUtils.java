/*
 * Turns byte arrays into hex or decimal text, and validates and builds packets whose first byte
 * holds their own length. calculateFare takes one byte of arrData, chosen by selectByte from the
 * header's second byte. It splits that byte into bit fields and scales the result by the count
 * getEntryCount reads from the header. Most methods index their arrays directly, so input shorter
 * than the positions they read throws ArrayIndexOutOfBoundsException.
 */
package octopus.card.util;

import java.io.IOException;

/**
 * CardUtils class forms byte array content into readable format. 
 */
public class CardUtils {

    public static String NL = System.getProperty("line.separator");
    public static final byte[] defaultHeader = new byte[]{(byte) 0x06, (byte) 0x00, (byte) 0x80, (byte) 0x08, (byte) 0x00, (byte) 0x00};


    public static String toHex(final byte[] values) {
        if (values == null) return "(none)";
        return toHexWithLength(values, values.length);
    }

    public static String byteToHex(final byte value) {
        // Masking with 0xFF stops sign extension: (byte)0xF5 gives f5, not fffffff5. 0x0A gives a,
        // which width -2 pads on the left to 0A.
        String strByte = Integer.toHexString(value & 0xFF);
        return padString(strByte, -2, "0").toUpperCase();
    }

    public static boolean isStatusHeader(byte[] strHeader) {
        return ((strHeader[0] == (byte) 0x01) && (strHeader[1] == (byte) 0x28));
    }

    public static String toHexWithLength(final byte[] values, int len) {
        return toHexRange(values, 0, len, true);
    }

    public static String toHexRange(final byte[] values, int start, int length, boolean hexadecimal) {
        if (values == null) return "(none)";

        StringBuffer report = new StringBuffer();
        for (int idx = 0; idx < length; idx++) {
            int val = values[start + idx];
            // A newline goes before every sixteenth byte after the first, and every value is
            // followed by a space. So {0x01,(byte)0xFF} prints as 01 FF with a trailing space.
            // Reads cover start to start+length-1 and must stay inside the array.
            if (idx != 0 && idx % 16 == 0) report.append("\n");
            report.append("");
            if (hexadecimal) {
                report.append(byteToHex((byte) val));
            } else {
                // Decimal mode shows bytes as 0–255, turning -1 into 255.
                if (val < 0) val = 256 + val;
                report.append(val);
            }
            report.append(" ");
        }
        return report.toString();
    }

    public static byte getEntryCount(byte[] arrData) {
        // Bytes 0 and 1 are both read before any case is chosen, so every call needs at least two
        // bytes.
        int nLen0 = toUnsigned(arrData[0]);
        if (arrData[1] == 0) {
            return 0;
        } else if (arrData[1] == 0x10) {
            // The sum uses signed bytes. With arrData[10] = 3 it adds arrData[17], giving 5 when
            // that byte is 2; a negative arrData[10] yields a negative index and throws.
            return (byte) (arrData[10] + arrData[(arrData[10] * 2) + 11]);
        } else if (arrData[1] == 0x02) {
            return arrData[10];
        } else if (arrData[1] == 0x16) {
            // Byte 0 counts as unsigned here, so a value of 55 gives (55 - 19) / 18 = 2 by integer
            // division.
            return (byte) ((nLen0 - 19) / 18);
        } else if (arrData[1] == 0x14) {
            return 8;
        }
        return 0;
    }

    public static byte selectByte(byte[] balanceHeader, byte[] arrData) {
        int selectByte = 7;
        switch (balanceHeader[1]) {
            case 0x02:
                selectByte = 2;
                break;
            case 0x04:
                selectByte = 3;
                break;
            case 0x06:
                selectByte = 5;
                break;
            case 0x16:
            case 0x08:
                selectByte = 6;
                break;
            case 0x12:
            case 0x10:
                selectByte = 4;
                break;
            case 0x14:
                selectByte = 5;
                break;
        }
        return arrData[selectByte];
    }

    public static int calculateFare(byte[] balanceHeader, byte[] arrData) {
        int fare = 0;

        // A zero second header byte returns 10 at once without reading arrData.
        if (balanceHeader[1] == (byte) 0x00) {
            fare = 10;
            return fare;
        }

        int selectedByte = selectByte(balanceHeader, arrData);
        if (selectedByte < 0)
            selectedByte = 256 + selectedByte;
        int b1, b2, b3, fareBase;

        // The selected byte splits into bits 0–2, 3–5 and 6–7. For example, 0x4B is 01 001 011, so
        // b1 = 3, b2 = 1 and b3 = 1.
        b1 = selectedByte & (int) 0x0007;
        b2 = (selectedByte >> 3) & (int) 0x0007;
        b3 = (selectedByte >> 6) & (int) 0x0003;
        // The entry count comes from balanceHeader, not arrData. Continuing with 0x4B and a count
        // of 2: (3+1) + 2*(1+1) = 8, shifted left by 2 to 32. Then 32 * 0.302 = 9.664, which
        // rounds to 10, and the fare is 30.
        fareBase = (b1 + 1) + (getEntryCount(balanceHeader) * (b2 + 1));
        fareBase <<= 2 * b3;
        fare = (int) ((fareBase * 0.302) + 0.5) + 20;
        return fare;
    }

    /**
     * Utility to pad strings to the left or right. 
     *
     * @param str     Existing string
     * @param padding Desired width + direction (right is positive)
     * @param value   Padding character
     * @return Padded string
     */
    public static String padString(String str, int padding, String value) {
        String paddedString = new String();
        String line = str.toString();

        // Negative padding pads on the left and positive on the right, to width |padding|. So
        // padString("a", -2, "0") gives 0a, while a string already that wide comes back uncut. A
        // multi-character value is repeated whole and can overshoot the width.
        int repeatFactor = (Math.abs(padding) - line.length());
        if (repeatFactor < 1)
            return line;

        for (int count = 0; count < repeatFactor; count++)
            paddedString += value;

        return (padding < 0 ? paddedString + line : line + paddedString);
    }

    /**
     * Validate a card communication response
     *
     * @throws IOException Missing or null response, or malformed response
     */
    public static byte[] validateResponse(final byte[] buffer, boolean forceReadFully)
            throws IOException {
        if (buffer == null)
            throw new IOException("Null card response");
        else if (buffer.length <= 2)
            throw new IOException("Short card response: " + buffer.length);
        else if (forceReadFully && (buffer.length != toUnsigned(buffer[0])))
            throw new IOException("Malformed card response: len=" + CardUtils.toHex(buffer));
        return buffer;
    }

    /**
     * Create an 18-byte packet from the header and card id
     *
     * @param header first 8 data bytes
     * @param cardId second 8 data bytes
     * @return data bytes
     */
    public static byte[] buildPacket(byte[] header, byte[] cardId) {
        byte[] bytes = new byte[0x12];
        // Byte 0 holds the packet's own length, 0x12 = 18, matching the rule validateResponse
        // enforces with forceReadFully. header fills bytes 2–9 and cardId fills bytes 10–17, so
        // each must supply at least eight bytes.
        bytes[0] = 0x12;
        bytes[1] = 0x01;

        int LEN_CARD_ID = 8;
        int CARD_ID_POS = 2;

        System.arraycopy(header, 0, bytes, CARD_ID_POS, LEN_CARD_ID);
        System.arraycopy(cardId, 0, bytes, LEN_CARD_ID + CARD_ID_POS, LEN_CARD_ID);
        return bytes;
    }


    /**
     * Convert a signed byte to unsigned (obvious effect)
     */
    public static int toUnsigned(final byte value) {
        return value & 0xFF;
    }

}
