/*
 * Turns a RuleBuilder into one that highlights the fragment's contact-number group and reports
 * into its contact-number layout. It reads the views ContactInfoViewBinder stored before it
 * registered the rule that creates this object.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Points the highlight and input layout at MerchantProfileReviewFragment's contact-number views.
 * No error text is set here.
 */
final class ContactNameErrorConfigurer extends Lambda implements Function1 {
    final DocumentErrorConfigurer owner;

    public final void configure(RuleBuilder ruleBuilder) {
        // A null builder throws here, so neither view is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        // owner.owner.owner walks DocumentErrorConfigurer, then ContactInfoViewBinder, then
        // MerchantProfileReviewFragment.
        ruleBuilder.setHighlightViewGroup(MerchantProfileReviewFragment.getContactNumberViewGroup(this.owner.owner.owner));
        // Both getters are read when configure runs, not when this object is built, so the current
        // views are used.
        ruleBuilder.setTextInputLayout(MerchantProfileReviewFragment.getContactNumberTextInputLayout(this.owner.owner.owner));
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a RuleBuilder fails this cast.
        configure((RuleBuilder) obj);
        return Unit.INSTANCE;
    }

    ContactNameErrorConfigurer(DocumentErrorConfigurer documentErrorConfigurer) {
        super(1);
        this.owner = documentErrorConfigurer;
    }
}
