/*
 * Logging contract with four severity levels, each taking one message.
 */
package com.brabeto.mpcore.base;

public interface Log {

	void debug(String message);
	
	void info(String message);
	
	void warning(String message);
	
	void error(String message);
	
}
