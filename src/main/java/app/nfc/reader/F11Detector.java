/*
 * Polls the card reader on a background thread and reports the first matching response to a
 * listener. Each loop either sends a fixed two-byte command through NfcService or, while disabled,
 * sleeps 60 ms. An 18-byte response starting 18, 1 is split into two 8-byte arrays and passed to
 * the listener. onResume and reset restart the thread and onPause asks it to stop. The notified
 * flag in each thread is shared with restartPolling and decides whether a new thread starts.
 */
package app.nfc.reader;

import app.device.AbstractPollable;
import app.device.CardOperationDetector;
import app.device.TaggedPair;
import octopus.card.util.AppLog;
import pos.controller.CommResult;
import pos.controller.result.KeyLoadResult;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class F11Detector extends AbstractPollable {
    private CardOperationDetector.Listener listener;
    /**
     * The thread that last notified the listener; reset clears its notified flag so restartPolling
     * can start a new thread.
     */
    private PollThread discoveredThread = null;
    private AtomicReference<PollThread> pollThread;
    byte pollType = 1;
    byte[] initCommand = {6, 0, (byte) 128, 8, 0, 0};

    public F11Detector(CardOperationDetector.Listener listener) {
        this.pollThread = new AtomicReference<>(null);
        this.listener = listener;
    }

    private class PollThread extends Thread {
        private AtomicBoolean notified;
        private boolean stopRequested;

        public PollThread() {
            this.stopRequested = false;
            this.notified = new AtomicBoolean(false);
        }

        private void requestStop() {
            this.stopRequested = true;
        }

        @Override
        public void run() {
            this.stopRequested = false;
            AppLog.info("F11Detector start loop");
            byte[] lastData = null;
            // lastData only ever receives non-empty arrays, so the loop ends through requestStop
            // or a discovery.
            while ((lastData == null || lastData.length != 0) && !this.stopRequested) {
                AppLog.info("F11Detector in loop");
                byte[] command = {(byte) 128, 8};
                KeyLoadResult response;
                if (F11Detector.this.isEnabled()) {
                    AppLog.info("F11Detector real poll");
                    response = NfcService.getInstance().sendCommand(F11Detector.this.pollType, 60, command, "");
                } else {
                    try {
                        Thread.sleep(60L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    AppLog.info("F11Detector fake poll");
                    response = null;
                }
                // Failed or empty responses retry at once, with no delay while the detector is
                // enabled.
                if (response == null || response.commResult != CommResult.NOERROR) {
                    continue;
                }
                byte[] data = response.keyCheck;
                if (data == null || data.length == 0) {
                    continue;
                }
                AppLog.cardLogFormat("F11Detector mAllowPolling=%b, rsp.len=%d, rsp[0]=%X, rsp[1]=%X, ",
                        Boolean.valueOf(F11Detector.this.allowPolling), Integer.valueOf(data.length),
                        Byte.valueOf(data[0]), data.length > 1 ? Byte.valueOf(data[1]) : null);
                // a matching 18-byte response carries two 8-byte values at offsets 2 and 10
                if (!F11Detector.this.allowPolling || F11Detector.this.listener == null || data.length != 18
                        || data[0] != 18 || data[1] != 1) {
                    lastData = data;
                    continue;
                }
                byte[] uid = new byte[8];
                byte[] session = new byte[8];
                System.arraycopy(data, 2, uid, 0, 8);
                System.arraycopy(data, 10, session, 0, 8);
                // Polling ends after the first match; finding another card needs reset.
                onDiscovered(uid, session);
                break;
            }
            AppLog.info("F11Detector stopped polling");
        }

        private void onDiscovered(byte[] uid, byte[] session) {
            // compareAndSet notifies the listener at most once per thread.
            if (this.notified.compareAndSet(false, true)) {
                AppLog.info("F11Detector onNFCDiscovered");
                F11Detector.this.discoveredThread = this;
                F11Detector.this.listener.onNewTagDiscovered(new TaggedPair<>(null, uid, session));
            }
        }
    }

    /**
     * Stops and joins the current thread, waiting for its in-flight reader call. A new thread
     * starts only when none exists or the old one has not notified; compareAndSet also marks the
     * old one. After a discovery onResume alone starts nothing, while reset first clears the flag
     * so the compareAndSet succeeds.
     */
    private void restartPolling() {
        if (this.pollThread.get() != null) {
            this.pollThread.get().requestStop();
            try {
                this.pollThread.get().join();
                AppLog.info("F11Detector joined poll thread");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (this.pollThread.get() == null || this.pollThread.get().notified.compareAndSet(false, true)) {
            startPolling();
        }
    }

    private void startPolling() {
        AppLog.info("F11Detector startPolling");
        this.pollThread.set(new PollThread());
        this.pollThread.get().start();
    }

    /**
     * Only sets the stop flag; the thread exits after its current poll, without a join.
     */
    private void stopPolling() {
        if (this.pollThread.get() == null) {
            return;
        }
        this.pollThread.get().requestStop();
    }

    @Override
    public void onPause() {
        AppLog.info("F11Detector onPause");
        stopPolling();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onCreate() {
        AppLog.info("F11Detector onCreate");
    }

    @Override
    public void onResume() {
        AppLog.info("F11Detector onResume");
        restartPolling();
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void reset() {
        AppLog.info("F11Detector reset");
        PollThread discovered = this.discoveredThread;
        if (discovered != null) {
            discovered.notified.set(false);
        }
        restartPolling();
    }
}
