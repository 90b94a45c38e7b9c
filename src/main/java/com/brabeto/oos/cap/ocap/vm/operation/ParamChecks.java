/*
 * Validation helpers that set a result to OCAP_VM_INV_PARAM when a check fails and leave it
 * untouched when it passes. Several checks can therefore run in a row, and any failure sticks.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

public final class ParamChecks {

    public static void checkNotNull(Object param, String name, OperationResult result) {
        
        if(param == null) {
            result.setStatus(OcapVmResult.OCAP_VM_INV_PARAM);
        }
    }

    public static void checkTrue(boolean condition, String name, OperationResult result) {
        
        if(!condition) {
            result.setStatus(OcapVmResult.OCAP_VM_INV_PARAM);
        }
    }
    
    public static void checkLength(int[] v, int length, String name, OperationResult result) {
        
        // A null array counts as a length mismatch.
        if(v == null || v.length != length) {
            result.setStatus(OcapVmResult.OCAP_VM_INV_PARAM);
        }
    }



}
