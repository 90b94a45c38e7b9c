/*
 * Runs a background thread that polls an F11 reader for a contactless card and reports the first
 * card found to a Discovery.Listener. Each PollThread loops until it is asked to stop or it
 * reports a card. In VO mode it polls with a fixed command; otherwise it polls with a PollConfig
 * whose reply can be a FeliCa or a Type-A result. A FeliCa hit is probed through F11TypeFExecutor
 * and may trigger a quick Type-A round, and a Type-A hit sends RATS through F11TypeAExecutor.
 * onPause asks the thread to stop, while onResume and reset stop and join it, and the discovered
 * flag decides whether a new thread starts.
 */
package com.alratec.f11;

import S9.Status;

import T9.PollConfig;

import U9.FelicaResponse;
import U9.PollResult;

import android.annotation.SuppressLint;
import android.app.Activity;

import ga.BaseDetector;
import ga.Detection;
import ga.Discovery;
import ga.FelicaUtil;
import ga.TypeFCard;
import ga.TypeACard;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import ye.Commands;
import ye.Logger;
import ye.NfcUtil;

public class F11Detector extends BaseDetector {

    /**
     * Result codes of handleTypeA; any value other than ERR_NOERR makes the loop change reader
     * mode and poll again.
     */
    static final int ERR_NOERR = 0;
    static final int ERR_CRD_POLL = -298;

    /**
     * Current poll thread; startPolling replaces it, and restartPolling reads it to stop, join and
     * decide on a restart.
     */
    private AtomicReference<PollThread> pollThread = new AtomicReference<>(null);
    /**
     * Thread that last reported a card; reset clears its discovered flag so that restartPolling
     * will start a fresh thread.
     */
    private PollThread pollThreadToUnlock = null;
    private Discovery.Listener onNFCDiscovered;

    private class PollThread extends Thread {
        private boolean stopRequested = false;
        /**
         * Becomes true when this thread reports a card, so the listener fires at most once per
         * thread; restartPolling and reset also read and change it.
         */
        private AtomicBoolean discovered = new AtomicBoolean(false);

        public PollThread() {}

        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            // Read once per thread, so a change of VO mode only takes effect when a new thread
            // starts.
            boolean isVOmode = F11Reader.getInstance().isVoMode();
            byte[] voPollCmd = new byte[]{(byte) 0x80, (byte) 0x08};

            PollConfig pollConfig = new PollConfig();
            pollConfig.setPollCommand(new byte[]{6, 0, -128, 8, 0, 1});
            pollConfig.setTries(5);
            pollConfig.setRetries(5);
            pollConfig.setInterval(5);
            pollConfig.setCount(5);
            pollConfig.setExtraCommand(new byte[]{6, 0, 1, 1, 1, 1});
            pollConfig.setFlags(0);
            pollConfig.setDelay(50);
            pollConfig.setWait(50);
            pollConfig.setStep(50);
            pollConfig.setMode(1);
            pollConfig.setLimit(5);

            stopRequested = false;

            byte[] rsp = null;

            Logger.log("F11 start loop");

            boolean isTyPeAPreferred = false;

            // rsp only ever receives non-empty arrays below, so in practice the loop ends on
            // requestStop or on a break after a card is reported.
            while ((null == rsp || rsp.length != 0) && !stopRequested) {
                PollResult transceiveResponse = null;
                FelicaResponse pollResult = null;
                // When not ready, the thread sleeps 60 ms and both response variables stay null,
                // so the checks below do nothing in that round.
                if (isReadyForPolling()) {
                    Logger.log("F11 poll");
                    if (isVOmode) {
                        transceiveResponse = F11Reader.getInstance().pollVo((byte) 1, 60, voPollCmd, "");
                    } else {
                        //After a switch to Type A was requested, poll with zero tries in the next round
                        //for quick switching.
                        if (isTyPeAPreferred) {
                            pollConfig.setTries(0);
                            isTyPeAPreferred = false;
                        } else {
                            pollConfig.setTries(5);
                        }

                        Logger.log("F11 VO F1 Try times = " + pollConfig.getTries());
                        pollResult = F11Reader.getInstance().pollF1(pollConfig);
                        Logger.log("F11 Poll finish");
                    }
                } else {
                    try {
                        Thread.sleep(60);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Logger.log("F11 delay");
                }

                if (isVOmode) {
                    if ((null != transceiveResponse) && transceiveResponse.status == Status.NOERROR) {
                        byte[] data = transceiveResponse.data;
                        if (data != null && data.length != 0) {
                            rsp = data;
                            Logger.logFormat("F11Detector mAllowPolling=%b, rsp.len=%d, rsp[0]=%X, rsp[1]=%X, ",
                                    isAllowPolling(), rsp.length, rsp[0], rsp[1]);
                            if (isAllowPolling() && (onNFCDiscovered != null)) {
                                // Only an 18-byte answer with rsp[0] 18 and rsp[1] 1 is used,
                                // giving IDm at bytes 2 to 9 and PMm at 10 to 17; any other answer
                                // starts another round.
                                if (rsp.length != 18 || rsp[0] != 18 || rsp[1] != 1) {
                                    continue;
                                }

                                byte[] idm = new byte[8];
                                byte[] pmm = new byte[8];
                                System.arraycopy(rsp, 2, idm, 0, 8);
                                System.arraycopy(rsp, 10, pmm, 0, 8);
                                // Breaking here ends the thread after the report; a new one comes
                                // from restartPolling.
                                notifyDiscovered(idm, pmm);
                                break;
                            }
                        }
                    }
                } else {
                    if ((null != pollResult) && pollResult.isValid() &&
                            pollResult.getData() != null && pollResult.getData().length != 0)  //polling once ok
                    {
                        rsp = pollResult.getData();
                        // rsp[0] selects the card kind: 0 is handled as FeliCa, 1 as Type A, and
                        // anything else polls again.
                        if (rsp[0] == 0) {
                            Logger.log(String.format("F11: Felica card detected mAllowPolling=%b, rsp.len=%d, rsp[0]=%X, rsp[1]=%X, ",
                                    isAllowPolling(), rsp.length, rsp[3], rsp[4]));
                            if (isAllowPolling() && (onNFCDiscovered != null)) {
                                // The answer must be 21 bytes, that is the 5 bytes before the IDm
                                // plus 8 for IDm and 8 for PMm, with rsp[3] 18 and rsp[4] 1.
                                if (rsp.length != 21 || rsp[3] != 18 || rsp[4] != 1) {
                                    continue;
                                }
                                // IDm starts at offset 5, PMm at offset 13
                                byte[] idm = new byte[8];
                                byte[] pmm = new byte[8];
                                System.arraycopy(rsp, 5, idm, 0, 8);
                                System.arraycopy(rsp, 13, pmm, 0, 8);

                                // An IOException during the probe reports nothing and starts
                                // another round with the normal tries.
                                try {
                                    if (probeFelica(idm, pmm)) {//switch to Type A in the next round
                                        Logger.log("F11 Switching to A");
                                        isTyPeAPreferred = true;
                                        Logger.log("F11 isVO pre set " + isTyPeAPreferred);
                                        continue;
                                    } else {
                                        notifyDiscovered(idm, pmm);
                                        break;
                                    }
                                } catch (IOException e) {
                                    Logger.log("F11 Catch IO Exception in isAOPreferred checking: ");
                                    continue;
                                }
                            }
                        } else if (rsp[0] == 1) {
                            Logger.log("F11: Type-A card detected");
                            // The ATS is everything after the first three bytes; it is only
                            // logged, and handleTypeA reports the RATS reply instead.
                            byte[] ats = new byte[rsp.length - 3];
                            System.arraycopy(rsp, 3, ats, 0, ats.length);
                            Logger.logBytes("F11 Type A - ATS = ", ats);
                            int error = handleTypeA();
                            if (error != ERR_NOERR) {
                                Logger.log("F11 Switching to F");
                                // After a failed RATS, setMode(1) is sent, which the log calls a
                                // switch to F, and polling continues.
                                F11Reader.getInstance().setMode((byte) 1);
                                continue;
                            }
                            break;
                        } else {
                            Logger.log("F11: unknown card detected");
                            continue;
                        }
                    }
                }
            }
            Logger.log("F11 stopped polling");
        }

        /**
         * Detected
         *
         * @param idm 8 bytes
         * @param pmm 8 bytes
         */
        private void notifyDiscovered(byte[] idm, byte[] pmm) {
            // compareAndSet lets only the first report of this thread through; the listener then
            // runs on the poll thread itself.
            if (discovered.compareAndSet(false, true)) {
                Logger.log("F11 onNFCDiscovered");
                // Recorded so that reset can clear this thread's flag and allow a new thread to
                // start.
                pollThreadToUnlock = this;
                onNFCDiscovered.onDiscovered(
                        new Detection<>(
                                null,
                                new TypeFCard(idm, pmm, new byte[]{(byte) 0x80, (byte) 0x08})
                        )
                );
            }
        }

        /**
         * Hands the IDm to FelicaUtil.probe, with commands sent through the static Type F
         * transceive and this card's PMm, since no executor exists yet. True makes the next round
         * poll with zero tries for a quick switch to Type A.
         */
        private boolean probeFelica(byte[] idm, byte[] pmm) throws IOException {
            return FelicaUtil.probe(
                    idm,
                    new FelicaUtil.TypeFTransceiver() {
                        @Override
                        public byte[] transceive(byte[] cmd) throws IOException {
                            return F11TypeFExecutor.transceive(cmd, pmm);
                        }
                    }
            );
        }

        /**
         * Sends RATS directly; an IOException, an error reply or an invalid reply returns
         * ERR_CRD_POLL. On success it reports a TypeACard built from the RATS reply, at most once
         * per thread, and it returns ERR_NOERR even when a card was already reported.
         */
        private int handleTypeA() {
            byte[] atsRsp;
            try {
                atsRsp = F11TypeAExecutor.transceiveStatic(Commands.RATS_COMMAND);
            } catch (IOException e) {
                e.printStackTrace();
                return ERR_CRD_POLL;
            }
            if (NfcUtil.isError(atsRsp) || !NfcUtil.isValid(atsRsp)) {
                return ERR_CRD_POLL;
            }

            if (discovered.compareAndSet(false, true)) {
                Logger.log("F11 onNFCDiscovered");
                pollThreadToUnlock = this;
                onNFCDiscovered.onDiscovered(
                        new Detection<>(
                                null,
                                new TypeACard(atsRsp)
                        )
                );
            }
            return ERR_NOERR;
        }

        /**
         * Only sets a flag that is checked when the loop condition is tested, so a poll already in
         * progress finishes first.
         */
        private void requestStop() {
            stopRequested = true;
        }
    }

    public F11Detector(Discovery.Listener onNFCDiscovered) {
        this.onNFCDiscovered = onNFCDiscovered;
    }

    /**
     * Stops the old thread and waits for it. It then starts a new thread only if there was none or
     * the old one never reported a card, because compareAndSet(false, true) succeeds only on
     * false. Example: after a discovery, onResume finds the flag true and does not restart, while
     * reset clears the flag first, so its restart goes ahead.
     */
    private void restartPolling() {
        if (pollThread.get() != null) {
            pollThread.get().requestStop();
            try {
                pollThread.get().join();
                Logger.log("F11 joined poll thread");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if ((pollThread.get() == null) || (pollThread.get().discovered.compareAndSet(false, true))) {
            startPolling();
        }
    }

    /**
     * Only restartPolling calls this, after it has stopped and joined any earlier thread.
     */
    private void startPolling() {
        Logger.log("F11 startPolling");
        pollThread.set(new PollThread());
        pollThread.get().start();
    }

    /**
     * Does not join, so the thread may still be finishing a poll when onPause returns.
     */
    private void stopPollThread() {
        if (pollThread.get() != null) {
            pollThread.get().requestStop();
        }
    }

    public F11Detector(Activity activity, Discovery.Listener onNFCDiscovered) {
        this.onNFCDiscovered = onNFCDiscovered;
    }

    @Override
    public void onCreate() {
        Logger.log("F11 onCreate");
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {
        Logger.log("F11 onPause");
        stopPollThread();
    }

    @Override
    public void onResume() {
        Logger.log("F11 onResume");
        restartPolling();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void preOnPause() {
    }

    @Override
    public void preOnResume() {
    }

    @Override
    public void preOnStop() {

    }

    @Override
    public void preOnDestroy() {

    }

    @Override
    public void reset() {
        Logger.log("F11 reset");
        if (pollThreadToUnlock != null) {
            pollThreadToUnlock.discovered.set(false);
        }
        restartPolling();
    }
}
