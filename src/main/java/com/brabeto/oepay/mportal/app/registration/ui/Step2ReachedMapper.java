/*
 * Maps a selected RegistrationStep to true when its number is at least 2, so UploadStep (2) gives
 * true, while InitialStep (1) and null give false.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.arch.core.util.Function;

final class Step2ReachedMapper<I, O> implements Function {
    public static final Step2ReachedMapper INSTANCE = new Step2ReachedMapper();

    public final boolean isReached(RegistrationViewModel.RegistrationStep it) {
        return it != null && it.getNumber() >= 2;
    }

    @Override
	public Object apply(Object o) {
		return (this.isReached((RegistrationViewModel.RegistrationStep) o));
	}
}
