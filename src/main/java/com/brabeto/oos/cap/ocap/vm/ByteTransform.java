/*
 * Single-method mapping from one byte array to another, held by OcapVm through setTransform and
 * getTransform.
 */
package com.brabeto.oos.cap.ocap.vm;

public interface ByteTransform {
  byte[] transform(byte[] data);
}
