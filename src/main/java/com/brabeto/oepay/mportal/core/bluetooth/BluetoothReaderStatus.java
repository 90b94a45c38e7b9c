/*
 * Wraps the reader's battery reading as a ReaderState with value-based equality, hashing and
 * toString. Companion.fromResult builds one from a ReaderResult by mapping its batteryLevel
 * through ReaderState.Companion.fromBatteryLevel.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import com.brabeto.oepay.mportal.app.cashier.settings.data.ReaderState;
import kotlin.jvm.internal.Intrinsics;
import pos.controller.reader.ReaderResult;

public final class BluetoothReaderStatus
{
  private final ReaderState battery;
  /**
   * The single Companion instance; its constructor is private, so this field is the way to reach
   * fromResult.
   */
  public static final Companion companion = new Companion();
  
  public final ReaderState getBattery()
  {
    return battery;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this != other)
    {
      if ((other instanceof BluetoothReaderStatus))
      {
        BluetoothReaderStatus otherStatus = (BluetoothReaderStatus)other;
        return Intrinsics.areEqual(battery, otherStatus.battery);
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    ReaderState batteryState = battery;
    // A null battery hashes to 0, and equals matches such a status only to another whose battery
    // is also null.
    return batteryState != null ? batteryState.hashCode() : 0;
  }
  
  @Override
  public String toString()
  {
    return "BluetoothReaderStatus(battery=" + battery + ")";
  }
  
  public BluetoothReaderStatus(ReaderState battery)
  {
    this.battery = battery;
  }
  
  public static final class Companion
  {
    public final BluetoothReaderStatus fromResult(ReaderResult result)
    {
      ReaderState battery = ReaderState.Companion.fromBatteryLevel(result.batteryLevel);
      return new BluetoothReaderStatus(battery);
    }
    
    private Companion() {}
  }
}
