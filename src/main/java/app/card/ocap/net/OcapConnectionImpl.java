/*
 * Frames OCAP messages as binary packets, posts them over HTTP with OkHttp, and keeps the reply
 * body for a later receive call. sendCommand and sendCommands write each message into one buffer
 * through writeCommand. finishMessage then appends a checksum and patches the length, and
 * postMessage posts the result to sessionUrl. postMessage stores the body in responseStream and
 * responseLength, which receive reads and parses, so a send must come before each receive.
 * fetchSessionId does a GET on the index page to learn a session id and rebuild sessionUrl. Both
 * request paths reconfigure the shared timeouts interceptor first.
 */
package app.card.ocap.net;

import android.content.Context;
import android.text.TextUtils;

import com.brabeto.cardoperation.core.ocap.exception.OCAPConnectionException;
import com.brabeto.cardoperation.core.ocap.exception.OCAPParseException;
import com.brabeto.cardoperation.core.ocap.exception.OCAPWriteException;

import app.selvalix.message.DeviceEntry;
import app.selvalix.message.OcapMessage;
import app.selvalix.parser.OcapParser;
import octopus.card.util.AppLog;
import octopus.card.util.PrefsHelper;

import org.apache.commons.io.IOUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public class OcapConnectionImpl implements OcapTransport {
	
	/**
	 * Server root, set once in the constructor; the index URL and each reset of sessionUrl are
	 * built from it.
	 */
	private String baseUrl;
	/**
	 * Target of every POST; starts equal to baseUrl and gains a session segment through
	 * appendSessionId.
	 */
	private String sessionUrl;
	private String userAgent;
	
	/**
	 * Byte count of the last buffered POST reply; receive reads exactly this many bytes from
	 * responseStream.
	 */
	private long responseLength;
	private InputStream responseStream;
	
	private Context context;
	private String deviceId;

	/**
	 * One interceptor shared by all requests; its two timeouts are set to 2 s and 10 s before a
	 * POST and to 2 s and 2 s before a session fetch.
	 */
	private TimeoutInterceptor timeouts;
	
	/**
	 * Rejects a null or blank url or userAgent with IllegalArgumentException; context and deviceId
	 * are stored unchecked, and an empty deviceId only drops the device id header.
	 */
	public OcapConnectionImpl(Context context, String url, String userAgent, String deviceId) {
		
		if (url == null || url.trim().length() == 0) {
			throw new IllegalArgumentException("Argument [url] must not be blank");
		}
		
		if (userAgent == null || userAgent.trim().length() == 0) {
			throw new IllegalArgumentException("Argument [userAgent] must not be blank");
		}
		
		AppLog.cardLog("ocapConnection 11");
		baseUrl = url;
		sessionUrl = baseUrl.substring(0);
		
		this.userAgent = userAgent;
		
		this.context = context;
		this.deviceId = deviceId;
		timeouts = new TimeoutInterceptor();
		
		AppLog.cardLog("ocapConnection 22");
	}
	
	/**
	 * A null id is ignored; each call appends another segment, so fetchSessionId resets sessionUrl
	 * to baseUrl before calling this.
	 */
	public void appendSessionId(String sessionId) {
		if (sessionId != null) {
			sessionUrl += "/service.htm;jsessionid=" + sessionId;
		}
	}
		
	@Override
	public boolean sendCommand(OcapMessage msg) throws OCAPConnectionException {
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(baos);
		
		boolean isWriteCommand = false;
		// Only states 1 and 2 are encoded by writeCommand; any other value makes this method
		// return false without any HTTP call.
		byte type = msg.header.state.value();
		
		try {
			
			boolean success = writeCommand(out, msg, type);
			if (!success) {
				return false;
			}
			
			byte[] output = finishMessage(baos, out);
			// Marks the request as a write when the body payload contains a write-response block;
			// postMessage uses this to turn network failures into OCAPWriteException.
			isWriteCommand = msg.body != null && msg.body.payload != null && hasWriteResponse(msg.body.payload);

			
			return postMessage(isWriteCommand, output);
			
		} catch (OCAPConnectionException oe) {
			oe.printStackTrace();
			throw oe;
		} catch (Exception e) {
			e.printStackTrace();
			AppLog.cardLog("OCAPConnectionClientImpl send 2 throw OCAPCONnectionException");
			throw new OCAPConnectionException(e);
		}
		finally {
			IOUtils.closeQuietly((OutputStream) null);
		}
	}
	
	@Override
	public boolean sendCommands(List<OcapMessage> msgs) throws OCAPConnectionException {
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(baos);
		
		boolean isWriteCommand = false;
		
		try {
			// generate commands and send the message to the server
			for (OcapMessage command : msgs) {
				byte type = command.header.state.value();
				boolean success = writeCommand(out, command, type);
				if (!success) {
					return false;
				}
			}

			// The batch counts as a write if any one of its messages carries a write-response
			// payload.
			isWriteCommand = false;
			for (OcapMessage msg : msgs) {
				if (msg.body != null && msg.body.payload != null && hasWriteResponse(msg.body.payload)) {
					isWriteCommand = true;
					break;
				}
			}
			byte[] output = finishMessage(baos, out);

			return postMessage(isWriteCommand, output);
			
		} catch (OCAPConnectionException oe) {
			oe.printStackTrace();
			throw oe;
		} 
		
		catch (Exception e) {
			e.printStackTrace();
			AppLog.cardLog("OCAPConnectionClientImpl send 1 throw OCAPCONnectionException");
			throw new OCAPConnectionException(e);
		} finally {
			IOUtils.closeQuietly((OutputStream) null);
		}
	}
	
	/**
	 * The checksum covers the bytes with the length field still zero, and it is appended after
	 * them. The length then written into bytes 4-5 excludes the 4-byte marker, the 2-byte length
	 * field and the checksum. Example: an RPLY message with a 3-byte payload is 9 header + 4 + 1 +
	 * 2 + 3 = 19 bytes, so bytes 4-5 become 0x00 0x0D (13). In a batch only the first message's
	 * length field is patched, with the total for all messages.
	 */
	private byte[] finishMessage(ByteArrayOutputStream baos, DataOutputStream out) throws IOException {
		byte[] messageBytes = baos.toByteArray();
		
		// remember the message length and append the checksum to the stream
		short messageLen = (short) messageBytes.length;
		
		short checksum = checksum(messageBytes);
		out.writeShort(checksum);
		
		// update command message length bytes
		byte[] output = baos.toByteArray();
		short contentLen = (short) (messageLen - 6);
		output[4] = (byte) ((contentLen >> 8) & 0xff);
		output[5] = (byte) (contentLen & 0xff);
		return output;
	}

	/**
	 * Walks the payload as a chain of blocks. The byte after each block start is the type, and
	 * type 0x44 shifts the later fields by one. Without the shift, the big-endian data length sits
	 * at block+4..5, the status at block+9, the marker at block+15, and the next block starts at
	 * block+6+length. It returns true when the status byte is 0x02 and the marker byte is 0x17.
	 * The walk stops when fewer than seven bytes remain from the block start.
	 */
	private boolean hasWriteResponse(byte[] buffer) {
		if (buffer == null) {
			return false;
		}

		int offset = 0;
		while (offset < buffer.length) {

			int pos = offset + 4;
			if (pos + 2 >= buffer.length) {
				break;
			}

			offset++;
			byte type = buffer[offset];

			if (type == 0x44) {
				// 0x44 blocks carry one extra header byte
				pos++;
			}

			int statusPos = pos + 5;
			if (statusPos < buffer.length && buffer[statusPos] == 0x02) {

				statusPos += 6;
				if (statusPos < buffer.length && buffer[statusPos] == 0x17)
				{
					AppLog.cardLog("write response at offset=" + statusPos);
					return true;
				}
				
			}
			
			int dataLen = ((0xFF & buffer[pos]) << 8) | (0xFF & buffer[pos + 1]);
			pos += 2;

			offset = pos + dataLen;
		}
		return false;
	}

	/**
	 * Writes the 9-byte header: "OCAP", a zero length placeholder, major and minor version, and
	 * state. State 2 adds "RPLY", the body type, a 2-byte payload length and the payload, with
	 * length 0 for a null payload. State 1 adds "DINF", an entry count, and per entry its id,
	 * type, name length and name, one byte per char. Any other state returns false with the header
	 * already in the stream.
	 */
	private boolean writeCommand(DataOutputStream out, OcapMessage msg, byte type) throws IOException {
		
		// write marker
		out.writeBytes("OCAP");
		
		// for now write zeros for the message length and update it later
		out.writeShort((short) 0);

		out.writeByte(msg.header.majorVersion);
		out.writeByte(msg.header.minorVersion);
		out.writeByte(msg.header.state.value());	
		
		switch (type) {
		case 2:
			// reply payload
			out.writeBytes("RPLY"); 
			out.writeByte(msg.body.type);
			
			if (msg.body.payload != null) {
				out.writeShort((short)msg.body.payload.length);
				out.write(msg.body.payload);
			} else {
				out.writeShort((short)0);
			}
			break;
			
		case 1:
			// device information
			out.writeBytes("DINF");
			out.writeShort((short)msg.deviceInfo.getEntries().length);
			for (DeviceEntry e : msg.deviceInfo.getEntries() ) {
				out.writeByte(e.getId());
				out.writeByte(e.getType());
				out.writeShort((short)e.getName().length());
				out.writeBytes(e.getName());
			}
			break;

		default:
			return false;
		}
		
		return true;
	}

	/**
	 * Adds the data as big-endian 16-bit words, with an odd trailing byte used as a high byte. It
	 * keeps the low 16 bits of the sum and returns their two's complement. Example: {0x01, 0x02,
	 * 0x03} gives 0x0102 + 0x0300 = 0x0402, so 0x10000 - 0x0402 = 0xFBFE. A zero sum gives
	 * 0x10000, which the short cast turns into 0.
	 */
	private static short checksum(byte[] buffer) {
		int checksum = 0;

		boolean evenByteCount = (buffer.length % 2 == 0);
		final int limit = evenByteCount ? buffer.length : buffer.length - 1;

		for (int i = 0; i < limit; i += 2) {
			int word = ((buffer[i] << 8) & 0xFF00) | (buffer[i + 1] & 0xFF);
			checksum += word;
		}

		if (!evenByteCount) {
			int word = (buffer[buffer.length - 1] << 8) & 0xFF00;
			checksum += word;
		}

		checksum = 0xFFFF & checksum;
		return (short) (0x10000 - checksum);
	}
	
	/**
	 * The whole reply body is read into memory before the status is checked, so receive parses it
	 * even after a non-200 reply; only HTTP 200 returns true.
	 */
	private boolean postMessage(boolean isWriteCommand, byte[] output) throws OCAPWriteException, ConnectException,
			SocketTimeoutException, UnknownHostException, SSLPeerUnverifiedException, IOException {
		
		Response response = null;
		try {
			Request.Builder req = new Request.Builder();
			if (!TextUtils.isEmpty(deviceId)) {
				req.addHeader("X-OMA-DeviceID", deviceId);
			}
			AppLog.cardLogBytes("httpsend=",output);
			req.addHeader("User-Agent", userAgent);
			req.url(sessionUrl);
			req.post(RequestBody.create(MediaType.parse("application/ocap"), output));

			Request request = req.build();
			
			timeouts.setTimeouts(2 * 1000L, 10 * 1000L);
			OkHttpClient client = HttpClientFactory.getClient(context, timeouts);
			
			response = client.newCall(request).execute();
			
			ResponseBody responseEntity = response.body();
			
			byte[] body = responseEntity.bytes();
			this.responseStream = new ByteArrayInputStream(body);
			this.responseLength = body.length;
			int code = response.code();
			
			AppLog.cardLog("responsecode="+code);
			
			return code == HttpURLConnection.HTTP_OK;
			
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			AppLog.cardLog("isWriteCommand->"+isWriteCommand);
			if (isWriteCommand) {
				AppLog.cardLog("OCAPWriteException");
				// throw OCAPWriteException
				throw new OCAPWriteException(e);
			}

			throw e;
		} catch (ConnectException e) {
			e.printStackTrace();
			if (isWriteCommand) {
				// throw OCAPWriteException
				AppLog.cardLog("OCAPWriteException");
				throw new OCAPWriteException(e);
			}

			throw e;
		} catch (UnknownHostException e) {
			e.printStackTrace();
			if (isWriteCommand) {
				// throw OCAPWriteException
				AppLog.cardLog("OCAPWriteException");
				throw new OCAPWriteException(e);
			}

			throw e;
		} catch (SSLPeerUnverifiedException e) {
			e.printStackTrace();
			reportSslPeerError(e);
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			AppLog.cardLog("no internet????------------------OCAPCONnectionException" + e);
			throw e;
		} finally {
			// Closes the response on every path, which is safe because the body was already copied
			// into a byte array.
			if (response != null) {
				response.close();
			}
		}
	}
	
	
	/**
	 * Reads responseLength bytes from the buffered reply and hands them to OcapParser. The stream
	 * is left at its end, so a second call without a new send fails with EOFException. That
	 * failure and any parse failure surface as the unchecked OCAPParseException.
	 */
	@Override
	public List<OcapMessage> receive() {
		
		DataInputStream in = null;
		try {
			
			in = new DataInputStream(responseStream);
			
			byte[] bits = new byte[(int)responseLength];

			in.readFully(bits);
			AppLog.cardLogBytes("httpreceive=",bits);
			// parse messages
			return OcapParser.parse(bits);
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new OCAPParseException(e);
		}finally {
			IOUtils.closeQuietly(in);
		}

	}
	

	
	/**
	 * GETs baseUrl + "/index.htm", adding ";jsessionid=" and the given id when it is non-empty. It
	 * returns the id found in the reply, or null when none is found or baseUrl is null. There are
	 * at most two attempts: a failure or non-200 reply on the first attempt retries, and on the
	 * second a failure is rethrown while a non-200 reply returns null.
	 */
	public String fetchSessionId(String sessionId) throws IOException {
		if (null == baseUrl) {
			return null;
		}
		
		Request.Builder req = new Request.Builder();
		if (!TextUtils.isEmpty(deviceId)) {
			req.addHeader("X-OMA-DeviceID", deviceId);
		}
		
		String url = baseUrl + "/index.htm";
		if (sessionId != null && sessionId.length() > 0) {
			url += ";jsessionid=" + sessionId;
		}
		req.addHeader("User-Agent", userAgent);
		req.url(url);
		
		req.get();

		Response response = null;
		
		Request request = req.build();
		
		String sessionIdReturn = null;
		
		timeouts.setTimeouts(2 * 1000L, 2 * 1000L);
		OkHttpClient client = HttpClientFactory.getClient(context, timeouts);
		
		try {

			for (int retry = 0; retry < 2; retry++) {
				try {
					response = client.newCall(request).execute();
					ResponseBody entity = response.body();
					 
					 AppLog.cardLog("start get ResponseCode");
					 
					 
					 if (response.code() == HttpURLConnection.HTTP_OK) {
						 AppLog.cardLog("start get ResponseCode 200");
						 BufferedReader br = null;
							
							try {
								br = new BufferedReader(new InputStreamReader(entity.byteStream(), "UTF-8"));
								
								String inline = br.readLine();
								
								
								
								 AppLog.cardLog("start get ResponseCode out" +inline);
								
								// The search is case-insensitive, but the id is cut from the
								// original line. A match at index 0 is ignored, and an empty body
								// gives a null line, whose exception counts as a failed attempt.
								int foundIndex=inline.toUpperCase().indexOf("JSESSIONID=");
								
								if(foundIndex>0)
								{
									// 11 is the length of "JSESSIONID="; for "OK;JSESSIONID=ABC"
									// foundIndex is 3, so the id is the text from index 14 to the
									// end of the line, "ABC".
									sessionIdReturn=inline.substring(foundIndex+11, inline.length());
									
									// Also resets sessionUrl to baseUrl and appends the id, so it
									// carries a single session segment.
									sessionUrl = baseUrl.substring(0);
									appendSessionId(sessionIdReturn);
									
									break;
									
								}
								
								// A 200 reply without the marker ends the retries, so the method
								// returns null.
								break;
								
							} catch (Exception e) {
								e.printStackTrace();
								
								if(retry >= 1)
								{
									throw e;
								}
								
							}finally {
								IOUtils.closeQuietly(br);
							}
						 		
					 }
					 else
					 {
						 AppLog.cardLog("start get ResponseCode not 200");
						 
					 }
									} catch (SSLPeerUnverifiedException e2) {
										e2.printStackTrace();
										reportSslPeerError(e2);
										if(retry >= 1)
										{
											throw e2;
										}
										
									}
					 catch (Exception e2) {
							e2.printStackTrace();
							
							if(retry >= 1)
							{
								throw e2;
							}
							
						}finally {
							if (response != null) {
								response.close();
							}
						}
			}

		} 
		
		finally {
			if (response != null) {
				response.close();
			}
		}
		
		return sessionIdReturn;
	}
	
	/**
	 * Sets the SP_SSL_PEER_EXCEPTION flag only when the stack trace contains verifyHostname of
	 * android.net.SSLCertificateSocketFactory; the flag is never cleared here.
	 */
	private void reportSslPeerError(SSLPeerUnverifiedException e2) {
		for (StackTraceElement e : e2.getStackTrace()) {
			if (e.getClassName().equals("android.net.SSLCertificateSocketFactory")) {
				if (e.getMethodName().equals("verifyHostname")) {
					PrefsHelper.setBoolean(context, "SP_OCAP", 
							"SP_SSL_PEER_EXCEPTION", true);
					break;
				}
			}
		}
	}

	/**
	 * Holds nothing that needs releasing, since each reply is already buffered and its response
	 * closed.
	 */
	@Override
	public void close() {
		
	}
}
