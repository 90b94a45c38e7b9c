/*
 * Runs EddActivity in Robolectric against a Backend, with the owner signed in by OwnerSignIn and
 * the merchant's EDD flag and deadline set directly in the Backend's data. One test steps through
 * the introduction and the service-properties page by typing into TextInputLayouts. It checks that
 * a missing field blocks submission and that a complete page makes the Backend store the answers
 * and clear the flag. The other test checks that an owner with no EDD due gets a refusal dialog
 * whose OK finishes the activity. await is used wherever a result appears only after the click or
 * the launch.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.Backend;
import stubs.backend.Data;
import stubs.backend.EddApi;

/**
 * The owner's EDD questionnaire on its screen: the introduction with the deadline, the service
 * properties page (a missing answer keeps the owner on it), then the answers go to the back-end
 * and the screen closes with OK once the thank-you note is acknowledged.
 */
@RunWith(RobolectricTestRunner.class)
public class EddActivityTest {

    /**
     * One Backend serves every test in the class: it is started before the first test and stopped
     * after the last.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Finds the EditText inside the TextInputLayout with the given id. If the layout has no
     * EditText, getEditText returns null and setText throws.
     */
    private static void type(Activity activity, int layoutId, String text) {
        EditText input = ((TextInputLayout) activity.findViewById(layoutId)).getEditText();
        input.setText(text);
    }

    @Test
    public void theQuestionnaireIsAnsweredAndSubmitted() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        merchant.eddRequired = true;
        merchant.eddDeadlineDate = "2027-06-30";
        // Only the standard question EXT_TM_A is asked, so the screen shows the introduction and
        // then that one standard page.
        backend.edd.questions.put(merchant.id, List.of(new EddApi.Question("EXT_TM_A", null)));
        EddActivity activity = Robolectric.buildActivity(EddActivity.class,
                EddActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), EddMode.ThirdMode.INSTANCE)).setup().get();
        // The introduction message must contain the deadline's year, which shows that the deadline
        // set on the merchant reached the screen.
        await(() -> activity.findViewById(R.id.textview_message) != null
                && ((TextView) activity.findViewById(R.id.textview_message)).getText().toString().contains("2027"));

        activity.findViewById(R.id.button_next).performClick();
        await(() -> activity.findViewById(R.id.til_ticket_size) != null);
        type(activity, R.id.til_product_type, "Noodles");
        type(activity, R.id.til_price_range_from, "30");
        type(activity, R.id.til_price_range_to, "80");
        type(activity, R.id.til_operating_hours_from, "11:00");
        type(activity, R.id.til_operating_hours_to, "22:00");
        type(activity, R.id.til_aota, "55");
        type(activity, R.id.til_ticket_count, "120");
        // til_ticket_size is left empty here on purpose, so this click has to be refused.
        activity.findViewById(R.id.button_next).performClick();
        // The unanswered field shows the error mark at its end.
        await(() -> ((TextInputLayout) activity.findViewById(R.id.til_ticket_size)).getEndIconMode() == TextInputLayout.END_ICON_CUSTOM);
        // The flag is still set, which shows nothing was submitted while a field was missing.
        assertTrue(merchant.eddRequired);

        type(activity, R.id.til_ticket_size, "40");
        activity.findViewById(R.id.button_next).performClick();
        // Submission is detected through the EDD flag, which the Backend clears once it has the
        // answers.
        await(() -> !merchant.eddRequired);
        // Answers are stored by question code, and the value sent differs from the text typed into
        // the time fields.
        assertEquals("11", backend.edd.answers.get(merchant.id).get("EXT_TM_A04"));
        // The screen is still open right after submitting, because closing waits for the thank-you
        // acknowledgement, which this test never clicks.
        assertFalse(activity.isFinishing());
    }

    /** An owner who owes no questionnaire (and so has no deadline) is refused it, not shown an empty one: the screen stays for the refusal, and its OK closes it. */
    @Test
    public void anOwnerWhoOwesNoneIsRefused() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        merchant.eddRequired = false;
        merchant.eddDeadlineDate = null;
        EddActivity activity = Robolectric.buildActivity(EddActivity.class,
                EddActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), EddMode.ThirdMode.INSTANCE)).setup().get();
        // The refusal is found as the latest showing dialog, identified by its message text.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_text_message)).getText().toString().equals("This action is not allowed."));
        assertFalse(activity.isFinishing());
        // Only the dialog's positive button finishes the activity, as the assertion before it
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_button_positive).performClick();
        await(() -> activity.isFinishing());
    }
}
