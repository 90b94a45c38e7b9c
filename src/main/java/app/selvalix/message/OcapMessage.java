/*
 * One parsed message: its header, decoded commands and data packets, plus device info and a body.
 * toString prints the header, then the device info or a null placeholder, then each command and
 * packet; null arrays are skipped and the body is not printed.
 */
package app.selvalix.message;

import app.apdu.DataPacket;
import app.apdu.OcapCommand;

public class OcapMessage
{
  public OcapHeader header;
  public DeviceInfo deviceInfo;
  public OcapCommand[] instructions;
  public DataPacket[] parameters;
  public MessageBody body;

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();

    builder.append("OCAPMessage[\n");
    builder.append(this.header);

    builder.append(this.deviceInfo == null ? "OCAPDeviceInfo[null]" : this.deviceInfo);

    if (this.instructions != null) {
      for (OcapCommand command : this.instructions) {
        builder.append(command);
      }

    }

    if (this.parameters != null) {
      for (DataPacket packet : this.parameters) {
        builder.append(packet);
      }
    }

    builder.append("]\n");

    return builder.toString();
  }
}
