/*
 * Declares what a USB device offers the app: connecting and closing, reads and writes with
 * settable timeouts, a transfer that sends bytes and returns a reply, the last response, buffer
 * flushing, flow control, and identity and status queries.
 */
package app.device;

import java.io.IOException;

public interface UsbDevice {


    public void setReadTimeout(int value) ;

    public byte[] read();

    public byte[] transfer(byte[] bufferOut) throws IOException;

    public void setWriteTimeout(int value);

    void write(byte[] bufferOut) throws IOException;

    public boolean isReady();

    public void setFlowControl(int value);

    public byte[] getLastResponse();

    public void close() throws IOException;

    public void connect() throws IOException;

    byte[] getDeviceInfo();

    int getVendorId();

    int getProductId();

    int getMaxPacketSize();

    void flushBuffers();

    int getStatus();

    boolean isConnected();

}
