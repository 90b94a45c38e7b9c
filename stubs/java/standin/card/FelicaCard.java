/*
 * Holds each service as a fixed array of 16-byte blocks in a map, so a read or write frame names
 * its service by an index into the little-endian service codes it lists and its block by number,
 * and every answer is built by frame() as length, response code, this card's IDm and then the
 * body.
 */
package standin.card;

import app.device.UsbDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a stored-value FeliCa card held to the phone's NFC reader. It answers the FeliCa
 * frames the app sends (polling 0x00, request response 0x04, read 0x06 and write 0x08 without
 * encryption) from its own memory: the purse service holds the balance and the card number, the
 * log service the last five transactions. As a UsbDevice it is the link the card operation talks
 * through: getLastResponse gives the IDm, read the PMm.
 */
public class FelicaCard implements UsbDevice {

    /** Purse service: block 0 = balance in tenths (4 bytes, big-endian), block 1 = card number. */
    public static final int PURSE_SERVICE = 0x1317;
    /** Log service: blocks 0..4, newest first (BCD yyyyMMddHHmmss, type, amount in tenths, SP id). */
    public static final int LOG_SERVICE = 0x100F;
    public static final int LOG_BLOCKS = 5;
    public static final int SYSTEM_CODE = 0x8008;

    private final byte[] idm;
    private final byte[] pmm = {0x01, 0x20, 0x22, 0x04, 0x27, 0x67, 0x4E, (byte) 0xFF};
    private final Map<Integer, byte[][]> services = new HashMap<>();
    private boolean connected;
    private int mode;

    public FelicaCard(byte[] idm, String cardNumber, int balanceTenths) {
        this.idm = idm.clone();
        byte[][] purse = new byte[2][16];
        putInt(purse[0], 0, balanceTenths);
        byte[] number = cardNumber.getBytes();
        System.arraycopy(number, 0, purse[1], 0, Math.min(16, number.length));
        services.put(PURSE_SERVICE, purse);
        services.put(LOG_SERVICE, new byte[LOG_BLOCKS][16]);
    }

    public synchronized int getBalanceTenths() {
        return getInt(services.get(PURSE_SERVICE)[0], 0);
    }

    public synchronized byte[] getBlock(int service, int block) {
        return services.get(service)[block].clone();
    }

    /**
     * Answers one FeliCa frame (length byte, command code, then the command's fields). A frame for
     * another card (other IDm) or an unknown command gets no answer, as a card stays silent.
     */
    public synchronized byte[] transceive(byte[] frame) throws IOException {
        if (frame == null || frame.length < 2 || (frame[0] & 0xFF) != frame.length) {
            throw new IOException("Tag was lost.");
        }
        int command = frame[1] & 0xFF;
        if (command == 0x00) {
            // Only the system code is checked here; the request code and time slot bytes are
            // ignored, so a poll always answers with just IDm and PMm, whereas a real FeliCa card
            // asked with request code 1 adds its system code to the answer.
            int systemCode = ((frame[2] & 0xFF) << 8) | (frame[3] & 0xFF);
            if (systemCode != SYSTEM_CODE && systemCode != 0xFFFF) {
                throw new IOException("Tag was lost.");
            }
            mode = 0;
            return frame(0x01, pmm);
        }
        if (frame.length < 10 || !sameIdm(frame)) {
            throw new IOException("Tag was lost.");
        }
        switch (command) {
            case 0x04:
                return frame(0x05, new byte[]{(byte) mode});
            case 0x06:
                return read(frame);
            case 0x08:
                return writeBlocks(frame);
            default:
                throw new IOException("Tag was lost.");
        }
    }

    private byte[] read(byte[] frame) {
        int[] serviceCodes = serviceCodes(frame);
        int at = 11 + 2 * serviceCodes.length;
        int blockCount = frame[at++] & 0xFF;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int i = 0; i < blockCount; i++) {
            byte[][] blocks = services.get(serviceCodes[frame[at] & 0x0F]);
            int block = frame[at + 1] & 0xFF;
            at += 2;
            if (blocks == null || block >= blocks.length) {
                return frame(0x07, new byte[]{(byte) 0xFF, (byte) 0xA8});
            }
            data.write(blocks[block], 0, 16);
        }
        byte[] body = new byte[3 + data.size()];
        body[2] = (byte) blockCount;
        System.arraycopy(data.toByteArray(), 0, body, 3, data.size());
        return frame(0x07, body);
    }

    private byte[] writeBlocks(byte[] frame) {
        int[] serviceCodes = serviceCodes(frame);
        int at = 11 + 2 * serviceCodes.length;
        int blockCount = frame[at++] & 0xFF;
        int dataAt = at + 2 * blockCount;
        if (frame.length != dataAt + 16 * blockCount) {
            return frame(0x09, new byte[]{(byte) 0xFF, (byte) 0xA2});
        }
        for (int i = 0; i < blockCount; i++, at += 2) {
            byte[][] blocks = services.get(serviceCodes[frame[at] & 0x0F]);
            int block = frame[at + 1] & 0xFF;
            if (blocks == null || block >= blocks.length) {
                return frame(0x09, new byte[]{(byte) 0xFF, (byte) 0xA8});
            }
        }
        at = 11 + 2 * serviceCodes.length + 1;
        for (int i = 0; i < blockCount; i++, at += 2) {
            byte[][] blocks = services.get(serviceCodes[frame[at] & 0x0F]);
            System.arraycopy(frame, dataAt + 16 * i, blocks[frame[at + 1] & 0xFF], 0, 16);
        }
        return frame(0x09, new byte[]{0, 0});
    }

    private int[] serviceCodes(byte[] frame) {
        int[] codes = new int[frame[10] & 0xFF];
        for (int i = 0; i < codes.length; i++) {
            // service codes are sent little-endian
            codes[i] = (frame[11 + 2 * i] & 0xFF) | ((frame[12 + 2 * i] & 0xFF) << 8);
        }
        return codes;
    }

    private boolean sameIdm(byte[] frame) {
        for (int i = 0; i < 8; i++) {
            if (frame[2 + i] != idm[i]) {
                return false;
            }
        }
        return true;
    }

    private byte[] frame(int responseCode, byte[] body) {
        byte[] out = new byte[10 + body.length];
        out[0] = (byte) out.length;
        out[1] = (byte) responseCode;
        System.arraycopy(idm, 0, out, 2, 8);
        System.arraycopy(body, 0, out, 10, body.length);
        return out;
    }

    static void putInt(byte[] to, int at, int value) {
        to[at] = (byte) (value >> 24);
        to[at + 1] = (byte) (value >> 16);
        to[at + 2] = (byte) (value >> 8);
        to[at + 3] = (byte) value;
    }

    static int getInt(byte[] from, int at) {
        return ((from[at] & 0xFF) << 24) | ((from[at + 1] & 0xFF) << 16) | ((from[at + 2] & 0xFF) << 8)
                | (from[at + 3] & 0xFF);
    }

    // The link to the card, as the phone's NFC reader gives it.

    @Override
    public byte[] transfer(byte[] bufferOut) throws IOException {
        return transceive(bufferOut);
    }

    @Override
    public void write(byte[] bufferOut) {
        // a frame sent without waiting for an answer; one for another card goes unheard
        try {
            transceive(bufferOut);
        } catch (IOException e) {
            // no answer
        }
    }

    @Override
    public byte[] read() {
        return pmm.clone();
    }

    @Override
    public byte[] getLastResponse() {
        return idm.clone();
    }

    @Override
    public byte[] getDeviceInfo() {
        return pmm.clone();
    }

    @Override
    public synchronized boolean isConnected() {
        return connected;
    }

    @Override
    public synchronized void connect() {
        connected = true;
    }

    @Override
    public synchronized void close() {
        connected = false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int getStatus() {
        // how long the link may stay idle (ms) before the keep-alive frame
        return 100;
    }

    @Override
    public int getMaxPacketSize() {
        return 300;
    }

    @Override
    public int getProductId() {
        return 0;
    }

    @Override
    public int getVendorId() {
        return 0;
    }

    @Override
    public void setReadTimeout(int value) {
    }

    @Override
    public void setWriteTimeout(int value) {
    }

    @Override
    public void setFlowControl(int value) {
    }

    @Override
    public void flushBuffers() {
    }
}
