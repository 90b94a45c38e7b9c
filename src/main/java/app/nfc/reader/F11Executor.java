/*
 * Wraps a discovered card, passed in as a TaggedPair, in the UsbDevice interface. Most methods are
 * stubs that return null, 0 or false or do nothing. getLastResponse returns the pair's first value
 * and read its second. transfer sends a command through NfcService with a timeout worked out from
 * the command and the stored second value.
 */
package app.nfc.reader;

import app.device.TaggedPair;
import app.device.UsbDevice;
import octopus.card.util.AppLog;
import octopus.card.util.CardUtils;

import java.io.IOException;

public class F11Executor implements UsbDevice {
    private byte[] parameters;
    private byte[] uid;

    @Override
    public byte[] getDeviceInfo() {
        return null;
    }

    @Override
    public int getMaxPacketSize() {
        return 0;
    }

    @Override
    public byte[] getLastResponse() {
        return this.uid;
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
    public boolean isConnected() {
        return false;
    }

    @Override
    public void setFlowControl(int flowControl) {
    }

    @Override
    public void setWriteTimeout(int writeTimeout) {
    }

    @Override
    public void connect() {
    }

    /**
     * Any object other than a TaggedPair throws ClassCastException here.
     */
    public F11Executor(Object obj) {
        TaggedPair pair = (TaggedPair) obj;
        this.uid = pair.getFirst();
        this.parameters = pair.getSecond();
    }

    @Override
    public void close() {
    }

    /**
     * Only logs; nothing is sent to the reader.
     */
    @Override
    public void flushBuffers() {
        AppLog.info("F11Executor reset Power -> power off");
        AppLog.info("F11Executor reset Power -> power on");
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public byte[] read() {
        return this.parameters;
    }

    @Override
    public void setReadTimeout(int readTimeout) {
    }

    @Override
    public void write(byte[] data) {
    }

    @Override
    public byte[] transfer(byte[] cmd) throws IOException {
        byte[] params = this.parameters;
        int timeout = CardUtils.calculateFare(cmd, params);
        AppLog.cardLog("F11Executor transceive timeout=" + timeout);
        AppLog.cardLogWithBytes("F11Executor transceive value11=", cmd);
        byte[] rspNFC = NfcService.getInstance().transceive(timeout, cmd).data;
        AppLog.cardLogWithBytes("F11Executor transceive value22=", rspNFC);
        CardUtils.validateResponse(rspNFC, true);
        return rspNFC;
    }
}
