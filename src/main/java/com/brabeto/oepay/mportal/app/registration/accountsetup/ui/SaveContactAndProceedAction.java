/*
 * Continuation that RegistrationEmailPhoneFragment runs once the channel code check passes or is
 * skipped. It reads the email and phone text, puts both into a Bundle under the companion's keys,
 * hands that bundle to onPageFinished, and then caches both values in ApplicationData's cached
 * config.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.os.Bundle;

import com.brabeto.oepay.mportal.ApplicationData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaveContactAndProceedAction extends Lambda implements Function0 {
    final RegistrationEmailPhoneFragment owner;
    final Function1 onPageFinished;

    public final void saveAndProceed() {
        String emailAddress = RegistrationEmailPhoneFragment.getEmailInputLayout(owner).getText();
        // If either text is null the method does nothing: no bundle, no page finish and no
        // caching.
        if (emailAddress != null) {
            String phoneNumber = RegistrationEmailPhoneFragment.getPhoneInputLayout(owner).getText();
            if (phoneNumber != null) {
                Bundle bundle = new Bundle();
                bundle.putString(RegistrationEmailPhoneFragment.companion.getEmailTagKey(), emailAddress);
                bundle.putString(RegistrationEmailPhoneFragment.companion.getPhoneTagKey(), phoneNumber);
                // The page is finished before the contact details are cached, so code run by
                // onPageFinished still sees the old cached values.
                this.onPageFinished.invoke(bundle);
                ApplicationData appState = ApplicationData.getInstance();
                Intrinsics.checkNotNullExpressionValue(appState, "ApplicationData.getInstance()");
                appState.getCachedConfig().setEmailAddress(emailAddress);
                appState = ApplicationData.getInstance();
                Intrinsics.checkNotNullExpressionValue(appState, "ApplicationData.getInstance()");
                appState.getCachedConfig().setPhoneNumber(phoneNumber);
            }
        }

    }

    @Override
    public Object invoke() {
        this.saveAndProceed();
        return Unit.INSTANCE;
    }

    SaveContactAndProceedAction(RegistrationEmailPhoneFragment owner, Function1 onPageFinished) {
        super(0);
        this.owner = owner;
        this.onPageFinished = onPageFinished;
    }
}
