/*
 * Maps a registration step to whether its number is at least 4, treating a null step as false.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.arch.core.util.Function;

final class ThresholdPredicate<I, O>
		implements Function {
	
	public static final ThresholdPredicate INSTANCE = new ThresholdPredicate();
	
	public final boolean hasAtLeastFour(RegistrationViewModel.RegistrationStep step) {
		return step != null && step.getNumber() >= 4;
	}
	
	/**
	 * The argument is cast, so anything but a RegistrationStep or null throws ClassCastException;
	 * the result is returned boxed.
	 */
	@Override
	public Object apply(Object o) {
		return hasAtLeastFour((RegistrationViewModel.RegistrationStep) o);
	}
}
