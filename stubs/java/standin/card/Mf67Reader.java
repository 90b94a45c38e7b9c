/*
 * Reads each packet as STX, a two-byte length that counts the command code and fields, the
 * two-byte command code and then the fields, and answers in the same framing with a result byte
 * after the command code, then ETX and an XOR over every byte after STX up to and including ETX.
 */
package standin.card;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import pos.transport.Transport;

/**
 * Stand-in for the Bluetooth "MF67" card reader. It answers the reader commands PosController
 * sends: reader info (0x8008), clock (0x1D04), state (0x1D08), card mode (0x4001), card polling
 * (0x4002, usage 1: poll for the system code given), a FeliCa frame passed to the card (0x4003),
 * the screen (0x4004, kept in getScreen) and firmware packets (0x1D09). A card is put on it with
 * place(), and attach() puts the reader in Bluetooth reach under an address.
 */
public class Mf67Reader implements Transport.Device {

    public static final String VERSION = "M60M-READER-V2.53";

    private final String serialNo;
    private volatile FelicaCard card;
    private volatile String clock;
    private final List<String> screen = new ArrayList<>();

    public Mf67Reader(String serialNo) {
        this.serialNo = serialNo;
    }

    public Mf67Reader attach(String address) {
        Transport.attach(address, this);
        return this;
    }

    public void place(FelicaCard card) {
        this.card = card;
    }

    public String getClock() {
        return clock;
    }

    /** The items last shown, each as prefix, type, code, status, flag, text. */
    public synchronized List<String> getScreen() {
        return new ArrayList<>(screen);
    }

    @Override
    public byte[] answer(byte[] packet) throws IOException {
        int length = ((packet[1] & 0xFF) << 8) | (packet[2] & 0xFF);
        int cmd = ((packet[3] & 0xFF) << 8) | (packet[4] & 0xFF);
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(packet, 5, length - 2));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int result = 0;
        switch (cmd) {
            case 0x8008:
                string(out, serialNo);
                out.write(67);
                out.write(0);
                string(out, VERSION);
                string(out, "0001");
                string(out, "");
                break;
            case 0x1D04: {
                String time = string(in);
                in.readByte();
                boolean valid = time.matches("\\d{14}");
                if (valid) {
                    clock = time;
                }
                out.write(valid ? 0 : 1);
                break;
            }
            case 0x1D08:
            case 0x4001:
                out.write(0);
                break;
            case 0x4002: {
                byte usage = in.readByte();
                in.readInt();
                byte[] systemCode = field(in);
                FelicaCard present = card;
                if (usage != 1 || present == null || systemCode.length != 2) {
                    out.write(1);
                    break;
                }
                try {
                    byte[] polled = present.transceive(new byte[]{6, 0, systemCode[0], systemCode[1], 0, 0});
                    out.write(0);
                    out.write(polled);
                } catch (IOException e) {
                    out.write(1);
                }
                break;
            }
            case 0x4003: {
                in.readInt();
                byte[] frame = field(in);
                FelicaCard present = card;
                try {
                    if (present == null) {
                        throw new IOException("no card");
                    }
                    byte[] reply = present.transceive(frame);
                    out.write(0);
                    out.write(reply);
                } catch (IOException e) {
                    out.write(1);
                }
                break;
            }
            case 0x4004: {
                string(in);
                string(in);
                string(in);
                show(new String(field(in), StandardCharsets.UTF_8));
                out.write(0);
                break;
            }
            case 0x1D09: {
                byte stage = in.readByte();
                in.readInt();
                byte[] data = new byte[in.available()];
                in.readFully(data);
                out.write(stage);
                out.write("00".getBytes(StandardCharsets.US_ASCII));
                try {
                    out.write(MessageDigest.getInstance("SHA-1").digest(data));
                } catch (NoSuchAlgorithmException e) {
                    throw new IOException(e);
                }
                break;
            }
            default:
                result = 1;
        }
        return reply(cmd, result, out.toByteArray());
    }

    /** Items: prefix(1) type(1) code(3) status(3) flag(1) text length in bytes(3) text. */
    private synchronized void show(String items) {
        screen.clear();
        byte[] bytes = items.getBytes(StandardCharsets.UTF_8);
        int at = 0;
        while (at + 12 <= bytes.length) {
            String head = new String(bytes, at, 9, StandardCharsets.UTF_8);
            int textLength = Integer.parseInt(new String(bytes, at + 9, 3, StandardCharsets.UTF_8));
            String text = new String(bytes, at + 12, textLength, StandardCharsets.UTF_8);
            screen.add(head.substring(0, 1) + "," + head.substring(1, 2) + "," + head.substring(2, 5) + ","
                    + head.substring(5, 8) + "," + head.substring(8, 9) + "," + text);
            at += 12 + textLength;
        }
    }

    private static byte[] reply(int cmd, int result, byte[] fields) {
        int length = 3 + fields.length;
        byte[] packet = new byte[length + 5];
        packet[0] = 0x02;
        packet[1] = (byte) (length >> 8);
        packet[2] = (byte) length;
        packet[3] = (byte) (cmd >> 8);
        packet[4] = (byte) cmd;
        packet[5] = (byte) result;
        System.arraycopy(fields, 0, packet, 6, fields.length);
        packet[packet.length - 2] = 0x03;
        byte lrc = 0;
        for (int i = 1; i < packet.length - 1; i++) {
            lrc ^= packet[i];
        }
        packet[packet.length - 1] = lrc;
        return packet;
    }

    private static void string(ByteArrayOutputStream out, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static String string(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readUnsignedByte()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    private static byte[] field(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readUnsignedShort()];
        in.readFully(bytes);
        return bytes;
    }
}
