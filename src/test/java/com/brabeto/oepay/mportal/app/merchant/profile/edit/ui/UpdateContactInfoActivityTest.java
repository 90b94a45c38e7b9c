/*
 * Checks the contact-change screen step by step against a back-end started for the class. The
 * screen swaps its views as it moves from the new value, to the password, to the confirmation
 * step. That is why typing waits for each field to appear, and each dialog is answered only once
 * it differs from the one captured before the click. The mobile test reads the texted code from
 * the back-end's outbox. The e-mail test has the back-end open the mailed link between two taps of
 * Next.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The owner changes the mobile number or the e-mail address from the contact-change screen: the
 * new value, the login password (a wrong one is refused and the step stays), then the code texted
 * to the new mobile or the link e-mailed to the new address; the change holds and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateContactInfoActivityTest {

    /**
     * One back-end for both tests, each of which signs in again before opening the screen.
     */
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
     * The field may belong to a step that has not been shown yet, so the wait covers the switch
     * before the text is set.
     */
    private static void type(Activity activity, int til, String text) {
        await(() -> activity.findViewById(til) != null);
        ((TextInputLayout) activity.findViewById(til)).getEditText().setText(text);
    }

    /** Waits for a new dialog with buttons (not the progress dialog) and taps its positive one. */
    private static void answer(Dialog previous) {
        // Comparing with the dialog captured before the click keeps an already dismissed or
        // earlier dialog from satisfying the wait. Requiring a positive button skips the progress
        // dialog shown while the call is pending.
        await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()
                && DialogActionExtKt.hasActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    }

    @Test
    public void changeMobile_wrongPasswordStays_thenTheTextedCodeChangesIt() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        // The two flags passed to createIntent open the screen on the mobile field that this test
        // types into; the e-mail test passes them the other way round.
        Activity activity = Robolectric.buildActivity(UpdateContactInfoActivity.class,
                UpdateContactInfoActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), false, true)).setup().get();

        type(activity, R.id.til_mobile, "98765432");
        activity.findViewById(R.id.button_submit).performClick();

        type(activity, R.id.til_password, "wrong123");
        // Captured before the click, so answer() waits for the error dialog this click causes and
        // not an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.button_submit).performClick();
        answer(before);
        // The password step is still on screen, and the back-end still holds the change waiting
        // for a password, so the wrong password moved nothing forward.
        assertTrue(activity.findViewById(R.id.til_password) != null);
        assertEquals("VERIFY_PASSWORD", backend.profile.changes.get(merchant.id).status);

        ((TextInputLayout) activity.findViewById(R.id.til_password)).getEditText().setText(merchant.ownerPassword);
        activity.findViewById(R.id.button_submit).performClick();
        await(() -> activity.findViewById(R.id.et_auth_code) != null);
        // The last outbox message holds the code after ": ", with a hyphen between the part the
        // screen shows as a prefix and the part the owner types.
        String[] text = backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1].split("-");
        // The prefix view is filled from the back-end's reply, and matching it to the texted
        // prefix shows the screen holds the same code request.
        await(() -> text[0].equals(((TextView) activity.findViewById(R.id.textview_auth_code_prefix)).getText().toString()));

        ((EditText) activity.findViewById(R.id.et_auth_code)).setText(text[1]);
        Dialog shown = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.button_next).performClick();
        answer(shown);
        await(activity::isFinishing);
        // The change is applied to the back-end's merchant record, the screen returns RESULT_OK,
        // and the back-end no longer keeps a pending change for this merchant.
        assertEquals("98765432", merchant.ownerMobile);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertNull(backend.profile.changes.get(merchant.id));
    }

    @Test
    public void changeEmail_afterTheLinkInTheMailIsOpened() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        Activity activity = Robolectric.buildActivity(UpdateContactInfoActivity.class,
                UpdateContactInfoActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), true, false)).setup().get();

        type(activity, R.id.til_email, "owner@harbour.example");
        activity.findViewById(R.id.button_submit).performClick();
        type(activity, R.id.til_password, merchant.ownerPassword);
        activity.findViewById(R.id.button_submit).performClick();
        await(() -> activity.findViewById(R.id.tv_email) != null
                && "owner@harbour.example".equals(((TextView) activity.findViewById(R.id.tv_email)).getText().toString()));
        // The back-end mailed the new address; the message is checked only for its address prefix.
        assertTrue(backend.profile.mails.get(backend.profile.mails.size() - 1).startsWith("owner@harbour.example: "));

        // Next before the link is opened: the address is not yet confirmed.
        Dialog before = ShadowDialog.getLatestDialog();
        // Before the link is opened, Next only brings a dialog, and the merchant's address is left
        // as it was.
        activity.findViewById(R.id.button_next).performClick();
        answer(before);
        assertTrue(!"owner@harbour.example".equals(merchant.email));

        // Opening the link on the back-end confirms the address, so the second Next completes the
        // change and closes the screen.
        backend.profile.openEmailLink(merchant.id);
        Dialog shown = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.button_next).performClick();
        answer(shown);
        await(activity::isFinishing);
        assertEquals("owner@harbour.example", merchant.email);
    }
}
