/*
 * Builder lambda that ProfileFieldsConfigurer adds under TmMode. Applied to a RuleBuilder, it
 * highlights the registration fragment's business type view group. It binds the text input to that
 * fragment's business type layout.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CompanyTypeFieldsConfigurer extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    final ProfileFieldsConfigurer parent;

    CompanyTypeFieldsConfigurer(ProfileFieldsConfigurer profileFieldsConfigurer) {
        super(1);
        parent = profileFieldsConfigurer;
    }

    @Override
    public Unit invoke(RuleBuilder ruleBuilder) {
        configure(ruleBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder receiver) {
        // Both getters receive the parent's fragment and run on every configure call, so the rule
        // binds to the views that exist at that moment.
        receiver.setHighlightViewGroup(RegistrationMerchantProfileFragment.getBusinessTypeViewGroup(parent.fragment));
        receiver.setTextInputLayout(RegistrationMerchantProfileFragment.getBusinessTypeTextInputLayout(parent.fragment));
    }
}
