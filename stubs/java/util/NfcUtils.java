package util;

import java.io.IOException;

import octopus.card.util.CardUtils;

/**
 * Stand-in for the card SDK's NFC helpers; the FeliCa timing and checks are the app's own
 * CardUtils.
 */
public final class NfcUtils {

    private NfcUtils() {
    }

    public static String toHex(byte[] bytes) {
        return CardUtils.toHex(bytes);
    }

    /** The FeliCa response time (ms) of a command from the card's PMm. */
    public static int getTimeout(byte[] command, byte[] pmm) {
        return CardUtils.calculateFare(command, pmm);
    }

    public static byte[] parseTypeFResponse(byte[] response, boolean forceReadFully) throws IOException {
        return CardUtils.validateResponse(response, forceReadFully);
    }

    /** An ISO-DEP answer needs at least the two status bytes. */
    public static byte[] parseTypeAResponse(byte[] response) throws IOException {
        if (isInvalidResponse(response)) {
            throw new IOException("Short card response");
        }
        return response;
    }

    public static boolean isInvalidResponse(byte[] response) {
        return response == null || response.length < 2;
    }

    /** Status word 90 00. */
    public static boolean isSuccessResponse(byte[] response) {
        return !isInvalidResponse(response) && response[response.length - 2] == (byte) 0x90
                && response[response.length - 1] == 0x00;
    }

    /** A command gets at least as long as the last one took. */
    public static long adjustCmdOperationTime(long cmdOperationTime, long lastRunningTime) {
        return Math.max(cmdOperationTime, lastRunningTime);
    }
}
