/*
 * Registers a TmMode rule on the given RuleRegistry; its builder, ContactFieldsLambda, ties
 * validation for that mode to the usage-purpose views of the RegistrationMerchantProfileFragment
 * held here.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContactListenerRegistrar2 extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final RegistrationMerchantProfileFragment viewModel;

    ContactListenerRegistrar2(RegistrationMerchantProfileFragment registrationMerchantProfileFragment) {
        super(1);
        this.viewModel = registrationMerchantProfileFragment;
    }

    @Override
    public Unit invoke(RuleRegistry o) {
        registerContactListener(o);
        return Unit.INSTANCE;
    }

    /**
     * Registers one rule, only for EddModeType.TmMode. The builder gets this registrar to reach the
     * fragment held in its viewModel field.
     */
    public final void registerContactListener(RuleRegistry $receiver) {
        // A null registry fails here, so no rule is added.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // The new ContactFieldsLambda keeps a reference to this registrar, and through it to the
        // fragment, for as long as the registry keeps the rule.
        $receiver.addRule(EddModeType.TmMode.INSTANCE, new ContactFieldsLambda(this));
    }
}
