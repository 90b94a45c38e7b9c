package card;

import java.io.IOException;

/**
 * Stand-in for the card SDK's FeliCa acceptance check. A card is accepted when it carries the
 * stored-value system (system code 80 08) and answers a polling for that system through the
 * transceiver; it is excluded when it then fails to answer a request response (it has left the
 * field or is not a stored-value card).
 */
public final class TypeFCheck {

    static final byte[] SYSTEM_CODE = {(byte) 0x80, 0x08};

    public interface Transceiver {
        byte[] transceive(byte[] command) throws IOException;
    }

    private TypeFCheck() {
    }

    public static boolean isAccepted(byte[] systemCode, byte[] idm, Transceiver transceiver, byte[] pmm) {
        if (systemCode == null || systemCode.length != 2 || systemCode[0] != SYSTEM_CODE[0]
                || systemCode[1] != SYSTEM_CODE[1] || idm == null || idm.length != 8) {
            return false;
        }
        try {
            byte[] answer = transceiver.transceive(new byte[]{6, 0, SYSTEM_CODE[0], SYSTEM_CODE[1], 0, 0});
            return answer != null && answer.length >= 18 && answer[1] == 0x01 && sameIdm(answer, idm);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isExcluded(byte[] idm, Transceiver transceiver) {
        byte[] command = new byte[10];
        command[0] = 10;
        command[1] = 0x04;
        System.arraycopy(idm, 0, command, 2, 8);
        try {
            byte[] answer = transceiver.transceive(command);
            return answer == null || answer.length < 11 || answer[1] != 0x05 || !sameIdm(answer, idm);
        } catch (IOException e) {
            return true;
        }
    }

    private static boolean sameIdm(byte[] answer, byte[] idm) {
        for (int i = 0; i < 8; i++) {
            if (answer[2 + i] != idm[i]) {
                return false;
            }
        }
        return true;
    }
}
