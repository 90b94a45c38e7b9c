/*
 * Template for every VM operation here: execute starts a result at OCAP_VM_OK, lets the subclass's
 * validate record any failure into it, and runs doExecute only when the status is still OK. The
 * same result object is returned in both cases.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.OcapVm;
import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractOperation implements Operation {
    
    private static final Logger log = Logger.getAnonymousLogger();

    @Override
    public OperationResult execute(OcapCommand cmd, OcapVm vm) {
        OperationResult result = new OperationResult();
        result.setStatus(OcapVmResult.OCAP_VM_OK);
        
        validate(cmd, vm, result);
        log.isLoggable(Level.FINEST);
        // The shown checks only ever downgrade the status and never reset it to OK, so any single
        // failed check skips execution.
        if(result.getStatus() == OcapVmResult.OCAP_VM_OK) {
            doExecute(cmd, vm, result);
        }
        return result;
    }

    /**
     * Subclasses must leave the final status in result, because execute returns whatever is there.
     */
    protected abstract void doExecute(OcapCommand cmd, OcapVm vm, OperationResult result);
    protected abstract void validate(OcapCommand cmd, OcapVm vm, OperationResult result);
}
