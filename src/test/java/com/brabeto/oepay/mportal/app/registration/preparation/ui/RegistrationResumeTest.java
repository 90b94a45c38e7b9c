/*
 * End-to-end tests of resuming an application against a stub back end shared by the class.
 * verifiedApplication runs the account set-up through the app's repository. It registers, reads
 * the texted code from the back end's outbox and validates it, marks the e-mail verified on the
 * back end, and then fetches the verification status. resumeFromTheLauncher checks that the
 * launcher routes a device holding that application to the preparation screen. The tests then
 * change the back end's application objects directly (stage, extra info, answers) to steer what
 * the app reads next. The last test reaches the same screen through the owner's sign-in on a
 * device whose local application was discarded.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.material.textfield.TextInputLayout;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultActivityV2;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerNewDeviceSignInActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/**
 * An application whose mobile is verified is resumed from the launcher with its password (a wrong
 * one refused), or discarded there; one already submitted opens the result, which follows the stage.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationResumeTest {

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

    @Before
    public void pastTheSplash() {
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
    }

    /**
     * Polls for up to 30 seconds, running main-looper tasks and sleeping 10 ms per round. It
     * asserts the condition at the end, so a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent started(Activity screen) throws InterruptedException {
        AtomicReference<Intent> started = new AtomicReference<>();
        // Each started intent is handed out once, so the first non-null one is kept across polls.
        await(() -> started.updateAndGet(i -> i != null ? i : shadowOf(screen).getNextStartedActivity()) != null);
        return started.get();
    }

    /**
     * Runs one suspend repository call on the Unconfined dispatcher and waits for it. getCompleted
     * returns the value, or throws the failure if the call ended with an exception.
     */
    private <T> T call(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        Deferred<T> reply = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, block);
        await(reply::isCompleted);
        return reply.getCompleted();
    }

    /** An application created, its mobile verified with the texted code and its e-mail link opened, as the account set-up does. */
    private RegistrationApi.Application verifiedApplication(String mobile, String password) throws InterruptedException {
        RegistrationRepository repository = Robolectric.buildActivity(RegistrationStepsActivityV2.class).create().get()
                .getViewModelFactory().create(PreparationViewModel.class).getRepository();
        assertTrue(call((scope, c) -> repository.registerMobileAndEmail(852, mobile, mobile + "@shop.example", password, c)) instanceof ApiResult.Success);
        // The last outbox message is the code just sent; the part after ": " holds a prefix and
        // digits joined by "-".
        String sent = backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1];
        // The dash is removed so the prefix and digits are validated as one code.
        assertTrue(call((scope, c) -> repository.validateActivationCode(sent.replace("-", ""), c)) instanceof ApiResult.Success);
        // Applications are found by mobile; each test uses a different number, so the first match
        // belongs to this test. The map is keyed by tokenId, which the discard test later checks.
        RegistrationApi.Application application = backend.registration.applications.values().stream().filter(a -> a.mobile.equals(mobile)).findFirst().get();
        // E-mail verification happens on the back end only; the status call after it lets the app
        // learn of it.
        backend.registration.verifyEmail(application.tokenId);
        assertTrue(call((scope, c) -> repository.getEmailVerificationStatus(c)) instanceof ApiResult.Success);
        return application;
    }

    /** The launcher, as a person opens the app again. */
    private Activity resumeFromTheLauncher() throws InterruptedException {
        Activity launcher = Robolectric.buildActivity(MainRedirectionActivity.class).setup().get();
        // With a verified application kept on the device, the launcher's first start must be the
        // preparation screen.
        Intent resume = started(launcher);
        assertEquals(RegistrationPreparationActivityV2.class.getName(), resume.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(RegistrationPreparationActivityV2.class, resume).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Types into the password field and taps Next, which sends the password check.
     */
    private static void password(Activity screen, String text) {
        ((TextInputLayout) screen.findViewById(R.id.til_password)).getEditText().setText(text);
        screen.findViewById(R.id.button_next).performClick();
    }

    /**
     * Scans every dialog shown so far and keeps only showing MaterialDialogs. It returns the first
     * button of that kind with non-empty text, because a dialog without that action yields a blank
     * button. It gives null until such a dialog appears, so it serves as an await condition.
     */
    private static Button dialogButton(WhichButton which) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d instanceof MaterialDialog)
                .map(d -> (Button) DialogActionExtKt.getActionButton((MaterialDialog) d, which))
                .filter(b -> b.getText().length() > 0).findFirst().orElse(null);
    }

    @Test
    public void fromTheLauncher_aWrongPasswordRefused_thenTheApplicationDiscarded() throws InterruptedException {
        RegistrationApi.Application application = verifiedApplication("51230001", "open4321");
        Activity screen = resumeFromTheLauncher();
        password(screen, "wrong987");
        // A wrong password raises a dialog instead of navigating; its positive button closes it so
        // the discard can follow.
        await(() -> dialogButton(WhichButton.POSITIVE) != null);
        assertNull(shadowOf(screen).getNextStartedActivity());
        dialogButton(WhichButton.POSITIVE).performClick();

        // Discarding asks for confirmation in a second dialog. Confirming returns to the launcher,
        // removes the application from the back end and clears the app token on the session.
        screen.findViewById(R.id.button_discard).performClick();
        await(() -> dialogButton(WhichButton.POSITIVE) != null);
        dialogButton(WhichButton.POSITIVE).performClick();
        assertEquals(MainRedirectionActivity.class.getName(), started(screen).getComponent().getClassName());
        assertFalse(backend.registration.applications.containsKey(application.tokenId));
        assertFalse(ServiceLocator.getInstance().getCurrentSession().hasAppToken());
    }

    @Test
    public void aSubmittedApplicationOpensItsResult_whichFollowsTheStage() throws InterruptedException {
        RegistrationApi.Application application = verifiedApplication("51230002", "open4321");
        // The stage is set on the back end before the screen opens, so the password check sees an
        // application that is already submitted.
        application.stage = "PENDING";
        Activity screen = resumeFromTheLauncher();
        password(screen, "open4321");
        Intent result = started(screen);
        assertEquals(RegistrationResultActivityV2.class.getName(), result.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(RegistrationResultActivityV2.class, result).setup().get();
        TextView message = page.findViewById(R.id.textview_main_messages);
        // Pending: the back-end's own words for a pending application.
        await(() -> "We will let you know the result of your application within five working days.".contentEquals(message.getText()));

        // After the stage changes to REJECTED, the refresh button shows each addInfo entry, joined
        // by a blank line, in place of the pending text.
        application.stage = "REJECTED";
        application.addInfo.add("The business registration is unreadable.");
        application.addInfo.add("The bank statement is older than three months.");
        page.findViewById(R.id.button_update_status).performClick();
        await(() -> "The business registration is unreadable.\n\nThe bank statement is older than three months.".contentEquals(message.getText()));
    }

    @Test
    public void theOwnersSignInOfAnApplicationNotYetApproved_resumesItWithTheTextedCode() throws InterruptedException {
        RegistrationRepository repository = Robolectric.buildActivity(RegistrationStepsActivityV2.class).create().get()
                .getViewModelFactory().create(PreparationViewModel.class).getRepository();
        assertTrue(call((scope, c) -> repository.registerMobileAndEmail(852, "51230003", "51230003@shop.example", "open4321", c)) instanceof ApiResult.Success);
        // The business category is stored on the server-side application only; the end of the test
        // checks that it reaches the app's cache.
        backend.registration.applications.values().stream().filter(a -> a.mobile.equals("51230003")).findFirst().get().qaInfo.put("bizCat", "HAWKER");
        // Another day, on a new phone: the applicant signs in as the shop owner.
        ServiceLocator.getInstance().getAccountManager().discardRegistrationApplication();
        AppCache.INSTANCE.clearAll();
        OwnerNewDeviceSignInActivity signIn = Robolectric.buildActivity(OwnerNewDeviceSignInActivity.class).setup().get();
        ((TextInputLayout) signIn.findViewById(R.id.til_mobile)).getEditText().setText("51230003");
        ((TextInputLayout) signIn.findViewById(R.id.til_password)).getEditText().setText("open4321");
        signIn.findViewById(R.id.button_next).performClick();
        // Signing in with an application that is not yet approved leads to the preparation screen
        // instead of the owner's home.
        Intent resume = started(signIn);
        assertEquals(RegistrationPreparationActivityV2.class.getName(), resume.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(RegistrationPreparationActivityV2.class, resume).setup().get();
        // The sign-in caused a new code to be texted, so the latest outbox entry is read after it.
        String sent = backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1];
        TextView prefix = screen.findViewById(R.id.textview_activation_code_prefix);
        // The prefix arrives asynchronously; the test waits until it equals the part before the
        // dash.
        await(() -> sent.split("-")[0].equals(prefix.getText().toString()));
        EditText code = screen.findViewById(R.id.et_activation_code);
        code.setText(sent.split("-")[1]);
        // The page has no Next of its own here: the keyboard's Done sends the code.
        assertFalse(screen.findViewById(R.id.bottomsheet_navigation).isShown());
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(RegistrationStepsActivityV2.class.getName(), started(screen).getComponent().getClassName());
        // The application's answers came down with it, for the steps to follow.
        assertEquals(MerchantCategory.HAWKER, ((ApiResult.Success<?>) AppCache.INSTANCE.getMerchantCategory().toResult()).getValue());
    }
}
