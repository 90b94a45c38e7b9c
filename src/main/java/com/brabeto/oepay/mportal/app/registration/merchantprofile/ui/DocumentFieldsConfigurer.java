/*
 * RuleBuilder configurer that DocumentListenerConfigurer registers for TmMode. It aims the rule at
 * the business address view group, taking the district text input layout as the rule's input
 * field.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DocumentFieldsConfigurer extends Lambda implements Function1 {
    final DocumentListenerConfigurer owner;

    DocumentFieldsConfigurer(DocumentListenerConfigurer documentListenerConfigurer) {
        super(1);
        this.owner = documentListenerConfigurer;
    }

    public final void addFields(RuleBuilder ruleBuilder) {
        // owner.owner steps from DocumentListenerConfigurer to the MerchantDetailFragment.
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getBusinessAddressViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getBusinessAddressDistrictTextInputLayout(this.owner.owner));
    }

    @Override
    public Object invoke(Object obj) {
        addFields((RuleBuilder) obj);
        return Unit.INSTANCE;
    }
}
