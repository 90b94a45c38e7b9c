package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rule body: marks the CI registered address's second line.
 */
final class TypeFieldsConfigurer extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    final TypeSelectionConfigurer parent;

    TypeFieldsConfigurer(TypeSelectionConfigurer parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(RuleBuilder receiver) {
        receiver.setHighlightViewGroup(MerchantDetailFragment.getCiRegisteredAddressViewGroup(this.parent.fragment));
        receiver.setTextInputLayout(MerchantDetailFragment.getCiRegisteredAddress2TextInputLayout(this.parent.fragment));
        return Unit.INSTANCE;
    }
}
