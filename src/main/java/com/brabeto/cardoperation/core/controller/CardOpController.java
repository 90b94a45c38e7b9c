/*
 * Runs one card operation on worker threads and hands its outcome to a caller that blocks in
 * getResult(). start() picks a reader worker by application type, then launches three threads:
 * InitHTTPS opens the server connection and obtains a session id, InitAll waits for it and wires
 * the reader and an applet processor into an OcapVm handler, and the wait thread joins InitAll and
 * runs that handler. The threads share ocapResult, errorCode, sessionId and sslError, and their
 * failure paths set the retry code R1. getResult() joins the wait thread and returns the response
 * or throws, and reset() clears state for the next run.
 */
package com.brabeto.cardoperation.core.controller;

import android.content.Context;
import android.nfc.Tag;

import app.card.ocap.net.OcapConnectionImpl;
import app.card.ocap.net.OcapMessageHandler;
import app.card.ocap.net.OcapVmTransceiver;
import app.device.PollingRecorder;
import app.device.UsbDevice;
import app.selvalix.device.DeviceId;
import app.selvalix.device.DeviceType;
import app.selvalix.device.InstructionProcessor;

import com.brabeto.cardoperation.core.controller.nfc.NfcController;
import com.brabeto.cardoperation.core.controller.nfc.worker.AsyncNfcWorker;
import com.brabeto.cardoperation.core.controller.sim.DefaultSimWorker;
import com.brabeto.oos.cap.ocap.vm.OcapVm;

import octopus.card.util.AppLog;

import java.util.Map;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * One instance runs at most one operation at a time, since start() returns early while waitThread
 * is set.
 */
public class CardOpController implements CardOpService {

    private Context context;
    private String sessionId = null;
    private String deviceId;
    private String appSecret;

    private UsbDevice session;
    private CardOpService.ApplicationType readerType;
    private int readerMode;
    private Map<String, String> params;

    /**
     * Written by the wait thread and read by getResult() only after joining that thread; null
     * means no response, which getResult() turns into an exception.
     */
    String ocapResult = null;
    /**
     * Status code for the run: the wait thread starts it at R0, setRetryState() replaces it with
     * R1 on failure, and getResult() passes it into CardOpException.
     */
    String errorCode = null;
    private String appKey;

    private static final String ERROR_CODE_R1 = "R1";

    /**
     * Non-null from start() until reset(); start() treats it as the running flag, and getResult()
     * returns null while it is null.
     */
    private Thread waitThread = null;
    private Thread initHTTPSThread = null;
    /**
     * Package-visible so StopReaderRunnable can join it before running the handler.
     */
    Thread initAllThread = null;

    /**
     * Neither queue is filled in this class; reset() empties both.
     */
    private BlockingQueue<Tag> tagQueue = new LinkedBlockingQueue<Tag>();

    private BlockingDeque<String> messageQueue = new LinkedBlockingDeque<String>();

    OcapMessageHandler ocapProcessor;
    NfcController reader;
    private OcapConnectionImpl sessionClient;
    /**
     * Set when fetching the session id raises SSLPeerUnverifiedException; getResult() checks it
     * before errorCode, so that failure surfaces as SSLPeerUnverifiedException rather than
     * CardOpException.
     */
    private boolean sslError = false;
    private AsyncNfcWorker.StateListener listener;

    /**
     * Card operation controller for create the card operation object
     *
     * @param context         the application context
     * @param applicationType the type of the application
     * @param readerMode      the reader mode of the application
     * @param session         the session of the reader
     * @param deviceId        the device id of the reader
     * @param time_out        the time out of the reading card
     * @param params          the request parameter of the card op
     * @param appSecret       the app secret
     * @param appKey          the app key
     */
    public CardOpController(
            Context context,
            final ApplicationType applicationType,
            final int readerMode,
            final UsbDevice session,
            final String deviceId,
            final int time_out,
            final Map<String, String> params,
            final String appSecret,
            final String appKey) {
        // init() runs first so PollingRecorder has loaded its records before any run records an
        // interval.
        init(context);
        setReaderType(applicationType);
        setReaderMode(readerMode);
        setSession(session);
        setDeviceId(deviceId);
        // The read timeout is applied only when a session is given; start() still needs a session
        // for any type other than TYPE_S1.
        if (session != null) {
            session.setReadTimeout(time_out);
        }
        setParams(params);
        setAppSecret(appSecret);
        setAppKey(appKey);
    }

    /**
     * Calls stop() when collected, which joins any running threads and resets state.
     */
    @Override
    protected void finalize() throws Throwable {
        this.stop();
        super.finalize();
    }

    @Override
    public String getResult() throws CardOpException, SSLPeerUnverifiedException {
        try {
            // No run has been started, or reset() already ran, so null is returned instead of
            // waiting or throwing.
            if (this.waitThread == null) {
                return null;
            }
            // Blocks until the wait thread ends; by then InitAll has ended too, since the wait
            // thread joins it first.
            this.waitThread.join();
            AppLog.cardLog("ocapResult=" + this.ocapResult);
            if (this.ocapResult != null) {
                // Intervals are recorded only when a session is still attached and the response
                // contains the exact text "status": "R0", with that spacing, at some index after
                // 0.
                if ((this.session != null) && (this.ocapResult.indexOf("\"status\": \"R0\"") > 0)) {
                    // The interval is the session's max packet size minus its product id, clamped
                    // at zero; e.g. 64 - 100 = -36 records 0, while 300 - 100 records 200.
                    int interval = this.session.getMaxPacketSize() - this.session.getProductId();
                    if (interval < 0) {
                        interval = 0;
                    }
                    AppLog.cardLog("adding record for interval:" + interval);
                    PollingRecorder.instance.recordInterval(interval);
                    this.session.setFlowControl(0);
                }
                final String result = this.ocapResult;
                AppLog.cardLog("result=" + result);

                // The result is copied to a local first because reset() nulls ocapResult.
                this.reset();
                return result;
            } else {
                if (this.sslError) {
                    AppLog.cardLog("sslException");
                    // The flag is cleared here because reset() does not touch sslError, so the
                    // next run would otherwise inherit it.
                    this.sslError = false;
                    this.reset();
                    throw new SSLPeerUnverifiedException("");
                } else {
                    // Copied to a local because reset() sets errorCode to null before the
                    // exception is built.
                    final String errorCode = this.errorCode;
                    AppLog.cardLog("CardOpException else case=" + errorCode);
                    this.reset();
                    throw new CardOpException(errorCode);
                }
            }
        } catch (final InterruptedException e1) {
            // Interrupted while waiting: throws a CardOpException with no message and, unlike the
            // other exits, does not call reset().
            AppLog.cardLog("CardOpException interrupt case=" + this.errorCode);
            throw new CardOpException();
        }
    }

    private void clearResult() {
        this.ocapResult = null;
    }

    /**
     * Marks the run as failed by dropping any response and setting R1, which ResultCodeMap maps to
     * BAD_TAP; the worker threads' failure paths call it, so the last writer wins.
     */
    final void setRetryState() {
        this.clearResult();
        this.errorCode = ERROR_CODE_R1;
    }

    public void setDeviceId(String deviceId) {
        // Assigns only when the id differs ignoring case, so setting "ABC" over "abc" keeps "abc";
        // a null argument still replaces a non-null id, since equalsIgnoreCase(null) is false.
        if ((this.deviceId == null) || !this.deviceId.equalsIgnoreCase(deviceId)) {
            this.deviceId = deviceId;
        }
    }

    @Override
    public void setListener(AsyncNfcWorker.StateListener listener) {
        this.listener = listener;
    }

    public AsyncNfcWorker.StateListener getListener() {
        return listener;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    /**
     * Reset data for next card operation
     */
    public synchronized void reset() {
        // Synchronized with start() and stop(), so a reset cannot interleave with starting or
        // stopping a run.
        AppLog.cardLog("transcieve reset");
        this.tagQueue.clear();
        this.messageQueue.clear();
        this.ocapResult = null;
        this.errorCode = null;

        // The HTTPS thread is interrupted and then joined, so it has finished before sessionId is
        // cleared below.
        if (this.initHTTPSThread != null) {
            AppLog.cardLog("transcieve initHTTPSThread != null");
            try {
                this.initHTTPSThread.interrupt();
                this.initHTTPSThread.join();
            } catch (final InterruptedException e) {
                e.printStackTrace();
                AppLog.cardLog("transcieve InterruptedException");
            }
            this.initHTTPSThread = null;
        }
        // Clearing waitThread lets the next start() proceed; the session is dropped too, so
        // setSession() must be called again before starting a type that needs one.
        this.waitThread = null;
        this.setSession((UsbDevice) null);
        this.reader = null;
        this.sessionId = null;
    }

    /**
     * Stop the card operation
     */
    public synchronized void stop() {
        AppLog.cardLog("call stop");
        try {
            AppLog.cardLog("call stop00");
            // Only a started run is waited for: InitAll is joined first so ocapProcessor exists if
            // it was built, then the handler is stopped and the wait thread joined.
            if (this.waitThread != null) {
                AppLog.cardLog("call stop11");
                this.initAllThread.join();
                if (this.ocapProcessor != null) {
                    this.ocapProcessor.stop();
                }
                AppLog.cardLog("call stop22");
                this.waitThread.join();
            }
        } catch (final InterruptedException e) {
            e.printStackTrace();
            AppLog.cardLog("transcieve stop InterruptedException");
        }
        // reset() runs even when a join was interrupted.
        this.reset();
    }

    /**
     * Static, so shared by every controller in the process: the token and session id of the last
     * transaction-mode run, used to reuse a session when the same token comes again.
     */
    private static String lastToken;
    private static String lastSessionId;

    static String getLastToken() {
        return lastToken;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Assigns and returns the same id.
     */
    static String setLastSessionId(final String sessionId) {
        return lastSessionId = sessionId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public UsbDevice getSession() {
        return this.session;
    }

    /**
     * Obtains a session id through sessionClient and stores it in sessionId; runs on the InitHTTPS
     * thread after sessionClient has been created.
     */
    class RefreshSessionRunnable implements Runnable {

        @Override
        public void run() {
            AppLog.cardLog("transcieve RefreshSession");
            try {
                String sid = null;
                final Map<String, String> params = getParams();
                final String token = params.get("token");
                // Transaction mode means the params have no enquiryMode key at all; its value is
                // never read.
                final boolean isTxnMode = !params.containsKey("enquiryMode");
                // The previous session id is offered for reuse only when the token matches the
                // last one and the run is in transaction mode; otherwise null is passed.
                if ((token != null)
                        && token.equals(getLastToken())
                        && isTxnMode) {
                    sid = CardOpController.lastSessionId;
                }
                // A null return leaves sessionId null, which InitAll later treats as a retry.
                sid = sessionClient.fetchSessionId(sid);
                if (sid != null) {
                    AppLog.cardLog("transcieve sid = sid");
                    sessionId = sid;
                    // Only transaction-mode runs with a token update the static cache, so enquiry
                    // runs never replace it.
                    if ((token != null) && isTxnMode) {
                        setLastSessionId(sid);
                        lastToken = token;
                    }
                }
            } catch (final SSLPeerUnverifiedException e1) {
                // Certificate failure drops any response and sets sslError, which getResult()
                // checks before errorCode.
                CardOpController.this.clearResult();
                CardOpController.this.sslError = true;
                e1.printStackTrace();
                AppLog.cardLog("transcieve RefreshSession SSLPeerUnverifiedException");
            } catch (final Exception e2) {
                CardOpController.this.setRetryState();
                AppLog.cardLog("transcieve RefreshSession Exception");
            }
        }
    }

    @Override
    public synchronized void start(AsyncNfcWorker.StateListener listener) {
        AppLog.cardLog("transcieve 000");
        // A run is already in progress; calling start() again does nothing until reset() clears
        // waitThread.
        if (this.waitThread != null) {
            return;
        }
        AppLog.cardLog("transcieve 111");

        // The HTTPS thread starts first so network setup overlaps with the reader setup below.
        this.initHTTPSThread = new Thread(new InitHttpsRunnable(), "InitHTTPS");
        this.initHTTPSThread.start();

        AppLog.cardLog("transcieve 222" + this.getSession());

        DeviceId d = null;
        // TYPE_S1 uses the SIM worker and needs no session; TYPE_11 and every other type build an
        // AsyncNfcWorker from the session's max packet size, passing the listener argument rather
        // than the field set by setListener().
        if (readerType == ApplicationType.TYPE_S1) {
            d = DeviceId.SIM;
            this.reader = new DefaultSimWorker(this.context);
        } else if (readerType == ApplicationType.TYPE_11) {
            d = DeviceId.ANDROID_MF67;
            this.reader = new AsyncNfcWorker(this.getSession(),
                    this.getSession().getMaxPacketSize(), listener);
        } else {
            d = DeviceId.ANDROID_NFC;
            this.reader = new AsyncNfcWorker(this.getSession(),
                    this.getSession().getMaxPacketSize(), listener);
        }
        AppLog.cardLog("transcieve 333");

        // init() runs on the caller's thread before InitAll checks isReady().
        this.reader.init();
        AppLog.cardLog("transcieve 444");

        // InitAll receives the device id chosen above; the wait thread starts last and joins
        // InitAll, which in turn joins InitHTTPS when the reader is ready.
        this.initAllThread = new Thread(new InitAllRunnable(d), "InitAll");
        this.initAllThread.start();
        AppLog.cardLog("transcieve 555");

        this.waitThread = new Thread(new StopReaderRunnable(this), "wait initall");
        this.waitThread.start();
    }

    /**
     * Builds the handler that the wait thread executes, or leaves R1 when the reader is not ready
     * or no session id was obtained.
     */
    class InitAllRunnable implements Runnable {

        DeviceId d = null;

        InitAllRunnable(DeviceId d) {
            this.d = d;
        }

        @Override
        public void run() {
            try {
                // When the reader is not ready, InitHTTPS is not joined and no handler is built.
                if (!CardOpController.this.reader.isReady()) {
                    CardOpController.this.setRetryState();
                } else {
                    CardOpController.this.reader.start();
                    // Waits for InitHTTPS so sessionId is settled before it is checked.
                    CardOpController.this.initHTTPSThread.join();
                    AppLog.cardLog("InitAll sessionId" + (sessionId != null));
                    if (sessionId == null) {
                        CardOpController.this.setRetryState();
                    } else {
                        AppLog.cardLog("transcieve init appletDevice");
                        // The applet processor receives the run's params map.
                        final InstructionProcessor appletDevice = new InstructionProcessor(
                                DeviceId.APPLET,
                                DeviceType.APPLET,
                                "APPLET",
                                params);

                        AppLog.cardLog("transcieve init ocap");
                        final OcapVm ocap = new OcapVm();

                        AppLog.cardLog("transcieve init ocap setExecutor");
                        // The transceiver pairs the card reader with the applet processor, and the
                        // handler combines the VM with sessionClient and the device id.
                        ocap.setTransform(new OcapVmTransceiver(reader, appletDevice));

                        AppLog.cardLog("transcieve init ReaderOcapProcessor");
                        CardOpController.this.ocapProcessor = new OcapMessageHandler(sessionClient,
                                ocap, d, appletDevice);
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
                AppLog.cardLog("InitAll exception catched");
                CardOpController.this.setRetryState();

                try {
                    CardOpController.this.reader.stop();
                } catch (Exception ex) {
                    e.printStackTrace();
                    CardOpController.this.setRetryState();
                    AppLog.cardLog("InitAll exception readerworker catched ");
                }
            }
        }

    }

    /**
     * Creates the server connection, then fetches the session id on this same thread by calling
     * run() directly instead of starting another thread.
     */
    class InitHttpsRunnable implements Runnable {
        @Override
        public void run() {
            try {
                AppLog.cardLog("InitAll InitHTTPS");
                CardOpController.this.sessionClient = new OcapConnectionImpl(context, deviceId, appSecret, appKey);
                AppLog.cardLog("InitAll RefreshSession run");
                (new RefreshSessionRunnable()).run();
            } catch (final Exception e) {
                AppLog.cardLog("InitAll inithttps exception");
                e.printStackTrace();
                CardOpController.this.setRetryState();
            }
        }
    }

    /**
     * Initialize the context
     *
     * @param context the android context for reader
     */
    public void init(Context context) {
        this.context = context;
        // Loads the stored polling records that getResult() later adds to through
        // recordInterval().
        PollingRecorder.instance.loadRecords(context);
    }

    @Override
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Set the parameter of the card operation
     *
     * @param params the request parameter
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setSession(final UsbDevice session) {
        this.session = session;
    }

    /**
     * Set the application type
     *
     * @param readerType the reader type
     */
    public void setReaderType(ApplicationType readerType) {
        this.readerType = readerType;
    }

    /**
     * Set the reader mode
     *
     * @param readerMode the reader mode
     */
    public void setReaderMode(int readerMode) {
        this.readerMode = readerMode;
    }
}
