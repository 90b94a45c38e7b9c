/*
 * Wraps a connected IsoDep handed over by the detector, together with the SELECT response from its
 * TypeATagInfo. A static transceive performs the raw exchange and parses the reply; the detector
 * uses it for its SELECT before this executor exists, and the instance method delegates to it for
 * later commands. connect and close act only when the connection state calls for it.
 */
package com.alratec.f1;

import android.content.Context;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;

import com.alratec.apptypeinterface.TypeAExecutor;

import ga.ExecutorInput;
import card.TypeATagInfo;

import java.io.IOException;

import util.Logger;
import util.NfcUtils;

public class F1TypeAExecutor implements TypeAExecutor {
    private IsoDep nfcATag;
    private byte[] selectResponse;
    private Context context;
    /**
     * Per-APDU timeout in milliseconds.
     */
    private static final int READ_TIMEOUT = 1000;

    public F1TypeAExecutor(ExecutorInput<TagTechnology, TypeATagInfo> tagTag) {
        this.nfcATag = (IsoDep)tagTag.first();
        Logger.debug("F1 timeout=" + READ_TIMEOUT);
        // Set here and again on reconnect: a 1000 ms timeout for every APDU on this tag.
        this.nfcATag.setTimeout(READ_TIMEOUT);
        // Stored so callers can read the detector's SELECT result without sending SELECT again.
        this.selectResponse = tagTag.second().getSelectResponse();
    }

    @Override
    public void close() throws IOException {
        Logger.debug("F1 close()");
        if (this.nfcATag.isConnected()) {
            this.nfcATag.close();
        }
    }

    @Override
    public void connect() throws IOException {
        Logger.debug("F1 connect()");
        if (!this.nfcATag.isConnected()) {
            Logger.debug("F1 reconnect()");
            this.nfcATag.connect();
            this.nfcATag.setTimeout(READ_TIMEOUT);
        }
    }

    @Override
    public long getAdjustedCmdOperationTime(long cmdOperationTime,
                                            long lastRunningTime) {
        // Timing adjustment is delegated entirely to NfcUtils.adjustCmdOperationTime.
        return NfcUtils.adjustCmdOperationTime(cmdOperationTime, lastRunningTime);
    }

    @Override
    public byte[] getSelectResponse() {
        return this.selectResponse;
    }

    @Override
    public boolean isConnected() {
        Logger.debug("F1 isConnected(): " + this.nfcATag.isConnected());
        return this.nfcATag.isConnected();
    }

    @Override
    public void resetPower() {
        try {
            Logger.debug("F1 resetPower by sleeping...");
            Logger.debug("F1 resetPower awaken");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public synchronized byte[] transceive(byte[] apduCommand) throws IOException {
        return transceive(this.nfcATag, apduCommand);
    }

    /**
     * static synchronized locks on the class, so exchanges from the detector and from every
     * instance are serialized; the reply passes through NfcUtils.parseTypeAResponse before it is
     * returned.
     */
    public static synchronized byte[] transceive(IsoDep nfcATag, byte[] apduCommand)
            throws IOException {
        Logger.debugHex("F1 cmd=", apduCommand);
        byte[] response = nfcATag.transceive(apduCommand);
        Logger.debugHex("F1 rsp=", response);
        return NfcUtils.parseTypeAResponse(response);
    }
}
