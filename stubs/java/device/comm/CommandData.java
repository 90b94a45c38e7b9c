package device.comm;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the reader SDK's command: a 16-bit command code and its fields, written
 * big-endian. Strings carry a one-byte length, fields and byte arrays a two-byte length;
 * putBytes writes raw bytes.
 */
public class CommandData {

    private final int cmd;
    private final ByteArrayOutputStream payload = new ByteArrayOutputStream();

    public CommandData(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public void putByte(byte value) {
        payload.write(value);
    }

    public void putShort(short value) {
        payload.write(value >> 8);
        payload.write(value);
    }

    public void putInt(int value) {
        putShort((short) (value >> 16));
        putShort((short) value);
    }

    public void putString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
        payload.write(bytes.length);
        payload.write(bytes, 0, bytes.length);
    }

    public void putEncodedString(String value, String charset) throws UnsupportedEncodingException {
        putByteArray(value.getBytes(charset));
    }

    public void putStringField(String value) {
        putByteArray(value == null ? new byte[0] : value.getBytes(StandardCharsets.ISO_8859_1));
    }

    public void putBytesField(byte[] value) {
        putByteArray(value);
    }

    public void putByteArray(byte[] value) {
        byte[] bytes = value == null ? new byte[0] : value;
        putShort((short) bytes.length);
        payload.write(bytes, 0, bytes.length);
    }

    public void putBytes(byte[] value, int length) {
        if (value != null && length > 0) {
            payload.write(value, 0, length);
        }
    }

    /** STX, length of code and fields, code, fields, ETX, then the XOR of everything after STX. */
    public byte[] toPacket() {
        byte[] fields = payload.toByteArray();
        int length = 2 + fields.length;
        byte[] packet = new byte[length + 5];
        packet[0] = 0x02;
        packet[1] = (byte) (length >> 8);
        packet[2] = (byte) length;
        packet[3] = (byte) (cmd >> 8);
        packet[4] = (byte) cmd;
        System.arraycopy(fields, 0, packet, 5, fields.length);
        packet[packet.length - 2] = 0x03;
        packet[packet.length - 1] = lrc(packet, 1, packet.length - 1);
        return packet;
    }

    static byte lrc(byte[] bytes, int from, int to) {
        byte lrc = 0;
        for (int i = from; i < to; i++) {
            lrc ^= bytes[i];
        }
        return lrc;
    }
}
