package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Intent;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AuthorizeDevicePojo;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivity;

class RegistrationPreparationBlock extends CodeBlock<AuthorizeDevicePojo> {
    final OwnerSignInAuthenticationCodeFragment owner;
    RegistrationPreparationBlock(OwnerSignInAuthenticationCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run(AuthorizeDevicePojo authorizeDevicePojo) {
        // Opens the registration preparation screen; requireContext throws if the fragment is
        // detached when the result arrives.
        Intent intent = RegistrationPreparationActivity.launcher.createIntent(owner.requireContext());
        // start activity
        owner.startActivity(intent);
    }
}
