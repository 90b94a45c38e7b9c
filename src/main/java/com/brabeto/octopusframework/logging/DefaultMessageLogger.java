/*
 * MessageLogger that rejects a null message and writes the rest to AppLog.info.
 */
package com.brabeto.octopusframework.logging;

import octopus.card.util.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultMessageLogger implements MessageLogger {
  @Override
  public void log(String message) {
    Intrinsics.checkNotNullParameter(message,"message");
    AppLog.info(message);
  }
}
