/*
 * Maps a selected RegistrationStep to true when its number is at least 3, so MerchantProfileStep
 * (3) gives true, while UploadStep (2) and null give false.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.arch.core.util.Function;

final class Step3ReachedMapper<I, O> implements Function {
    public static final Step3ReachedMapper INSTANCE = new Step3ReachedMapper();

    public final boolean isReached(RegistrationViewModel.RegistrationStep it) {
        return it != null && it.getNumber() >= 3;
    }

	@Override
	public Object apply(Object o) {
		return (this.isReached((RegistrationViewModel.RegistrationStep) o));
	}
}
