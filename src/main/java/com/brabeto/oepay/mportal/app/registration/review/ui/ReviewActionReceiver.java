/*
 * Configures the RuleRegistry it is given for RegistrationReviewFragment. invoke forwards each
 * registry to configure and returns Unit, so the work shows only as a side effect on that
 * registry.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class ReviewActionReceiver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleRegistry, kotlin.Unit> {
    /**
     * Kept so that ReviewNavigationReceiver can reach the fragment through this$0.this$0 when its
     * rule is built.
     */
    final RegistrationReviewFragment this$0;

    ReviewActionReceiver(RegistrationReviewFragment fragment) {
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
    public kotlin.Unit invoke(RuleRegistry obj) {
        configure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
