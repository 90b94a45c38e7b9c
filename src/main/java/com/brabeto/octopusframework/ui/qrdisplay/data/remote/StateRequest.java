/*
 * Marker interface with no members for state-loading request payloads.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data.remote;

public interface StateRequest
{
}
