package com.brabeto.cardoperation.core.controller.nfc;

import java.io.IOException;

/**
 * One NFC link that can be started, stopped and exchange byte packets.
 */
public interface NfcController {

    void init();
    boolean isReady() throws InterruptedException;
    void start() throws Exception;
    void stop() throws IOException;
    byte[] transceive(byte[] input, long time);
}
