/*
 * Covers the information page of the cashier's main screen, against a back-end started once for
 * the class. Payments are recorded straight into the back-end for till 6102, and the screen is
 * opened with CashierSignIn.toMainScreen. Results are awaited because the requests answer on other
 * threads. enquire types a reference number, searches, and builds the list screen from the started
 * intent to count its rows. The total test selects the page again so that the page reloads.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import static com.brabeto.oepay.mportal.ui.cashier.CashierSignIn.await;
import static com.brabeto.oepay.mportal.ui.cashier.CashierSignIn.nextActivity;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.cashier.CashierSignIn;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.TransactionDetailListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubs.backend.Backend;
import stubs.backend.TxnApi;

/** The information page's enquiry by reference number: a payment the till took is listed; an unknown number opens an empty list. */
@RunWith(RobolectricTestRunner.class)
public class CashierInformationFragmentTest {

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
    public void anEnquiryByReferenceNumberListsThePaymentAndAnUnknownNumberNothing() {
        // Recorded at the current time before the screen opens, against the same till the
        // signed-in session uses.
        TxnApi.Txn payment = backend.txns.record(backend.txns.till(6102), new BigDecimal("12.50"), "NORMAL_PAYMENT", System.currentTimeMillis());
        Activity main = open(CashierMainActivity.class, CashierSignIn.toMainScreen(backend));

        // The recorded payment's number lists exactly one row. An unknown number still opens the
        // list screen, but with zero rows.
        assertEquals(1, enquire(main, payment.refNum));
        assertEquals(0, enquire(main, "9999999999"));
    }

    /** A payment taken while the page was loaded shows in today's total when the cashier comes back to the page. */
    @Test
    public void todaysTotalShowsAPaymentWhenThePageIsSelectedAgain() {
        Activity main = open(CashierMainActivity.class, CashierSignIn.toMainScreen(backend));
        android.widget.TextView total = main.findViewById(R.id.cardview_total_amount).findViewById(R.id.textview_amount);
        // Waits for the first total to show, so the payment below is recorded only after the page
        // has loaded.
        await(() -> total.getText().length() > 0);
        backend.txns.record(backend.txns.till(6102), new BigDecimal("12.50"), "NORMAL_PAYMENT", System.currentTimeMillis());
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewpager);
        // The pager starts on page 1, so setting 1 changes nothing and setting 2 selects the
        // information page again; that selection is what must bring the new total.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        // Compared against FormatHelper's own rendering of 12.50, so the test does not depend on
        // the display format.
        await(() -> com.brabeto.mpcore.base.helper.FormatHelper.formatHKDDecimal(new BigDecimal("12.50")).equals(total.getText().toString()));
    }

    /** Types the reference number into the enquiry card, searches, and counts the transactions the list screen opens with. */
    private static int enquire(Activity main, String refNum) {
        ((EditText) main.findViewById(R.id.edittext_oem)).setText(refNum);
        main.findViewById(R.id.button_search).performClick();
        // The list screen is started asynchronously after the search, so nextActivity polls for
        // it.
        Intent list = nextActivity(main);
        assertEquals(TransactionDetailListActivity.class.getName(), list.getComponent().getClassName());
        // The list screen is built here from the started intent, as the system would do.
        TransactionDetailListActivity screen = Robolectric.buildActivity(TransactionDetailListActivity.class, list).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.recyclerview);
        // Awaited until the adapter is set, since results arrive after setup; an empty result
        // gives an adapter with no items rather than none.
        await(() -> recycler.getAdapter());
        return recycler.getAdapter().getItemCount();
    }
}
