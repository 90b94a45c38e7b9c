/*
 * Decides where the app goes once the result fragment hands over its bundle. It reads the
 * registration stage from the activity's registration data. Depending on the stage, it finishes,
 * opens owner sign-in, opens the first EDD step, or opens registration review. It can also wipe
 * the cached registration and session tokens and restart at main redirection. The method a is the
 * single-argument entry point: it casts its argument to a Bundle and runs this logic.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.edd.ui.EddActivity;
import com.brabeto.oepay.mportal.app.registration.review.ui.RegistrationReviewActivity;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerNewDeviceSignInActivity;

final class ResultNavigator extends kotlin.e.b.n implements kotlin.e.a.l {
    final RegistrationResultActivity activity;

    ResultNavigator(RegistrationResultActivity registrationResultActivity) {
        super(1);
        this.activity = registrationResultActivity;
    }

    public final void navigateAfterResult(Bundle bundle) {
        kotlin.e.b.m.d(bundle, "bundle");
        // The bundle's contents are never read; only the stage stored in the activity's
        // registration data chooses the route.
        RegistrationStage registrationState = RegistrationResultActivity.access$getViewModel$p(this.activity).getRegistrationState();
        switch (registrationState) {
            // A pending registration just closes this screen without starting another one.
            case PENDING:
                this.activity.finish();
                break;
            case APPROVED: {
                // Approved users go to new-device sign-in, and the result screen is finished so it
                // is removed from the back stack.
                Intent createIntent = OwnerNewDeviceSignInActivity.IntentFactory.createIntent$default(OwnerNewDeviceSignInActivity.factory, this.activity, false, 2, null);
                this.activity.startActivity(createIntent);
                this.activity.finish();
                break;
            }
            // SET_EDD_QA opens EDD in its first mode and, unlike the other routes, leaves this
            // activity running underneath.
            case SET_EDD_QA:
                this.activity.startActivity(EddActivity.Companion.createIntent(this.activity, EddMode.FirstMode.INSTANCE));
                break;
            // PENDING_EDD_QA does nothing, so the user stays on the result screen.
            case PENDING_EDD_QA:
                break;
            // Both kinds of rejection route to registration review.
            case REJECTED:
            case REJECTED_DDA:
                this.activity.startActivity(RegistrationReviewActivity.Companion.createIntent(this.activity));
                this.activity.finish();
                break;
            case CANCELLED:
            case DECLINED: {
                // Drop the registration and the app token, then restart from the main redirection
                ApplicationData instance = ApplicationData.getInstance();
                kotlin.e.b.m.a(instance, "ApplicationData.getInstance()");
                instance.setCachedConfig((RegistrationData) null);
                ServiceLocator.getInstance().getCurrentSession().setAppToken(null);
                ServiceLocator.getInstance().getCurrentSession().setAppTokenId(null);
                ServiceLocator.getInstance().getCurrentSession().setAppTokenVerified(null);
                // Besides clearing the three app token fields, the short and long session keys are
                // also invalidated before the restart.
                ServiceLocator.getInstance().getCurrentSession().invalidateShortAndLongKeys();
                this.activity.startActivity(MainRedirectionActivity.Launcher.createIntent$default(MainRedirectionActivity.launcher, this.activity, null, 2, null));
                this.activity.finish();
                break;
            }
            default:
                // Any stage not listed above ends up here. A null stage throws
                // NullPointerException at the switch and never reaches this line.
                throw new IllegalArgumentException("Illegal RegistrationState " + registrationState);
        }
    }

    @Override
    public Object a(Object obj) {
        navigateAfterResult((Bundle) obj);
        return kotlin.p.a;
    }
}
