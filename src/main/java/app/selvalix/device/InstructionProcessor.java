/*
 * Handles byte-array instruction requests for one device, choosing a handler from the first byte
 * of the request. Code 7 looks up a list of string keys in the translations map and returns only
 * the keys that have a translation. Code 5 stores numbered user-data blocks in a map that later
 * requests overwrite and that getUserData exposes. Code 1 yields null, and any other code is
 * echoed back with a -1 status byte. Handlers that parse the request return a fixed failure reply
 * when it is truncated.
 */
package app.selvalix.device;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import octopus.card.util.AppLog;

public class InstructionProcessor
  implements Transformer<byte[], byte[]>
{
  /**
   * Two-byte replies: a code byte followed by a status byte, 0 for success and -1 for failure.
   */
  static final byte[] ACK_ERROR = { 2, -1 };
  static final byte[] ACK_OK = { 2, 0 };

  /**
   * recycleUserData returns these same array instances on every call, so callers must not write
   * into a returned reply.
   */
  static final byte[] FAILURE_REPLY = { 6, -1 };
  static final byte[] SUCCESS_REPLY = { 6, 0 };

  private DeviceId deviceId;
  private DeviceType deviceType;
  private String deviceName;
  /**
   * Keyed by the record id from code-5 requests; the value is null when the record's size was zero
   * or negative.
   */
  private Map<Short, byte[]> userData;
  private Map<String, String> translations;

  /**
   * Only deviceId and deviceType are checked; deviceName and translations are stored as given, and
   * userData starts empty.
   */
  public InstructionProcessor(DeviceId deviceId, DeviceType deviceType, String deviceName, Map<String, String> translations)
  {
    if (deviceId == null) {
      throw new IllegalArgumentException("The argument [deviceId] must not be null");
    }

    if (deviceType == null) {
      throw new IllegalArgumentException("The argument [deviceType] must not be null");
    }

    this.deviceId = deviceId;
    this.deviceType = deviceType;
    this.deviceName = deviceName;

    this.userData = new HashMap<>();
    this.translations = translations;
  }

  public byte[] filter(byte[] instructions)
  {
    if ((instructions == null) || (instructions.length == 0)) {
      throw new IllegalArgumentException("The argument [instructions] must not be null or empty");
    }

    byte command = instructions[0];

    switch (command) {
    case 1:
      return null;
    case 7:
      return filterStrings(instructions);
    case 5:
      return recycleUserData(instructions);
    }

    // An unknown command, e.g. {9, ...}, yields {9, -1}.
    byte[] reply = { instructions[0], -1 };
    return reply;
  }

  byte[] filterStrings(byte[] request)
  {
    if ((request == null) || (request.length <= 0)) {
      return new byte[] { 8, 0 };
    }

    DataInputStream in = new DataInputStream(new ByteArrayInputStream(request));
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(buffer);
    try
    {
      // Skips the command byte. The reply starts with code 10 and status 0.
      in.readByte();
      out.writeByte(10);
      out.writeByte(0);

      int count = 0;
      short total = in.readShort();
      // placeholder for the entry count, patched once the entries are written
      out.writeShort(0);

      // Request entries are [unsigned length byte][key bytes]. A negative total skips the loop.
      for (int j = 0; j < total; j++) {
        byte[] key = new byte[in.readUnsignedByte()];
        in.read(key);
        // The key bytes are decoded with the platform default charset.
        String value = translate(new String(key));
        // Keys with no translation, or blank keys, are dropped, so count can be lower than total.
        if (value != null) {
          out.writeByte(key.length);
          out.write(key);
          out.writeShort(value.length());
          // writeBytes writes one low byte per char, so value.length() matches the number of bytes
          // written.
          out.writeBytes(value);
          count++;
        }
      }

      byte[] reply = buffer.toByteArray();
      // Writes count big-endian into bytes 2–3; e.g. one kept entry gives 0x00 0x01.
      reply[2] = ((byte)(count >> 8 & 0xFF));
      reply[3] = ((byte)(count & 0xFF));

      in.close();
      out.close();
      buffer.close();
      return reply;
    } catch (IOException e) {
      byte[] failure = { 8, 0 };
      return failure;
    }
  }

  byte[] recycleUserData(byte[] request)
  {
    if ((request == null) || (request.length <= 0)) {
      return SUCCESS_REPLY;
    }

    ByteArrayInputStream buffer = new ByteArrayInputStream(request);
    DataInputStream in = new DataInputStream(buffer);
    boolean ok = true;
    try {
      in.readByte();

      // Request layout after the command byte: a short record count, then per record a short id, a
      // short size and size bytes of data.
      short count = in.readShort();
      for (int i = 0; i < count; i++) {
        short id = in.readShort();
        short size = in.readShort();
        if (size > 0) {
          byte[] data = new byte[size];
          in.readFully(data, 0, size);
          // An id that repeats, within a request or across requests, replaces the earlier entry.
          this.userData.put(Short.valueOf(id), data);
        } else {
          this.userData.put(Short.valueOf(id), null);
        }
      }
    } catch (IOException e) {
      AppLog.cardLog("recyUserData IOException");
      ok = false;
    }

    return ok ? SUCCESS_REPLY : FAILURE_REPLY;
  }

  private String translate(String s) {
    // Whitespace-only or empty keys return null without consulting the map, as do keys absent from
    // it.
    return isNotBlank(s) ? this.translations.get(s) : null;
  }

  /**
   * Returns the live map, so changes made by the caller are seen by later reads of the processor.
   */
  public Map<Short, byte[]> getUserData() {
    return this.userData;
  }

  private boolean isNotBlank(String s) {
    return (s != null) && (s.trim().length() > 0);
  }
}
