/*
 * Fills a RuleBuilder for the TmMode rule that AddressListenerRegistrar2 registers, pointing its
 * highlight group and text input layout at the percent-aota views of the MerchantDetailFragment
 * that registrar holds.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddressFieldsLambda extends Lambda implements Function1 {
    final AddressListenerRegistrar2 owner;

    AddressFieldsLambda(AddressListenerRegistrar2 addressListenerRegistrar2) {
        super(1);
        this.owner = addressListenerRegistrar2;
    }

    @Override
    public Object invoke(Object o) {
        applyAddressFields((RuleBuilder) o);
        return Unit.INSTANCE;
    }

    public final void applyAddressFields(RuleBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Both views are looked up through owner.owner when the builder runs, not when this lambda
        // is created.
        $receiver.setHighlightViewGroup(MerchantDetailFragment.getPercentAotaViewGroup(this.owner.owner));
        $receiver.setTextInputLayout(MerchantDetailFragment.getPercentAotaTextInputLayout(this.owner.owner));
    }
}
