/*
 * Exercises the transactions page, page 0 of the cashier's main screen, against a back-end started
 * once for the class. Payments are recorded for till 6102, the screen opens through
 * CashierSignIn.toMainScreen, and listed measures and lays out the list by hand so its rows exist
 * for findText. refund drives a row's password dialog and returns how many dialogs were shown
 * before confirming. The caller can then look only at dialogs that appear after that point. The
 * push test hands a message to the messaging service directly.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import static com.brabeto.oepay.mportal.ui.cashier.CashierSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.messaging.FirebaseCloudMessagingService;
import com.brabeto.oepay.mportal.ui.cashier.CashierSignIn;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.google.firebase.messaging.RemoteMessage;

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
import stubs.backend.TxnApi;

/** The transactions page: the till's two payments listed, one refunded with the owner's refund password after a wrong one is refused; a push reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class CashierTransactionsFragmentTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The screens close as the cashier leaves them: their page jobs and requests end with the test, not in the next one. */
    @org.junit.After
    public void closeScreens() {
        screens.forEach(screen -> screen.pause().stop().destroy());
    }

    @Test
    public void theTillsPaymentsAreListedAndOneIsRefundedWithTheRefundPassword() {
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        // Sets the password the refund must match; any other text, such as "wrong" below, is
        // expected to be refused.
        merchant.refundPassword = "refund123";
        long now = System.currentTimeMillis();
        // Two payments, a minute and half a minute old. The older one, 20.00, is refunded, which
        // matches the amount the dialog text is checked for.
        TxnApi.Txn first = backend.txns.record(backend.txns.till(6102), new BigDecimal("20.00"), "NORMAL_PAYMENT", now - 60_000);
        backend.txns.record(backend.txns.till(6102), new BigDecimal("35.50"), "NORMAL_PAYMENT", now - 30_000);
        Activity main = open(CashierMainActivity.class, CashierSignIn.toMainScreen(backend));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(0);
        // The list is looked up after page 0 is selected, so it is the transactions page's list.
        RecyclerView list = main.findViewById(R.id.recyclerview);
        int shown = refund(list, first.refNum, "wrong");
        // Skipping the dialogs shown up to the confirmation, the first showing one without a
        // password field is the refusal and not another refund dialog.
        Dialog error = await(() -> ShadowDialog.getShownDialogs().stream().skip(shown)
                .filter(d -> d.isShowing() && d.findViewById(R.id.et_input) == null).findFirst().orElse(null));
        assertTrue(error.isShowing());
        // The refused attempt leaves the back-end's record unrefunded.
        assertFalse(first.refunded);
        error.dismiss();

        // The count is taken before the second attempt, so the refund's own record is the one at
        // index stored, the next one added.
        int stored = backend.txns.txns.size();
        refund(list, first.refNum, "refund123");
        // The back-end marks the payment refunded, then stores the refund.
        await(() -> first.refunded && backend.txns.txns.size() == stored + 1);
        // A 20.00 refund is stored as -20.00. BigDecimal equals also compares scale, so it must
        // come back with two decimals.
        assertEquals(new BigDecimal("-20.00"), backend.txns.txns.get(stored).amount);
        // The list reloads with the refund, and marks the payment it refunded.
        await(() -> {
            // Measured and laid out again on every poll, so the rows bound after the reload are
            // the ones inspected.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View refunded = list.getChildAt(i).findViewById(R.id.textview_refunded);
                // Both checks apply to the same row, so the visible refunded marker must belong to
                // the row holding the refunded payment's reference number.
                if (refunded != null && refunded.getVisibility() == View.VISIBLE && CashierSignIn.findText(list.getChildAt(i), first.refNum) != null) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void aPushedPaymentReloadsTheList() {
        // Recorded a minute back, before the screen opens, so the first load lists it.
        TxnApi.Txn earlier = backend.txns.record(backend.txns.till(6102), new BigDecimal("5.00"), "NORMAL_PAYMENT", System.currentTimeMillis() - 60_000);
        Activity main = open(CashierMainActivity.class, CashierSignIn.toMainScreen(backend));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(0);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // Seeing the earlier payment shows the first load has finished. Anything listed later must
        // come from a reload.
        await(() -> listed(list, earlier.refNum));
        // Recorded only after the first load, so only a reload can list it.
        TxnApi.Txn pushed = backend.txns.record(backend.txns.till(6102), new BigDecimal("8.00"), "NORMAL_PAYMENT", System.currentTimeMillis());

        // The payment's push, as the app's messaging service gets it.
        Bundle push = new Bundle();
        // The push data has no reference number, so listing the pushed payment needs a fresh
        // request to the back-end.
        push.putString("txnAmt", "8.00");
        push.putString("title", "Payment received");
        push.putString("message", "HKD 8.00 received");
        // The service is created through Robolectric and given the message directly, in place of a
        // delivery from Firebase.
        Robolectric.buildService(FirebaseCloudMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        await(() -> listed(list, pushed.refNum));
        // Given with no tips, its amount reads without them.
        assertNotNull(CashierSignIn.findText(list, "HKD 8.0"));
        // The open list shows it, so its notification is dropped.
        assertEquals(0, shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    private static View listed(RecyclerView list, String text) {
        // Measured exactly at 1080 by 5000 and laid out so the adapter binds rows before findText
        // walks them. The result is the matching view or null, and null keeps await polling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return CashierSignIn.findText(list, text);
    }

    /**
     * Taps the refund of the listed transaction with that reference number, types the password into
     * the dialog and confirms; answers how many dialogs had been shown before the confirmation.
     */
    private static int refund(RecyclerView list, String refNum, String password) {
        // Climbs from the matched text to the list's direct child, the row, so the refund button
        // tapped is that row's own.
        View row = await(() -> listed(list, refNum));
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // Counts the dialogs already shown, so the search below considers only new ones; the
        // refund dialog is the first showing one with the et_input field.
        int before = ShadowDialog.getShownDialogs().size();
        row.findViewById(R.id.button_refund).performClick();
        MaterialDialog dialog = await(() -> (MaterialDialog) ShadowDialog.getShownDialogs().stream().skip(before)
                .filter(d -> d.isShowing() && d.findViewById(R.id.et_input) != null).findFirst().orElse(null));
        // It names the payment's amount (the 20.00 payment is the one refunded here) and reference number.
        assertNotNull(CashierSignIn.findText(dialog.getWindow().getDecorView(),
                "Refund HKD 20.0 (reference no. " + refNum + ")? Enter the refund password to confirm."));
        ((EditText) dialog.findViewById(R.id.et_input)).setText(password);
        // Counted just before confirming, so the caller's search for a refusal skips the refund
        // dialog and everything shown before it.
        int shown = ShadowDialog.getShownDialogs().size();
        // The positive button is reached through the dialog library's helper; the back-end's
        // answer comes later, on another thread.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        return shown;
    }
}
