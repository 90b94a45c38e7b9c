package app.selvalix.message;

public enum ReplyCode
{
  /**
   * value() gives the wire byte. It equals the ordinal only while this declaration order is kept.
   */
  OPERATION_REPLY((byte) 0), INSTRUCTION_ERROR((byte) 1), DATA_ERROR((byte) 2), EXECUTION_ERROR((byte) 3);

  private byte value;

  private ReplyCode(byte value) { this.value = value; }

  public byte value()
  {
    return this.value;
  }
}
