/*
 * Single-method sink for text messages. StateMachine sends its transition lines to one.
 */
package com.brabeto.octopusframework.logging;

public interface MessageLogger {

  void log(String message);

}
