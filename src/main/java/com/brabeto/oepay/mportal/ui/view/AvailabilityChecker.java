/*
 * Single-method contract reporting whether an implementer is currently available.
 */
package com.brabeto.oepay.mportal.ui.view;

public interface AvailabilityChecker {

    boolean isAvailable();
}
