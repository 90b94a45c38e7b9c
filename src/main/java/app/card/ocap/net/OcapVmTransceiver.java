/*
 * Acts as the VM's ByteTransform. It parses a framed request, sends the payload either to the NFC
 * card through cardController.transceive with a 300 ms argument or to the applet through
 * appletRunner.filter, and wraps the answer in a "DMSG" frame. The chosen device's type and id are
 * echoed back, and the status word 0x90 0x00 follows the response bytes.
 */
package app.card.ocap.net;

import com.brabeto.cardoperation.core.controller.nfc.NfcController;
import com.brabeto.cardoperation.core.ocap.exception.OCAPParseException;
import com.brabeto.cardoperation.core.ocap.exception.OOSRuntimeException;
import com.brabeto.oos.cap.ocap.vm.ByteTransform;

import octopus.card.util.AppLog;
import app.selvalix.device.DeviceType;
import app.selvalix.device.InstructionProcessor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class OcapVmTransceiver implements ByteTransform {
    /**
     * Appended after every response payload, including an empty one.
     */
    private static final byte[] trailer = new byte[]{(byte) 0x90, 0x00};
    private final InstructionProcessor appletRunner;
    private NfcController cardController;

    public OcapVmTransceiver(NfcController converter, InstructionProcessor appletRunner) {
        cardController = converter;
        this.appletRunner = appletRunner;
    }

    @Override
    public byte[] transform(byte[] originalMessage)  {
        DataInputStream input = new DataInputStream(new ByteArrayInputStream(originalMessage));

        try {
            // The frame is read as a 4-byte tag (skipped), a 2-byte message length, two version
            // bytes, a 2-byte state, the device type and id, a 2-byte payload length, and then the
            // payload. Only the last four of these shape the reply.
            input.read(new byte[4]);
            short messageLength = input.readShort();
            byte major = input.readByte();
            byte minor = input.readByte();
            short state = input.readShort();
            byte deviceType = input.readByte();
            byte deviceId = input.readByte();

            short length = input.readShort();
            byte[] buf = new byte[length];
            input.read(buf);
            byte[] response = null;

            // A device type that matches neither READER nor APPLET leaves response null. It then
            // becomes empty, so the reply carries only the status word.
            if (deviceType == DeviceType.READER.value()) {
            	AppLog.cardLog("transceive reader input length="+buf.length);
            	AppLog.cardLogBytes("transceive reader input=",buf);
                response = cardController.transceive(buf,300L);
            } else if (deviceType == DeviceType.APPLET.value()) {
            	AppLog.cardLog("transceive applet input length="+buf.length);
            	AppLog.cardLogBytes("transceive applet input=",buf);
                response = appletRunner.filter(buf);
            }

            if (response == null) response = new byte[0];

            ByteArrayOutputStream autput = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(autput);

            // The header length is the response size plus 10, while the payload-length field adds
            // the 2-byte trailer. For example, a 5-byte response gives 15 and 7. The state is
            // always written as 2.
            short newLength = (short) (response.length + 10);
            output.writeBytes("DMSG");
            output.writeShort(newLength);
            output.writeByte(1);
            output.writeByte(0);
            output.writeShort(2);

            output.writeByte(deviceType);
            output.writeByte(deviceId);
            output.writeShort(response.length+trailer.length);
            output.write(response);
            output.write(trailer); // status word

            return autput.toByteArray();

        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (OOSRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new OCAPParseException(e);
        }
    }
}
