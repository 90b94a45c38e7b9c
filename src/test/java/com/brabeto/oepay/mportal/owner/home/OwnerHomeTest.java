/*
 * Robolectric tests that drive the owner's main screen against one back-end shared by every test
 * in the class. Before each test the network is made to read as online and the owner signs in in
 * two steps: a login call, then the device code taken from the back-end's latest outbox message.
 * Each test then builds activities and polls with waitFor, which idles the main looper until views
 * reflect the back-end's replies. The texts helper collects all text in a view tree. Tests that
 * add tills or payments to the shared back-end remove them in a finally block.
 */
package com.brabeto.oepay.mportal.owner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeActivity;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.k.DeepLinkAction;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;
import com.brabeto.oepay.mportal.ui.main.activity.DeepLinkEntranceActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerPosStatusListActivity;
import com.brabeto.oepay.mportal.pdf.PdfFragment;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerInfoFragment;
import com.brabeto.oepay.mportal.ui.web.activity.WebActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stubs.backend.Backend;
import stubs.backend.CashierApi;
import stubs.backend.Data;

/**
 * The shop owner's home on the phone's main screen, signed in against the back-end: the balance,
 * the latest day's sales, each till's total today with the best till first, and the bell's dot for
 * the unread notices; from its info card, the info page with the version and the bundled licences.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerHomeTest {

    /**
     * Started once for the class, so tills, payments and sign-ins made by one test stay visible to
     * later tests unless that test removes them.
     */
    private static Backend backend;
    /**
     * Reassigned in signIn before every test; its owner mobile and password are the login
     * credentials.
     */
    private Data.Merchant merchant;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        BizOctopusDatabase.setInstance(null);
        online();
        // Takes whichever merchant the map's iterator yields first; the tests then filter tills by
        // this merchant's id.
        merchant = backend.data.merchants.values().iterator().next();
        // One reference serves both the success and the failure callback, so it becomes non-null
        // as soon as either fires.
        AtomicReference<Object> done = new AtomicReference<>();
        // The same block is passed twice, as the success and the error callback; a null result is
        // stored as "done" so the wait below still ends.
        ServiceLocator.instance.getAuthenticateApiManager().webAuthenticateMerchantLoginNewDevice(merchant.ownerMobile,
                merchant.ownerPassword, new HashMap<String, Object>(), block(done), block(done));
        waitFor(() -> done.get() != null);
        // The newest outbox message carries the device code after ": "; for example, a message
        // ending ": 12-34" becomes "1234" once the dashes are stripped.
        String text = backend.data.outbox.get(backend.data.outbox.size() - 1);
        // Cleared before reuse; otherwise the next wait would pass at once on the login's result.
        done.set(null);
        ServiceLocator.instance.getMerchantApiManager().authorizeDevice(text.split(": ")[1].replace("-", ""), block(done), block(done));
        waitFor(() -> done.get() != null);
        // Errors arrive through the same reference, so only the stored value's type tells a failed
        // authorization from a successful one.
        if (done.get() instanceof ApplicationError) {
            throw new AssertionError("sign-in failed: " + done.get());
        }
    }

    @Test
    public void homeShowsBalanceSalesTillsAndTheUnreadNoticesDot() throws Exception {
        // Uses the first till of the signed-in merchant; get() throws if the merchant has none.
        CashierApi.Pos till = backend.cashier.tills.stream().filter(p -> p.merchantId == merchant.id).findFirst().get();
        // Recorded at the current time so it counts toward today's sales and today's till totals.
        backend.txns.record(till, new BigDecimal("88.50"), "NORMAL_PAYMENT", System.currentTimeMillis());

        OwnerMainActivity activity = Robolectric.buildActivity(OwnerMainActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.owner_profile_balance_textview);
        // The balance is filled in after an asynchronous load, so the test polls for the expected
        // figure instead of reading the view at once.
        waitFor(() -> balance.getText().toString().contains("12,500"));
        // "contains" also matches "88.50", so the check holds however many decimals the screen
        // shows.
        assertTrue(((TextView) activity.findViewById(R.id.textview_balance_today)).getText().toString().contains("88.5"));
        RecyclerView tills = activity.findViewById(R.id.pos_status_recyclerview);
        // Robolectric does not lay out views by itself; without this measure and layout pass, the
        // RecyclerView has no children and getChildAt(0) would be null.
        tills.measure(0, 0);
        tills.layout(0, 0, 1080, 1920);
        TextView first = tills.getChildAt(0).findViewById(R.id.pos_status_name_textview);
        // Only this till took a payment, so it is the best till and fills the first row; the row
        // label is the shop name, a space, then the till name.
        assertEquals(till.shopName + " " + till.posName, first.getText().toString());
        waitFor(() -> {
            // Looked up on every poll because the dot view may not exist until the menu and the
            // unread count have arrived.
            View dot = activity.findViewById(R.id.imageview_dot);
            return dot != null && dot.getVisibility() == View.VISIBLE;
        });
    }

    /** The bell built again after the unread count came keeps its dot; opening both notices takes it away. */
    @Test
    public void theBellKeepsItsDotWhenBuiltAgainUntilBothNoticesAreOpened() throws Exception {
        OwnerMainActivity home = Robolectric.buildActivity(OwnerMainActivity.class).setup().get();
        // The dot is found afresh on each call because rebuilding the menu replaces the view.
        BooleanSupplier dotShows = () -> home.findViewById(R.id.imageview_dot) != null && home.findViewById(R.id.imageview_dot).getVisibility() == View.VISIBLE;
        waitFor(dotShows);
        // Holds the current dot so the next wait can tell when the rebuilt menu has created a new
        // one.
        View oldDot = home.findViewById(R.id.imageview_dot);
        home.invalidateOptionsMenu();
        // The check below is only meaningful after the rebuild, so the test waits for a different
        // view instance first.
        waitFor(() -> home.findViewById(R.id.imageview_dot) != oldDot);
        assertTrue(dotShows.getAsBoolean());

        home.findViewById(R.id.imageview_notice).performClick();
        // Builds the notice list from the intent the bell click started, because Robolectric does
        // not launch it by itself.
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        // Rows 0 and 2 are the rows clicked; before each click the list is laid out again and must
        // show four children, since opening a notice can change the list.
        for (int row : new int[]{0, 2}) {
            waitFor(() -> {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                return list.getChildCount() == 4;
            });
            list.getChildAt(row).findViewById(R.id.vg_root).performClick();
        }
        // The dot disappears only after both clicks, which confirms the unread count reached zero.
        waitFor(() -> !dotShows.getAsBoolean());
    }

    @Test
    public void viewAllListsEachTillsTotalToday() throws Exception {
        // Six tills, so the home's card shows five and View all; two of them took payments today.
        List<CashierApi.Pos> tills = backend.cashier.tills.stream().filter(p -> p.merchantId == merchant.id).collect(Collectors.toList());
        // Only the tills created here go into this list, so the finally block removes exactly
        // these.
        List<CashierApi.Pos> added = new ArrayList<>();
        // The loop pads the merchant to six tills; with two seeded tills it runs four times,
        // making ids 7000 to 7003 named "Extra 0" to "Extra 3". With six or more seeded tills it
        // adds none.
        for (int i = 0; i < 6 - tills.size(); i++) {
            CashierApi.Pos till = new CashierApi.Pos();
            till.merchantId = merchant.id;
            // Each extra till joins the first seeded till's shop, so tills.get(0) must exist.
            till.shopId = tills.get(0).shopId;
            till.shopName = tills.get(0).shopName;
            till.posId = 7000 + i;
            till.posName = "Extra " + i;
            added.add(till);
        }
        backend.cashier.tills.addAll(added);
        // Two tills take payments today, so their totals show while the other rows stay at zero.
        backend.txns.record(tills.get(0), new BigDecimal("12.50"), "NORMAL_PAYMENT", System.currentTimeMillis());
        backend.txns.record(tills.get(1), new BigDecimal("30.00"), "NORMAL_PAYMENT", System.currentTimeMillis());
        try {
            OwnerMainActivity home = Robolectric.buildActivity(OwnerMainActivity.class).setup().get();
            View viewAll = home.findViewById(R.id.viewgroup_view_all);
            // The View all control becomes visible and clickable only after the till list has
            // loaded.
            waitFor(() -> viewAll.getVisibility() == View.VISIBLE && viewAll.isEnabled());
            viewAll.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            OwnerPosStatusListActivity list = Robolectric.buildActivity(OwnerPosStatusListActivity.class, next).setup().get();
            RecyclerView rows = list.findViewById(R.id.general_recyclerview);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            // Every one of the six tills is listed, including those with no sales today.
            assertEquals(6, rows.getAdapter().getItemCount());
            String shown = texts(rows);
            // "Extra 2" exists only if at least three extra tills were added, which means the
            // merchant had at most three seeded tills.
            assertTrue(shown, shown.contains(tills.get(0).posName) && shown.contains("12.5") && shown.contains("30.0") && shown.contains("Extra 2"));
        } finally {
            // Clearing every transaction also drops payments recorded by other tests, such as the
            // 88.50 payment.
            backend.cashier.tills.removeAll(added);
            backend.txns.txns.clear();
        }
    }

    @Test
    public void infoPageShowsTheVersionAndOpensTheLicences() throws Exception {
        OwnerMainActivity activity = Robolectric.buildActivity(OwnerMainActivity.class).setup().get();
        // The click targets the card's inner view group, because that view holds the listener.
        activity.findViewById(R.id.cardview_info).findViewById(R.id.viewgroup).performClick();
        // The fragment swap is asynchronous, so the test waits until the container holds the info
        // fragment.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_container) instanceof OwnerInfoFragment);
        View version = activity.findViewById(R.id.liv_version);
        assertEquals("Version 3.4.0", ((TextView) version.findViewById(R.id.textview_title)).getText().toString());

        activity.findViewById(R.id.liv_open_source).findViewById(R.id.viewgroup_root).performClick();
        // The web page is opened through an intent that the test checks directly: its target class
        // and its "url" extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("file:///android_asset/open_source_licenses.html", next.getStringExtra("url"));
        WebActivity licences = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        // The licence page is built from that intent, and its whole view tree is searched for the
        // heading.
        assertTrue(texts(licences.getWindow().getDecorView()).contains("Open source licences"));

        // The documents come from the web hosts the code names (the stand-in's placeholders).
        for (int row : new int[]{R.id.liv_tnc, R.id.liv_privacy_policy, R.id.liv_instruction_pdf}) {
            // Each document row opens a PDF fragment in the same container that held the info
            // fragment.
            activity.findViewById(row).findViewById(R.id.viewgroup_root).performClick();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_container) instanceof PdfFragment);
            PdfFragment pdf = (PdfFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_container);
            // The fragment's view may not exist yet, so the test waits for both the view and its
            // hidden progress bar, which marks the end of loading.
            waitFor(() -> pdf.getView() != null && pdf.getView().findViewById(R.id.progressbar).getVisibility() == View.GONE);
            // Going back restores the info fragment before the next row is clicked; otherwise the
            // next findViewById would search the PDF page.
            activity.onBackPressed();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_container) instanceof OwnerInfoFragment);
        }
    }

    /** A payment link opened as the owner: the dialog's OK switches to cashier mode, the amount kept for the cashier's main screen. */
    @Test
    public void aPaymentLinkSwitchesToCashierModeOnTheDialogsOk() throws Exception {
        // Clears pending notifications so that index 0 below is the entry this link adds.
        ApplicationData.getInstance().getNotifications().clear();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bizoctopus://startpayment?amt=12.50&mertref=INV7"));
        DeepLinkEntranceActivity entrance = Robolectric.buildActivity(DeepLinkEntranceActivity.class, link).setup().get();
        // The entrance activity forwards the link by starting another activity; the test waits
        // until it has queued one.
        waitFor(() -> shadowOf(entrance).peekNextStartedActivity() != null);
        OwnerMainActivity home = Robolectric.buildActivity(OwnerMainActivity.class, shadowOf(entrance).getNextStartedActivity()).setup().get();
        // The switch dialog appears asynchronously; its text is matched across its whole window.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("Switching to cashier mode")));
        Dialog switching = ShadowDialog.getShownDialogs().stream().filter(d -> texts(d.getWindow().getDecorView()).contains("Switching")).findFirst().get();
        // The dialog is cast to the MaterialDialog type so its positive button can be fetched and
        // clicked.
        DialogActionExtKt.getActionButton((MaterialDialog) switching, WhichButton.POSITIVE).performClick();
        // A fresh process opens the splash first; then the cashier's sign-in.
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains every started intent and records its class name, so a splash or any other screen
        // started first does not end the wait.
        waitFor(() -> { Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null) started.add(next.getComponent().getClassName());
            return started.contains(CashierSignInActivity.class.getName()); });
        // The link's values are stored as the first pending notification and read back as an
        // amount entry.
        DeepLinkAction.Amount amount = (DeepLinkAction.Amount) ApplicationData.getInstance().getNotifications().get(0);
        // BigDecimal equality also compares scale, so the stored amount must keep two decimals:
        // "12.50", not "12.5".
        assertEquals(new BigDecimal("12.50"), amount.getAmount());
        assertEquals("INV7", amount.getReference());
    }

    /**
     * Joins the text of every TextView in the tree, depth-first and with no separators; views that
     * are neither text nor groups add nothing.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The device's network has validated internet access, as the transport checks before each call. */
    private static void online() {
        // Gets the connectivity service so a shadow can change what it reports for the active
        // network.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Attaches the capabilities to the current active network, so checks on it see validated
        // internet access over Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * The returned callback records its value, so one helper serves callbacks of any type.
     */
    private static <T> CodeBlock<T> block(AtomicReference<Object> done) {
        return new CodeBlock<T>() {
            @Override
            public void run(T value) {
                // Null is stored as "done", because a null would look as if the callback had not
                // fired.
                done.set(value == null ? "done" : value);
            }
        };
    }

    /**
     * Polls every 20 ms for up to 30 seconds, idling the main looper on each pass so posted
     * callbacks and UI updates run. The condition is checked once more at the end, and the test
     * fails with "timed out" if it is still false.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("timed out", condition.getAsBoolean() ? "" : null);
    }
}
