/*
 * Runs one OCAP session over an OcapTransport. execute first sends a handshake that describes the
 * reader and applet devices. It then loops, receiving batches of request messages, running each
 * one through the OcapVm in processRequest and sending back one batch of replies. The loop ends on
 * a FAREWELL or INVALID message, a stop() call or an error, and execute returns a reply code
 * string. getResponse turns that code into a JSON-like string, taking the text from the
 * InstructionProcessor's user data.
 */
package app.card.ocap.net;

import com.brabeto.cardoperation.core.ocap.exception.OCAPConnectionException;
import com.brabeto.cardoperation.core.ocap.exception.OCAPDataParseException;
import com.brabeto.cardoperation.core.ocap.exception.OCAPInstructionParseException;
import com.brabeto.cardoperation.core.ocap.exception.OCAPParseException;
import com.brabeto.cardoperation.core.ocap.exception.OcapErrorCode;
import com.brabeto.oos.cap.ocap.vm.OcapVm;
import com.brabeto.oos.cap.ocap.vm.OcapVmResult;

import octopus.card.util.AppLog;
import app.selvalix.device.DeviceId;
import app.selvalix.device.DeviceType;
import app.selvalix.device.InstructionProcessor;
import app.selvalix.message.DeviceEntry;
import app.selvalix.message.DeviceInfo;
import app.selvalix.message.MessageBody;
import app.selvalix.message.MessageType;
import app.selvalix.message.OcapHeader;
import app.selvalix.message.OcapMessage;
import app.selvalix.message.ReplyCode;
import app.apdu.DataPacket;
import app.apdu.OcapCommand;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class OcapMessageHandler {

	/**
	 * These are the codes execute returns. SUCCESS is a normal end, ERROR a null request or reply
	 * or a parse failure, NETWORK_ERROR a missing transport or a connection failure, and R1000 a
	 * connection failure whose code is WRITE_CARD_NETWORK_ERROR.
	 */
	private final static String SUCCESS = "R0";
	private final static String ERROR = "R11";
	private final static String NETWORK_ERROR = "R22";
	private final static String R1000 = "R1000";

	private DeviceId deviceType;

	private final Map<String, String> properties = new Hashtable<String, String>();

	OcapTransport connection;

	private OcapVm vm;

	private InstructionProcessor responseSource;

	/**
	 * If set, this is sent back to the transport when an instruction parse error ends the session.
	 */
	private OcapMessage lastRequest;

	/**
	 * Sent before closing when an OCAPParseException reaches the outer handler, and returned by
	 * processRequest for a null request.
	 */
	private OcapMessage errorMessage;

	/**
	 * Checked only at the top of each receive round, so stop() takes effect after the current
	 * batch of replies has been sent.
	 */
	private boolean running = true;

	public OcapMessageHandler(OcapTransport connection, OcapVm vm,
			DeviceId deviceType, InstructionProcessor responseSource) {
		this.connection = connection;
		this.vm = vm;
		this.responseSource = responseSource;
		this.deviceType = deviceType;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public String execute() {
    	String result = "R0";
    	
		AppLog.cardLog("createOCAPMessage");
		long startTime;

		try {
			// The handshake carries version 1.0, length 0 and a list of two devices: the reader,
			// named after deviceType, and the fixed APPLET entry.
			OcapMessage ocapMessage = new OcapMessage();

			ocapMessage.header = new OcapHeader();
			ocapMessage.header.header = "OCAP";
			ocapMessage.header.majorVersion = 1;
			ocapMessage.header.minorVersion = 0;
			ocapMessage.header.length = 0;
			ocapMessage.header.state = MessageType.HANDSHAKE;

			DeviceEntry reader = new DeviceEntry();
			reader.setId(deviceType.value());
			reader.setName(deviceType.name());
			reader.setType(DeviceType.READER.value());
			DeviceEntry applet = new DeviceEntry();
			applet.setId(DeviceId.APPLET.value());
			applet.setName("APPLET");
			applet.setType(DeviceType.APPLET.value());

			ocapMessage.deviceInfo = new DeviceInfo();
			ocapMessage.deviceInfo.setEntries(new DeviceEntry[] { reader,
					applet });
			
			// This check comes after the handshake is built, so a missing transport returns
			// NETWORK_ERROR without sending anything.
			if (connection == null) {
				result = NETWORK_ERROR;
				logError(result);
				return result;
			}

			
			startTime = System.currentTimeMillis();
			AppLog.cardLog("connection="+ocapMessage.toString());
			connection.sendCommand(ocapMessage);

			try {
				try {
					// a FAREWELL or INVALID message ends the whole exchange
					receiveLoop:
					while (running) {
						
						startTime = System.currentTimeMillis();

						// Each round answers its requests with one batch. A null request or a null
						// reply returns ERROR at once, so no partial batch is sent.
						List<OcapMessage> ocapMessages = connection.receive();

						List<OcapMessage> replies = new ArrayList<OcapMessage>();

						for (OcapMessage request : ocapMessages) {

							if (request == null) {
								connection.close();
								return ERROR;
							}
							// FAREWELL and INVALID both end the session as SUCCESS. The labelled
							// break skips sendCommands, so replies already built in this batch are
							// dropped.
							if (request.header.state == MessageType.FAREWELL) {
								connection.close();
								break receiveLoop;
							}
							if (request.header.state == MessageType.INVALID) {
								connection.close();

								break receiveLoop;
							}

							OcapMessage reply = processRequest(request);

							if (reply != null) {
								replies.add(reply);
							}else
							{
								connection.close();
								return ERROR;
							}
						}

						AppLog.cardLog("connection reply=" + replies.toString());

						connection.sendCommands(replies);

					}

				}  catch (OCAPDataParseException e) {
					// A data parse error ends the loop and returns ERROR.
					e.printStackTrace();
					AppLog.cardLog("OCAPDataParseExcetpion");
					logError(ERROR);
					return ERROR;
				} catch (OCAPInstructionParseException e) {
					// On an instruction parse error, lastRequest is sent back, if set, before
					// ERROR is returned.
					e.printStackTrace();
					AppLog.cardLog("OCAPInstructionParseException");
					if (lastRequest != null) {
						connection.sendCommand(lastRequest);
					}
					logError(ERROR);
					return ERROR;
				} finally {
					// Runs on every exit from the receive loop, including the returns inside it,
					// so those paths call close a second time.
					connection.close();
				}
			}catch (OCAPParseException e) {
				e.printStackTrace();
				if (errorMessage != null) {
					connection.sendCommand(errorMessage);
				}
				connection.close();
				result = ERROR;
				logError(result);
				return ERROR;
			}
			AppLog.cardLog("return Ok");
			return SUCCESS;
		} catch (OCAPConnectionException e) {
			e.printStackTrace();

			AppLog.cardLog("OCAPConnectionException e");

			// A connection failure at any point in the session maps to R1000 when its code is
			// WRITE_CARD_NETWORK_ERROR, and to NETWORK_ERROR otherwise.
			if (e.errorCode == OcapErrorCode.WRITE_CARD_NETWORK_ERROR) {
				AppLog.cardLog("OCAPConnectionException WRITE_CARD_NETWORK_ERROR");
				result = R1000;
				logError(result);
				return result;
			} else {
				AppLog.cardLog("OCAPConnectionException NETWORK_ERROR");
				result = NETWORK_ERROR;
				logError(result);
				return result;
			}

		}
	}

	/**
	 * Builds a reply template with header "OCAP", state OPERATION, no device info and a body named
	 * "RPLY". processRequest then fills in the type and payload.
	 */
	protected final OcapMessage createReplyMessage() {

		AppLog.cardLog("createReplyMsg");

		OcapMessage ocapMessage = new OcapMessage();

		ocapMessage.header = new OcapHeader();
		ocapMessage.header.header = "OCAP";
		ocapMessage.header.state = MessageType.OPERATION;

		ocapMessage.deviceInfo = null;

		ocapMessage.body = new MessageBody();
		ocapMessage.body.name = "RPLY";

		return ocapMessage;
	}

	/**
	 * Each request runs on a freshly reset VM: its instructions and then its parameters are loaded
	 * in order, and the VM is run. On OCAP_VM_OK, register 15 becomes the reply payload. Otherwise
	 * the reply has type EXECUTION_ERROR and no payload.
	 */
	protected OcapMessage processRequest(OcapMessage request) {
        if (request != null) {
            AppLog.cardLog("Reset OCAP VM");
            vm.reset();

            for(OcapCommand inst: request.instructions) {
            	vm.addInstruction(inst);
            }

            for(DataPacket r: request.parameters) {
            	vm.addResult(r);
            }

            OcapVmResult err = vm.run();

            AppLog.cardLog("err="+err);

            OcapMessage replyMessage = createReplyMessage();

            if (err == OcapVmResult.OCAP_VM_OK) {
                byte[] result = vm.getRegisters().getRegister(15);

                AppLog.cardLogBytes("VM result data=",result);

                replyMessage.body.type = ReplyCode.OPERATION_REPLY.value();
                replyMessage.body.payload = result;

            } else {
                replyMessage.body.type = ReplyCode.EXECUTION_ERROR.value();
            }

			AppLog.cardLog("replyMessage : " + replyMessage);

			return replyMessage;
        }

		return errorMessage;
	}

	protected void logError(String errorCode) {

		AppLog.cardLog("Error code = " + errorCode);
	}

	public void stop() {
		setRunning(false);
	}

	/**
	 * For any code other than "R1000", returns the UTF-8 text of the user data entry under key
	 * (short) 1. It falls back to {status: 'R10'} when there is no user data, no such entry, or
	 * the encoding is unsupported. For "R1000" it returns {"cardDataVO": {"status": "R1000"}}.
	 */
	public String getResponse(String result) {

		if (!"R1000".equals(result)) {

			byte[] rawJson = null;

			if(responseSource.getUserData()!=null) {

				 rawJson = (byte[]) responseSource.getUserData().get(
						(short) 1);

			}

			String er = "{status: 'R10'}";

			if (rawJson != null) {

				try {
					er = new String(rawJson, "UTF-8");

				} catch (UnsupportedEncodingException e) {
					// Ignore
				}
			}

			return er;

		} else {

			return "{\"cardDataVO\": {" + "\"status\": \"" + R1000 + "\"}"
					+ "}";
		}
	}

}
