/*
 * Loads a result packet into a register. It scans the VM's result packets in order for one whose
 * id equals operand[1] and stores that packet's data under operand[0].
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import app.apdu.DataPacket;
import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.OcapVm;
import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LookupOperation extends AbstractOperation {
    
    private static final Logger log = Logger.getAnonymousLogger();

    @Override
    protected void doExecute(OcapCommand cmd, OcapVm vm, OperationResult result) {
        log.isLoggable(Level.FINEST);
        // Failure is preset, so an empty result list or an id that matches no packet ends with
        // OCAP_VM_INV_PARAM.
        result.setStatus(OcapVmResult.OCAP_VM_INV_PARAM);
        for(DataPacket dp : vm.getResults()) {
            // A packet with null data stops the scan with failure even if a later packet would
            // match, because this test comes before the id test.
            if(dp.getData() == null) {
                result.setStatus(OcapVmResult.OCAP_VM_INV_PARAM);
                break;
            }
            // The first matching packet wins, and later packets with the same id are never looked
            // at.
            if(dp.getId() == cmd.getOperand()[1]) {
               vm.getRegisters().setRegister(cmd.getOperand()[0], dp.getData());
               result.setStatus(OcapVmResult.OCAP_VM_OK);
               break;
            }
            
        }
        
    }

    @Override
    protected void validate(OcapCommand cmd, OcapVm vm, OperationResult result) {
        ParamChecks.checkNotNull(cmd, "", result);
        ParamChecks.checkNotNull(vm, "", result);
        ParamChecks.checkNotNull(vm.getRegisters(), "", result);
        ParamChecks.checkLength(cmd.getOperand(), 2, "", result);
        
    }
    
    

}
