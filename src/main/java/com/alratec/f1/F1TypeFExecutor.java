/*
 * Runs commands against an NfcF card handed over by the detector, with IDm and PMm taken from its
 * TypeFTagInfo. The constructor builds the keep-alive command from the IDm, and throwRubbish sends
 * it through transceive, reconnecting first when needed. Timing is fixed: keep-alive 90 ms, both
 * deltas 0, polling interval 300 ms, and the timing setters have no effect.
 */
package com.alratec.f1;

import android.content.Context;
import android.nfc.tech.NfcF;
import android.nfc.tech.TagTechnology;

import com.alratec.apptypeinterface.TypeFExecutor;
import com.calnenix.mobile.analytics.CalnenixDataCollector;
import com.calnenix.mobile.analytics.ma;

import card.Analytics;
import ga.ExecutorInput;
import card.TypeFTagInfo;

import java.io.IOException;

import util.Commands;
import util.Logger;
import util.NfcUtils;

public class F1TypeFExecutor implements TypeFExecutor {
    private static final int DEFAULT_KEEPALIVE_MS = 90;

    private byte[] idm;

    private byte[] cmdGetResp;
    private NfcF nfcFTag;
    private byte[] pmm;
    private Context context;
    private CalnenixDataCollector wtEvent;

    /**
     * Reconnects only when the link has dropped, then sends cmdGetResp; an IOException propagates
     * to throwRubbish.
     */
    private void forceKeepAlive() throws IOException {
        Logger.debug("F1 forceKeepAlive");
        if (!this.isConnected()) {
            this.connect();
        }
        Logger.debug("F1 Sending get response...");
        this.transceive(this.cmdGetResp);
    }

    /**
     * If building the command fails, cmdGetResp stays null and the failure is printed; only an
     * ArrayIndexOutOfBoundsException is also reported through Analytics, tagged with the IDm in
     * hex or "null idm". Errors while reporting are printed and swallowed.
     */
    private void initRubbishThrower() {
        try {
            this.cmdGetResp = Commands.buildGetResponse(this.getIdm());
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                ma.a(context);
                wtEvent = CalnenixDataCollector.g();
                if (ex instanceof ArrayIndexOutOfBoundsException)
                    Analytics.track(context, wtEvent, "debug/throw_rubbish"+(this.getIdm() != null ? NfcUtils.toHex(this.getIdm()) : "null idm"), "Debug Throw Rubbish"+(this.getIdm() != null ? NfcUtils.toHex(this.getIdm()) : "null idm")+ex.getMessage(), Analytics.EventType.event);
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }

    }

    /**
     * IDm and PMm come from the tag info rather than the tag itself; idm must be set before
     * initRubbishThrower reads it.
     */
    public F1TypeFExecutor(ExecutorInput<TagTechnology, TypeFTagInfo> tagTag) {
        this.nfcFTag = (NfcF)tagTag.first();
        this.idm = tagTag.second().getIdm();
        this.pmm = tagTag.second().getPmm();
        this.initRubbishThrower();
    }

    @Override
    public void close() throws IOException {
        Logger.debug("F1 close()");
        this.nfcFTag.close();
    }

    @Override
    public void connect() throws IOException {
        Logger.debug("F1 connect()");
        this.nfcFTag.connect();
    }

    @Override
    public byte[] getIdm() {
        return this.idm;
    }

    @Override
    public byte[] getPmm() {
        return this.pmm;
    }

    @Override
    public boolean isConnected() {
        Logger.debug("F1 isConnected()");
        return this.nfcFTag.isConnected();
    }

    @Override
    public synchronized void resetPower() {
        try {
            Logger.debug("F1 resetPower by sleeping...");
            Logger.debug("F1 resetPower awaken");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void throwRubbish(byte[] idm) {
        try {
            this.forceKeepAlive();
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.debug("F1 Sending get response...");
        }
    }

    @Override
    public synchronized byte[] transceive(byte[] apduCommand) throws IOException {
        return transceive(nfcFTag, pmm, apduCommand);
    }

    /**
     * static synchronized: the detector's TypeFCheck exchanges and all instances share one lock.
     * The timeout is derived from the command and PMm and set before each exchange, and the raw
     * reply is reduced by NfcUtils.parseTypeFResponse.
     */
    public static synchronized byte[] transceive(NfcF nfcFTag, byte[] pmm, byte[] apduCommand) throws IOException {
        int timeout = NfcUtils.getTimeout(apduCommand, pmm);
        nfcFTag.setTimeout(timeout);
        Logger.debug("F1 timeout=" + timeout);
        Logger.debugHex("F1 cmd=", apduCommand);

        byte[] response = nfcFTag.transceive(apduCommand);
        Logger.debugHex("F1 rsp=", response);
        response = NfcUtils.parseTypeFResponse(response, true);

        return response;
    }

    @Override
    public int getInterDeltaMsec() {
        return 0;
    }

    @Override
    public int getKeepAliveMsec() {
        return DEFAULT_KEEPALIVE_MS;
    }

    @Override
    public int getNextInterDeltaMsec() {
        return 0;
    }

    /**
     * Fixed 300 ms, whereas F0TypeFExecutor derives its interval from keep-alive timing when
     * reflection is available.
     */
    @Override
    public int getThrowRubbishPollingInterval() {
        return 300;
    }

    @Override
    public boolean hasThrowRubbish() {
        return true;
    }

    /**
     * The timing setters do nothing, since the matching getters return constants.
     */
    @Override
    public void setInterDeltaMsec(int interDeltaMsec){
    }

    @Override
    public void setKeepAliveMsec(int keepaliveMsec){
    }

    @Override
    public void setNextInterDeltaMsec(int nextInterDeltaMsec){
    }

    @Override
    public boolean skipReqResp() {
        return false;
    }

}
