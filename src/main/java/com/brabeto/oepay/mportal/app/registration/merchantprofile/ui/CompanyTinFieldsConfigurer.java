package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rule body: marks the business type group when none is chosen.
 */
final class CompanyTinFieldsConfigurer extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    final RegistrationFieldsConfigurer parent;

    CompanyTinFieldsConfigurer(RegistrationFieldsConfigurer parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(RuleBuilder receiver) {
        receiver.setHighlightViewGroup(RegistrationMerchantProfileFragment.getBusinessTypeGroupViewGroup(this.parent.fragment));
        receiver.setTextInputLayout(RegistrationMerchantProfileFragment.getBusinessTypeGroupTextInputLayout(this.parent.fragment));
        return Unit.INSTANCE;
    }
}
