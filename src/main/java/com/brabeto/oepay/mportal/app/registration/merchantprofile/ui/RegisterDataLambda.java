/*
 * Registers a TmMode rule on a given RuleRegistry. Its builder, CompanyFieldsConfigurerB, receives
 * this lambda and, through its viewModel field, the RegistrationMerchantProfileFragment passed in.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegisterDataLambda extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final RegistrationMerchantProfileFragment viewModel;

    RegisterDataLambda(RegistrationMerchantProfileFragment $outer) {
        super(1);
        this.viewModel = $outer;
    }

    @Override
    public Unit invoke(RuleRegistry o) {
        configure(o);
        return Unit.INSTANCE;
    }

    /**
     * Adds a rule only under EddModeType.TmMode. The configurer gets this lambda so it can reach the
     * outer fragment.
     */
    public final void configure(RuleRegistry $receiver) {
        // A null registry fails here, before addRule is called.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // A new CompanyFieldsConfigurerB is built on every call, each one holding this lambda.
        $receiver.addRule(EddModeType.TmMode.INSTANCE, new CompanyFieldsConfigurerB(this));
    }
}
