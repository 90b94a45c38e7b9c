package com.brabeto.oepay.mportal.ui.owner.fragment;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.backend.Backend;
import stubs.backend.TxnApi;

/** The owner's sales drill-down: totals by business date, by shop for the date picked, then one shop's tills and their transactions. */
@RunWith(RobolectricTestRunner.class)
public class OwnerTransactionDateListFragmentTest {

    /** What the sales screen is to the two lists: their listener. */
    public static class Host extends AppCompatActivity implements OwnerTransactionDateListFragment.OwnerDateListListener,
            OwnerTxnDetailShopListFragment.ShopListFragmentListener, OwnerTransactionDetailFragment.OwnerTransactionDetailListener {
        /**
         * Static because Robolectric constructs the activity itself; it must be set before each
         * buildActivity, since onCreate attaches whatever it holds.
         */
        static Fragment page;
        /**
         * The last summary passed to onDateSelected; the first test expects the bare date text
         * here.
         */
        String date;
        /**
         * The shop id and name from onShopClicked, joined by a space, for example "5101 Central".
         */
        String shop;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow attaches the fragment synchronously, so its lists can be found as soon as
            // setup() returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        }

        /**
         * Listener calls the tests don't check are left empty.
         */
        @Override public void onExportCsvClicked() { }
        @Override public void onMonthlyStatementClicked() { }
        @Override public void onDateSelected(String summary) { date = summary; }
        @Override public void onScreenReady() { }
        @Override public void onDateRequested(String transactionDate) { }
        @Override public void onShopNameLoaded(String shopName) { }
        @Override public void onShopClicked(Long shopId, String shopName) { shop = shopId + " " + shopName; }
    }

    private static Backend backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = Backend.start(0);
        // On the 13th, tills 6101 and 6102 take 100.00 + 25.50 + 20 × 1.00 = 145.50, and till
        // 6201's 40.00 is reversed to net 0. The 14th has only 8.00.
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        backend.txns.record(backend.txns.till(6101L), new BigDecimal("100.00"), "NORMAL_PAYMENT", at.parse("2026-12-13 10:00").getTime());
        backend.txns.record(backend.txns.till(6102L), new BigDecimal("25.50"), "NORMAL_PAYMENT", at.parse("2026-12-13 11:30").getTime());
        backend.txns.record(backend.txns.till(6201L), new BigDecimal("40.00"), "NORMAL_PAYMENT", at.parse("2026-12-13 12:00").getTime());
        backend.txns.record(backend.txns.till(6201L), new BigDecimal("-40.00"), "REVERSE_PAYMENT", at.parse("2026-12-13 12:10").getTime());
        backend.txns.record(backend.txns.till(6101L), new BigDecimal("8.00"), "NORMAL_PAYMENT", at.parse("2026-12-14 09:00").getTime());
        for (int i = 0; i < 20; i++) { // Counter 2's day is more than the back-end's page of 20
            // The payments are spaced one minute apart from 13:00. That gives till 6102 ("Counter
            // 2") 21 payments that day and a total of 25.50 + 20 × 1.00 = 45.50.
            backend.txns.record(backend.txns.till(6102L), new BigDecimal("1.00"), "NORMAL_PAYMENT", at.parse("2026-12-13 13:00").getTime() + i * 60_000L);
        }
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Before
    public void signIn() {
        // A fresh sign-in per test means one test dropping the back-end's sessions does not affect
        // the others.
        OwnerSignIn.signIn(backend);
    }

    private static String hkd(String amount) {
        // Expected amounts go through the app's own formatter, so the assertions don't depend on
        // its currency format.
        return FormatHelper.formatHKDDecimal(new BigDecimal(amount));
    }

    private static String row(RecyclerView list, int i) {
        // Without a measure and layout the RecyclerView has no child views and getChildAt returns
        // null. The result is the i-th row's title and amount, joined by a space.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return ((TextView) list.getChildAt(i).findViewById(R.id.trnsaction_detail_title_name_textview)).getText() + " "
                + ((TextView) list.getChildAt(i).findViewById(R.id.transaction_detail_amount_textview)).getText();
    }

    /** The reference numbers of the list's rows, laid out tall enough to show them all. */
    private static List<String> refNums(RecyclerView list) {
        list.measure(0, 0);
        // The box is taller than the one in row(), so that long lists such as counter 2's 21 rows
        // get laid out.
        list.layout(0, 0, 1000, 5000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.transaction_detail_ref_num_textview)).getText().toString());
        }
        return shown;
    }

    @Test
    public void listsEachDaysTotalNewestFirstThenEachShopsForTheDayPicked() {
        Host.page = OwnerTransactionDateListFragment.newInstance();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView days = host.findViewById(R.id.general_recyclerview);
        // The list loads asynchronously, so await polls until both business dates have arrived.
        await(() -> days.getAdapter().getItemCount() == 2);
        // Days are listed newest first. The 14th shows 8.00; the 13th shows 145.50, because the
        // 40.00 payment and its reversal cancel.
        assertEquals("2026-12-14 " + hkd("8.00"), row(days, 0));
        assertEquals("2026-12-13 " + hkd("145.50"), row(days, 1));
        // Tapping the second row reports its date to the Host, and that date then feeds the shop
        // list below.
        days.getChildAt(1).performClick();
        assertEquals("2026-12-13", host.date);

        // A second Host activity is built to show the shop list for the picked date.
        Host.page = OwnerTxnDetailShopListFragment.newInstance(host.date);
        Host shops = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = shops.findViewById(R.id.general_recyclerview);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Central's 145.50 is the whole day's total, so Kowloon Bay's only activity is the payment
        // and reversal that net to 0.00.
        assertEquals("Central " + hkd("145.50"), row(list, 0));
        assertEquals("Kowloon Bay " + hkd("0.00"), row(list, 1));
        list.getChildAt(0).performClick();
        assertEquals("5101 Central", shops.shop);
    }

    @Test
    public void listsAShopsTillsWithTheirTotalsAndEachTillsTransactionsOfTheDayOncePagedWhicheverIsPicked() {
        // Opens Central's detail (shop 5101) for the 13th directly, without going through the two
        // lists.
        Host.page = OwnerTransactionDetailFragment.newInstance(5101L, "Central", "2026-12-13");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Spinner tills = host.findViewById(R.id.owner_transaction_detail_pos_spinner);
        // The spinner's adapter stays null until the till list arrives, hence the null check
        // before the count.
        await(() -> tills.getAdapter() != null && tills.getAdapter().getCount() == 2);
        // Asking the adapter for position 1's view reads counter 2's name and its 45.50 total
        // without opening the dropdown.
        View shown = tills.getAdapter().getView(1, null, tills);
        assertEquals("Counter 2", ((TextView) shown.findViewById(R.id.pos_spinner_pos_name_textview)).getText().toString());
        assertEquals(hkd("45.50"), ((TextView) shown.findViewById(R.id.pos_spinner_amount_textview)).getText().toString());

        RecyclerView list = host.findViewById(R.id.owner_transaction_detail_recyclerview);
        // Laying out the spinner lets it report its initial selection, position 0, and the list
        // then loads that till's transactions.
        tills.measure(0, 0);
        tills.layout(0, 0, 1000, 100);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The first recorded transaction is till 6101's 100.00 at 10:00, that till's only
        // transaction on the 13th.
        TxnApi.Txn first = backend.txns.txns.get(0);
        assertEquals("2026-12-13 10:00:00 " + hkd("100.00"), row(list, 0));
        assertEquals(first.refNum, ((TextView) list.getChildAt(0).findViewById(R.id.transaction_detail_ref_num_textview)).getText().toString());

        // Counter 2 picked (one selection, as a tap makes; see AppRunner.pick): its 21 payments, newest first, each once.
        tills.setSelection(1, false);
        // The expected order is built from the back-end's own records: counter 2's reference
        // numbers sorted by time, newest first.
        List<String> counter2 = new ArrayList<>();
        backend.txns.txns.stream().filter(t -> t.till.posId == 6102L)
                .sorted((a, b) -> Long.compare(b.time, a.time)).forEach(t -> counter2.add(t.refNum));
        // The wait covers all 21 rows and requires the progress dialog to be closed, so any
        // further page has finished loading. The equality check that follows then shows that no
        // row is repeated or missing.
        await(() -> refNums(list).size() >= counter2.size() && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(counter2, refNums(list));
        // Switching back to the first till must replace the list with its single transaction, not
        // append that row after counter 2's.
        tills.setSelection(0, false);
        await(() -> refNums(list).equals(Collections.singletonList(first.refNum)) && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedShopListClosesItsProgressAndShowsNoShops() {
        // Dropping every session after sign-in makes the back-end refuse the shop list request.
        backend.data.sessions.clear();
        Host.page = OwnerTxnDetailShopListFragment.newInstance("2026-12-13");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The progress dialog closing is the sign that the refused call has finished.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = host.findViewById(R.id.general_recyclerview);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
