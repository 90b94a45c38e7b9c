/*
 * Contract for an OCAP exchange: send one message or a batch, read back the parsed reply messages,
 * then release the transport.
 */
package app.card.ocap.net;

import com.brabeto.cardoperation.core.ocap.exception.OCAPConnectionException;

import app.selvalix.message.OcapMessage;

import java.util.List;

public interface OcapTransport {
	
	public boolean sendCommand(OcapMessage msg) throws OCAPConnectionException;
	
	public boolean sendCommands(List<OcapMessage> msgs) throws OCAPConnectionException;
	public List<OcapMessage> receive();
	
	public void close();
}
