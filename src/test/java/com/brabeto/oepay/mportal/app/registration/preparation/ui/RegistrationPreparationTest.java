/*
 * Robolectric tests that drive the registration entry screen against a stub back end, which is
 * started once for the class and stopped after it. Each test builds real activities, drains the
 * main looper, and uses await to poll until asynchronous work lands. apply registers an
 * application through the app's own repository. That leaves an app token on the device, so a
 * second launch of the same intent shows the resume page instead of the type questions. page reads
 * the topmost fragment and stepsOpened polls for the next activity the screen starts.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.main.ui.MainActivityV2;
import com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragment;
import com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionFragmentV2;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.result.ApiResult;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import stubs.backend.Backend;

/**
 * Registration from the landing menu: a new applicant gets the type questions; an application kept
 * on the server is resumed with its password, or with the SMS code when the owner's sign-in sent one,
 * and goes on to its steps.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationPreparationTest {

    /**
     * Shared by every test in the class. The SMS test reads the codes the back end has texted from
     * its outbox.
     */
    private static Backend backend;
    /**
     * Robolectric's application for the current test, cast to reach the app's preference manager.
     */
    private final AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A process already past its splash and the product tour. */
    @Before
    public void pastTheSplash() {
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
    }

    /**
     * Polls for up to 30 seconds. Each round runs the main looper's queued tasks and then sleeps
     * 10 ms so network replies can arrive. The condition is checked before the first round, so one
     * that is already true returns at once. The final assert fails the test if the deadline passes
     * first.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The landing menu's Registration, as a person taps it. */
    private Intent registrationFromMenu() throws InterruptedException {
        MainActivityV2 menu = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        menu.findViewById(R.id.button_registration).performClick();
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity hands each started intent out once, so updateAndGet keeps the
        // first non-null one instead of losing it on a later poll.
        await(() -> started.updateAndGet(i -> i != null ? i : shadowOf(menu).getNextStartedActivity()) != null);
        // The menu must route to the preparation screen; the returned intent is then reused to
        // build that screen twice.
        assertEquals(RegistrationPreparationActivityV2.class.getName(), started.get().getComponent().getClassName());
        return started.get();
    }

    /** An application as the account setup creates it: its app token stays on the device, its SMS prefix in the draft. */
    private void apply(String mobile, String password) throws InterruptedException {
        // The repository comes from a created steps activity's view model factory, so it is wired
        // as the app wires it and shares the device's session.
        RegistrationRepository repository = Robolectric.buildActivity(RegistrationStepsActivityV2.class).create().get()
                .getViewModelFactory().create(PreparationViewModel.class).getRepository();
        // The Unconfined dispatcher starts the suspend call on the test thread until it first
        // suspends. await then idles the looper until the Deferred completes, and the result must
        // be a Success.
        Deferred<?> reply = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> repository.registerMobileAndEmail(852, mobile, mobile + "@shop.example", password, c));
        await(reply::isCompleted);
        assertTrue(reply.getCompleted() instanceof ApiResult.Success);
    }

    private static Fragment page(Activity screen) {
        List<Fragment> pages = ((RegistrationPreparationActivityV2) screen).getSupportFragmentManager().getFragments();
        // Takes the last fragment the manager lists as the page on screen, or null before any page
        // is added.
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    private static Intent stepsOpened(Activity screen) throws InterruptedException {
        AtomicReference<Intent> started = new AtomicReference<>();
        await(() -> started.updateAndGet(i -> i != null ? i : shadowOf(screen).getNextStartedActivity()) != null);
        return started.get();
    }

    @Test
    public void aNewApplicantAnswersTheTypeQuestions_aKeptApplicationIsResumedWithItsPassword() throws InterruptedException {
        Intent registration = registrationFromMenu();
        // Built before any application exists, so no app token is stored and the type questions
        // come first.
        Activity fresh = Robolectric.buildActivity(RegistrationPreparationActivityV2.class, registration).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(fresh) instanceof RegistrationTypeSelectionFragmentV2);

        apply("61234567", "open4321");
        // Same intent as the fresh screen; the different first page comes only from what apply
        // left on the device.
        Activity resume = Robolectric.buildActivity(RegistrationPreparationActivityV2.class, registration).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(resume) instanceof RegistrationResumeV2Fragment);
        EditText password = ((TextInputLayout) resume.findViewById(R.id.til_password)).getEditText();
        password.setText("wrong987");
        resume.findViewById(R.id.button_next).performClick();
        // A wrong password ends in an error value on the page's view model, and nothing is
        // started.
        await(() -> ((RegistrationResumeV2Fragment) page(resume)).getViewModel().getError().getValue() != null);
        assertNull(shadowOf(resume).getNextStartedActivity());

        // The same field is reused; only its text changes before Next is tapped again.
        password.setText("open4321");
        resume.findViewById(R.id.button_next).performClick();
        // The application waits for its phone number to be verified: on to its steps.
        assertEquals(RegistrationStepsActivityV2.class.getName(), stepsOpened(resume).getComponent().getClassName());
    }

    @Test
    public void theSmsCodeSentIsTypedAfterItsPrefix_aWrongOneIsCleared() throws InterruptedException {
        apply("61234568", "open4321");
        // The outbox's last message is the code apply caused to be sent; the text after ": " is
        // split at "-" into the prefix shown on screen and the digits the user types.
        String sent = backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1];
        Activity screen = Robolectric.buildActivity(RegistrationPreparationActivityV2.class,
                RegistrationPreparationActivityV2.Companion.createIntent(app, false, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(screen) instanceof RegistrationPhoneVerificationFragment);
        TextView prefix = screen.findViewById(R.id.textview_activation_code_prefix);
        // The prefix is filled in asynchronously, so the test waits until it matches the part
        // before the dash.
        await(() -> sent.split("-")[0].equals(prefix.getText().toString()));

        EditText code = screen.findViewById(R.id.et_activation_code);
        code.setText("000000");
        // IME_ACTION_DONE submits the code the way the keyboard's Done key does.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RegistrationPhoneVerificationFragment verification = (RegistrationPhoneVerificationFragment) page(screen);
        await(() -> verification.getViewModel().getError().getValue() != null);
        // After a rejected code the field is emptied, so the next attempt starts from blank.
        assertEquals(0, code.getText().length());
        assertNull(shadowOf(screen).getNextStartedActivity());

        code.setText(sent.split("-")[1]);
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent steps = stepsOpened(screen);
        assertEquals(RegistrationStepsActivityV2.class.getName(), steps.getComponent().getClassName());
        // A successful verification leaves an app token on the current session.
        assertNotNull(ServiceLocator.getInstance().getCurrentSession().getAppToken());

        // Back from the steps: the registration closes and the launcher routes afresh.
        shadowOf(screen).receiveResult(steps, Activity.RESULT_CANCELED, null);
        // A cancelled result from the steps makes this screen start the launcher and finish
        // itself.
        assertEquals(MainRedirectionActivity.class.getName(), stepsOpened(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
