/*
 * Status codes for an OcapVm run; any value besides OCAP_VM_OK halts execution.
 */
package com.brabeto.oos.cap.ocap.vm;

public enum OcapVmResult {
  OCAP_VM_OK,
  OCAP_VM_INV_OPCODE,
  OCAP_VM_INV_PARAM,
  OCAP_VM_NOT_ENOUGH_MEM,
  OCAP_VM_BR_ERROR,
  OCAP_VM_IR_ERROR,
  OCAP_VM_EXE
}
