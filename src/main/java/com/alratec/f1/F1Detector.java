/*
 * Detects cards in reader mode and hands accepted ones to the callback, switching polling
 * technologies when a card is rejected. onResume and reset poll for A and F together. An IsoDep
 * card is handed on with its SELECT response only if SELECT succeeds; an NfcF card only if
 * TypeFCheck accepts it and does not exclude it. A rejected card is ignored through
 * NfcAdapter.ignore where available, polling narrows to other technologies, and a one-shot timer
 * restores A+F polling after one second unless a newer card arrived first.
 */
package com.alratec.f1;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.os.Build;
import android.os.Bundle;

import card.BaseDetector;
import card.Pair;
import card.PollMode;
import ga.Detector;
import card.TypeATagInfo;
import card.TypeFCheck;
import card.TypeFTagInfo;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import util.Commands;
import util.Logger;
import util.NfcUtils;

public class F1Detector extends BaseDetector implements NfcAdapter.ReaderCallback {

    /**
     * Default polling set used at start, after reset and by the idle task.
     */
    private final int typeAFFlags = NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK |
            NfcAdapter.FLAG_READER_NFC_F |
            NfcAdapter.FLAG_READER_NFC_A;

    private final int typeAFlags = NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK |
            NfcAdapter.FLAG_READER_NFC_A;

    /**
     * F and BF are the fallback modes after a rejected card; unlike A and AF they also mute
     * platform sounds.
     */
    private final int typeFFlags = NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS |
            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK |
            NfcAdapter.FLAG_READER_NFC_F;

    private final int typeBFFlags = NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS |
            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK |
            NfcAdapter.FLAG_READER_NFC_B |
            NfcAdapter.FLAG_READER_NFC_F;

    /**
     * Milliseconds given to the platform as the presence-check delay on every reader-mode setup.
     */
    static final int PRESENCE_CHECK_DELAY = 500;

    private NfcAdapter adapter;
    private final Activity activity;
    private final Detector.Callback onNewTagDiscovered;
    /**
     * Set true when a card arrives and false once a fallback mode is chosen; volatile because the
     * Timer thread reads it while onTagDiscovered writes it on another thread.
     */
    private volatile boolean stopChangeModeOnIdle;

    public F1Detector(Activity activity, Detector.Callback onNewTagDiscovered) {
        this.activity = activity;
        this.onNewTagDiscovered = onNewTagDiscovered;
    }

    /**
     * NfcAdapter.ignore exists from API 24 (Android 7).
     */
    private boolean hasIgnoreAPI() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    private void powerOnOff(Tag tag) {
        if (hasIgnoreAPI()) {
            Logger.debug("F1 Android >= 7 ignore");
            // With a 1 ms debounce the platform stops reporting this card until it has left the
            // field, so a rejected card does not trigger a fresh discovery while still present.
            boolean result = adapter.ignore(tag, 1, new NfcAdapter.OnTagRemovedListener() {
                public void onTagRemoved() {
                    Logger.debug("F1 tag removed");
                }
            }, null);
            Logger.debug("F1 ignore result=" + result);
        }
        else {
            Logger.debug("F1 Android < 7");
        }
    }

    private boolean hasReaderMode() {
        return true;
    }

    /**
     * Each call replaces the current reader-mode settings; an unknown mode falls back to AF and
     * any failure is only printed.
     */
    private void setReaderMode(PollMode pollMode) {
        Logger.debug("F1 enableReaderMode: pollMode=" + pollMode);
        try {
            if (adapter != null && hasReaderMode()) {

                Bundle presenceCheckDelay = new Bundle();
                presenceCheckDelay.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, PRESENCE_CHECK_DELAY);

                int flag;
                switch (pollMode) {
                    case A:
                        flag = typeAFlags;
                        break;
                    case AF:
                        flag = typeAFFlags;
                        break;
                    case F:
                        flag = typeFFlags;
                        break;
                    case BF:
                        flag = typeBFFlags;
                        break;
                    default:
                        flag = typeAFFlags;
                }
                adapter.enableReaderMode(activity, this, flag, presenceCheckDelay);
            } else {
                Logger.debug("F1 no reader mode, ver=" + Build.VERSION.SDK_INT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * One-shot: each call creates a new Timer, and its task restores AF 1000 ms later only if no
     * card has set stopChangeModeOnIdle in the meantime.
     */
    private void setupResetDetectModeOnIdleTask() {
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (!stopChangeModeOnIdle) {
                    setReaderMode(PollMode.AF);
                }
            }
        };

        Timer timer = new Timer();
        timer.schedule(task, 1000);
    }

    @Override
    public void onCreate() {
        adapter = NfcAdapter.getDefaultAdapter(activity);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
        Logger.debug("F1 onPause");
    }

    @Override
    public void onResume() {
        Logger.debug("F1 onResume");
        setReaderMode(PollMode.AF);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        // Set before anything else so a pending idle task cannot switch modes while this card is
        // handled.
        stopChangeModeOnIdle = true;
        Logger.debug("F1 onTagDiscovered isAllowPolling:" + isAllowPolling());
        String[] techs = tag.getTechList();
        final byte[] uid = tag.getId();

        // Techs are handled in list order; IsoDep and a completed NfcF check end the method, while
        // NfcA, NfcB, unknown techs and an NfcF exception let the loop continue.
        if (isAllowPolling() && onNewTagDiscovered != null) {
            for (String tech : techs) {
                switch (tech) {
                    case "android.nfc.tech.IsoDep":
                        Logger.debugHex("F1 14443-4 IsoDep: ", tag.getId());

                        IsoDep isoTag = IsoDep.get(tag);

                        // A connect failure is only logged; handling continues with the SELECT
                        // below.
                        try {
                            Logger.debug("F1 Connecting");
                            isoTag.connect();
                        } catch (Exception ex) {
                            Logger.error("F1 Connect failed:" + ex.getMessage());
                        }
                        Logger.debug("F1 isConnected(): " + isoTag.isConnected());
                        boolean sent = false;
                        try {
                            // Only a valid, successful SELECT response hands the connected IsoDep
                            // and its TypeATagInfo to the callback; otherwise sent stays false.
                            byte[] res = F1TypeAExecutor.transceive(isoTag, Commands.SELECT);
                            if (!NfcUtils.isInvalidResponse(res)) {
                                if (NfcUtils.isSuccessResponse(res) && onNewTagDiscovered != null) {
                                    onNewTagDiscovered.onNewTag(new Pair<>(isoTag, new TypeATagInfo(res)));
                                    sent = true;
                                }
                            }
                        } catch (IOException ex) {
                            Logger.debug("F1 No response:" + ex.getMessage());
                        }
                        // Rejected IsoDep card: the first of NfcB or NfcA in its tech list picks
                        // the mode, NfcB giving F only and NfcA giving BF, with BF if neither
                        // appears; e.g. an NfcA card failing SELECT is ignored, polling runs BF
                        // for one second, then the idle task restores AF.
                        if (!sent) {
                            powerOnOff(tag);
                            stopChangeModeOnIdle = false;
                            PollMode pollMode = PollMode.BF;
                            String[] techs1 = tag.getTechList();
                            for (int index = 0; index < techs1.length; ++index) {
                                Logger.debug("F1 TECH: " + techs1[index]);
                                if (techs1[index].equals(NfcB.class.getName())) {
                                    Logger.debug("F1 14443-4 IsoDep: Type B");
                                    pollMode = PollMode.F;
                                    break;
                                } else if (techs1[index].equals(NfcA.class.getName())) {
                                    Logger.debug("F1 14443-4 IsoDep: Type A");
                                    pollMode = PollMode.BF;
                                    break;
                                }
                            }
                            Logger.debug("F1 Switching to " + pollMode);
                            setReaderMode(pollMode);
                            setupResetDetectModeOnIdleTask();
                            return;
                        }
                        // After a successful hand-off the IsoDep stays connected for the executor.
                        return;
                    case "android.nfc.tech.NfcA":
                        Logger.debugHex("F1 14443-3 NfcA uid=", tag.getId());
                        break;
                    case "android.nfc.tech.NfcB":
                        Logger.debugHex("F1 14443-3 NfcB uid=", tag.getId());
                        break;
                    case "android.nfc.tech.NfcF":
                        Logger.debugHex("F1 Type F: idm=", tag.getId());

                        // The Transceiver lets TypeFCheck send its commands through the same
                        // static, synchronized path and PMm-based timeout that F1TypeFExecutor
                        // uses.
                        try {
                            final NfcF nfcF = NfcF.get(tag);
                            if (!nfcF.isConnected()) {
                                nfcF.connect();
                            }
                            final byte[] pmm = nfcF.getManufacturer();
                            Logger.debugHex("F1 Type F: pmm=", nfcF.getManufacturer());

                            TypeFCheck.Transceiver transceiver = new TypeFCheck.Transceiver() {
                                @Override
                                public byte[] transceive(byte[] cmd) throws IOException {
                                    return F1TypeFExecutor.transceive(nfcF, pmm, cmd);
                                }
                            };

                            if (TypeFCheck.isAccepted(nfcF.getSystemCode(), uid, transceiver, pmm)
                                    && !TypeFCheck.isExcluded(uid, transceiver)) {
                                final byte[] systemCode = nfcF.getSystemCode();
                                // The NfcF stays connected; uid, pmm and system code travel in
                                // TypeFTagInfo.
                                onNewTagDiscovered.onNewTag(new Pair<>(nfcF, new TypeFTagInfo(uid, pmm, systemCode)));
                                return;

                            } else {
                                // Rejected F card: closed, ignored, and polling limited to A for
                                // one second before the idle task restores AF.
                                Logger.debug("F1 Switching to A");
                                nfcF.close();
                                powerOnOff(tag);
                                stopChangeModeOnIdle = false;
                                setReaderMode(PollMode.A);
                                setupResetDetectModeOnIdleTask();
                                return;
                            }
                        } catch (Exception e) {
                            // Any failure here, from connect or TypeFCheck, falls to the break and
                            // the loop moves to the next tech without changing modes.
                            e.printStackTrace();
                        }
                        break;
                    default:
                        Logger.debug("F1 Tech: " + tech);
                        break;
                }
            }
        } else {
            // stopChangeModeOnIdle stays true, so a pending idle task will not restore AF.
            Logger.debug("F1 !isAllowPolling:");
        }
    }

    @Override
    public void preOnDestroy() {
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
    public void reset() {
        // Restores A+F polling first, then re-arms the flag so later idle tasks may act again.
        Logger.debug("F1 reset");
        this.setReaderMode(PollMode.AF);
        stopChangeModeOnIdle = false;
    }
}
