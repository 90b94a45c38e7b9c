/*
 * Provides a VM's working storage: sixteen byte-array registers, each starting as an empty array
 * rather than null, and sixteen integer registers starting at zero. Byte registers are read and
 * written by index with range checks, and the two banks are cleared by separate methods.
 */
package com.brabeto.oos.cap.ocap.vm;

import app.apdu.ByteUtils;

/**
 * Holds 16 registers of data.
 *
 */
public class ByteRegisters {
  private byte[][] registers = new byte[16][];
  private int[] integerRegisters;

  public ByteRegisters() {
    for (int i = 0; i < registers.length; i++) {
      registers[i] = new byte[0];
    }
    integerRegisters = new int[16];
  }

  /**
   * Leaves integerRegisters untouched; clearIntegerRegisters resets those separately.
   */
  public void clearRegisters() {
    for (int i = 0; i < registers.length; i++) {
      registers[i] = new byte[0];
    }
  }

  public void setRegister(int idx, byte[] data) {
    if (idx < 0 || idx >= 16) throw new ByteRegisterException("Index value out of range. Value must be >= 0 and < 16");
    if (data == null) throw new ByteRegisterException("Argument [data] must not be null");

    // The caller's array is stored as is, so later changes to it show through getRegister.
    registers[idx] = data;
  }

  public byte[] getRegister(int idx) {
    if (idx < 0 || idx >= 16) throw new ByteRegisterException("Index value out of range. Value must be >= 0 and < 16");

    // Returns the stored array itself, not a copy.
    return registers[idx];
  }

  public void clearIntegerRegisters() {
    for (int i = 0; i < integerRegisters.length; i++) {
      integerRegisters[i] = 0;
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Byte register\n");
    for (int i = 0; i < registers.length; i++) {
      // Empty byte registers are skipped, while every integer register is printed.
      if (registers[i].length > 0) {
        sb.append(i + ") [");
        sb.append(ByteUtils.toHexString(registers[i]));
        sb.append("]\n");
      }
    }

    sb.append("Integer register\n");
    for (int i = 0; i < integerRegisters.length; i++) {
      sb.append(i + ") [");
      sb.append(integerRegisters[i]);
      sb.append("]\n");
    }
    return sb.toString();
  }
}
