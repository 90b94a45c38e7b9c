/*
 * Maps a selected RegistrationStep to true when its number is at least 1, which every step meets,
 * and null to false; apply boxes the result for LiveData mapping.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.arch.core.util.Function;

final class Step1ReachedMapper<I, O> implements Function {
    public static final Step1ReachedMapper INSTANCE = new Step1ReachedMapper();

    public final boolean isReached(RegistrationViewModel.RegistrationStep it) {
        return it != null && it.getNumber() >= 1;
    }

	@Override
	public Object apply(Object o) {
		return (this.isReached((RegistrationViewModel.RegistrationStep) o));
	}
}
