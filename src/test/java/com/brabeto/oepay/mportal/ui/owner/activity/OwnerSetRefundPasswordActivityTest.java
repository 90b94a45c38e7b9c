/*
 * Signs in, opens the refund password screen and checks two cases. Entries that don't match send
 * nothing; matching ones reach the back-end's merchant record. After the matching submit a
 * progress dialog shows, then a second dialog whose positive button closes the screen, and the
 * test tells the two apart by keeping a reference to the first.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.Data;

/** The refund password's own screen: typed twice alike, it is set on the back-end and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class OwnerSetRefundPasswordActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void theRefundPasswordIsSetAndTheScreenCloses() {
        // The returned merchant is the back-end's record, read below to see what the screen sent.
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        OwnerSetRefundPasswordActivity activity = Robolectric.buildActivity(OwnerSetRefundPasswordActivity.class).setup().get();
        assertEquals(activity.getString(R.string.owner_set_refund_password_title), activity.getSupportActionBar().getTitle().toString());
        // The form is awaited, so the fields are filled only once it exists.
        await(() -> activity.findViewById(R.id.textinputlayout_password_retype) != null);
        ((OctopusTextInputLayout) activity.findViewById(R.id.textinputlayout_password)).setText("refund123");
        ((OctopusTextInputLayout) activity.findViewById(R.id.textinputlayout_password_retype)).setText("refund124");
        activity.findViewById(R.id.button_submit).performClick();
        // Checked right after the click: a mismatch leaves the password unset.
        assertNull(merchant.refundPassword);

        ((OctopusTextInputLayout) activity.findViewById(R.id.textinputlayout_password_retype)).setText("refund123");
        activity.findViewById(R.id.button_submit).performClick();
        // Kept so that the wait below skips the progress dialog and finds the next one.
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> "refund123".equals(merchant.refundPassword));
        await(() -> ShadowDialog.getLatestDialog() != progress && ShadowDialog.getLatestDialog().isShowing());
        // Pressing the result dialog's positive button is what finishes the screen.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        await(activity::isFinishing);
    }
}
