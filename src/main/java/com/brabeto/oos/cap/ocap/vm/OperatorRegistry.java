/*
 * Keeps one shared Operation object per opcode in an eagerly built singleton, so every OcapVm uses
 * the same instances. The constructor fills the table once; findOperator then looks up an
 * instruction's opcode and either returns the registered Operation or throws
 * OperatorNotFoundException, which OcapVm.run reports as OCAP_VM_INV_OPCODE.
 */
package com.brabeto.oos.cap.ocap.vm;

import app.apdu.OcapCommand;

import com.brabeto.oos.cap.ocap.vm.operation.ConcatOperation;
import com.brabeto.oos.cap.ocap.vm.operation.CopyOperation;
import com.brabeto.oos.cap.ocap.vm.operation.LookupOperation;
import com.brabeto.oos.cap.ocap.vm.operation.OpCode;
import com.brabeto.oos.cap.ocap.vm.operation.Operation;
import com.brabeto.oos.cap.ocap.vm.operation.RemoveAllOperation;
import com.brabeto.oos.cap.ocap.vm.operation.RemoveIfEqualOperation;
import com.brabeto.oos.cap.ocap.vm.operation.RemoveIfNotEqualOperation;
import com.brabeto.oos.cap.ocap.vm.operation.RemoveOperation;
import com.brabeto.oos.cap.ocap.vm.operation.SubstringOperation;
import com.brabeto.oos.cap.ocap.vm.operation.TransformOperation;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class OperatorRegistry {

  private static final Logger LOGGER = Logger.getAnonymousLogger();

  /**
   * Built when the class loads; getInstance returns this same object.
   */
  public static final OperatorRegistry INSTANCE = new OperatorRegistry();

  /**
   * Keyed by each OpCode's integer value; if two OpCodes shared a value, the later put would
   * replace the earlier operation.
   */
  private Map<Integer, Operation> operators;

  private OperatorRegistry() {
    operators = new HashMap<Integer, Operation>();
    operators.put(OpCode.OP_APPEND.intValue(), new ConcatOperation());
    operators.put(OpCode.OP_ASSIGN.intValue(), new LookupOperation());
    operators.put(OpCode.OP_COPY.intValue(), new CopyOperation());
    operators.put(OpCode.OP_EXECUTE.intValue(), new TransformOperation());
    operators.put(OpCode.OP_SUBSTR.intValue(), new SubstringOperation());

    operators.put(OpCode.OP_JUMP.intValue(), new RemoveOperation());
    operators.put(OpCode.OP_EXIT.intValue(), new RemoveAllOperation());

    operators.put(OpCode.OP_JUMP_MATCH.intValue(), new RemoveIfEqualOperation());
    operators.put(OpCode.OP_JUMP_NOT_MATCH.intValue(), new RemoveIfNotEqualOperation());

    if (LOGGER.isLoggable(Level.FINEST)) {
      StringBuilder sb = new StringBuilder();
      sb.append("Operators loaded: [");
      for (Integer opCode : operators.keySet()) {
        sb.append("{");
        sb.append(opCode);
        sb.append("}");
      }
      sb.append("]");
    }
  }

  public static OperatorRegistry getInstance() {
    return INSTANCE;
  }

  public Operation findOperator(final OcapVm vm,final OcapCommand instruction) throws OperatorNotFoundException {
    Operation operator;

    LOGGER.isLoggable(Level.FINEST);

    // An opcode with no entry yields null here, which becomes OperatorNotFoundException below
    // rather than a null return.
    operator = operators.get(instruction.getOpcode());
    if (operator == null) {
      LOGGER.isLoggable(Level.FINEST);
      throw new OperatorNotFoundException("No OpCode operator found [OpCode=" + instruction.getOpcode() + "]");
    }

    LOGGER.isLoggable(Level.FINEST);
    return operator;
  }
}
