/*
 * Drives the registration result screen under Robolectric against a back-end stub that is started
 * once for the class. An application is placed at PENDING on the stub, the screen is built, and
 * Update status is tapped before and after the stub records an approval. Each step waits with
 * await on the result fragment's view model state, because the status fetch completes after the
 * click returns. The end checks that Next finishes with RESULT_OK, that the session drops its app
 * token, and that a freshly built launcher routes to the main landing activity.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import static org.junit.Assert.assertEquals;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.applicationAt;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.main.ui.MainActivityV2;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/**
 * A submitted application's result screen: pending, then "update status" after the back office
 * approves it shows the approval, and the screen's Next ends it with RESULT_OK, the application forgotten on this
 * device (to the owner's sign-in).
 */
@RunWith(RobolectricTestRunner.class)
public class ResultUpdateStatusTest {

    /**
     * Shared by every test in the class: it is started before the first test and stopped after the
     * last.
     */
    private static Backend backend;
    private final AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Before each test, marks the product tour as shown and turns notifications off in app-wide
     * state, so every test starts from the same flags whatever order the tests run in.
     */
    @Before
    public void pastTheSplash() {
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
    }


    /**
     * Searches the fragments attached to the activity and returns null until the result fragment
     * has been added, which is why callers await a non-null result before using it.
     */
    private static RegistrationResultFragment page(Activity screen) {
        for (Fragment shown : ((RegistrationResultActivityV2) screen).getSupportFragmentManager().getFragments()) {
            if (shown instanceof RegistrationResultFragment) {
                return (RegistrationResultFragment) shown;
            }
        }
        return null;
    }

    @Test
    public void theUpdatedStatusShowsTheApproval_andNextEndsTheRegistration() {
        RegistrationApi.Application application = applicationAt(backend, "61260001", RegistrationStage.PENDING, null, null, null);
        application.refCode = 880001;

        // setup() takes the activity through create, start and resume, but the fragment's view may
        // still be missing, so the await checks both the fragment and its view.
        RegistrationResultActivityV2 screen = Robolectric.buildActivity(RegistrationResultActivityV2.class,
                RegistrationResultActivityV2.companion.createIntent(app, true)).setup().get();
        await(() -> page(screen) != null && page(screen).getView() != null);
        // The first tap fetches the status while the stub still holds PENDING, so the view model
        // should settle on PENDING.
        screen.findViewById(R.id.button_update_status).performClick();
        await(() -> page(screen).getViewModel().getRegistrationState().getValue() == RegistrationStage.PENDING);

        // Only from here does the stub report the approval, so the second tap must fetch again to
        // see APPROVED.
        backend.registration.decide(application.tokenId, "APPROVED");
        screen.findViewById(R.id.button_update_status).performClick();
        await(() -> page(screen).getViewModel().getRegistrationState().getValue() == RegistrationStage.APPROVED);

        // The token is still held while the approval is shown, which makes the later check that it
        // has gone meaningful.
        assertTrue(ServiceLocator.instance.getCurrentSession().hasAppToken());
        screen.findViewById(R.id.button_next).performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The device forgets the application, so the launcher no longer resumes it (the password page) but
        // routes afresh: to the landing menu, where the owner signs in.
        await(() -> !ServiceLocator.instance.getCurrentSession().hasAppToken());
        // Built only after the token has been cleared, so its routing sees no stored application;
        // getNextStartedActivity returns the intent it launched.
        MainRedirectionActivity launcher = Robolectric.buildActivity(MainRedirectionActivity.class).setup().get();
        assertEquals(MainActivityV2.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
