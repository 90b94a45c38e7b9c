/*
 * Sends FeliCa commands for a detected Type F card through F11Reader, choosing the VO or the raw
 * transceive by the reader's current mode. An instance keeps the card's IDm and PMm. The static
 * transceive takes a PMm directly, so F11Detector can probe a card before any executor exists. The
 * timing getters return zero, and their setters keep nothing.
 */
package com.alratec.f11;

import U9.TransceiveResponse;
import U9.TransceiveResult;

import com.alratec.apptypeinterface.TypeFExecutor;

import ga.Detection;
import ga.TypeFCard;

import java.io.IOException;

import ye.Logger;
import ye.NfcUtil;

public class F11TypeFExecutor implements TypeFExecutor {
    private byte[] idm;
    private byte[] pmm;

    /**
     * IDm and PMm are read from the card once, and the instance transceive uses this PMm to derive
     * its timeout.
     */
    public F11TypeFExecutor(Detection<?, TypeFCard> detection) {
        idm = detection.getCard().getIdm();
        pmm = detection.getCard().getPmm();
    }

    @Override
    public void close() {
    }

    @Override
    public void connect() {
    }

    @Override
    public byte[] getIdm() {
        return idm;
    }

    @Override
    public byte[] getPmm() {
        return pmm;
    }

    @Override
    public int getInterDeltaMsec() {
        return 0;
    }

    @Override
    public int getKeepAliveMsec() {
        return 0;
    }

    @Override
    public int getNextInterDeltaMsec() {
        return 0;
    }

    @Override
    public int getThrowRubbishPollingInterval() {
        return 0;
    }

    @Override
    public boolean hasThrowRubbish() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void resetPower() {
        Logger.logWarning("F11TypeFExecutor reset Power -> power off");
        Logger.logWarning("F11TypeFExecutor reset Power -> power on");
    }

    @Override
    public void setInterDeltaMsec(int i) {

    }

    @Override
    public void setKeepAliveMsec(int i) {

    }

    @Override
    public void setNextInterDeltaMsec(int i) {

    }

    @Override
    public boolean skipReqResp() {
        return true;
    }

    @Override
    public byte[] transceive(byte[] bytes) throws IOException {
        return transceive(bytes, pmm);
    }

    /**
     * The timeout comes from NfcUtil.timeout applied to the command and the PMm. VO mode is
     * checked on every call rather than cached, and both paths pass the reply through
     * NfcUtil.strip with true.
     */
    public static byte[] transceive(byte[] bytes, byte[] pmm) throws IOException {
        int timeout = NfcUtil.timeout(bytes, pmm);
        Logger.log("F11TypeFExecutor transceive timeout=" + timeout);
        Logger.logBytes("F11TypeFExecutor transceive value11=", bytes);

        if (F11Reader.getInstance().isVoMode()) {
            TransceiveResponse transceiveResult = F11Reader.getInstance().transceiveVo(timeout, bytes);
            Logger.logBytes("F11Executor transceive value22=", transceiveResult.data);
            return NfcUtil.strip(transceiveResult.data, true);
        } else {
            TransceiveResult transecieveResult = F11Reader.getInstance().transceiveRaw(timeout, bytes);
            Logger.logBytes("F11TypeFExecutor transceive value22=", transecieveResult.getData());
            return NfcUtil.strip(transecieveResult.getData(), true);
        }
    }

    @Override
    public void throwRubbish(byte[] bytes) {

    }
}
