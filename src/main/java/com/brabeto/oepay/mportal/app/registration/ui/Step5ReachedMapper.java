/*
 * Maps a selected RegistrationStep to true when its number is at least 5, which only
 * BankAccountStep meets; every other step and null give false.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.arch.core.util.Function;

final class Step5ReachedMapper<I, O> implements Function {
    public static final Step5ReachedMapper INSTANCE = new Step5ReachedMapper();

    public final boolean isReached(RegistrationViewModel.RegistrationStep it) {
        return it != null && it.getNumber() >= 5;
    }

    @Override
	public Object apply(Object o) {
		return (this.isReached((RegistrationViewModel.RegistrationStep) o));
	}
}
