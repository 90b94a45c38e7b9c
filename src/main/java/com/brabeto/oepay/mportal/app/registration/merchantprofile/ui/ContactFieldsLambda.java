/*
 * Configures a RuleBuilder for ContactListenerRegistrar2's TmMode rule, pointing it at the
 * usage-purpose view group and text input layout of the RegistrationMerchantProfileFragment that
 * registrar stores in its viewModel field.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContactFieldsLambda extends Lambda implements Function1 {
    final ContactListenerRegistrar2 owner;

    ContactFieldsLambda(ContactListenerRegistrar2 contactListenerRegistrar2) {
        super(1);
        this.owner = contactListenerRegistrar2;
    }

    @Override
    public Object invoke(Object o) {
        applyContactFields((RuleBuilder) o);
        return Unit.INSTANCE;
    }

    public final void applyContactFields(RuleBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // The views are fetched each time the builder runs, so they come from the fragment's
        // current view hierarchy.
        $receiver.setHighlightViewGroup(RegistrationMerchantProfileFragment.getUsagePurposeViewGroup(this.owner.viewModel));
        $receiver.setTextInputLayout(RegistrationMerchantProfileFragment.getUsagePurposeTextInputLayout(this.owner.viewModel));
    }
}
