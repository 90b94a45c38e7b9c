/*
 * Kotlin function object taking a RuleRegistry: configure adds one TmMode rule and passes itself
 * to ContactNameListenerConfigurer, which can then reach ContactInfoViewBinder through owner.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registers one rule under EddModeType.TmMode, whose settings come from ContactNameListenerConfigurer.
 * ContactInfoViewBinder attaches this to the primary image field.
 */
final class ContactNameListenerSetup extends Lambda implements Function1 {
    /**
     * Back-reference to the binder that created this object.
     */
    final ContactInfoViewBinder owner;

    public final void configure(RuleRegistry ruleRegistry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleRegistry, "$receiver");
        // A fresh configurer is built on each call, so repeated calls register separate instances.
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ContactNameListenerConfigurer(this));
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a RuleRegistry fails this cast.
        configure((RuleRegistry) obj);
        return Unit.INSTANCE;
    }

    ContactNameListenerSetup(ContactInfoViewBinder contactInfoViewBinder) {
        super(1);
        this.owner = contactInfoViewBinder;
    }
}
