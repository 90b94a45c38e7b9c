/*
 * Declares an empty interface; implementing it adds no methods to satisfy.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

public abstract interface BluetoothReaderListener {}
