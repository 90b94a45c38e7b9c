/*
 * Callback that validates the contact name and number layouts held in two refs with
 * RegistrationValidatedFragment.validateTextInputLayout and the default validation. When both give
 * non-empty text, it stores onValid as the page-finished callback and asks the fragment's view
 * model to submit the contact. Both refs must already hold layouts before this runs;
 * ClearContactFieldsAction fills refs of this kind.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import c.a.a.c_2;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ReviewSubmitAction extends Lambda implements Function1 {
    final RegistrationReviewFragment2 reviewViewModel;

    final Function1 onValid;

    final Ref.ObjectRef nameInputRef;

    final Ref.ObjectRef numberInputRef;

    @Override
    public Object invoke(Object o) {
        validateAndSubmit((c_2) o);
        return Unit.INSTANCE;
    }

    public final void validateAndSubmit(c_2 it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        RegistrationReviewFragment2 fragment2 = reviewViewModel;

        // A null ref breaks that precondition: throwNpe raises a NullPointerException, so the
        // throw null after it is never reached.
        OctopusTextInputLayout registrationInputLayout = (OctopusTextInputLayout) nameInputRef.element;
        if (registrationInputLayout == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String nameText = RegistrationValidatedFragment.validateTextInputLayout(fragment2, registrationInputLayout, RegistrationValidatedFragment.Companion.getDefaultValidation(), null, false, null, 28, null);

        OctopusTextInputLayout registrationInputLayout2 = (OctopusTextInputLayout) numberInputRef.element;
        if (registrationInputLayout2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String numberText = RegistrationValidatedFragment.validateTextInputLayout(fragment2, registrationInputLayout2, RegistrationValidatedFragment.Companion.getDefaultValidation(), null, false, null, 28, null);

        // Both texts must be non-null and non-empty. For example, with a valid name and an empty
        // number, nothing is submitted and onValid is not stored.
        if (!((nameText == null || nameText.length() == 0) ? true : false)
            && !((numberText == null || numberText.length() == 0) ? true : false)) {
            // The callback is stored before submitContact is called. The third submit argument is
            // the fragment's current contact-info check result.
            RegistrationReviewFragment2.setPageFinishedCallback(reviewViewModel, onValid);
            RegistrationReviewFragment2.getViewModel(reviewViewModel).submitContact(nameText, numberText, RegistrationReviewFragment2.isContactInfoValid(reviewViewModel));
        }
    }

    ReviewSubmitAction(Ref.ObjectRef className, Ref.ObjectRef numberRef, RegistrationReviewFragment2 registrationReviewFragment2, Function1 onValidCallback) {
        super(1);
        this.nameInputRef = className;
        this.numberInputRef = numberRef;
        this.reviewViewModel = registrationReviewFragment2;
        this.onValid = onValidCallback;
    }
}
