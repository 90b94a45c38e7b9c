/*
 * Adds nothing to CountdownViewModel, so it counts down exactly as that class does.
 */
package com.brabeto.octopusframework.cardenquiry;

public class DefaultCountdownViewModel extends CountdownViewModel {

}
