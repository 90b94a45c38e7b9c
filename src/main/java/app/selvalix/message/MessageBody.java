/*
 * Public mutable container for a type byte, a name and a raw payload.
 */
package app.selvalix.message;

public class MessageBody
{
  public byte type;
  public String name;
  public byte[] payload;
}
