/*
 * Tests the owner's shop pages inside Host, an activity that plays the shop pages' listener and
 * swaps pages on its callbacks, against one back-end shared by the class. The owner signs in
 * before each test. The shopList helper waits for the list page and the expected row count, then
 * lays the list out so rows can be read. Tests submit a name through the add page and check both
 * the list shown and the back-end's shops.
 */
package com.brabeto.oepay.mportal.pos;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.pojo.merchant.CreateShopResult;
import com.brabeto.mpcore.pojo.merchant.ShopVo;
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
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/** The owner's shops: the list from the back-end; the add page creates one that the list then shows. */
@RunWith(RobolectricTestRunner.class)
public class ShopListFragmentTest {

    /** What the owner's main screen is to the shop pages: their listener, showing one page at a time. */
    public static class Host extends AppCompatActivity implements ShopListFragment.FragmentListener, ShopAddFragment.ShopAddListener {
        /**
         * Shows the shop list as soon as the activity is created.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            show(ShopListFragment.Companion.newInstance());
        }

        /**
         * commitNow attaches the page synchronously, so page() returns it immediately.
         */
        void show(Fragment page) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        }

        Fragment page() {
            return getSupportFragmentManager().findFragmentById(android.R.id.content);
        }

        /**
         * Selecting a shop and searching do nothing in this host; creating a shop shows a fresh
         * list, which loads again.
         */
        @Override public void onShopSelected(ShopVo shop) { }
        @Override public void onAddShopClicked() { show(ShopAddFragment.newInstance()); }
        @Override public void onSearchClicked() { }
        @Override public void onShopCreated(CreateShopResult data) { show(ShopListFragment.Companion.newInstance()); }
    }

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
        // Signs the owner in before every test, since each test needs an authenticated session.
        OwnerSignIn.signIn(backend);
    }

    /**
     * Waits for the list page, then for the adapter to report the given shop count plus one footer
     * row, then lays it out. For two shops, the adapter count must reach 3.
     */
    private static RecyclerView shopList(Host host, int rows) {
        await(() -> host.page() instanceof ShopListFragment);
        RecyclerView list = host.findViewById(R.id.recyclerview_shop);
        // the shops and a footer row
        await(() -> list.getAdapter().getItemCount() == rows + 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Reads a laid-out child, so row must fall within the laid-out height.
     */
    private static String shopName(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.textview_shop_name)).getText().toString();
    }

    /**
     * The current page must be the add page; otherwise the cast throws.
     */
    private static void submitShop(Host host, String name) {
        ShopAddFragment add = (ShopAddFragment) host.page();
        ((OctopusTextInputLayout) host.findViewById(R.id.textinputlayout_shop_name)).setText(name);
        add.submit();
    }

    @Test
    public void listsTheShopsAndShowsAnAddedOne() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The seeded data has two shops.
        RecyclerView list = shopList(host, 2);
        assertEquals("Central", shopName(list, 0));
        // The opening hours are shown as a formatted range.
        assertEquals("Opening hours: 09:00 - 18:00",
                ((TextView) list.getChildAt(0).findViewById(R.id.textview_opening_hours)).getText().toString());

        ((ShopListFragment) host.page()).showLoading();
        // Leading and trailing spaces are trimmed before the shop is created.
        submitShop(host, "  Admiralty ");
        list = shopList(host, 3);
        // The new shop is listed in the first row, ahead of the seeded shops.
        assertEquals("Admiralty", shopName(list, 0));
        // The back-end appends the new shop as its third and records "00:00" as its opening hour.
        assertEquals("00:00", backend.cashier.shops.get(2).openHr);
    }

    @Test
    public void refusesABlankShopName() {
        // The count is read before the host is built, because another test may already have added
        // a shop.
        int shops = backend.cashier.shops.size();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shopList(host, shops);
        ((ShopListFragment) host.page()).showLoading();
        // A name of only spaces is refused: a dialog shows, no shop is created and the add page
        // stays open.
        submitShop(host, "   ");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(shops, backend.cashier.shops.size());
        assertEquals(ShopAddFragment.class, host.page().getClass());
    }
}
