package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class ReviewActionReceiver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final RegistrationReviewFragmentV2 this$0;

    ReviewActionReceiver(RegistrationReviewFragmentV2 fragment) {
        super(1);
        this.this$0 = fragment;
    }

    /**
     * Registers exactly one rule, for EddModeType.UnsupportedMode, whose builder
     * ReviewNavigationReceiver sets to highlight the Tnc view group.
     */
    public final void configure(RuleRegistry ruleRegistry) {
        ruleRegistry.addRule(EddModeType.UnsupportedMode.INSTANCE, new ReviewNavigationReceiver(this));
    }

    @Override
    public Object a(Object obj) {
        configure((RuleRegistry) obj);
        return kotlin.Unit.INSTANCE;
    }
}
