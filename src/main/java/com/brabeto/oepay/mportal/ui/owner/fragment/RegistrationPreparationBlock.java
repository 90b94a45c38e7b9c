package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Intent;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AuthorizeDevicePojo;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2;

class RegistrationPreparationBlock extends CodeBlock<AuthorizeDevicePojo> {
    final OwnerSignInAuthenticationCodeFragment owner;
    RegistrationPreparationBlock(OwnerSignInAuthenticationCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run(AuthorizeDevicePojo authorizeDevicePojo) {
        // Opens the registration preparation screen, which resumes the application now that its
        // token is verified; requireContext throws if the fragment is detached when the result arrives.
        Intent intent = RegistrationPreparationActivityV2.Companion.createIntent(owner.requireContext(), true, false);
        // start activity
        owner.startActivity(intent);
    }
}
