/*
 * Wraps an array of DeviceEntry objects. toString prints each entry on its own tab-indented line
 * between bracket lines.
 */
package app.selvalix.message;

public class DeviceInfo
{
  private DeviceEntry[] entries;

  public DeviceEntry[] getEntries()
  {
    return this.entries;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("OCAPDeviceInfo [\n");
    // Iterates the stored array directly, so entries must be set before printing.
    for (DeviceEntry entry : getEntries()) {
      builder.append("\t");
      builder.append(entry);
      builder.append("\n");
    }
    builder.append("]\n");
    return builder.toString();
  }

  public void setEntries(DeviceEntry[] entries) {
    this.entries = entries;
  }
}
