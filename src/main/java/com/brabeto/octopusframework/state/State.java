/*
 * State of a StateMachine. Its name appears in transition log lines.
 */
package com.brabeto.octopusframework.state;

public interface State {

  String getName();

}
