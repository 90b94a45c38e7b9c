/*
 * Sends Type-A commands to a detected card through the F11Reader raw transceive and reports
 * command timing. The static transceive is shared with the RATS step of F11Detector, and the
 * instance transceive passes to it. The select response is the card's ATS.
 */
package com.alratec.f11;

import U9.TransceiveResult;

import com.alratec.apptypeinterface.TypeAExecutor;

import ga.Detection;
import ga.TypeACard;

import java.io.IOException;

import ye.Logger;
import ye.NfcUtil;

public class F11TypeAExecutor implements TypeAExecutor {
    private byte[] selectResponse;

    /**
     * Keeps the ATS of the detected card as the select response.
     */
    public F11TypeAExecutor(Detection<?, TypeACard> typeACardDetection) {
        this.selectResponse = typeACardDetection.getCard().getAts();
    }

    /**
     * Being static and synchronized, it locks on the class, so Type-A commands from the detector
     * and from every executor run one at a time. The timeout is fixed at 500, and the reply goes
     * through NfcUtil.unwrap.
     */
    public synchronized static byte[] transceiveStatic(byte[] cmd) throws IOException {
        Logger.logBytes("F11TypeAExecutor transceive cmd=", cmd);
        TransceiveResult transceiveResult = F11Reader.getInstance().transceiveRaw(500, cmd);
        byte[] value = transceiveResult.getData();
        Logger.logBytes("F11TypeAExecutor transceive rsp=", value);
        return NfcUtil.unwrap(value);
    }

    @Override
    public void close() {
    }

    @Override
    public void connect() {
    }

    @Override
    public long getAdjustedCmdOperationTime(long beforeTime, long afterTime)
    {
        //If the card-show return happened during the command, count only the time after it.
        long cardShowReturnTime = F11Reader.getInstance().getCardShowReturn();
        Logger.log("F11Helpercheck cardShowReturn: " + cardShowReturnTime + ", before: " + beforeTime + ",after: " + afterTime);
        // Example: with before 100, card-show return 150 and after 200, the result is 50. If the
        // return time does not fall strictly between the two, NfcUtil.elapsed gives the result.
        if(beforeTime < cardShowReturnTime && afterTime > cardShowReturnTime)
            return afterTime - cardShowReturnTime;
        else
            return NfcUtil.elapsed(beforeTime, afterTime);
    }

    @Override
    public byte[] getSelectResponse() {
        return this.selectResponse;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void resetPower() {

    }

    @Override
    public synchronized byte[] transceive(byte[] cmd) throws IOException {
        return transceiveStatic(cmd);
    }


}
