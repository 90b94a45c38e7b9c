/*
 * Extracts a byte range from a register. operand[1] is the source register, operand[2] the start
 * offset and operand[3] the length, and the slice is stored under operand[0]. Validation checks
 * the operand count and the bounds first, so the arraycopy in doExecute stays within range.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.OcapVm;
import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SubstringOperation extends AbstractOperation {
    
    private static final Logger log = Logger.getAnonymousLogger();

    @Override
    protected void doExecute(OcapCommand cmd, OcapVm vm, OperationResult result) {
        log.isLoggable(Level.FINEST);
        byte[] parameter1 = vm.getRegisters().getRegister(cmd.getOperand()[1]);
        int offset = cmd.getOperand()[2];
        int length = cmd.getOperand()[3];
        // A zero length is allowed and yields an empty array.
        byte[] res = new byte[length];
        System.arraycopy(parameter1, offset, res, 0, length);
        
        vm.getRegisters().setRegister(cmd.getOperand()[0], res);

        result.setStatus(OcapVmResult.OCAP_VM_OK);
     }

    @Override
    protected void validate(OcapCommand cmd, OcapVm vm, OperationResult result) {
        ParamChecks.checkNotNull(cmd, "", result);
        ParamChecks.checkNotNull(vm, "", result);
        ParamChecks.checkNotNull(vm.getRegisters(), "", result);
        ParamChecks.checkLength(cmd.getOperand(), 4, "", result);
        // Stops early so the bounds check below never indexes an operand array of the wrong
        // length.
        if(result.getStatus() != OcapVmResult.OCAP_VM_OK) {
            return;
        }
        byte[] parameter1 = vm.getRegisters().getRegister(cmd.getOperand()[1]);
        int offset = cmd.getOperand()[2];
        int length = cmd.getOperand()[3];
        // The subtraction form cannot overflow, whereas offset + length could overflow for large
        // operands. For example, an 8-byte source with offset 5 and length 3 passes (5 <= 5),
        // while length 4 fails (5 <= 4 is false).
        ParamChecks.checkTrue(parameter1 != null && offset >= 0 && length >= 0
                && offset <= parameter1.length - length, "", result);
    }

}
