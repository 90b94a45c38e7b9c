/*
 * Kotlin function object taking a RuleRegistry: configure adds one TmMode rule whose
 * ContactNameErrorConfigurer keeps this object and follows its owner to the fragment's
 * contact-number views.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registers ContactNameErrorConfigurer under EddModeType.TmMode. ContactInfoViewBinder attaches this
 * to the secondary image field.
 */
final class DocumentErrorConfigurer extends Lambda implements Function1 {
    /**
     * ContactNameErrorConfigurer reads this as owner.owner to reach the fragment.
     */
    final ContactInfoViewBinder owner;

    public final void configure(RuleRegistry ruleRegistry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleRegistry, "$receiver");
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ContactNameErrorConfigurer(this));
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a RuleRegistry fails this cast.
        configure((RuleRegistry) obj);
        return Unit.INSTANCE;
    }

    DocumentErrorConfigurer(ContactInfoViewBinder contactInfoViewBinder) {
        super(1);
        this.owner = contactInfoViewBinder;
    }
}
