/*
 * Common type for the local and remote flag sources; it declares no methods.
 */
package com.brabeto.oepay.mportal.controlflag;

public interface ControlFlagSource {
}
