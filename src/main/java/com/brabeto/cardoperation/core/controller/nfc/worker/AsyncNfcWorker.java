package com.brabeto.cardoperation.core.controller.nfc.worker;

import android.os.Process;
import app.device.UsbDevice;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import octopus.card.util.AppLog;
import octopus.card.util.CardUtils;

/**
 * NFC transaction worker that keeps writing the request-response packet to the tag
 * from a background task while no command is queued.
 */
public class AsyncNfcWorker implements NfcWorker {
    /**
     * Sent in POLL mode in place of the caller's packet.
     */
    static final byte[] pollCommand = {0x06, 0x00, (byte) 0x80, 0x08, 0x00, 0x00};
    private static final byte[] header = {0x0a, 0x04, 0x00, 0, 0, 0, 0, 0, 0, 0};
    private static final byte[] pollHeader = {0x06, 0x00};
    private static final byte[] ackPacket = {0x12, 0x12};
    private static final ThreadFactory threadFactory = new NfcWorkerThreadFactory();
    /**
     * Volatile because ThrowRubbishTask reads it on another thread, while stop and transceive
     * clear it.
     */
    private volatile boolean running = false;
    private UsbDevice tag;
    private Thread initThread;
    private ExecutorService executor = Executors.newCachedThreadPool(threadFactory);
    private BlockingQueue<byte[]> commandQueue = new LinkedBlockingQueue<>();
    private BlockingQueue<byte[]> responseQueue = new LinkedBlockingQueue<>();
    /**
     * Request-response packet: two header bytes, then the 8-byte IDm that transceive fills in.
     * ThrowRubbishTask also writes it while idle.
     */
    private byte[] buffer = new byte[10];
    private StateListener listener;

    public AsyncNfcWorker(UsbDevice tag, long timeout, StateListener listener) {
        // Only the two header bytes are copied here. Bytes 2 to 9 stay zero until transceive
        // copies the IDm in.
        System.arraycopy(header, 0, buffer, 0, 2);
        setTag(tag);
        this.listener = listener;

    }

    @Override
    public void init() {
        initThread = new Thread(new InitTask(), "initNFC");
        initThread.start();
    }

    @Override
    public boolean isReady() {
        try {
            // Blocks until InitTask ends. init() must have run first, or initThread is null.
            initThread.join();
            AppLog.info("asyncNfcWorker has idm?=" + (getTag().getLastResponse() != null));
            return getTag().getLastResponse() != null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void start() throws Exception {
        // Calling start twice without stop throws.
        if (!running) {
            if (getTag() == null) {
                throw new Exception("No NFC F tag.");
            } else {
                if (!getTag().isConnected()) {
                    getTag().connect();
                }
                // If the tag is not ready, start returns with running still false and no
                // background task.
                if (getTag().isReady()) {
                    running = true;
                    getTag().setWriteTimeout(getTag().getProductId() + 10);
                    executor.execute(new ThrowRubbishTask());
                }
            }
        } else {
            throw new Exception("NfcWorker already started.");
        }
    }

    @Override
    public void stop() throws IOException {
        AppLog.cardLog("Stop throwing rubbish (2)");
        // The background loop ends after its current wait, since it checks running only between
        // rounds.
        running = false;
        if (getTag() != null){
            if (getTag().isConnected()) {
                getTag().close();
            }
        }
        if (initThread != null) {
            initThread.interrupt();
            initThread = null;
        }
    }

    private void offerCommand(byte[] packet, long timeout) throws Exception {
        if (getTag() != null) {
            // The queue is unbounded, so the offer does not wait for space.
            commandQueue.offer(packet, timeout, TimeUnit.MILLISECONDS);
        } else {
            throw new Exception("No NFC F tag.");
        }
    }


    /**
     * Sends packet and returns the reply, recovering through POLL and REQRSP steps for about a
     * second. Needs packet of at least 2 bytes and a last response of at least 8 bytes. Failure
     * always ends in an exception.
     */
    @Override
    public byte[] transceive(byte[] packet, long timeout) {
        byte[] result = packet;
        byte commandId = packet[1];
        byte[] lastResponse = getTag().getLastResponse();
        // Decides the recovery path after a failure.
        boolean isMobile = (lastResponse[0] == 0x01) && (lastResponse[1] == 0x28);
        AppLog.cardLog("transceive isMobile: " + isMobile);

        // byte is signed, so ids 0x80 and above are negative here and also count as mode 0.
        boolean mode0Cmd = (commandId < 0x00000012) ? true : false;
        boolean reqCmd = (commandId == 0x00000014) ? true : false;
        boolean reqRspCmd = (commandId == 0x00000016) ? true : false;
        // The request-response packet carries the IDm after its two header bytes.
        System.arraycopy(getTag().getLastResponse(), 0, buffer, 2, 8);

        CommandMode commandMode = CommandMode.TARGET;
        if (reqRspCmd) {
            commandMode = CommandMode.REQRSP;
        }

        long startTime = System.currentTimeMillis();
        Exception anyException = null;

        boolean needRetry = false;
        // Request commands get one extra attempt. Each request-response round also uses it up for
        // 0x14.
        int repeatCount = 1;
        byte[] inputBuffer = packet;
        // Keep trying for one second, or longer while a successful step asks for a retry.
        loop:
        while (System.currentTimeMillis() - startTime <= 1000 || needRetry) {
            try {
                AppLog.cardLog("transceive starts >>>");
                switch (commandMode) {
                    case TARGET:
                        inputBuffer = packet;
                        break;
                    case POLL:
                        inputBuffer = pollCommand;
                        break;
                    case REQRSP:
                        inputBuffer = buffer;
                        break;
                    default:
                        break;
                }
                // A packet equal to CardUtils.defaultHeader is answered by reading from the tag
                // instead of being transferred.
                if (Arrays.equals(inputBuffer, CardUtils.defaultHeader)
                        && ((commandMode == CommandMode.TARGET) || !CardUtils.isStatusHeader(lastResponse))) {
                    result = CardUtils.buildPacket(getTag().getLastResponse(), getTag().read());
                } else {

                    AppLog.cardLogWithBytes("transceive input: ", inputBuffer);
                    // Queuing first makes the background task take this packet instead of writing
                    // the idle packet on its next wait.
                    if (getTag().isReady()) {
                        offerCommand(inputBuffer, timeout);
                    }
                    result = getTag().transfer(inputBuffer);
                    if (listener != null) {
                        AppLog.cardLog("transceive command state: success");
                        listener.onResult(true);
                    }
                    AppLog.cardLogWithBytes("transceive output:", result);
                }

                switch (commandMode) {
                    case TARGET:
                        AppLog.cardLog("transceive ends >>>");
                        // The only normal return: the target command went through.
                        return result;
                    case REQRSP: {
                        // The reply must hold at least 11 bytes; byte 10 gives the card's mode.
                        byte statusCode = result[10];
                        // The card is in a mode that does not fit the target command.
                        if (!mode0Cmd && statusCode == 0 || mode0Cmd && statusCode > 0) {
                            AppLog.error("transceive card in mode=" + statusCode + ", targetCmdCode=" + commandId);
                            break loop;
                        }

                        AppLog.cardLog("Req rsp OK. Retry cmd");
                        commandMode = CommandMode.TARGET;

                        if (reqCmd) {
                            AppLog.cardLog("Read/write: " + repeatCount);
                            repeatCount--;
                        }
                        // Lets the loop pass the one-second limit so the target command is tried
                        // once more.
                        needRetry = true;
                        break;
                    }
                    case POLL:
                        if (!mode0Cmd) {
                            AppLog.cardLog("Poll has response but current cmd is for non-mode 0 ");
                            break loop;
                        }
                        AppLog.cardLog("Poll OK. Retry mode 0 cmd");
                        commandMode = CommandMode.TARGET;
                        needRetry = true;
                        break;
                    default:
                        needRetry = false;
                        break;
                }

            } catch (Exception e) {
                // After a failure only the one-second limit keeps the loop going.
                needRetry = false;
                AppLog.error("transceive exception >>" + e);
                if (listener != null) listener.onResult(false);
                // Once the allowance is spent, a failing request command ends the loop with this
                // exception.
                if (commandMode == CommandMode.TARGET && (reqCmd || reqRspCmd)) {
                    if (repeatCount <= 0) {
                        AppLog.error("transceive read/write have already retried");
                        anyException = e;
                        break loop;
                    }
                    repeatCount--;
                }
                // Choose the next step: mobiles recover through polling, cards through request-response.
                if (mode0Cmd) {
                    if (isMobile) {
                        commandMode = CommandMode.POLL;
                    } else {
                        commandMode = CommandMode.TARGET;
                    }
                } else if (isMobile) {
                    if (commandMode == CommandMode.REQRSP) {
                        commandMode = CommandMode.POLL;
                    } else {
                        commandMode = CommandMode.REQRSP;
                    }
                } else {
                    commandMode = CommandMode.REQRSP;
                }
                anyException = e;
            }
        }
        // Reaching here always means failure, so the background task is stopped and buffers
        // flushed.
        if (listener != null) listener.onResult(false);
        if (getTag().isReady()) {
            if (running) {
                getTag().setFlowControl(getTag().getVendorId());
                AppLog.cardLog("Stop throwing rubbish (1)");
                running = false;
            }
        }
        getTag().flushBuffers();
        // Rethrows the last recorded failure, or an IOException when none was recorded, as when a
        // 0x16 command hits a mode mismatch first time.
        if (anyException != null) throw sneakyThrow(anyException);
        else throw sneakyThrow(new IOException("unknown!"));
    }

    public UsbDevice getTag() {
        return tag;
    }

    public void setTag(UsbDevice tag) {
        this.tag = tag;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    enum CommandMode {
        TARGET, REQRSP, POLL
    }

    public interface StateListener {
        void onResult(boolean state);
    }

    /**
     * Reconnects if needed and reads device info. Errors are only logged, so isReady still answers
     * from the tag's last response.
     */
    class InitTask implements Runnable {

        @Override
        public void run() {
            try {
                if (getTag() != null) {
                    if (!getTag().isConnected()) {
                        getTag().close();
                        getTag().connect();
                    }
                    getTag().getDeviceInfo();
                }
            } catch (Exception e) {
                getTag().flushBuffers();
                AppLog.cardLog("transcieve IOException");
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the link busy between commands: waits for a queued packet, else writes the
     * request-response packet.
     */
    public class ThrowRubbishTask implements Runnable {

        public ThrowRubbishTask() {
        }

        @Override
        public void run() {
            // Higher priority keeps idle writes close to their interval.
            Process.setThreadPriority(Process.THREAD_PRIORITY_MORE_FAVORABLE);
            while (running) {
                try {
                    AppLog.info("throw rubbish time=" + getTag().getStatus());

                    // getStatus() is used as the wait in milliseconds.
                    byte[] inputPacket = commandQueue.poll(getTag().getStatus(), TimeUnit.MILLISECONDS);

                    // A queued packet is not written here. It only stands in for one idle write.
                    if (inputPacket != null) {
                        int length = inputPacket.length;
                    } else {
                        // Nothing queued in time: write the request-response packet.
                        getTag().write(buffer);
                    }
                } catch (InterruptedException e) {
                    // No exception ends the loop; only running turning false does.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    AppLog.cardLog("IllegalStateException.");
                    try {
                        // Reconnects, then the loop carries on.
                        getTag().connect();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AppLog.cardLog("ThrowRubbishTask stops...");
        }

    }


}
