/*
 * Checks the account termination screen against a back-end started for the class. It waits for
 * four reason options and for the account number label, then ticks two options and submits with
 * the text field empty, which is refused. It then fills the text and confirms the dialog. Finally
 * it reads the termination request the back-end recorded for the merchant.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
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

/** Terminating the account: the owner picks reasons ("other" needs words), confirms, and the request reaches the back-end. */
@RunWith(RobolectricTestRunner.class)
public class AccountTerminationActivityTest {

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
    public void otherNeedsWords_thenTheRequestIsSentAfterTheConfirm() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        AccountTerminationActivity activity = Robolectric.buildActivity(AccountTerminationActivity.class).setup().get();
        ViewGroup options = activity.findViewById(R.id.viewgroup_reason_options);
        // The options are added after the reasons load; index 3 is a text field, while indexes 1
        // and 2 are check boxes.
        await(() -> options.getChildCount() == 4);
        // The label is checked word for word, including the "9" the screen puts before the
        // merchant id.
        await(() -> ((TextView) activity.findViewById(R.id.textview_account_number)).getText().toString()
                .equals("Account number: 9" + merchant.id));

        ((CheckBoxViewGroup) options.getChildAt(1)).getCheckBox().performClick();
        ((CheckBoxViewGroup) options.getChildAt(2)).getCheckBox().performClick();
        activity.findViewById(R.id.button_submit).performClick();
        // An end icon appearing on the empty text field is how the refusal shows, and the back-end
        // has received no request.
        await(() -> ((TextInputLayout) options.getChildAt(3)).getEndIconDrawable() != null);
        assertTrue(merchant.terminationRequests.isEmpty());

        ((TextInputLayout) options.getChildAt(3)).getEditText().setText("Moving abroad");
        activity.findViewById(R.id.button_submit).performClick();
        // The confirm dialog is taken straight after the click, with no wait, so the test relies
        // on the dialog being shown as the click runs.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        await(() -> !merchant.terminationRequests.isEmpty());
        // The first recorded request holds the codes of the ticked options joined with a comma,
        // followed by the typed words.
        assertEquals("TR0002,TR9999", merchant.terminationRequests.get(0)[0]);
        assertEquals("Moving abroad", merchant.terminationRequests.get(0)[1]);
        // After the request, a different dialog replaces the confirmation.
        await(() -> ShadowDialog.getLatestDialog() != confirm);
    }
}
