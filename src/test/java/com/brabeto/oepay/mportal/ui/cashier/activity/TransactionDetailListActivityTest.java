/*
 * Builds the transaction list screen straight from an intent holding two payments made here, with
 * no back-end involved. The list is measured and laid out by hand, then the refund button of the
 * first, refundable payment is tapped and a dialog is expected.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.pojo.TxnType;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cashier.data.Transaction;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.OffsetDateTime;

/** A cashier's transactions: each one listed with its details; a refundable one asks for the password to refund it. */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailListActivityTest {

    /**
     * Every field except the id, reference and refund flag is the same for each payment. 30L *
     * 86_400_000L is thirty days in milliseconds; the long suffix keeps 2,592,000,000 from
     * overflowing int.
     */
    private static Transaction payment(long id, String ref, boolean refundAllowed) {
        return new Transaction(id, ref, TxnType.NORMAL_PAYMENT, new BigDecimal("25.00"), OffsetDateTime.now(), "Central", "Counter 1",
                false, null, null, null, "INV-" + id, 30L * 86_400_000L, null, false, null, null, refundAllowed);
    }

    @Test
    public void theTransactionsAreListedAndARefundAsksForThePassword() {
        TransactionDetailListActivity activity = Robolectric.buildActivity(TransactionDetailListActivity.class,
                TransactionDetailListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                        Arrays.asList(payment(1, "0000000001", true), payment(2, "0000000002", false)), "")).setup().get();
        // Idling the main looper runs the work the screen posted during setup before the list is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list is measured and laid out at 1080 by 5000, so its rows are bound and
        // findViewByPosition(0) finds the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        // Row 0 is payment 1, the one built with refunds allowed.
        first.findViewById(R.id.button_refund).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the presence of a dialog is checked, not its content.
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
