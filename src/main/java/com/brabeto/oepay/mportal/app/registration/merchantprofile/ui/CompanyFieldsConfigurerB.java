/*
 * Builder lambda whose parent is a RegisterDataLambda. Applied to a RuleBuilder, it highlights the
 * business type view group and binds the text input to the business-type-other layout. Both come
 * from RegistrationMerchantProfileFragment's static getters, with the parent's viewModel as the
 * argument.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CompanyFieldsConfigurerB extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    final RegisterDataLambda parent;

    CompanyFieldsConfigurerB(RegisterDataLambda registerDataLambda) {
        super(1);
        parent = registerDataLambda;
    }

    @Override
    public Unit invoke(RuleBuilder ruleBuilder) {
        configure(ruleBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder receiver) {
        // Views are looked up each time configure runs, through parent.viewModel, rather than
        // captured when this object is built.
        receiver.setHighlightViewGroup(RegistrationMerchantProfileFragment.getBusinessTypeViewGroup(parent.viewModel));
        receiver.setTextInputLayout(RegistrationMerchantProfileFragment.getBusinessTypeOtherTextInputLayout(parent.viewModel));
    }
}
