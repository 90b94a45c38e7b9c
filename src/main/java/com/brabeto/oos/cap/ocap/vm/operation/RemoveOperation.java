/*
 * Unconditional jump. It searches the VM's instruction list from the start for the first command
 * whose id equals operand[0] and installs a list iterator positioned just before it, so that
 * command runs next. Exactly one operand is required.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.OcapVm;
import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RemoveOperation extends AbstractOperation {
    
    private static final Logger log = Logger.getAnonymousLogger();

    @Override
    protected void doExecute(OcapCommand cmd, OcapVm vm, OperationResult result) { 
        log.isLoggable(Level.FINEST);
        // Failure is preset, so a missing id leaves OCAP_VM_INV_PARAM and the VM's iterator
        // unchanged.
        result.setStatus(OcapVmResult.OCAP_VM_INV_PARAM);
        ListIterator<OcapCommand> iterator = vm.getInstructions().listIterator();
        while(iterator.hasNext()) {
            OcapCommand current = iterator.next();
            if(current.getId() == cmd.getOperand()[0]) {
                //we found the id
                iterator.previous();
                vm.setInstructionIterator(iterator);
                result.setStatus(OcapVmResult.OCAP_VM_OK);
                break;
            }
        }
     } 

    @Override
    protected void validate(OcapCommand cmd, OcapVm vm, OperationResult result) {
            ParamChecks.checkNotNull(cmd, "", result);
            ParamChecks.checkNotNull(vm, "", result);
            int[] operand = cmd.getOperand();
            ParamChecks.checkNotNull(operand, "", result);
            ParamChecks.checkLength(operand, 1, "", result);
    }
    
    

}
