/*
 * Lists the two channel values, OEP and OOS, with no behaviour.
 */
package com.brabeto.octopusframework.operation;

public enum Channel2 {
    OEP,
    OOS;
}
