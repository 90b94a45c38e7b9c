/*
 * RuleBuilder configurer for the empty-phone case. It points the rule at the new-mobile fragment's
 * mobile view group and text input layout, and sets the empty-number error text.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyPhoneErrorConfigurer extends Lambda implements Function1 {
    final ContactInfoErrorSetup owner;

    public final void configure(RuleBuilder ruleBuilder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        // owner.owner goes from ContactInfoErrorSetup to its fragment. Both view accessors are
        // static helpers that take that fragment.
        ruleBuilder.setHighlightViewGroup(UpdateContactInfoInputNewMobileFragment.getMobileViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(UpdateContactInfoInputNewMobileFragment.getMobileTextInputLayout(this.owner.owner));
        // The string is resolved when configure runs, so the fragment must be attached to a
        // context at that point. Fragment.getString throws IllegalStateException otherwise.
        ruleBuilder.setTextInputLayoutError(this.owner.owner.getString(R.string.registration_account_setup_phone_field_error_empty));
    }

    @Override
    public Object invoke(Object obj) {
        configure((RuleBuilder) obj);
        return Unit.INSTANCE;
    }

    EmptyPhoneErrorConfigurer(ContactInfoErrorSetup contactInfoErrorSetup) {
        super(1);
        this.owner = contactInfoErrorSetup;
    }
}
