package com.brabeto.octopusframework.logging;

import octopus.card.util.AppLog;

import kotlin.e.b.m;

/**
 * Forwards every message to AppLog at info level.
 */
public final class DefaultMessageLogger implements MessageLogger {
  @Override
  public void log(String message) {
    m.d(message,"message");
    AppLog.info(message);
  }
}
