package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class ContactFieldBinder extends kotlin.e.b.n implements kotlin.e.a.l<RuleBuilder, kotlin.p> {
    final ContactListenerRegistrar parent;

    ContactFieldBinder(ContactListenerRegistrar contactListenerRegistrar) {
        super(1);
        this.parent = contactListenerRegistrar;
    }

    @Override
    public kotlin.p a(RuleBuilder ruleBuilder) {
        bindContactFields(ruleBuilder);
        return kotlin.p.a;
    }

    /**
     * This is the TmMode rule from ContactListenerRegistrar. It binds the fragment's licence
     * expiry view group and its text input layout.
     */
    public final void bindContactFields(RuleBuilder ruleBuilder) {
        kotlin.e.b.m.d(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getLicenseExpiryViewGroup(this.parent.parent));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getLicenseExpiryTextInputLayout(this.parent.parent));
    }
}
