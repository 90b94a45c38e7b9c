/*
 * Configures a RuleBuilder for DetailListenerRegistrar's TmMode rule, aiming its highlight group
 * and text input layout at the shop-mode views of the RegistrationMerchantProfileFragment kept in
 * that registrar's viewModel field.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DetailFieldsLambda extends Lambda implements Function1 {
    final DetailListenerRegistrar owner;

    DetailFieldsLambda(DetailListenerRegistrar detailListenerRegistrar) {
        super(1);
        this.owner = detailListenerRegistrar;
    }

    @Override
    public Object invoke(Object o) {
        applyDetailFields((RuleBuilder) o);
        return Unit.INSTANCE;
    }

    public final void applyDetailFields(RuleBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Both lookups go through owner.viewModel at the moment the builder runs.
        $receiver.setHighlightViewGroup(RegistrationMerchantProfileFragment.getShopModeViewGroup(this.owner.viewModel));
        $receiver.setTextInputLayout(RegistrationMerchantProfileFragment.getShopModeTextInputLayout(this.owner.viewModel));
    }
}
