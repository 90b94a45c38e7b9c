/*
 * Drives the owner's main screens in Robolectric against a back-end started once per class with
 * start(0) and stopped after the last test, with each test signing in afresh first. The tablet
 * tests build OwnerMainTabletActivity, click cards inside the menu layout and wait via await for
 * getCurrentFragment to change, since each page loads after its click. The phone test reads the
 * intents OwnerMainActivity starts from its shadow. assertOpens is the shared click-and-wait step,
 * and each call leaves the hub on that page, so the order of calls in the tablet test is the path
 * the hub takes.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountFragment;
import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchActivity;
import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchSummaryFragment;
import com.brabeto.oepay.mportal.app.owner.device.ui.DeviceListFragment;
import com.brabeto.oepay.mportal.app.owner.device.ui.DeviceManagementActivity;
import com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsFragment;
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffAddFragment;
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffListFragment;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.pos.PosListFragment;
import com.brabeto.oepay.mportal.pos.ShopListFragment;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;
import com.brabeto.oepay.mportal.ui.management.activity.OwnerShopManagementActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerInfoFragment;
import com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragment;
import com.brabeto.oepay.mportal.ui.tour.activity.MerchantTourActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/**
 * The owner's main screens after sign-in: the tablet hub shows the home page beside the card menu,
 * and each card opens its page in the hub (back returns to the home page); on a phone each card
 * opens its own screen, and the staff pages open over the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerMainScreensTest {

    /**
     * Shared by all tests of the class; the class-level hooks start it before the first test and
     * stop it after the last.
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

    private stubs.backend.Data.Merchant merchant;

    @Before
    public void signIn() {
        // Clears the database's held instance before signing in, so this test doesn't reuse one
        // left by an earlier test.
        BizOctopusDatabase.setInstance(null);
        // Kept per test so a test can change the signed-in merchant's data before a screen reads
        // it, as the tablet test does with transferUsed.
        merchant = OwnerSignIn.signIn(backend);
    }

    @Test
    public void theTabletHubOpensEachCardsPageBesideTheMenu() {
        // Set before the hub is built, so the menu's transfer total checked below has a known
        // amount to match.
        merchant.transferUsed = new java.math.BigDecimal("250");
        OwnerMainTabletActivity hub = Robolectric.buildActivity(OwnerMainTabletActivity.class).setup().get();
        await(() -> hub.getCurrentFragment() instanceof OwnerTabletHomeFragment);
        android.widget.TextView transferred = hub.findViewById(R.id.fragment_main_menu_layout).findViewById(R.id.owner_transfer_total_textview);
        // The expected text comes from the app's own FormatHelper, so the check holds whatever
        // format it gives 250.
        await(() -> com.brabeto.mpcore.base.helper.FormatHelper.formatHKDDecimal(merchant.transferUsed).equals(transferred.getText().toString()));
        // Null-checked because the dot's view exists only while the home page's bell is laid out,
        // and looked up on each call so a rebuilt view is found.
        java.util.function.BooleanSupplier dotShows = () -> hub.findViewById(R.id.imageview_dot) != null && hub.findViewById(R.id.imageview_dot).getVisibility() == View.VISIBLE;
        await(dotShows);
        assertOpens(hub, R.id.cardview_staff_management, StaffListFragment.class);
        // Back from a card's page must return to the home page, and the next line checks this at
        // once, without waiting.
        hub.onBackPressed();
        assertTrue(hub.getCurrentFragment() instanceof OwnerTabletHomeFragment);
        // The home page's bell, built again, shows the unread notices' dot.
        await(dotShows);
        assertOpens(hub, R.id.cardview_device_management, DeviceListFragment.class);
        assertOpens(hub, R.id.cardview_shop_management, ShopListFragment.class);
        assertOpens(hub, R.id.cardview_pos_management, PosListFragment.class);
        assertOpens(hub, R.id.cardview_settings, OwnerSettingsFragment.class);
        assertOpens(hub, R.id.cardview_info, OwnerInfoFragment.class);
        // The balance and bank cards are clicked directly, not through an inner viewgroup as
        // assertOpens does.
        hub.findViewById(R.id.cardview_balance).performClick();
        await(() -> hub.getCurrentFragment() instanceof OwnerAccountFragment);
        hub.findViewById(R.id.cardview_ach).performClick();
        await(() -> hub.getCurrentFragment() instanceof OwnerAchSummaryFragment);
        // Called straight on the hub rather than through a view, and it must swap in the add-staff
        // page.
        hub.onAddStaffRequested();
        await(() -> hub.getCurrentFragment() instanceof StaffAddFragment);
    }

    /** The tour opens over the hub at once: the owner's info arriving while it covers the hub still shows the home, and back there asks first. */
    @Test
    public void theTabletHubShowsItsHomeAfterTheTourAndAsksBeforeLeaving() {
        ActivityController<OwnerMainTabletActivity> controller;
        synchronized (backend.data) { // the back-end answers once the tour covers the hub
            controller = Robolectric.buildActivity(OwnerMainTabletActivity.class).setup();
            // Read while the lock is held, so the tour must be the first screen the hub starts,
            // before any answer arrives.
            assertEquals(MerchantTourActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
            // Takes the hub to stopped with its state saved, as when another screen covers it,
            // still inside the lock, so the answer comes only after the hub is stopped.
            controller.pause().saveInstanceState(new Bundle()).stop();
        }
        OwnerMainTabletActivity hub = controller.get();
        // Waits while the hub is still stopped, so the home page must show even though the hub has
        // not resumed.
        await(() -> hub.getCurrentFragment() instanceof OwnerTabletHomeFragment);
        // Brings the hub back to the front, as when the tour closes, before back is pressed.
        controller.restart().start().resume();
        // Back on the home page must show a dialog rather than finish the hub, as the two asserts
        // check.
        hub.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(hub.isFinishing());
    }

    @Test
    public void thePhoneScreenOpensEachCardsScreen() {
        OwnerMainActivity main = Robolectric.buildActivity(OwnerMainActivity.class).setup().get();
        // The cards appear only once the home is loaded, so the test waits for one before
        // clicking.
        await(() -> main.findViewById(R.id.cardview_ach) != null);
        main.findViewById(R.id.cardview_ach).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each later check sees
        // only the screen its own click started.
        assertEquals(OwnerAchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.cardview_device_management).findViewById(R.id.viewgroup).performClick();
        assertEquals(DeviceManagementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.cardview_shop_management).findViewById(R.id.viewgroup).performClick();
        assertEquals(OwnerShopManagementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.cardview_staff_management).findViewById(R.id.viewgroup).performClick();
        // Staff is the one card that stays in this activity: it swaps the current fragment instead
        // of starting a screen.
        await(() -> main.getCurrentFragment() instanceof StaffListFragment);
    }

    /**
     * Clicks the inner viewgroup of the card, looked up inside the menu layout, then waits until
     * the hub's current fragment is an instance of page.
     */
    private static void assertOpens(OwnerMainTabletActivity hub, int card, Class<? extends Fragment> page) {
        View menu = hub.findViewById(R.id.fragment_main_menu_layout);
        menu.findViewById(card).findViewById(R.id.viewgroup).performClick();
        await(() -> page.isInstance(hub.getCurrentFragment()));
    }
}
