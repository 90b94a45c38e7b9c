/*
 * One-argument function that configures a RuleBuilder with the password views of a
 * RegistrationResumeV2Fragment, reached through owner.owner: the view group to highlight and the
 * text input layout. invoke casts its argument to RuleBuilder, so an argument of any other type
 * throws ClassCastException, and it always returns Unit. The views are read through the fragment's
 * static getters, which throw if bindViews has not yet run.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PasswordBindingLambda extends Lambda implements Function1 {
    final ReceiverConfigurer owner;

    @Override
    public Object invoke(Object receiver) {
        bindPasswordFields((RuleBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void bindPasswordFields(RuleBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationResumeV2Fragment.getPasswordViewGroup(this.owner.owner));
        $receiver.setTextInputLayout(RegistrationResumeV2Fragment.getPasswordTextInputLayout(this.owner.owner));
    }

    PasswordBindingLambda(ReceiverConfigurer owner) {
        // Arity 1 matches the Function1 interface this class implements.
        super(1);
        this.owner = owner;
    }
}
