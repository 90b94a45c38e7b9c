/*
 * Maps device types to byte codes and back: value() gives the code, and valueOf(byte) turns 1 or 2
 * into READER or APPLET. Any other code raises UnknownDeviceTypeException.
 */
package app.selvalix.device;

import com.brabeto.cardoperation.core.ocap.exception.UnknownDeviceTypeException;

public enum DeviceType
{
  READER((byte) 1), APPLET((byte) 2);

  private byte value;

  private DeviceType(byte value) { this.value = value; }

  public byte value() {
    return this.value;
  }

  /**
   * This is an instance method, so it is called on an existing constant; the result does not
   * depend on which one.
   */
  public DeviceType valueOf(byte value) throws UnknownDeviceTypeException {
    switch (value) {
    case 1:
      return READER;
    case 2:
      return APPLET;
    }

    throw new UnknownDeviceTypeException(value);
  }
}
