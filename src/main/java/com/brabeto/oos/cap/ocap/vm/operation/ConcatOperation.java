/*
 * Joins two byte registers into a third. operand[0] names the destination and operand[1] and
 * operand[2] the sources, and validation requires exactly three operands before anything is
 * copied.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.OcapVm;
import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ConcatOperation extends AbstractOperation {

    private static final Logger log = Logger.getAnonymousLogger();

    @Override
    protected void doExecute(OcapCommand cmd, OcapVm vm, OperationResult result) {

        log.isLoggable(Level.FINEST);

        byte[] parameter1 = vm.getRegisters().getRegister(cmd.getOperand()[1]);
        byte[] parameter2 = vm.getRegisters().getRegister(cmd.getOperand()[2]);
        
        // The destination holds source 1 followed by source 2. For example, registers of 3 and 2
        // bytes give a 5-byte array, with the second source copied in at offset 3.
        byte[] res = new byte[(parameter1.length + parameter2.length)];
        System.arraycopy(parameter1, 0, res, 0, parameter1.length);
        System.arraycopy(parameter2, 0, res, parameter1.length, parameter2.length);

        // res is a new array written last, so the destination may be one of the source registers
        // without disturbing the inputs.
        vm.getRegisters().setRegister(cmd.getOperand()[0], res);

        result.setStatus(OcapVmResult.OCAP_VM_OK);
    }

    @Override
    protected void validate(OcapCommand cmd, OcapVm vm, OperationResult result) {
        ParamChecks.checkNotNull(cmd, "", result);
        ParamChecks.checkNotNull(vm, "", result);
        ParamChecks.checkNotNull(vm.getRegisters(), "", result);
        ParamChecks.checkLength(cmd.getOperand(), 3, "", result);

    }

}
