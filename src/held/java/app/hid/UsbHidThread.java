/*
 * Runs a background thread that reads HID packets of up to 64 bytes from the device taken from
 * UsbDeviceProvider at construction, and appends each byte to the public receiveQueue for
 * consumers to drain. start() sets running and then launches or replaces the reader. stop() clears
 * running and polls status until the loop reports a finished pass or about ten seconds have gone
 * by. The running and status fields are volatile because the caller's thread and the reader share
 * them.
 */
package app.hid;

import android.util.Log;

import app.util.ThreadUtils;
import app.usb.UsbDeviceProvider;

import java.util.concurrent.ConcurrentLinkedQueue;

public class UsbHidThread {
    private static final String TAG = "c.i.c.f";
    private final int packetSize = 64;
    private HidDevice device;
    public ConcurrentLinkedQueue<Byte> receiveQueue;
    private ReaderThread readerThread;
    private volatile boolean running;
    // 0:init;  1:reading
    private volatile int status;

    public UsbHidThread() {
        device = UsbDeviceProvider.getDevice();
        receiveQueue = new ConcurrentLinkedQueue<>();
        status = 0;
        Log.d(TAG, "UsbHidThread Init");
        readerThread = new ReaderThread();
    }

    /**
     * This only clears running, so the reader leaves its loop once its current read returns. If no
     * reader has completed a pass, status stays 0 and this call blocks for the whole ten seconds.
     */
    public void stop() {
        int count = 100;
        running = false;
        // wait up to 100 x 100 ms for the reader loop to report status 1
        while (status != 1 && count > 0) {
            ThreadUtils.sleep(100);
            count--;
            Log.w(TAG, "UsbHidThread stop wait status" + status);
        }
    }

    public void start() {
        Log.d(TAG, "UsbHidThread start");
        running = true;
        if (readerThread != null && !readerThread.isAlive()) {
            // A Thread starts only once, so a reader that has already finished is replaced by a
            // new one; a reader that is still alive keeps running.
            if (readerThread.getState() != Thread.State.NEW) {
                readerThread = new ReaderThread();
            }
            readerThread.start();
        }
    }

    public class ReaderThread extends Thread {
        @Override
        public void run() {
            Log.d(TAG, "UsbHidThread run1");
            // Each new reader starts from an empty queue and status 0. Bytes left over from an
            // earlier run are dropped, and stop() waits for this reader's own first pass.
            receiveQueue.clear();
            status = 0;
            while (running) {
                if (device != null) {
                    try {
                        // Reads at most packetSize (64) bytes. A null result adds nothing, and a
                        // NullPointerException from the device is only printed, so the loop keeps
                        // going.
                        byte[] readBuffer = device.read(packetSize);
                        if (readBuffer != null) {
                            Log.d(TAG, "hid recv:" + ThreadUtils.toHexString(readBuffer));
                            for (int i = 0; i < readBuffer.length; i++) {
                                receiveQueue.add(readBuffer[i]);
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                // Set after every pass whether or not data arrived, which is the signal stop()
                // polls for.
                status = 1;
            }
        }
    }
}
