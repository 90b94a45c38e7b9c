/*
 * Marker interface with no methods, implemented by the three logger classes.
 */
package com.brabeto.oepay.mportal.core.logging;

public interface Logger {
}
