/*
 * Drives the owner's POS pages inside a small host activity, using a Backend that starts once for
 * the class, with the owner signed in before each test. The host swaps one fragment into its
 * content view at a time. Its listener callbacks move between the list, add and edit pages, and
 * return to a new list page after a save. The helpers read the list only after laying it out, open
 * a POS by its shown name, and save a page by sending its done action straight to the fragment.
 */
package com.brabeto.oepay.mportal.pos;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Backend;
import stubs.backend.CashierApi;

/** The owner's POS: listed under their shops; one added to a shop, one renamed, a blank name refused, a search matching none empty. */
@RunWith(RobolectricTestRunner.class)
public class PosListFragmentTest {

    /** What the owner's main screen is to the POS pages: their listener, showing one page at a time. */
    public static class Host extends AppCompatActivity implements PosListFragment.Listener, PosAddFragment.FragmentListener,
            PosEditFragment.FragmentListener {
        /**
         * Each host starts on a new list page, so every test begins by waiting for that page's
         * rows.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            show(PosListFragment.newInstance());
        }

        void show(Fragment page) {
            // commitNow makes the swap synchronous, so page() finds the new fragment as soon as
            // show returns; replace keeps a single page in the content view.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        }

        Fragment page() {
            return getSupportFragmentManager().findFragmentById(android.R.id.content);
        }

        @Override public void onPosSelected(ShopPosVo pos) { show(PosEditFragment.Companion.newInstance(pos)); }
        @Override public void onSearchClicked() { }
        @Override public void onAddPosClicked() { show(PosAddFragment.Companion.newInstance()); }
        /**
         * After an add or an edit the list comes from a new instance, so its rows come from a new
         * load, not from the earlier page.
         */
        @Override public void onPosAdded() { show(PosListFragment.newInstance()); }
        @Override public void onPosEdited() { show(PosListFragment.newInstance()); }
    }

    /**
     * Shared by every test in the class, which is why the later tests wait for as many rows as the
     * back-end holds rather than a fixed count.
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

    @Before
    public void signIn() {
        OwnerSignIn.signIn(backend);
    }

    /** The list's shop and POS names, in order, once it shows the given count of POS. */
    private static List<String> rows(Host host, int posCount) {
        // The list page and its recycler view exist only after the host's transaction and first
        // load, so both are awaited before the view is looked up.
        await(() -> host.page() instanceof PosListFragment && host.findViewById(R.id.recyclerview_pos) != null);
        RecyclerView list = host.findViewById(R.id.recyclerview_pos);
        List<String> rows = new ArrayList<>();
        await(() -> {
            // Without a measure and layout pass the recycler view creates no child rows; the fixed
            // 1000 by 4000 size leaves room for every row of these short lists.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            // The lambda runs again on each attempt, so rows collected by an attempt that fell
            // short are dropped first.
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView shop = row.findViewById(R.id.textview_shop_name);
                TextView pos = row.findViewById(R.id.textview_pos_name);
                if (shop != null) rows.add(shop.getText().toString());
                // POS names get a two-space prefix that sets them apart from shop headers; with
                // two shops and three POS the result has five entries, and 3 of them carry the
                // prefix.
                if (pos != null) rows.add("  " + pos.getText());
            }
            // True only when the prefixed entries number exactly posCount, so a list that is still
            // loading or still shows old rows keeps the wait going.
            return rows.stream().filter(r -> r.startsWith("  ")).count() == posCount;
        });
        return rows;
    }

    /**
     * Matches the name exactly and clicks the container of each matching row, reading only rows
     * the last layout made, so it must follow a call to rows.
     */
    private static void open(Host host, String posName) {
        RecyclerView list = host.findViewById(R.id.recyclerview_pos);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView pos = list.getChildAt(i).findViewById(R.id.textview_pos_name);
            if (pos != null && pos.getText().toString().equals(posName)) {
                list.getChildAt(i).findViewById(R.id.viewgroup_container).performClick();
            }
        }
    }

    private static void done(Host host, String posName) {
        ((OctopusTextInputLayout) host.findViewById(R.id.textinputlayout_pos_name)).setText(posName);
        // The done action goes straight to the current page's onOptionsItemSelected and skips the
        // toolbar menu.
        host.page().onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    }

    @Test
    public void addsAPosToAShopAndRenamesOne() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        assertEquals(List.of("Central", "  Counter 1", "  Counter 2", "Kowloon Bay", "  Front desk"), rows(host, 3));

        ((PosListFragment) host.page()).showLoading();
        // The shops load after the add page opens.
        Spinner shops = host.findViewById(R.id.spinner_shop);
        // The spinner is used only once it holds both shops; position 1 is the second of them.
        await(() -> shops.getAdapter().getCount() == 2);
        shops.setSelection(1);
        done(host, "Back office");
        // The new POS shows under Kowloon Bay, ahead of Front desk, so the list now has four POS
        // rows.
        assertEquals(List.of("Central", "  Counter 1", "  Counter 2", "Kowloon Bay", "  Back office", "  Front desk"), rows(host, 4));
        // The back-end keeps its tills in a list, and index 3 is the one added after the three
        // shown at the start.
        CashierApi.Pos added = backend.cashier.tills.get(3);
        assertEquals(5102L, added.shopId);

        open(host, "Back office");
        assertEquals("Back office", ((OctopusTextInputLayout) host.findViewById(R.id.textinputlayout_pos_name)).getText());
        // The name is typed with spaces around it, yet the list and the back-end both show "Cash
        // desk", so it is trimmed before it is saved.
        done(host, " Cash desk ");
        assertEquals(List.of("Central", "  Counter 1", "  Counter 2", "Kowloon Bay", "  Cash desk", "  Front desk"), rows(host, 4));
        assertEquals("Cash desk", added.posName);
    }

    @Test
    public void refusesABlankPosName() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The count comes from the back-end, so it includes any tills that earlier tests in the
        // class added.
        rows(host, backend.cashier.tills.size());
        open(host, "Counter 1");
        // A name of two spaces is refused with a dialog, the edit page stays open, and the
        // back-end keeps the old name.
        done(host, "  ");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(PosEditFragment.class, host.page().getClass());
        assertEquals("Counter 1", backend.cashier.tills.get(0).posName);
    }

    @Test
    public void aSearchMatchingNoPosLeavesTheListEmpty() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        rows(host, backend.cashier.tills.size());
        ((PosListFragment) host.page()).showMessage("zzz");
        // "zzz" matches no shop or POS name, so the adapter holds no item at all, shop headers
        // included.
        assertEquals(0, ((RecyclerView) host.findViewById(R.id.recyclerview_pos)).getAdapter().getItemCount());
    }
}
