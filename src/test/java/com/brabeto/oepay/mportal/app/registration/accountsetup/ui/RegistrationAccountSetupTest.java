/*
 * Tests the account set-up step of a taxi driver's application, reached from the landing menu
 * through the preparation and steps screens, against a stub backend started once for the class.
 * Each test calls accountSetup(), which starts every screen from the intent the previous one
 * started. It then drives the introduction, e-mail and mobile, password, texted code and e-mail
 * check pages. await polls the main looper until a condition holds, started captures the next
 * started intent, and button finds an action button of a showing dialog. The backend's
 * applications and outbox show what the screens sent.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.material.textfield.TextInputLayout;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.main.ui.MainActivityV2;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.ui.video.activity.VideoPlaybackActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/**
 * A new applicant from the landing menu: the type, then the account set-up step from the steps
 * screen - the introduction, e-mail and mobile (with an internal channel code), the password that
 * creates the application, the texted code and the e-mail check.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationAccountSetupTest {

    /**
     * Shared by all tests in the class. Each test uses a distinct mobile, so their applications do
     * not collide.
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

    @Before
    public void pastTheSplash() {
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
    }

    /**
     * Polls for up to 30 seconds, idling the main looper and sleeping 10 ms each round so
     * background work can post results. The condition is checked once more after the loop, and the
     * test fails if it still does not hold.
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
        // getNextStartedActivity removes the intent it returns. The reference keeps the first
        // non-null one, so later polls do not take a second intent from the queue.
        await(() -> started.updateAndGet(i -> i != null ? i : shadowOf(screen).getNextStartedActivity()) != null);
        return started.get();
    }

    private static Fragment page(RegistrationAccountSetupActivityV2 screen) {
        return screen.getCurrentFragment();
    }

    private static void type(Activity screen, int layout, String text) {
        ((TextInputLayout) screen.findViewById(layout)).getEditText().setText(text);
    }

    /** A button of a dialog showing (an error's, or the Resend of an e-mail not yet verified), if one shows. */
    private static Button button(WhichButton which) {
        // Only MaterialDialogs still showing are searched. A button with an empty label stands for
        // one that dialog does not have. The first dialog with a labelled button of that kind
        // wins, or the method returns null.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d instanceof MaterialDialog)
                .map(d -> (Button) DialogActionExtKt.getActionButton((MaterialDialog) d, which))
                .filter(b -> b.getText().length() > 0).findFirst().orElse(null);
    }

    private static Button resend() {
        return button(WhichButton.NEUTRAL);
    }

    private static RegistrationApi.Application application(String mobile) {
        return backend.registration.applications.values().stream().filter(a -> a.mobile.equals(mobile)).findFirst().orElse(null);
    }

    /** From the landing menu to the account set-up step of a new taxi driver's application. */
    private RegistrationAccountSetupActivityV2 accountSetup() throws InterruptedException {
        MainActivityV2 menu = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        menu.findViewById(R.id.button_registration).performClick();
        Activity preparation = Robolectric.buildActivity(RegistrationPreparationActivityV2.class, started(menu)).setup().get();
        // Idling lets the preparation screen finish its first loads before its cards are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        preparation.findViewById(R.id.cardview_taxi).performClick();
        preparation.findViewById(R.id.button_next).performClick();
        Intent steps = started(preparation);
        assertEquals(RegistrationStepsActivityV2.class.getName(), steps.getComponent().getClassName());
        Activity hub = Robolectric.buildActivity(RegistrationStepsActivityV2.class, steps).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        hub.findViewById(R.id.stepview_account_setup).performClick();
        Intent setup = started(hub);
        assertEquals(RegistrationAccountSetupActivityV2.class.getName(), setup.getComponent().getClassName());
        RegistrationAccountSetupActivityV2 screen = Robolectric.buildActivity(RegistrationAccountSetupActivityV2.class, setup).setup().get();
        // The screen's first page is the introduction; the tests start from it.
        await(() -> page(screen) instanceof RegistrationAccountSetupIntroductionFragment);
        return screen;
    }

    private static void next(Activity screen) {
        screen.findViewById(R.id.button_next).performClick();
    }

    @Test
    public void theIntroductionShowsItsVideoThumbnail_aTapPlaysTheTaxiDriversVideo() throws InterruptedException {
        RegistrationAccountSetupActivityV2 screen = accountSetup();
        ImageView thumbnail = screen.findViewById(R.id.imageview_video_thumb);
        // the thumbnail comes after the page's layout pass, which waits for the next frame
        await(() -> {
            // Each poll advances the looper clock by 50 ms, so frame callbacks that set the
            // thumbnail run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return thumbnail.getVisibility() == View.VISIBLE && thumbnail.getDrawable() != null;
        });
        thumbnail.performClick();
        Intent played = started(screen);
        assertEquals(VideoPlaybackActivity.class.getName(), played.getComponent().getClassName());
        // The video comes in the "videoUri" extra; only its file name is checked.
        assertTrue(((Uri) played.getParcelableExtra("videoUri")).toString().endsWith("signup_taxidriver_640x360.mp4"));
    }

    @Test
    public void aNewApplicantCreatesTheApplication_anUnknownChannelCodeRefusedFirst() throws InterruptedException {
        RegistrationAccountSetupActivityV2 screen = accountSetup();
        next(screen);
        await(() -> page(screen) instanceof RegistrationEmailPhoneFragment);

        type(screen, R.id.textinputlayout_email, "driver@taxi.example");
        type(screen, R.id.textinputlayout_phone, "51234599");
        // An unknown code is refused by a dialog, and the page stays on e-mail and mobile.
        type(screen, R.id.textinputlayout_internal_channel_code, "NOBODY");
        next(screen);
        await(() -> button(WhichButton.POSITIVE) != null);
        assertTrue(page(screen) instanceof RegistrationEmailPhoneFragment);
        button(WhichButton.POSITIVE).performClick();

        // With a known code the page moves on, so the refusal was only about the code.
        type(screen, R.id.textinputlayout_internal_channel_code, "ST1001");
        next(screen);
        await(() -> page(screen) instanceof RegistrationPasswordFragment2);

        type(screen, R.id.til_password, "taxi2024");
        type(screen, R.id.til_password_retype, "taxi2024");
        next(screen);
        // The application is created and its texted code is asked for.
        await(() -> page(screen) instanceof RegistrationPhoneVerificationFragment);
        // The application exists only after the password page, not after e-mail and mobile.
        assertNotNull(application("51234599"));
        assertEquals("driver@taxi.example", application("51234599").email);
    }

    /** A password left blank is marked, also when Next is pressed on it again, until a password is typed. */
    @Test
    public void aBlankPasswordIsMarkedUntilOneIsTyped() throws InterruptedException {
        RegistrationAccountSetupActivityV2 screen = accountSetup();
        next(screen);
        await(() -> page(screen) instanceof RegistrationEmailPhoneFragment);
        type(screen, R.id.textinputlayout_email, "blank@taxi.example");
        type(screen, R.id.textinputlayout_phone, "51234597");
        // An empty channel code is accepted and the page moves on.
        type(screen, R.id.textinputlayout_internal_channel_code, "");
        next(screen);
        await(() -> page(screen) instanceof RegistrationPasswordFragment2);

        TextInputLayout password = screen.findViewById(R.id.til_password);
        next(screen);
        // The custom end icon is the blank field's mark. A second Next one second later must leave
        // it.
        await(() -> password.getEndIconMode() == TextInputLayout.END_ICON_CUSTOM);
        next(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(TextInputLayout.END_ICON_CUSTOM, password.getEndIconMode());

        // A password typed (its retype not matching): its mark goes.
        type(screen, R.id.til_password, "taxi2024");
        type(screen, R.id.til_password_retype, "taxi2025");
        next(screen);
        // A mismatching retype clears the password's own mark and error, but the page does not
        // move on.
        await(() -> password.getEndIconMode() == TextInputLayout.END_ICON_NONE && password.getError() == null);
        assertTrue(page(screen) instanceof RegistrationPasswordFragment2);
    }

    @Test
    public void theTextedCodeThenTheEmailLink_theEmailSentAgainWhileNotVerified() throws InterruptedException {
        RegistrationAccountSetupActivityV2 screen = accountSetup();
        next(screen);
        await(() -> page(screen) instanceof RegistrationEmailPhoneFragment);
        type(screen, R.id.textinputlayout_email, "stall@hawker.example");
        type(screen, R.id.textinputlayout_phone, "51234598");
        type(screen, R.id.textinputlayout_internal_channel_code, "");
        next(screen);
        await(() -> page(screen) instanceof RegistrationPasswordFragment2);
        type(screen, R.id.til_password, "stall2024");
        type(screen, R.id.til_password_retype, "stall2024");
        next(screen);
        await(() -> page(screen) instanceof RegistrationPhoneVerificationFragment);

        // The message holds prefix and code joined by "-". The prefix must appear on screen and
        // only the code is typed.
        String sent = backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1];
        TextView prefix = screen.findViewById(R.id.textview_activation_code_prefix);
        await(() -> sent.split("-")[0].equals(prefix.getText().toString()));
        ((EditText) screen.findViewById(R.id.et_activation_code)).setText(sent.split("-")[1]);
        next(screen);
        await(() -> page(screen) instanceof RegistrationEmailVerificationFragment);
        assertEquals("stall@hawker.example", ((TextView) screen.findViewById(R.id.textview_email)).getText().toString());

        // Not verified yet: the dialog offers to send the e-mail again.
        next(screen);
        // Next before the link is opened shows a dialog whose neutral button resends the e-mail.
        await(() -> resend() != null);
        RegistrationApi.Application application = application("51234598");
        assertEquals("VERIFY_EMAIL", application.stage);
        // Index where the resent message will land, used to check that exact message.
        int before = backend.data.outbox.size();
        // The e-mail may be sent again once the countdown is over.
        assertFalse(resend().isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        resend().performClick();
        await(() -> backend.data.outbox.size() > before);
        assertTrue(backend.data.outbox.get(before).startsWith("stall@hawker.example: verify"));

        // The link opened: Next sends the type's answers and the step is done.
        backend.registration.verifyEmail(application.tokenId);
        next(screen);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The stage moves from e-mail check to the first upload. The taxi answer from the
        // preparation screen is stored under bizCat.
        assertEquals("UPLOAD_BR", application.stage);
        assertEquals("TAXI", application.qaInfo.get("bizCat"));
    }
}
