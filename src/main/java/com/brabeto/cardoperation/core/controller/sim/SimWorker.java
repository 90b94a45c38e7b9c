/*
 * Ties the SIM worker to the NfcController contract and adds no members.
 */
package com.brabeto.cardoperation.core.controller.sim;

import com.brabeto.cardoperation.core.controller.nfc.NfcController;

public interface SimWorker extends NfcController {
}
