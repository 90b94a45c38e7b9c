package com.brabeto.oos.cap.ocap.vm;

/**
 * Thrown by OperatorRegistry when an instruction's opcode has no operator.
 */
public class OperatorNotFoundException extends Exception {

  public OperatorNotFoundException(String message) {
    super(message);
  }
}
