/*
 * Trigger for a StateMachine. Its name appears in transition log lines.
 */
package com.brabeto.octopusframework.state;

public interface Event {

  String getName();

}
