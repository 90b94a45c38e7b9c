/*
 * Maps the view model's current RegistrationStage onto one of the five numbered RegistrationStep
 * singletons, with several stages sharing a step. REVIEW and SET_CONTACT_INFO give null and set
 * the navigator's atLast flag.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CurrentStepSupplier extends Lambda<RegistrationViewModel.RegistrationStep> implements Function0<RegistrationViewModel.RegistrationStep> {
	final RegistrationViewModel viewModel;

	@Override
	public final RegistrationViewModel.RegistrationStep invoke() {
		// Reads the stage LiveData's latest value, which is null until a stage has been set.
		RegistrationStage stage = this.viewModel.getStage().getValue();
		if (stage != null) {
			RegistrationViewModel.RegistrationStep step;
			switch (stage) {
				case REVIEW:
				case SET_CONTACT_INFO:
					// Past the numbered steps: mark the navigator as finished.
					this.viewModel.setAtLast(true);
					step = null;
					return step;
				case SET_BANK_ACC:
					step = RegistrationViewModel.RegistrationStep.BankAccountStep.INSTANCE;
					return step;
				case SET_BO:
					step = RegistrationViewModel.RegistrationStep.BusinessOwnerStep.INSTANCE;
					return step;
				case SET_MERT_PROFILE:
					step = RegistrationViewModel.RegistrationStep.MerchantProfileStep.INSTANCE;
					return step;
				case UPLOAD_BANK_DOC:
				case UPLOAD_IRD_DOC:
				case UPLOAD_BR:
					// The three upload stages share step 2, so moving among them leaves the step
					// number unchanged.
					step = RegistrationViewModel.RegistrationStep.UploadStep.INSTANCE;
					return step;
				case VERIFY_EMAIL:
				case VERIFY_PHONE:
				case SET_QA_INFO:
				case NONE:
					// Verification, QA and NONE all count as step 1, so the first step's flag is
					// true even before any stage has progressed.
					step = RegistrationViewModel.RegistrationStep.InitialStep.INSTANCE;
					return step;
			}
		}
		// Reached only when the stage is null or a constant not listed above; the message reads
		// the stage again, giving for example "null should not arrive here."
		throw new IllegalStateException((RegistrationStage) this.viewModel.getStage().getValue() + " should not arrive here.");
	}

	CurrentStepSupplier(RegistrationViewModel viewModel) {
		super(0);
		this.viewModel = viewModel;
	}
}
