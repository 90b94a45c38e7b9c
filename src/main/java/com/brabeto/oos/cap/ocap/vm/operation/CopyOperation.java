/*
 * Copies one register to another: the array read from register operand[1] is stored under
 * operand[0]. Validation demands exactly two operands.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.OcapVm;
import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CopyOperation extends AbstractOperation {
    
    private static final Logger log = Logger.getAnonymousLogger();

    @Override
    protected void doExecute(OcapCommand cmd, OcapVm vm, OperationResult result) {
        log.isLoggable(Level.FINEST);
        byte[] data = vm.getRegisters().getRegister(cmd.getOperand()[1]);
        // No new array is made here; the fetched array is passed straight to setRegister.
        vm.getRegisters().setRegister(cmd.getOperand()[0], data);
        
        result.setStatus(OcapVmResult.OCAP_VM_OK);
    }

    @Override
    protected void validate(OcapCommand cmd, OcapVm vm, OperationResult result) {
        ParamChecks.checkNotNull(cmd, "", result);
        ParamChecks.checkNotNull(vm, "", result);
        ParamChecks.checkNotNull(vm.getRegisters(), "", result);
        int[] operand = cmd.getOperand();
        // checkLength also fails on a null array, so this null check gives the same outcome on its
        // own.
        ParamChecks.checkNotNull(operand, "", result);
        ParamChecks.checkLength(operand, 2, "", result);
    }
    
    

}
