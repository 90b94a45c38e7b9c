/*
 * Byte codes that identify device kinds; the codes are not contiguous, e.g. ANDROID_NFC is 16.
 */
package app.selvalix.device;

public enum DeviceId
{
  CARD_READER((byte) 0), EYE_PHONE((byte) 1), USB_OCTOPUS((byte) 2), APPLET((byte) 3), ANDROID_NFC((byte) 16), SIM((byte) 48), ANDROID_MF67((byte) 20);

  private byte value;

  private DeviceId(byte value) { this.value = value; }

  public byte value()
  {
    return this.value;
  }
}
