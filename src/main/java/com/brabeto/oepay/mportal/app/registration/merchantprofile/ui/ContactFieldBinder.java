/*
 * Configures a validation RuleBuilder with the merchant detail fragment's license expiry view
 * group for highlighting and its text input layout. ContactListenerRegistrar registers it for
 * TmMode only.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class ContactFieldBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleBuilder, kotlin.Unit> {
    final ContactListenerRegistrar parent;

    ContactFieldBinder(ContactListenerRegistrar contactListenerRegistrar) {
        super(1);
        this.parent = contactListenerRegistrar;
    }

    @Override
    public kotlin.Unit invoke(RuleBuilder ruleBuilder) {
        bindContactFields(ruleBuilder);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindContactFields(RuleBuilder ruleBuilder) {
        // A null builder throws before any view is read. The fragment is reached through the
        // owning registrar's parent field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getLicenseExpiryViewGroup(this.parent.parent));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getLicenseExpiryTextInputLayout(this.parent.parent));
    }
}
