package device.comm;

import java.nio.charset.StandardCharsets;

import pos.controller.CommResult;

/**
 * Stand-in for the reader SDK's reply: the command code it answers, how the exchange went, and
 * the reply fields, read in order (a read past the end gives zero or empty values).
 */
public class ResponseData {

    private final CommResult commResult;
    private final int cmd;
    private final byte[] payload;
    private int position;

    ResponseData(CommResult commResult, int cmd, byte[] payload) {
        this.commResult = commResult;
        this.cmd = cmd;
        this.payload = payload == null ? new byte[0] : payload;
    }

    /**
     * Reads a reply packet: STX, length, code, result byte, fields, ETX, LRC.
     */
    static ResponseData parse(byte[] packet, int expectedCmd) {
        if (packet == null) {
            return new ResponseData(CommResult.TIMEOUT, expectedCmd, null);
        }
        if (packet.length < 8 || packet[0] != 0x02 || packet[packet.length - 2] != 0x03) {
            return new ResponseData(CommResult.PARSEDATAERR, expectedCmd, null);
        }
        int length = ((packet[1] & 0xFF) << 8) | (packet[2] & 0xFF);
        if (length != packet.length - 5) {
            return new ResponseData(CommResult.DATALENERR, expectedCmd, null);
        }
        if (CommandData.lrc(packet, 1, packet.length - 1) != packet[packet.length - 1]) {
            return new ResponseData(CommResult.LRCDATAERR, expectedCmd, null);
        }
        int cmd = ((packet[3] & 0xFF) << 8) | (packet[4] & 0xFF);
        byte[] payload = new byte[length - 3];
        System.arraycopy(packet, 6, payload, 0, payload.length);
        switch (packet[5]) {
            case 0:
                return new ResponseData(CommResult.NOERROR, cmd, payload);
            case 1:
                return new ResponseData(CommResult.CMDNOTSUPPORT, cmd, payload);
            case 2:
                return new ResponseData(CommResult.PARAMSERR, cmd, payload);
            default:
                return new ResponseData(CommResult.STATUS, cmd, payload);
        }
    }

    static ResponseData of(CommResult commResult, int cmd) {
        return new ResponseData(commResult, cmd, null);
    }

    public CommResult getCommResult() {
        return commResult;
    }

    public int getCmd() {
        return cmd;
    }

    public boolean isEmpty() {
        return payload.length == 0;
    }

    public byte readByte() {
        return position < payload.length ? payload[position++] : 0;
    }

    public byte[] readBytes(int count) {
        int n = Math.max(0, Math.min(count, payload.length - position));
        byte[] bytes = new byte[n];
        System.arraycopy(payload, position, bytes, 0, n);
        position += n;
        return bytes;
    }

    public byte[] readRemaining() {
        return readBytes(payload.length - position);
    }

    public String readFixedString(int length) {
        return new String(readBytes(length), StandardCharsets.ISO_8859_1);
    }

    /** A string with a one-byte length; utf8 picks UTF-8 over single-byte characters. */
    public String readString(boolean utf8) {
        byte[] bytes = readBytes(readByte() & 0xFF);
        return new String(bytes, utf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
    }
}
