/*
 * Runs commands against an NfcF card found by foreground dispatch and keeps its link alive between
 * commands. The constructor reads IDm and PMm from the Tag, then initRubbishThrower builds the
 * keep-alive command from the IDm and looks up the tag service's connect method by reflection.
 * Whether that lookup succeeded, as reported by canUseReflectionForThrowRubbish, decides whether
 * the timing setters take effect, what the timing getters return, and how throwRubbish keeps the
 * card alive: by invoking the service's connect directly or by sending cmdGetResp through
 * transceive.
 */
package com.alratec.f0;

import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcF;

import com.alratec.apptypeinterface.TypeFExecutor;

import ga.ExecutorInput;
import card.Records;
import card.TypeFTagInfo;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import util.Commands;
import util.Logger;
import util.NfcUtils;

public class F0TypeFExecutor implements TypeFExecutor {

    /**
     * True only when every reflection lookup in initRubbishThrower succeeded; a failed lookup
     * nulls all three fields together.
     */
    private boolean canUseReflectionForThrowRubbish() {
        return this.tagSrv != null && this.srvHandle != null && this.connectMethod != null;
    }

    /**
     * Fallback keep-alive: reconnects if the link dropped, then sends cmdGetResp through
     * transceive so it gets the same timeout and response parsing as any command; an IOException
     * reaches the caller.
     */
    private void forceKeepAlive() throws IOException {
        Logger.debug("F0TypeFExecutor forceKeepAlive");
        if ( !isConnected() ) {
            this.connect();
        }
        this.transceive(this.cmdGetResp);
    }

    private void forceKeepAliveByReflection() throws IllegalAccessException, InvocationTargetException {
        Logger.debug("F0TypeFExecutor forceKeepAliveByReflection=" + this.connectMethod + " " + this.tagSrv + " " + this.srvHandle);
        // Calls the tag service's connect(int, int) with the service handle and 4 as arguments,
        // without going through nfcFTag.
        this.connectMethod.invoke( this.tagSrv, this.srvHandle, Integer.valueOf( 4 ));
    }

    /**
     * cmdGetResp is built before the try, so it exists even when reflection fails; any exception
     * clears all three reflected fields so canUseReflectionForThrowRubbish never sees a partial
     * set.
     */
    private void initRubbishThrower() {
        this.cmdGetResp = Commands.buildGetResponse(this.getIdm());
        try {
            Method method = Tag.class.getMethod("getTagService");
            this.tagSrv = method.invoke(this.tag, new Object[0]);
            method = Tag.class.getMethod("getServiceHandle");
            this.srvHandle = method.invoke(this.tag, new Object[0]);
            method = this.tagSrv.getClass().getMethod("connect", Integer.TYPE, Integer.TYPE);
            this.connectMethod = method;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.tagSrv = null;
            this.srvHandle = null;
            this.connectMethod = null;
        }
    }

    private int interDeltaMsec;
    private int keepAliveMsec;
    private int nextInterDeltaMsec;
    private byte[] idm;
    private byte[] cmdGetResp;
    private byte[] pmm;

    private Tag tag;
    private NfcF nfcFTag;
    private NfcA nfcATag;
    private Object tagSrv;
    private Object srvHandle;
    private Method connectMethod;

    /**
     * idm must be set before initRubbishThrower, which builds cmdGetResp from getIdm().
     */
    public F0TypeFExecutor(ExecutorInput<Tag, TypeFTagInfo> tagTag) {
        this.tag = tagTag.first();
        this.nfcFTag = NfcF.get(tag);
        this.idm = tag.getId();
        this.pmm = nfcFTag.getManufacturer();
        this.initRubbishThrower();
    }

    @Override
    public void close() throws IOException {
        Logger.debug("F0TypeFExecutor close()");
        this.nfcFTag.close();
    }

    @Override
    public void connect() throws IOException {
        Logger.debug("F0TypeFExecutor connect()");
        this.nfcFTag.connect();
    }

    @Override
    public byte[] getIdm() {
        return this.idm;
    }

    @Override
    public int getInterDeltaMsec() {
        // The timing getters return 0 whenever reflection is unavailable, whatever value was set.
        return ( this.canUseReflectionForThrowRubbish() ? this.interDeltaMsec : 0 );
    }

    @Override
    public int getKeepAliveMsec() {
        return ( this.canUseReflectionForThrowRubbish() ? this.keepAliveMsec : 0 );
    }


    @Override
    public int getNextInterDeltaMsec() {
        return ( this.canUseReflectionForThrowRubbish() ? this.nextInterDeltaMsec : 0 );
    }

    @Override
    public byte[] getPmm() {
        return this.pmm;
    }

    @Override
    public int getThrowRubbishPollingInterval() {
        // With reflection the interval is keep-alive minus inter-delta, e.g. keepAliveMsec 100 and
        // interDeltaMsec 20 give 80 ms; without reflection it is a fixed 80 ms.
        return ( this.canUseReflectionForThrowRubbish() ? this.getKeepAliveMsec() - this.getInterDeltaMsec() : 80 );
    }

    @Override
    public boolean hasThrowRubbish() {
        return true;
    }

    @Override
    public boolean isConnected() {
        return nfcFTag.isConnected();
    }

    @Override
    public boolean skipReqResp() {
        return false;
    }

    @Override
    public synchronized void resetPower() {
        try {
            Logger.debug("F0TypeFExecutor resetPower by sleeping...");
            Logger.debug("F0TypeFExecutor resetPower awaken");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setInterDeltaMsec(int interDeltaMsec) {
        // Ignored when reflection is unavailable, matching the getter, which then returns 0.
        if ( this.canUseReflectionForThrowRubbish() ) {
            this.interDeltaMsec = interDeltaMsec;
        }
    }

    @Override
    public void setKeepAliveMsec(int keepAliveMsec) {
        // A value in Records.keepAlive overrides the argument; unlike the other setters this one
        // stores even without reflection, though getKeepAliveMsec still reports 0 in that case.
        Integer recordedKeepAliveMsec = Records.keepAlive.get();
        if ( recordedKeepAliveMsec != null ) {
            Logger.debug("F0TypeFExecutor setting keepalive to record " + recordedKeepAliveMsec);
            this.keepAliveMsec = recordedKeepAliveMsec;
        }
        else {
            Logger.debug("F0TypeFExecutor setting keepalive to default " + keepAliveMsec);
            this.keepAliveMsec = keepAliveMsec;
        }
    }

    @Override
    public void setNextInterDeltaMsec(int nextInterDeltaMsec) {
        if ( this.canUseReflectionForThrowRubbish() ) {
            this.nextInterDeltaMsec = nextInterDeltaMsec;
        }
    }

    @Override
    public void throwRubbish(byte[] idm) throws IOException {
        // With reflection, a failed invoke falls back to the transceive keep-alive, and an
        // IOException from that fallback propagates. Without reflection the keep-alive is tried
        // once and any failure is only logged.
        if ( this.canUseReflectionForThrowRubbish() ) {
            try {
                this.forceKeepAliveByReflection();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                Logger.debug("F0TypeFExecutor Sending get response...");
                this.forceKeepAlive();
            }
        }
        else {
            try {
                this.forceKeepAlive();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                Logger.debug("F0TypeFExecutor Sending get response...");
            }
        }
    }

    @Override
    public synchronized byte[] transceive(byte[] apduCommand) throws IOException {
        // Synchronized so keep-alive and regular commands on one executor never overlap; the
        // timeout is recomputed from each command and the PMm before every exchange, and the raw
        // reply is reduced by NfcUtils.parseTypeFResponse.
        int timeout = NfcUtils.getTimeout(apduCommand, this.pmm);
        this.nfcFTag.setTimeout(timeout);
        Logger.debug("F0TypeFExecutor timeout=" + timeout);
        Logger.debugHex("F0TypeFExecutor transceive11=", apduCommand);
        byte[] response = this.nfcFTag.transceive(apduCommand);
        Logger.debugHex("F0TypeFExecutor transceive22=", response);
        response = NfcUtils.parseTypeFResponse(response, true);
        return response;
    }

}
