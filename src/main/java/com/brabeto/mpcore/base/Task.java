/*
 * Contract for a unit of work that can be run again through retry.
 */
package com.brabeto.mpcore.base;

public interface Task {
	
	void retry();

}
