package util;

/**
 * Stand-in for the card SDK's card commands: the ISO-DEP SELECT of the stored-value applet and
 * the FeliCa request response used as a keep-alive.
 */
public final class Commands {

    /** SELECT by name of the stored-value applet (A0 00 00 05 50 00 01 01). */
    public static final byte[] SELECT = {0x00, (byte) 0xA4, 0x04, 0x00, 0x08,
            (byte) 0xA0, 0x00, 0x00, 0x05, 0x50, 0x00, 0x01, 0x01, 0x00};

    private Commands() {
    }

    /** Request response (command 04) for the card with this IDm; the IDm must have 8 bytes. */
    public static byte[] buildGetResponse(byte[] idm) {
        byte[] command = new byte[10];
        command[0] = 10;
        command[1] = 0x04;
        System.arraycopy(idm, 0, command, 2, 8);
        return command;
    }
}
