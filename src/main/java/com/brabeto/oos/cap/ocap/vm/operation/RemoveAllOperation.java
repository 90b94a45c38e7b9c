/*
 * Ends the remaining program. It exhausts a fresh iterator over the VM's instruction list and
 * installs it as the VM's instruction iterator, so that iterator yields nothing more. Only the
 * command and the VM are checked; operands are not read.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.OcapVm;
import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RemoveAllOperation extends AbstractOperation {
    
    private static final Logger log = Logger.getAnonymousLogger();

    @Override
    protected void doExecute(OcapCommand cmd, OcapVm vm, OperationResult result) { 
        log.isLoggable(Level.FINEST);
        // move the instruction iterator past the last instruction
        Iterator<OcapCommand> iterator = vm.getInstructions().iterator();
        while(iterator.hasNext()) {
            iterator.next();
        }
        // An empty instruction list ends the same way, since hasNext is false from the start.
        vm.setInstructionIterator(iterator);
        
        result.setStatus(OcapVmResult.OCAP_VM_OK);
     } 

    @Override
    protected void validate(OcapCommand cmd, OcapVm vm, OperationResult result) {
            ParamChecks.checkNotNull(cmd, "", result);
            ParamChecks.checkNotNull(vm, "", result);
    }
    
    

}
