/*
 * Jumps when two registers are equal. If the registers named by operand[1] and operand[2] have
 * equal contents, the VM's instruction iterator is repositioned to the first instruction whose id
 * equals operand[0]. Otherwise the status is OK and the current iterator is left in place.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.OcapVm;
import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

import java.util.Arrays;
import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RemoveIfEqualOperation extends AbstractOperation {
    
    private static final Logger log = Logger.getAnonymousLogger();

    @Override
    protected void doExecute(OcapCommand cmd, OcapVm vm, OperationResult result) { 
        log.isLoggable(Level.FINEST);
        OcapVmResult res = null;
        byte[] register1 = vm.getRegisters().getRegister(cmd.getOperand()[1]);
        byte[] register2 = vm.getRegisters().getRegister(cmd.getOperand()[2]);
        // Arrays.equals compares contents. It treats two null registers as equal and a single null
        // register as unequal.
        if(Arrays.equals(register1, register2)) {
            ListIterator<OcapCommand> iterator = vm.getInstructions().listIterator();
            while(iterator.hasNext()) {
                OcapCommand candidate = iterator.next();
                if(candidate.getId() == cmd.getOperand()[0]) {
                    //we found the id
                    iterator.previous();
                    vm.setInstructionIterator(iterator);
                    res = OcapVmResult.OCAP_VM_OK;
                    break;
                }
            }
            // A true comparison with no instruction carrying the target id reports
            // OCAP_VM_INV_PARAM and does not replace the VM's iterator.
            if(res == null) {
                res = OcapVmResult.OCAP_VM_INV_PARAM;
            }
        } else {
            res = OcapVmResult.OCAP_VM_OK;
        }
     	
        result.setStatus(res);
    } 

    @Override
    protected void validate(OcapCommand cmd, OcapVm vm, OperationResult result) {
            ParamChecks.checkNotNull(cmd, "", result);
            ParamChecks.checkNotNull(vm, "", result);
            int[] operand = cmd.getOperand();
            ParamChecks.checkNotNull(operand, "", result);
            ParamChecks.checkLength(operand, 3, "", result);
    }
    
    

}
