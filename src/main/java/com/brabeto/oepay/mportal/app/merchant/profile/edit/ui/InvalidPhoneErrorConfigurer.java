/*
 * RuleBuilder configurer for the invalid-phone case. It sets up the same mobile view group and
 * text input layout as the empty-phone configurer; only the error string resource differs.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InvalidPhoneErrorConfigurer extends Lambda implements Function1 {
    final ContactInfoErrorSetup owner;

    public final void configure(RuleBuilder ruleBuilder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        // The view group and text input layout are fetched from the fragment at configure time, so
        // they must already be set on it by then.
        ruleBuilder.setHighlightViewGroup(UpdateContactInfoInputNewMobileFragment.getMobileViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(UpdateContactInfoInputNewMobileFragment.getMobileTextInputLayout(this.owner.owner));
        // As with the empty case, getString needs the fragment attached to a context when
        // configure runs, or it throws IllegalStateException.
        ruleBuilder.setTextInputLayoutError(this.owner.owner.getString(R.string.registration_account_setup_phone_field_error_invalid));
    }

    @Override
    public Object invoke(Object obj) {
        configure((RuleBuilder) obj);
        return Unit.INSTANCE;
    }

    InvalidPhoneErrorConfigurer(ContactInfoErrorSetup contactInfoErrorSetup) {
        super(1);
        this.owner = contactInfoErrorSetup;
    }
}
