/*
 * Builder lambda that AccountTypeConfigurer adds under TmMode. Applied to a RuleBuilder, it
 * highlights the fragment's Aats view group and binds the text input to the Aats layout. The
 * fragment is reached through the parent configurer.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CompanyNamesConfigurer extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    final AccountTypeConfigurer parent;

    CompanyNamesConfigurer(AccountTypeConfigurer accountTypeConfigurer) {
        super(1);
        parent = accountTypeConfigurer;
    }

    @Override
    public Unit invoke(RuleBuilder ruleBuilder) {
        configure(ruleBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder receiver) {
        // The fragment is read from the parent at configure time. The views are those the fragment
        // returns when the rule is built, not when this lambda was created.
        receiver.setHighlightViewGroup(MerchantDetailFragment.getAatsViewGroup(parent.fragment));
        receiver.setTextInputLayout(MerchantDetailFragment.getAatsTextInputLayout(parent.fragment));
    }
}
