/*
 * Runs a list of OcapCommand instructions against a register bank. Each instruction's opcode is
 * resolved through OperatorRegistry, and the matching Operation executes with this VM, so it can
 * reach the VM's registers, results, transform and instruction iterator. Execution stops at the
 * first non-OK status, unknown opcode or register error; on success register 15 is copied into the
 * internal DataBuffer.
 */
package com.brabeto.oos.cap.ocap.vm;

import app.apdu.DataBuffer;
import app.apdu.DataPacket;
import app.apdu.OcapCommand;

import com.brabeto.oos.cap.ocap.vm.operation.Operation;
import com.brabeto.oos.cap.ocap.vm.operation.OperationResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class OcapVm {
  private static final Logger LOGGER = Logger.getAnonymousLogger();

  private DataBuffer context = new DataBuffer();

  private ByteRegisters registers = new ByteRegisters();
  private List<OcapCommand> instructions = new ArrayList<OcapCommand>();
  /**
   * Collects output across runs; only reset empties it, run does not.
   */
  private List<DataPacket> results = new ArrayList<>();
  /**
   * Kept as a field and re-read on every loop check, so replacing it through
   * setInstructionIterator during a run changes which instructions come next.
   */
  private Iterator<OcapCommand> instructionIterator;

  private ByteTransform transform;

  public List<DataPacket> getResults() {
    return results;
  }

  public void addResult(final DataPacket result) {
    if(result != null) {
      this.results.add(result);
    }
  }

  public void addInstruction(OcapCommand instruction) {
    if(instruction != null) {
      this.instructions.add(instruction);
    }
  }

  public void setTransform(ByteTransform transform) {
    this.transform = transform;
  }

  public void setInstructionIterator(final Iterator<OcapCommand> iterator) {
    this.instructionIterator = iterator;
  }

  public ByteTransform getTransform() {
    return transform;
  }

  public List<OcapCommand> getInstructions() {
    return instructions;
  }

  public ByteRegisters getRegisters() {
    return registers;
  }

  /**
   * Registers are left as they are here; run clears them itself at its start.
   */
  public void reset() {
    this.instructions.clear();
    this.results.clear();
  }

  public OcapVmResult run() {
    // Both banks start clean so one run's register values cannot leak into the next.
    getRegisters().clearRegisters();
    getRegisters().clearIntegerRegisters();

    instructionIterator = instructions.iterator();
    while(instructionIterator.hasNext()) {
      OcapCommand instruction = instructionIterator.next();

      try {
        final Operation operator = OperatorRegistry.getInstance().findOperator(OcapVm.this, instruction);
        final OperationResult operationResult = operator.execute(instruction, OcapVm.this);

        // Any status other than OCAP_VM_OK ends the run and is returned unchanged.
        if(operationResult.getStatus() != OcapVmResult.OCAP_VM_OK) {
          // Every failure path clears the buffer so it never keeps data from an earlier successful
          // run.
          context.clear();
          return operationResult.getStatus();
        }
      }
      catch(OperatorNotFoundException e) {
        context.clear();
        return OcapVmResult.OCAP_VM_INV_OPCODE;
      }
      catch(ByteRegisterException e) {
        context.clear();
        return OcapVmResult.OCAP_VM_INV_PARAM;
      }
    }

    // Register 15 serves as the output: its contents become the buffer's data.
    context.setData(getRegisters().getRegister(15));
    return OcapVmResult.OCAP_VM_OK;
  }
}
