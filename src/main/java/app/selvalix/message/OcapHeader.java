/*
 * Header fields that OcapParser fills from each message: the four-byte tag as text, the declared
 * length, the version bytes and the message type. toString calls state.name(), so state must be
 * set first.
 */
package app.selvalix.message;

public class OcapHeader
{
  public byte majorVersion;
  public byte minorVersion;
  public short length;
  public MessageType state;
  public String header;

  @Override
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("OCAPHeader[").append("header=").append(this.header).append(", length=").append(this.length).append(", majorVersion=").append(Byte.toString(this.majorVersion)).append(", minorVersion=").append(Byte.toString(this.minorVersion)).append(", state=").append(this.state.name()).append("]");

    return buffer.toString();
  }
}
