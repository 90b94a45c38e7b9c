/*
 * Mutable status holder that is passed through both validation and execution.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

public class OperationResult {
    
    /**
     * Defaults to OCAP_VM_INV_PARAM, so a result that nobody sets reads as failure.
     */
    private OcapVmResult status = OcapVmResult.OCAP_VM_INV_PARAM;

    public OcapVmResult getStatus() {
        return status;
    }

    public void setStatus(OcapVmResult status) {
        this.status = status;
    }
}
