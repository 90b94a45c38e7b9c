/*
 * Message kinds as byte codes. The static valueOf(byte) maps unknown codes to INVALID instead of
 * throwing, e.g. 7 becomes INVALID.
 */
package app.selvalix.message;

public enum MessageType
{
  INVALID((byte) 0), HANDSHAKE((byte) 1), OPERATION((byte) 2), FAREWELL((byte) 3);

  private byte value;

  private MessageType(byte value) { this.value = value; }

  public byte value()
  {
    return this.value;
  }

  public static MessageType valueOf(byte value) {
    switch (value) {
    case 0:
      return INVALID;
    case 1:
      return HANDSHAKE;
    case 2:
      return OPERATION;
    case 3:
      return FAREWELL;
    }
    return INVALID;
  }
}
