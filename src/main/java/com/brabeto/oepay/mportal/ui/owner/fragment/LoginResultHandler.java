/*
 * Success callback for the new-device login. It dismisses the progress dialog, matches the
 * returned customer status to a RegistrationStage by exact name, logs the merchant details and
 * branches on the stage. An approved owner has the EDD flag and deadline stored and the listener
 * told of success. NONE only logs. Any other stage is written to the cached registration data; it
 * then goes to new-device authentication when an auth code prefix is present, or is shown as error
 * code 409 when it is not.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.locale.Logger2;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoginResultHandler extends Lambda implements Function1 {
    final OwnerNewDeviceSignInFragment fragment;

    LoginResultHandler(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment) {
        super(1);
        this.fragment = ownerNewDeviceSignInFragment;
    }

    @Override
    public Object invoke(Object obj) {
        handleLoginResult((AppResultPojo) obj);
        return Unit.INSTANCE;
    }

    public final void handleLoginResult(AppResultPojo appResultPojo) {
        Intrinsics.checkParameterIsNotNull(appResultPojo, "it");
        OwnerNewDeviceSignInFragment.access$resetState(this.fragment);
        // Fallback used when the status matches no stage name, including when the status is null.
        RegistrationStage registrationStage = RegistrationStage.NONE;
        String customerStatus = appResultPojo.getCustomerStatus();
        RegistrationStage matchedStage = null;
        for (RegistrationStage registrationStage2 : RegistrationStage.values()) {
            // The match is case-sensitive on the constant name: "APPROVED" selects APPROVED, while
            // "approved" falls back to NONE.
            if (Intrinsics.areEqual(registrationStage2.name(), customerStatus)) {
                matchedStage = registrationStage2;
                break;
            }
        }
        if (matchedStage != null) {
            registrationStage = matchedStage;
        }

        // Builds a debug line such as "appResult: name | id | status"; null parts print as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("appResult: ");
        sb.append(appResultPojo.getMerchantName());
        sb.append(" | ");
        sb.append(appResultPojo.getMerchantId());
        sb.append(" | ");
        sb.append(appResultPojo.getCustomerStatus());
        Logger2.logDebug(sb.toString());
        switch (registrationStage) {
            case APPROVED:
                Boolean eddRequired = appResultPojo.getEddRequired();
                String eddDeadlineDate = appResultPojo.getEddDeadlineDate();
                this.fragment.getSpManager().setOwnerEddRequired(eddRequired);
                // A missing deadline stores null, replacing any earlier date. A present one is
                // parsed to a local date by the injected helper, which throws if the helper was
                // never injected.
                this.fragment.getSpManager().setOwnerEddDeadlineDate(eddDeadlineDate != null ? this.fragment.getDateTimeParser().parseLocalDate(eddDeadlineDate) : null);
                OwnerNewDeviceSignInFragment.Listener listener = OwnerNewDeviceSignInFragment.access$getListener$p(this.fragment);
                // Without a listener, the EDD values are still saved, but no navigation happens.
                if (listener != null) {
                    String deviceAuthCodePrefix = appResultPojo.getDeviceAuthCodePrefix();
                    listener.onLoginSuccess(deviceAuthCodePrefix, appResultPojo.getNextRequestWaitSec());
                    return;
                }
                return;
            // NONE covers both an explicit NONE status and an unrecognised one, and only a log
            // line results.
            case NONE:
                Logger2.logDebug("onLoginSuccess fail");
                return;
            default:
                // The stage and reference code are saved to the shared cached config before the
                // prefix check, so they stay set even when the error branch follows.
                ApplicationData appState = ApplicationData.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(appState, "ApplicationData.getInstance()");
                RegistrationData cachedConfig = appState.getCachedConfig();
                cachedConfig.setRegistrationState(registrationStage);
                cachedConfig.setRefCode(appResultPojo.getRefCode());
                String deviceAuthCodePrefix2 = appResultPojo.getDeviceAuthCodePrefix();
                int nextRequestWaitSec = appResultPojo.getNextRequestWaitSec();
                // A missing prefix is reported as an OwletError carrying code 409, and the
                // listener is not called.
                if (deviceAuthCodePrefix2 == null) {
                    OwnerNewDeviceSignInFragment.access$showError(this.fragment, new OwletError(Integer.valueOf(409)));
                    return;
                }
                OwnerNewDeviceSignInFragment.Listener listener2 = OwnerNewDeviceSignInFragment.access$getListener$p(this.fragment);
                if (listener2 != null) {
                    listener2.onNewDeviceAuth(deviceAuthCodePrefix2, nextRequestWaitSec);
                    return;
                }
                return;
        }
    }
}
