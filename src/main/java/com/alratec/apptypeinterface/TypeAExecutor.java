/*
 * Contract for Type A tag executors: connection control, command exchange, the stored select
 * response, and a hook that adjusts a command's operation time.
 */
package com.alratec.apptypeinterface;

import card.TagExecutor;

import java.io.IOException;

public interface TypeAExecutor extends TagExecutor {

	@Override
	void connect() throws IOException;

	@Override
	byte[] transceive(byte[] apduCommand) throws IOException;

	void resetPower();

	@Override
	void close() throws IOException;

	boolean isConnected();

	byte[] getSelectResponse();

	long getAdjustedCmdOperationTime(long cmdOperationTime,
			long lastRunningTime);
}
