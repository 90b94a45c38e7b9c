/*
 * Sets a RuleBuilder's highlight view group to the Tnc view group of the fragment, reached through
 * the enclosing ReviewActionReceiver.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class ReviewNavigationReceiver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleBuilder, kotlin.Unit> {
    final ReviewActionReceiver this$0;

    ReviewNavigationReceiver(ReviewActionReceiver receiver) {
        super(1);
        this.this$0 = receiver;
    }

    public final void configure(RuleBuilder ruleBuilder) {
        // The view group is fetched from the fragment when configure runs, not when this receiver
        // is created.
        ruleBuilder.setHighlightViewGroup(this.this$0.this$0.getTncViewGroup());
    }

    @Override
    public kotlin.Unit invoke(RuleBuilder obj) {
        configure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
