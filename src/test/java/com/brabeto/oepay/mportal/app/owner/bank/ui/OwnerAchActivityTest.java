/*
 * Checks the bank transfer flow on the owner's transfer screen against a back-end started for the
 * class. It sets the merchant's balance and types an amount on the summary, then reads the fee on
 * the transfer page and confirms. It checks the balance and the fee the back-end recorded, and the
 * transfer list reached through View all. A second screen then asks for more than the balance
 * left, and the back-end's error message is shown.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The owner moves money to the bank from the transfer screen: the bank account is shown, an amount
 * typed on the summary opens the transfer page with its fee (0.5% above the month's fee-free
 * HK$1,000), Transfer makes it, taken from the balance, and the transfer list shows it. An amount
 * above the balance left is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerAchActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void anAmountIsQuotedWithItsFeeAndTransferred() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        // A balance of 5000 is set so that the 1500 transfer fits, and the later 4000 no longer
        // does once 1500 has gone.
        merchant.balance = new BigDecimal("5000");
        OwnerAchActivity activity = Robolectric.buildActivity(OwnerAchActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.textview_bank_name) != null
                && "Harbour Bank".contentEquals(((TextView) activity.findViewById(R.id.textview_bank_name)).getText()));

        ((TextInputLayout) activity.findViewById(R.id.til_transfer_amount)).getEditText().setText("1500");
        // The transfer button is enabled only after the typed amount is accepted; the first tap
        // moves on to the transfer page.
        await(() -> activity.findViewById(R.id.button_transfer).isEnabled());
        activity.findViewById(R.id.button_transfer).performClick();
        // The second step reuses the button id, so the wait covers the page switch and the fee
        // quote.
        await(() -> activity.findViewById(R.id.textview_fee_rate_amount_value) != null
                && activity.findViewById(R.id.button_transfer).isEnabled());
        assertEquals("0.5%", ((TextView) activity.findViewById(R.id.textview_fee_rate_amount_value)).getText().toString());

        activity.findViewById(R.id.button_transfer).performClick();
        await(() -> backend.bank.achs.containsKey(merchant.id));
        // 5000 minus 1500 leaves 3500; compareTo is used so that the scale of the BigDecimal does
        // not matter.
        assertEquals(0, new BigDecimal("3500").compareTo(merchant.balance));
        // 1500 minus the fee-free 1000 leaves 500, and 0.5% of 500 is 2.50.
        assertEquals(0, new BigDecimal("2.50").compareTo(backend.bank.achs.get(merchant.id).get(0).feeAmount));

        // Back on the summary, View all lists the transfer.
        activity.onBackPressed();
        await(() -> activity.findViewById(R.id.viewgroup_view_all) != null);
        activity.findViewById(R.id.viewgroup_view_all).performClick();
        // The list shows the amount that reached the bank: 1500 minus 2.50 is 1,497.50.
        await(() -> activity.findViewById(R.id.textview_bank_in_amount_value) != null
                && ((TextView) activity.findViewById(R.id.textview_bank_in_amount_value)).getText().toString().contains("1,497.5"));

        // More than the balance left: the back-end's 442 says so.
        OwnerAchActivity again = Robolectric.buildActivity(OwnerAchActivity.class).setup().get();
        // A fresh screen starts on the summary again, with 3500 left in the balance.
        await(() -> again.findViewById(R.id.textview_bank_name) != null
                && "Harbour Bank".contentEquals(((TextView) again.findViewById(R.id.textview_bank_name)).getText()));
        ((TextInputLayout) again.findViewById(R.id.til_transfer_amount)).getEditText().setText("4000");
        await(() -> again.findViewById(R.id.button_transfer).isEnabled());
        again.findViewById(R.id.button_transfer).performClick();
        // Asking for 4000 against 3500 left is refused, and the back-end's message is shown in a
        // dialog; the wait looks at all shown dialogs because of the progress dialog.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.md_text_message) != null
                && "The amount is more than the wallet balance.".contentEquals(((TextView) d.findViewById(R.id.md_text_message)).getText())));
    }
}
