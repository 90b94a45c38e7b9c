/*
 * Contract for Type F tag executors: besides connect, transceive and close, it exposes the card's
 * IDm and PMm, keep-alive timing values with their setters, and a throwRubbish hook that the
 * executors here implement as a keep-alive exchange with the card.
 */
package com.alratec.apptypeinterface;

import card.TagExecutor;

import java.io.IOException;

public interface TypeFExecutor extends TagExecutor {

	boolean hasThrowRubbish();

	void throwRubbish(byte[] idm) throws IOException;

	boolean skipReqResp();

	public void resetPower();

	public int getThrowRubbishPollingInterval();

	public void setKeepAliveMsec(int keepAliveMsec);

	public void setInterDeltaMsec(int interDeltaMillis);

	public void setNextInterDeltaMsec(int interDeltaMillis);

	public int getKeepAliveMsec();

	public int getInterDeltaMsec();

	public int getNextInterDeltaMsec();

	public byte[] getIdm();

	public byte[] getPmm();

	@Override
	public void connect() throws IOException;

	public boolean isConnected();

	@Override
	public byte[] transceive(byte[] apduCommand) throws IOException;

	@Override
	public void close() throws IOException;

}
