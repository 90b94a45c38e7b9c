/*
 * Runs the owner's everyday jobs from the phone's main activity under Robolectric, using a Backend
 * shared by the class. Before each test the owner signs in and the main activity opens on its home
 * cards. Every activity a test opens goes through open, so closeScreens can destroy it and drain
 * the main looper. A job starts with a click on a home card; when the card starts another
 * activity, started takes the intent from Robolectric's queue, skips any splash, checks the class
 * and opens it. Rows and dialog texts are found by substring through row, and removals go through
 * a long press and confirm, after which the test waits for the back-end's lists to change.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.app.owner.device.ui.DeviceManagementActivity;
import com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsActivity;
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffAddFragment;
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffListFragment;
import com.brabeto.oepay.mportal.app.splash.ui.SplashActivity;
import com.brabeto.oepay.mportal.deviceadd.DeviceAddFragment;
import com.brabeto.oepay.mportal.owner.home.OwnerMainFragment;
import com.brabeto.oepay.mportal.pos.PosAddFragment;
import com.brabeto.oepay.mportal.pos.ShopAddFragment;
import com.brabeto.oepay.mportal.pos.ShopCreateFirstPosFragment;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;
import com.brabeto.oepay.mportal.ui.management.activity.OwnerPosManagementActivity;
import com.brabeto.oepay.mportal.ui.management.activity.OwnerShopManagementActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity;
import com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragment;
import com.brabeto.oepay.mportal.ui.owner.view.ListItemView;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.Backend;
import stubs.backend.CashierApi;
import stubs.backend.Data;

/**
 * The owner's jobs from the phone's main screen: staff, a shop with its first till and a till added
 * by each list's add button and one of each removed (back from the staff list returns to the home);
 * the settings switches still shown as saved after a sub-page; sign out to the launcher's routing; the
 * switch to cashier mode through the till choice to the cashier's main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerMainJobsTest {

    private static Backend backend;
    /**
     * The merchant signed in for the current test; the settings test reads its record.
     */
    private Data.Merchant merchant;
    /**
     * The phone's main activity, opened again before each test.
     */
    private OwnerMainActivity main;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Before
    public void openHome() {
        // Keeps the signed-in merchant's back-end record for the assertions.
        merchant = OwnerSignIn.signIn(backend);
        ((AndroidApplication) RuntimeEnvironment.getApplication()).getSpManager().setFcmToken("push-token-1");
        main = open(OwnerMainActivity.class, null);
        // The staff card shows once the home page is in place, and every test starts from there.
        await(() -> main.findViewById(R.id.cardview_staff_management) != null);
    }

    /**
     * Controllers of every activity the test opened, destroyed in order by closeScreens.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The screens close as the owner leaves them: their page jobs and requests end with the test, not in the next one. */
    @After
    public void closeScreens() {
        // Each screen goes through pause, stop and destroy, the order Android uses when the owner
        // leaves it.
        screens.forEach(screen -> screen.pause().stop().destroy());
        // The answers to the requests they sent come on the main looper: they land here, once 1 s passes with none.
        for (long quiet = System.currentTimeMillis(), end = quiet + 10_000; System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 1000; ) {
            // Any pending work is run and restarts the quiet timer; the loop ends after 1 s with
            // no work, or after 10 s in all.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void openCard(int card) {
        // Each home card handles clicks on its inner view group, not on the card itself.
        main.findViewById(card).findViewById(R.id.viewgroup).performClick();
    }

    private <T extends Activity> T started(Activity from, Class<T> screen) {
        // Holds the intent across lambda calls, because each poll takes one intent off the queue
        // and a found one must not be lost.
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            // A splash intent is taken off the queue and ignored, and polling goes on.
            if (intent != null && !SplashActivity.class.getName().equals(intent.getComponent().getClassName())) {
                next.set(intent);
            }
            return next.get() != null;
        });
        // Fails when the first non-splash screen started is not the expected class.
        assertEquals(screen.getName(), next.get().getComponent().getClassName());
        // Opened here because Robolectric starts nothing by itself, and tracked for teardown like
        // the rest.
        return open(screen, next.get());
    }

    private static void type(Activity activity, int id, String text) {
        ((OctopusTextInputLayout) activity.findViewById(id)).setText(text);
    }

    /** The positive button of the newest dialog, once it shows the text. */
    private static void confirm(String text) {
        // Waits for a showing dialog whose views contain the text, so confirm never clicks an
        // older dialog or one still loading.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirmations come as either a MaterialDialog or an AndroidX AlertDialog, and their
        // positive buttons are reached in different ways; any dialog that is not a MaterialDialog
        // is taken as an AlertDialog.
        if (dialog instanceof MaterialDialog) {
            DialogActionExtKt.getActionButton((MaterialDialog) dialog, WhichButton.POSITIVE).performClick();
        } else {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** Long-presses the list row showing the text (rows are removed that way). */
    private static void longPress(Activity activity, int listId, String text) {
        await(() -> activity.findViewById(listId) != null);
        RecyclerView list = activity.findViewById(listId);
        await(() -> {
            // A recycler view creates rows only after measure and layout, so both are redone on
            // each poll as items arrive.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return row(list, text) != null;
        });
        View row = row(list, text);
        // The text view found sits inside the row, so the walk climbs to the first long-clickable
        // ancestor, which carries the long-press handler.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
    }

    private static View row(View view, String text) {
        // Matches a substring, so "(ann01)" finds a row whose text includes that login id, and
        // "Remove Admiralty" finds a dialog text that contains it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        // Searches depth-first; the first match in child order is returned, and null when there is
        // none.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void staffAddedByTheAddButtonAndOneRemoved_backReturnsToTheHome() {
        openCard(R.id.cardview_staff_management);
        // The staff list replaces the home fragment inside the same activity, so no intent is
        // involved.
        await(() -> main.getCurrentFragment() instanceof StaffListFragment);
        main.findViewById(R.id.fab).performClick();
        await(() -> main.getCurrentFragment() instanceof StaffAddFragment);
        type(main, R.id.textinputlayout_display_name, "Ann");
        type(main, R.id.textinputlayout_login_id, "ann01");
        type(main, R.id.textinputlayout_passcode, "2468");
        // The done menu item saves the new cashier; the page returns to the staff list and the
        // back-end then holds the login id.
        shadowOf(main).clickMenuItem(R.id.action_done);
        await(() -> main.getCurrentFragment() instanceof StaffListFragment);
        assertTrue(backend.cashier.cashiers.stream().anyMatch(c -> c.username.equals("ann01")));

        // The row is found by the login id in parentheses, and the removal dialog is then
        // confirmed by the display name.
        longPress(main, R.id.recyclerview_staff, "(ann01)");
        confirm("Ann");
        // Removal is checked in the back-end, because the request is answered on another thread.
        await(() -> backend.cashier.cashiers.stream().noneMatch(c -> c.username.equals("ann01")));

        // Back from the staff list goes to the home fragment instead of closing the activity.
        main.onBackPressed();
        await(() -> main.getCurrentFragment() instanceof OwnerMainFragment);
        assertFalse(main.isFinishing());
    }

    @Test
    public void theTabletHubsAddButtonOpensTheStaffAddPage() {
        // The tablet hub keeps its menu cards in a separate layout, so the staff card is looked up
        // inside it.
        OwnerMainTabletActivity hub = open(OwnerMainTabletActivity.class, null);
        await(() -> hub.getCurrentFragment() instanceof OwnerTabletHomeFragment);
        hub.findViewById(R.id.fragment_main_menu_layout).findViewById(R.id.cardview_staff_management).findViewById(R.id.viewgroup).performClick();
        await(() -> hub.getCurrentFragment() instanceof StaffListFragment);
        hub.findViewById(R.id.fab).performClick();
        await(() -> hub.getCurrentFragment() instanceof StaffAddFragment);
    }

    @Test
    public void aShopWithItsFirstTillAndATillAreAdded_andOneOfEachRemoved() {
        openCard(R.id.cardview_shop_management);
        // Shop management is a separate activity that the card starts.
        OwnerShopManagementActivity shops = started(main, OwnerShopManagementActivity.class);
        shops.findViewById(R.id.fab).performClick();
        await(() -> shops.getCurrentFragment() instanceof ShopAddFragment);
        type(shops, R.id.textinputlayout_shop_name, "Admiralty");
        shadowOf(shops).clickMenuItem(R.id.action_done);
        // Saving a new shop leads on to the page for its first till, which is submitted with a
        // button rather than the done item.
        await(() -> shops.getCurrentFragment() instanceof ShopCreateFirstPosFragment);
        type(shops, R.id.textinputlayout_pos_name, "Kiosk");
        shops.findViewById(R.id.button_submit).performClick();
        // Shop and first till are both stored, so the test waits for a till named Kiosk under
        // Admiralty.
        await(() -> backend.cashier.tills.stream().anyMatch(p -> p.posName.equals("Kiosk") && p.shopName.equals("Admiralty")));
        longPress(shops, R.id.recyclerview_shop, "Admiralty");
        confirm("Remove Admiralty");
        // Removing the shop takes it out of the back-end's shop list.
        await(() -> backend.cashier.shops.stream().noneMatch(s -> s.shopName.equals("Admiralty")));

        openCard(R.id.cardview_pos_management);
        OwnerPosManagementActivity tills = started(main, OwnerPosManagementActivity.class);
        tills.findViewById(R.id.fab).performClick();
        await(() -> tills.getCurrentFragment() instanceof PosAddFragment);
        Spinner shopChoice = tills.findViewById(R.id.spinner_shop);
        // The adapter may still be null while shops load; with Admiralty removed, the back-end is
        // back to two shops.
        await(() -> shopChoice.getAdapter() != null && shopChoice.getAdapter().getCount() == 2);
        // Position 1 is the second shop, so the new till is looked for under shop id 5102.
        shopChoice.setSelection(1);
        type(tills, R.id.textinputlayout_pos_name, "Back office");
        shadowOf(tills).clickMenuItem(R.id.action_done);
        await(() -> backend.cashier.tills.stream().anyMatch(p -> p.posName.equals("Back office") && p.shopId == 5102L));
        longPress(tills, R.id.recyclerview_pos, "Back office");
        // The dialog that removes a till names it.
        confirm("Back office");
        await(() -> backend.cashier.tills.stream().noneMatch(p -> p.posName.equals("Back office")));

        openCard(R.id.cardview_device_management);
        DeviceManagementActivity devices = started(main, DeviceManagementActivity.class);
        devices.findViewById(R.id.fab).performClick();
        // The device list's add button opens the add-device page inside the same activity.
        await(() -> devices.getCurrentFragment() instanceof DeviceAddFragment);
    }

    /** A search submitted from the toolbar reaches the page: the POS list keeps only the matching tills. */
    @Test
    public void aSearchSubmittedFromTheToolbarFiltersThePosList() {
        openCard(R.id.cardview_pos_management);
        OwnerPosManagementActivity tills = started(main, OwnerPosManagementActivity.class);
        // Each call lays the list out again and searches it, so the result reflects the rows after
        // filtering.
        java.util.function.Function<String, View> shown = text -> {
            RecyclerView list = tills.findViewById(R.id.recyclerview_pos);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return row(list, text);
        };
        // Front desk on screen means the full list has loaded before the search starts.
        await(() -> shown.apply("Front desk") != null);
        shadowOf(tills).clickMenuItem(R.id.action_search);
        // The search view's first child is taken as the search field.
        TextView query = (TextView) ((ViewGroup) tills.findViewById(R.id.searchview)).getChildAt(0);
        query.setText("Counter");
        // IME_ACTION_SEARCH submits the query the way the keyboard's search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shown.apply("Front desk") == null);
        // "Counter" matches Counter 1 and Counter 2 but not Front desk.
        assertTrue(shown.apply("Counter 1") != null && shown.apply("Counter 2") != null);
    }

    @Test
    public void theSettingsSwitchesShowWhatWasSavedAfterASubPage() {
        openCard(R.id.cardview_settings);
        OwnerSettingsActivity settings = started(main, OwnerSettingsActivity.class);
        // The settings list turns visible once the merchant's settings have loaded.
        await(() -> settings.findViewById(R.id.linearlayout) != null && settings.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
        ((ListItemView) settings.findViewById(R.id.setting_item_allow_tips)).findViewById(R.id.viewgroup_root).performClick();
        // Moves the main looper clock on 2 s so any work the toggle scheduled for later gets to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // allowTips is read from the back-end's record, which shows the switch was saved.
        await(() -> merchant.allowTips);

        ((ListItemView) settings.findViewById(R.id.setting_item_change_password)).findViewById(R.id.viewgroup_root).performClick();
        // The password fields show that the sub-page is open.
        await(() -> settings.findViewById(R.id.textinputlayout_old_password) != null);
        settings.onBackPressed();
        await(() -> settings.findViewById(R.id.linearlayout) != null && settings.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
        // Runs pending main-thread work so the list has rebound before the switch is read.
        shadowOf(Looper.getMainLooper()).idle();
        // After the return, the switch still shows the saved on state.
        assertTrue(((ListItemView) settings.findViewById(R.id.setting_item_allow_tips)).getSwitchState());
    }

    @Test
    public void signingOutFromSettingsEndsAtTheLaunchersRouting() {
        openCard(R.id.cardview_settings);
        // Peeked rather than taken, so started can still find it; the same intent is needed to
        // hand the settings result back to main.
        Intent settingsIntent = shadowOf(main).peekNextStartedActivityForResult().intent;
        OwnerSettingsActivity settings = started(main, OwnerSettingsActivity.class);
        await(() -> settings.findViewById(R.id.setting_logout) != null);
        ((ListItemView) settings.findViewById(R.id.setting_logout)).findViewById(R.id.viewgroup_root).performClick();
        confirm(settings.getString(R.string.owner_quit_dialog_content));
        // Confirming the quit dialog finishes the settings activity with a result code.
        await(settings::isFinishing);
        // Robolectric passes no results between activities, so the settings result is delivered to
        // main by hand.
        shadowOf(main).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), null);
        MainRedirectionActivity launcher = started(main, MainRedirectionActivity.class);
        // Main finishes as it starts the launcher's routing.
        assertTrue(main.isFinishing());
        // The device stays authorised: the launcher routes to the owner's sign-in on this device.
        started(launcher, OwnerLoginActivity.class);
    }

    @Test
    public void switchingToCashierModeLeadsThroughTheTillChoiceToTheCashiersScreen() {
        merchant.acceptedTncVersion = backend.data.tncVersion;
        main.findViewById(R.id.cardview_cashier_mode).performClick();
        // Switching modes asks for confirmation first.
        confirm(main.getString(R.string.owner_switch_cashier_mode_dialog_content));
        CashierSignInActivity signIn = started(main, CashierSignInActivity.class);
        // Looked up by name, so the expected row text uses the back-end's own shop and POS names.
        CashierApi.Pos till = backend.cashier.tills.stream().filter(p -> p.posName.equals("Counter 2")).findFirst().get();
        AtomicReference<View> row = new AtomicReference<>();
        await(() -> {
            row.set(row(signIn.getWindow().getDecorView(), till.shopName + " - " + till.posName));
            return row.get() != null;
        });
        View pick = row.get();
        // Climbs from the text view to the clickable row.
        while (!pick.isClickable()) {
            pick = (View) pick.getParent();
        }
        pick.performClick();
        // Picking the till ends at the cashier's main screen.
        started(signIn, CashierMainActivity.class);
    }
}
