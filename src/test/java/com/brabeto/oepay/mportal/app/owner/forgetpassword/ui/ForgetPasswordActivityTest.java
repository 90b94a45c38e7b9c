/*
 * Walks the forgotten-password flow through the real activity against a stub backend, typing into
 * its fields and pressing its one Next button on each page. Messages the backend sends land in its
 * outbox list. The test reads that list for the e-mail check and for the text-message code.
 * backend.settings.openResetLink marks the owner's e-mail link as opened, and must come before the
 * Next press that leaves the e-mail page. The first test covers the full path; the second covers a
 * reset left on the code page and then restarted.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * A forgotten password: the owner's mobile number, the e-mail step (on only once its link is opened),
 * then the code sent by text message and a new password; the owner is signed in with it and the flow ends with result 1041.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Sets the text of the edit field inside the TextInputLayout with the given id.
     */
    private static void type(ForgetPasswordActivity activity, int layout, String text) {
        ((TextInputLayout) activity.findViewById(layout)).getEditText().setText(text);
    }

    @Test
    public void aWrongNumberIsRefused_theRightOneResetsThePasswordAndSignsIn() {
        // Signing in supplies the merchant record, whose mobile number, e-mail and password the
        // flow is checked against.
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.til_mobile) != null);
        // 1234 is not the owner's number, so Next stays on the page and sets an error on the
        // mobile field.
        type(activity, R.id.til_mobile, "1234");
        activity.findViewById(R.id.button_next).performClick();
        await(() -> ((TextInputLayout) activity.findViewById(R.id.til_mobile)).getError() != null);

        type(activity, R.id.til_mobile, merchant.ownerMobile);
        activity.findViewById(R.id.button_next).performClick();
        await(() -> activity.findViewById(R.id.tv_email) != null
                && merchant.email.equals(((TextView) activity.findViewById(R.id.tv_email)).getText().toString()));

        // Reaching the e-mail page sends a message addressed to the merchant's e-mail, which is
        // the newest outbox entry.
        assertTrue(backend.data.outbox.get(backend.data.outbox.size() - 1).startsWith(merchant.email + ": "));
        // The outbox size before the code is requested; a larger size later shows that a new
        // message was sent.
        int sent = backend.data.outbox.size();
        // Next before the link is opened is refused with a dialog, and the page stays.
        activity.findViewById(R.id.button_next).performClick();
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.md_text_message) != null
                && "The email address has not been verified.".contentEquals(((TextView) d.findViewById(R.id.md_text_message)).getText())));
        ShadowDialog.getLatestDialog().dismiss();
        backend.settings.openResetLink(merchant.id);
        activity.findViewById(R.id.button_next).performClick();
        await(() -> activity.findViewById(R.id.til_auth_code) != null && backend.data.outbox.size() > sent);
        // The code is the text between the first and second hyphen of the newest message.
        String code = backend.data.outbox.get(backend.data.outbox.size() - 1).split("-")[1];
        type(activity, R.id.til_auth_code, code);
        type(activity, R.id.til_password, "fresh2024");
        type(activity, R.id.til_password_retype, "fresh2024");
        activity.findViewById(R.id.button_next).performClick();

        // The flow ends by finishing the activity with result 1041. The owner's password is
        // changed on the backend, and the new session key is known to the backend.
        await(activity::isFinishing);
        assertEquals(1041, shadowOf(activity).getResultCode());
        assertEquals("fresh2024", merchant.ownerPassword);
        assertTrue(backend.data.sessions.containsKey(ServiceLocator.getInstance().getCurrentSession().getShortSessionKey()));
    }

    @Test
    public void aResetAlreadyUnderWaySkipsTheEmailStep_andTheCodePageAsksForItsCode() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        // The first run stops on the code page after the link is opened, then backs out, leaving
        // the reset under way on the backend.
        ForgetPasswordActivity first = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        await(() -> first.findViewById(R.id.til_mobile) != null);
        type(first, R.id.til_mobile, merchant.ownerMobile);
        first.findViewById(R.id.button_next).performClick();
        await(() -> first.findViewById(R.id.tv_email) != null);
        backend.settings.openResetLink(merchant.id);
        first.findViewById(R.id.button_next).performClick();
        await(() -> first.findViewById(R.id.til_auth_code) != null);
        first.onBackPressed();

        ForgetPasswordActivity again = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        await(() -> again.findViewById(R.id.til_mobile) != null);
        type(again, R.id.til_mobile, merchant.ownerMobile);
        int sent = backend.data.outbox.size();
        again.findViewById(R.id.button_next).performClick();
        // With the reset under way, Next on the mobile page goes straight to the code page and
        // sends a new code; the e-mail page is never shown.
        await(() -> again.findViewById(R.id.til_auth_code) != null && backend.data.outbox.size() > sent);
        assertTrue(again.findViewById(R.id.tv_email) == null);
        // The page clears the code field as the new code's prefix arrives; type after that.
        await(() -> ForgetPasswordActivity.access$getActivityViewModel$p(again).getResetPasswordActivationCode().getValue() != null);
        // Runs the queued main-thread work, including the clearing of the code field, so the typed
        // code is not wiped.
        shadowOf(Looper.getMainLooper()).idle();

        type(again, R.id.til_auth_code, backend.data.outbox.get(backend.data.outbox.size() - 1).split("-")[1]);
        type(again, R.id.til_password, "second2024");
        type(again, R.id.til_password_retype, "second2024");
        again.findViewById(R.id.button_next).performClick();
        await(again::isFinishing);
        assertEquals("second2024", merchant.ownerPassword);
    }
}
