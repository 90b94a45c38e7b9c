/*
 * Fills a RuleRegistry for the new-mobile input screen by pairing each of two EddModeType modes
 * with its own RuleBuilder configurer. Callers reach it through invoke, which casts the argument
 * and returns Unit.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registers UpdateContactInfoInputNewMobileFragment's phone-field rules: the empty-number message under TmMode and the
 * invalid-number message under ExtraMode. Both configurers reach the fragment through owner.
 */
final class ContactInfoErrorSetup extends Lambda implements Function1 {
    final UpdateContactInfoInputNewMobileFragment owner;

    /**
     * TmMode is registered first, then ExtraMode. Both configurers are given this object rather
     * than the fragment, and they reach the fragment through owner.
     */
    public final void configure(RuleRegistry ruleRegistry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleRegistry, "$receiver");
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new EmptyPhoneErrorConfigurer(this));
        ruleRegistry.addRule(EddModeType.ExtraMode.INSTANCE, new InvalidPhoneErrorConfigurer(this));
    }

    @Override
    public Object invoke(Object obj) {
        configure((RuleRegistry) obj);
        return Unit.INSTANCE;
    }

    ContactInfoErrorSetup(UpdateContactInfoInputNewMobileFragment contactInfoFragment) {
        // Arity 1 matches the single RuleRegistry argument that invoke accepts.
        super(1);
        this.owner = contactInfoFragment;
    }
}
