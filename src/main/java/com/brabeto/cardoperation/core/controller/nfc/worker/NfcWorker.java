package com.brabeto.cardoperation.core.controller.nfc.worker;

import com.brabeto.cardoperation.core.controller.nfc.NfcController;

/**
 * Generic transaction worker interface
 * init(); start(); isReady(); stop();
 */
public interface NfcWorker extends NfcController {

}
