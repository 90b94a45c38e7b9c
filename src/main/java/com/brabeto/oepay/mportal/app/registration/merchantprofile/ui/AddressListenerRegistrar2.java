/*
 * Adds to a RuleRegistry a TmMode rule whose builder, AddressFieldsLambda, ties the rule to the
 * percent-aota views of the MerchantDetailFragment held here.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddressListenerRegistrar2 extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final MerchantDetailFragment owner;

    AddressListenerRegistrar2(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.owner = merchantDetailFragment;
    }

    @Override
    public Unit invoke(RuleRegistry o) {
        registerAddressListener(o);
        return Unit.INSTANCE;
    }

    /**
     * Registers one rule, only for EddModeType.TmMode. The builder gets this registrar so it can reach
     * the owning MerchantDetailFragment.
     */
    public final void registerAddressListener(RuleRegistry $receiver) {
        // A null registry fails here, before any rule is added.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // A new AddressFieldsLambda is made on every call, each holding this registrar.
        $receiver.addRule(EddModeType.TmMode.INSTANCE, new AddressFieldsLambda(this));
    }
}
