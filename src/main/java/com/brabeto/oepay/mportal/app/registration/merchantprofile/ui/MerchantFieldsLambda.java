/*
 * Configures a RuleBuilder for FieldListenerRegistrar's TmMode rule with views of the
 * MerchantDetailFragment reached through owner.owner.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MerchantFieldsLambda extends Lambda implements Function1 {
    final FieldListenerRegistrar owner;

    MerchantFieldsLambda(FieldListenerRegistrar fieldListenerRegistrar) {
        super(1);
        this.owner = fieldListenerRegistrar;
    }

    @Override
    public Object invoke(Object o) {
        applyMerchantFields((RuleBuilder) o);
        return Unit.INSTANCE;
    }

    public final void applyMerchantFields(RuleBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // The highlight group comes from getLicenseeNameChineseViewGroup and the input layout from
        // getAaotaTextInputLayout; each is looked up when the builder runs.
        $receiver.setHighlightViewGroup(MerchantDetailFragment.getLicenseeNameChineseViewGroup(this.owner.owner));
        $receiver.setTextInputLayout(MerchantDetailFragment.getAaotaTextInputLayout(this.owner.owner));
    }
}
