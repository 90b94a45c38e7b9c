/*
 * Applies the VM's transform to one register: the bytes in operand[1] are passed to the transform,
 * and the output is stored under operand[0]. Failures become status codes instead of propagating.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.ByteRegisterException;
import com.brabeto.oos.cap.ocap.vm.OcapVm;
import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TransformOperation extends AbstractOperation {
    
    private static final Logger log = Logger.getAnonymousLogger();

    @Override
    protected void doExecute(OcapCommand cmd, OcapVm vm, OperationResult result) { 
        log.isLoggable(Level.FINEST);
        OcapVmResult res = null;
        try {
            byte[] data = vm.getRegisters().getRegister(cmd.getOperand()[1]);
            byte[] result2 = vm.getTransform().transform(data);
            vm.getRegisters().setRegister(cmd.getOperand()[0], result2);
            // Returning here skips the final setStatus, which would otherwise overwrite OK with
            // the null res.
            result.setStatus(OcapVmResult.OCAP_VM_OK);
            return;
         } catch(ByteRegisterException bre) {
             res = OcapVmResult.OCAP_VM_BR_ERROR;
         } catch(RuntimeException re) {
             res = OcapVmResult.OCAP_VM_EXE;
         }
 	
 	result.setStatus(res);
    } 

    @Override
    protected void validate(OcapCommand cmd, OcapVm vm, OperationResult result) {
        ParamChecks.checkNotNull(cmd, "", result);
        ParamChecks.checkNotNull(vm, "", result);
        ParamChecks.checkNotNull(vm.getRegisters(), "", result);
        // A missing transform is reported as OCAP_VM_EXE rather than INV_PARAM, and because the
        // status is no longer OK, doExecute is skipped.
        if(vm.getTransform() == null) {
            result.setStatus(OcapVmResult.OCAP_VM_EXE);
        }
    }
    
    

}
