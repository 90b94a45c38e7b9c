/*
 * Contract for running one command against a VM and reporting its status.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.OcapVm;

public interface Operation {

    OperationResult execute(OcapCommand cmd, OcapVm vm);
}
