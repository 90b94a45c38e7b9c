/*
 * Splits a byte array into consecutive messages, each with a header, a tagged command list, a
 * tagged data-packet list and a trailing short checksum. Messages are read back to back until no
 * bytes remain; the header's length field is recorded but plays no part in framing. Each message's
 * bytes from its start up to the checksum are checked against ByteUtils.checksum. Failures surface
 * as unchecked exceptions chosen by section, so a single bad message discards the whole list.
 */
package app.selvalix.parser;

import app.apdu.ByteUtils;
import app.apdu.DataPacket;
import app.apdu.OcapCommand;
import app.selvalix.message.MessageType;
import app.selvalix.message.OcapHeader;
import app.selvalix.message.OcapMessage;

import com.brabeto.cardoperation.core.ocap.exception.OCAPDataParseException;
import com.brabeto.cardoperation.core.ocap.exception.OCAPInstructionParseException;
import com.brabeto.cardoperation.core.ocap.exception.OCAPParseException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OcapParser
{
  public static List<OcapMessage> parse(byte[] raw)
  {
    List<OcapMessage> messages = new ArrayList<>();

    if ((raw == null) || (raw.length <= 0)) {
      throw new OCAPParseException("No content in raw");
    }
    int start;
    try
    {
      DataInputStream in = new DataInputStream(new ByteArrayInputStream(raw));
      // For a ByteArrayInputStream, available() is the number of unread bytes, so raw.length minus
      // it is the current offset.
      while (in.available() > 0) {
        start = raw.length - in.available();

        byte[] headerTag = new byte[4];
        byte[] instructionTag = new byte[4];
        byte[] dataTag = new byte[4];

        // Header layout: 4 tag bytes, short length, major byte, minor byte, state byte.
        in.read(headerTag);
        short length = in.readShort();
        byte majorVersion = in.readByte();
        byte minorVersion = in.readByte();
        byte state = in.readByte();
        OcapHeader header = new OcapHeader();
        header.header = new String(headerTag);
        header.majorVersion = majorVersion;
        header.minorVersion = minorVersion;
        header.length = length;
        // Unknown state codes become INVALID rather than failing the parse.
        header.state = MessageType.valueOf(state);

        OcapCommand[] commands;
        try {
          in.read(instructionTag);
          // Command layout: type byte, short id, opcode byte, then an unsigned count byte followed
          // by that many operand bytes.
          int commandCount = in.readUnsignedShort();
          commands = new OcapCommand[commandCount];
          for (int k = 0; k < commandCount; k++) {
            OcapCommand command = new OcapCommand();
            command.setType(in.readByte());
            command.setId(in.readShort());
            command.setOpcode(in.readByte());
            int operandCount = in.readUnsignedByte();
            int[] operands = new int[operandCount];
            for (int n = 0; n < operandCount; n++) {
              // Operands are sign-extended, so 0xFF is stored as -1.
              operands[n] = in.readByte();
            }
            command.setOperand(operands);
            commands[k] = command;
          }
        } catch (IOException e) {
          // A truncated command section raises this exception, with the IOException dropped.
          throw new OCAPInstructionParseException();
        }

        DataPacket[] packets;
        try {
          in.read(dataTag);
          int packetCount = in.readUnsignedShort();
          packets = new DataPacket[packetCount];
          for (int p = 0; p < packetCount; p++) {
            DataPacket packet = new DataPacket();
            packet.setId(in.readShort());
            // Packet layout: short id, unsigned short size, then size data bytes.
            int size = in.readUnsignedShort();
            byte[] data = new byte[size];
            in.read(data);
            packet.setData(data);
            packets[p] = packet;
          }
        } catch (IOException e) {
          throw new OCAPDataParseException();
        }

        // the checksum covers everything from the start of this message up to the checksum field
        int end = raw.length - in.available();
        // Example: in a 40-byte input, if the first message's checksum sits at offset 30, the body
        // is raw[0..30) and the next message starts at offset 32.
        short checksum = in.readShort();
        byte[] body = new byte[end - start];
        System.arraycopy(raw, start, body, 0, body.length);
        if (checksum != ByteUtils.checksum(body)) {
          throw new OCAPParseException("Invalid checksum");
        }
        // deviceInfo and body are left null by the parser.
        OcapMessage message = new OcapMessage();
        message.header = header;
        message.instructions = commands;
        message.parameters = packets;
        messages.add(message);
      }
      return messages;
    } catch (IOException e) {
      throw new OCAPParseException(e);
    }
  }
}
