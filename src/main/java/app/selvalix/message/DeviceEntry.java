/*
 * Mutable holder for one device's id, type and name, set through setters and read through getters.
 * toString prints the id and type as signed decimal, e.g. a type byte of 0xFF prints as -1.
 */
package app.selvalix.message;

public class DeviceEntry
{
  byte id;
  byte type;
  String name;

  public byte getId()
  {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public byte getType() {
    return this.type;
  }

  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("OCAPDEVICE[").append("id=").append(Byte.toString(this.id)).append(", type=").append(Byte.toString(this.type)).append(", name=").append(this.name).append("]");
    return buffer.toString();
  }

  public void setId(byte value) {
    this.id = value;
  }

  public void setType(byte value) {
    this.type = value;
  }

  public void setName(String name) {
    this.name = name;
  }
}
