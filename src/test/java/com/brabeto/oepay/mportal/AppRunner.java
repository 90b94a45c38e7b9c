/*
 * Runs the app under Robolectric as an interactive session driven from standard input, inside the
 * single JUnit method run, which main starts through JUnitCore. The backend, card server and
 * Bluetooth reader are set up once per class, and the device gets a network, NFC and Bluetooth
 * before the launcher activity opens. Opened activities live on the screens stack: start pushes
 * one, follow pops those that finish and hands their results down, and top reads the head, so any
 * helper that calls top needs at least one screen open. Each step is parsed by perform and acted
 * on through the views that visibleViews collects from the top dialog and the top activity. settle
 * then lets the main looper run, and show prints the screen and any messages the backend sent
 * since the last step.
 */
package com.brabeto.oepay.mportal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import standin.card.CardOperationServer;
import standin.card.FelicaCard;
import standin.card.Mf67Reader;
import stubs.backend.Backend;
import stubs.backend.ProfileApi;

/**
 * The README's start command (not a test; surefire leaves it out). Runs the app under Robolectric
 * from the manifest's launcher activity, with the stand-in servers up, on a phone whose network has
 * validated internet, prints the visible screen after each step, with the text messages and e-mails
 * the stand-ins sent, and takes a person's steps and the host's inputs from standard input, one a
 * line (the README lists them). With {@code -Drobolectric.graphicsMode=NATIVE} it also saves a PNG of
 * the screen after each step ({@code -Dscreens=<dir>}, default target/screens); {@code -Dtablet}
 * starts it as a tablet (sw600dp, landscape).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    /**
     * Started before the run method and stopped after it; printOutside reads its outbox and mail
     * lists, and the wallet and open steps call into it.
     */
    private static Backend backend;
    /**
     * Set as the backend cashier's gateway in startStandIns, and stopped before the backend in
     * stopStandIns.
     */
    private static CardOperationServer cardServer;
    /** The Bluetooth card reader beside the phone, found when the app searches for readers. */
    private static final String READER_ADDRESS = "00:11:22:33:44:55";
    /**
     * Attached at READER_ADDRESS; the reader step puts a card on it and then takes it off again.
     */
    private static Mf67Reader reader;

    /**
     * One opened activity, with the request code it was started with and the intent that started
     * it; follow passes that intent back to receiveResult so the screen underneath gets the result
     * under the right request.
     */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        final Intent intent;

        Screen(ActivityController<? extends Activity> controller, int requestCode, Intent intent) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.intent = intent;
        }
    }

    /**
     * Head is the screen on top; an empty stack means the app has closed, which ends both the
     * input loop and settle.
     */
    private final Deque<Screen> screens = new ArrayDeque<>();
    /**
     * Holds the toast text printed last, so a toast that is still the latest on the next step is
     * not printed a second time.
     */
    private String lastToast;
    /**
     * Counts calls to show, starting from 1 for the first screen; PNG names and the picture step's
     * cache file names both use it.
     */
    private int step;
    /**
     * Index of the next unprinted entry in the backend's outbox; printOutside advances it past
     * each entry it prints.
     */
    private int textsSeen;
    /**
     * Index of the next unprinted entry in the backend profile's mail list.
     */
    private int mailsSeen;
    /** The notifications already printed: the notification manager lists them in no set order. */
    private final Set<Notification> notificationsSeen = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Replaced by every later e-mail that carries a link, so the open step always follows the
     * newest one printed.
     */
    private Runnable newestMailLink;
    /**
     * The permission request last answered, compared by identity so the same request is neither
     * answered twice nor listed as asked again.
     */
    private Object answeredPermissions;
    /**
     * Once set, the reader is announced only once per run; relaunch leaves it set.
     */
    private boolean readerAnnounced;
    /** A request the app made to something outside it (camera, picture picker), waiting for its answer. */
    private Screen outsideAsker;
    /**
     * Cleared by picture once it has been answered, so the same outside request is never answered
     * twice.
     */
    private Intent outsideRequest;
    /**
     * Below zero when the request was a plain start with no result expected; picture then sends no
     * result back.
     */
    private int outsideRequestCode;

    /**
     * Runs only the run method through JUnitCore, so the Robolectric runner and the class setup
     * and teardown still apply; the process exits with 0 on success and 1 after printing each
     * failure's trace.
     */
    public static void main(String[] args) {
        // A phone in Hong Kong, beside its back-end: the app reads the server's times as +08:00 and formats its own in the phone's zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Hong_Kong"));
        // Request.method selects the one method, so no other method of the class is run.
        org.junit.runner.Result result = new JUnitCore().run(Request.method(AppRunner.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Set before the run method starts, so every step and printOutside see the same backend.
        backend = Backend.start(0);
        // -DcashierKeySeconds=n: the cashier's key lasts n seconds without a call (a day unless given), to try its timeout
        backend.data.longSessionSeconds = Integer.getInteger("cashierKeySeconds", backend.data.longSessionSeconds);
        cardServer = CardOperationServer.start();
        backend.cashier.gateway = cardServer;
        // Attached before the app starts, so the reader is there when announceReader reports it at
        // READER_ADDRESS.
        reader = new Mf67Reader("MF67-0001").attach(READER_ADDRESS);
    }

    @AfterClass
    public static void stopStandIns() {
        // The card server stops before the backend whose cashier uses it as gateway.
        cardServer.stop();
        backend.stop();
    }

    /**
     * Tablet qualifiers are set before the first activity is built, so every screen of the run is
     * created with them. Input ends the loop on end of stream, on quit, or when the app closes.
     */
    @Test
    public void run() throws Exception {
        if (System.getProperty("tablet") != null) {
            RuntimeEnvironment.setQualifiers("sw600dp-w1024dp-h600dp-land");
        }
        Application app = RuntimeEnvironment.getApplication();
        // Device features are set before the launcher intent is resolved and the first activity is
        // built, so that activity sees them from its first call.
        online(app);
        playServices(app);
        nfcOn(app);
        bluetoothOn(app);
        // A person taps a touch screen, so no button holds the focus (and no list scrolls to keep one in view).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        // A request code of -1 marks the launcher screen as expecting no result, so follow
        // delivers nothing when it finishes.
        start(launch, -1);
        // Gives the first screen 1.5 s of looper time, during which settle opens and closes any
        // screens it starts.
        settle(1500);
        show("start");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!screens.isEmpty() && (line = in.readLine()) != null) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped, so input files can carry
            // comments.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            // A failing step only prints its exception after "! "; the session goes on and the
            // screen is still shown, because the step may have changed it partly.
            try {
                perform(line);
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            if (!screens.isEmpty()) {
                show(line);
            }
        }
        // Screens left open are torn down from the top down, each through pause, stop and destroy,
        // so their lifecycle ends the way it does on a phone.
        while (!screens.isEmpty()) {
            screens.pop().controller.pause().stop().destroy();
        }
    }

    /**
     * The first word picks the step and the rest of the line is its argument: "type Amount 50"
     * gives rest "Amount 50". Each step ends with a settle whose length suits what the step
     * usually starts. An unknown word throws the list of steps, which run prints.
     */
    private void perform(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap":
                // A link span whose words match is tried first; only when none does is the target
                // looked up as a view among those that are not fields.
                if (!tapLink(rest)) {
                    tap(find(rest, false));
                }
                settle(1500);
                break;
            case "type": {
                // Example: "type Amount #2 50" gives parts "Amount" and "#2 50"; the regex
                // matches, nth becomes "#2" and "50", and parts becomes "Amount #2" and "50", so
                // find takes the second field that matches. With no text after the target, the
                // field is set to an empty string.
                String[] parts = rest.split("\\s+", 2);
                if (parts.length > 1 && parts[1].matches("#\\d+(\\s.*)?")) {
                    // `type <target> #n <text>`: the n-th of several fields that match.
                    String[] nth = parts[1].split("\\s+", 2);
                    parts = new String[] {parts[0] + " " + nth[0], nth.length > 1 ? nth[1] : ""};
                }
                View field = find(parts[0], true);
                ((TextView) field).setText(parts.length > 1 ? parts[1] : "");
                settle(300);
                break;
            }
            case "done": {
                // The keyboard's action key in the field (Done; a search field's Search), as a person ends typing a code.
                TextView field = (TextView) find(rest, true);
                // The mask keeps only the action bits of the field's options. Actions above
                // IME_ACTION_NONE are real ones: a search field's options give IME_ACTION_SEARCH,
                // which is sent as it is, while an unspecified action (0) or NONE (1) is sent as
                // DONE.
                int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                field.onEditorAction(action > android.view.inputmethod.EditorInfo.IME_ACTION_NONE ? action : android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                settle(1500);
                break;
            }
            case "back": {
                // A dialog owned by the top screen takes the back press before the screen under
                // it, as a shown dialog does on a phone.
                Dialog dialog = topDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                settle(1000);
                break;
            }
            case "wait":
                // "wait" alone lets 1000 ms pass; "wait 5000" lets 5000 ms pass.
                settle(rest.isEmpty() ? 1000 : Long.parseLong(rest));
                break;
            case "allow":
            case "deny":
                // Both words go to one method, with allow passed as true only for "allow".
                answerPermissions(words[0].equals("allow"));
                settle(1000);
                break;
            case "menu":
                chooseMenuItem(rest);
                settle(1500);
                break;
            case "pick":
                pick(rest);
                settle(1500);
                break;
            case "refresh":
                refresh();
                settle(1500);
                break;
            case "hold":
                hold(find(rest, false));
                settle(1500);
                break;
            case "scroll":
                scroll(rest);
                settle(500);
                break;
            case "card":
                // Each card gets a random IDm and a number made of "4" and eight digits from
                // 10000000 to 99999998. "card 12.5" gives a balance of 125 tenths, and "card"
                // alone gives 1000.
                holdCardToPhone(new FelicaCard(newIdm(), "4" + (10000000 + new Random().nextInt(89999999)), tenths(rest)));
                settle(3000);
                break;
            case "reader": {
                // A tap: the card stays on the reader until it is paid from (at most 20 s more), then the customer takes it away.
                FelicaCard tapped = new FelicaCard(newIdm(), "4" + (10000000 + new Random().nextInt(89999999)), tenths(rest));
                reader.place(tapped);
                settle(3000);
                // After the first 3 s, waits in 500 ms rounds while the balance is unchanged, for
                // at most 40 rounds (20 s); a payment that changes the balance ends the wait
                // early.
                for (int wait = 0; wait < 40 && tapped.getBalanceTenths() == tenths(rest); wait++) {
                    settle(500);
                }
                // Placing null takes the card off the reader, after which the reader holds no
                // card.
                reader.place(null);
                settle(300);
                break;
            }
            case "scan":
                scan(rest);
                settle(1500);
                break;
            case "picture":
                picture();
                settle(1500);
                break;
            case "link":
                // The link opens a new screen on top of the current one, expecting no result, as a
                // link from another app does.
                start(link(new Intent(Intent.ACTION_VIEW, Uri.parse(rest))), -1);
                settle(1500);
                break;
            case "wallet": {
                // The customer's wallet app pays the QR code on the screen, as its camera reads it.
                String code = visibleViews().stream().map(AppRunner::qrCode).filter(java.util.Objects::nonNull).findFirst()
                        .orElseThrow(() -> new IllegalStateException("no QR code is shown"));
                System.out.println("(the wallet pays " + code + ": " + backend.cashier.payQr(code).refNum + ")");
                settle(3000);
                break;
            }
            case "push":
                push(rest);
                settle(1000);
                break;
            case "open":
                // The link is set by printOutside, which runs inside show, so the e-mail must have
                // been printed after an earlier step.
                if (newestMailLink == null) {
                    throw new IllegalStateException("no e-mail with a link has come");
                }
                newestMailLink.run();
                System.out.println("(the e-mail's link is opened)");
                settle(1000);
                break;
            case "relaunch":
                // Everything stored outside the activities, such as the application object and the
                // backend's data, stays as it was.
                relaunch();
                settle(1500);
                break;
            default:
                throw new IllegalArgumentException("steps: tap | type | done | back | wait | allow | deny | menu | pick | refresh | hold"
                        + " | scroll | card | reader | wallet | scan | picture | link | push | open mail | relaunch | quit (see the README)");
        }
    }

    /** The device's network has validated internet access, as the transport checks before each call. */
    private static void online(Application app) {
        // The capabilities are set on the active network, which the shadow's connectivity manager
        // reports.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The network has internet, is validated and runs over Wi-Fi, so a check for any of the
        // three passes.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The phone has Google Play services installed, as a phone the app is sold for does. */
    public static void playServices(Application app) {
        // Installs a bare package under the name the availability shadow reports, so package
        // manager lookups for it find the package.
        android.content.pm.PackageInfo play = new android.content.pm.PackageInfo();
        play.packageName = standin.host.ShadowGoogleApiAvailability.PACKAGE;
        play.applicationInfo = new android.content.pm.ApplicationInfo();
        play.applicationInfo.packageName = play.packageName;
        shadowOf(app.getPackageManager()).installPackage(play);
    }

    /** The phone has an NFC reader, switched on. */
    public static void nfcOn(Application app) {
        // The NFC feature is declared before the adapter is fetched, and then the adapter is
        // switched on.
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
    }

    /** The phone's Bluetooth and location are on, as a person has them to find a card reader. */
    private static void bluetoothOn(Application app) {
        // Discovery needs both the adapter on and location enabled, so both are set before the app
        // first searches.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(android.location.LocationManager.class)).setLocationEnabled(true);
    }

    /** The system's permission dialog for the screen's last request, answered for all it asks. */
    private void answerPermissions(boolean allow) {
        // The request is read from the top screen's shadow, so only the screen now on top can have
        // its request answered.
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null || request == answeredPermissions) {
            throw new IllegalStateException("no permission is asked");
        }
        answeredPermissions = request;
        // The array starts as zeros, which is PERMISSION_GRANTED, so allow needs no fill. Deny
        // fills it with PERMISSION_DENIED and grants nothing. Example: allow on a request for two
        // permissions sends {0, 0}.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            // Allow also grants the permissions to the application, so later checks of them pass
            // without another request.
            shadowOf(top().getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The result goes straight to the activity under the request's own code, because no system
        // dialog runs under Robolectric.
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The action bar's or a toolbar's menu, or the open pop-up menu, with its items shown or not. */
    private List<Menu> menus() {
        // Menus are gathered in a fixed order: a showing pop-up first, then each visible Toolbar's
        // menu in view order, then the activity's options menu. chooseMenuItem takes the first
        // match in that order, so a pop-up item wins over a toolbar item with the same title.
        List<Menu> menus = new ArrayList<>();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            menus.add(popup.getMenu());
        }
        for (View view : visibleViews()) {
            if (view instanceof androidx.appcompat.widget.Toolbar) {
                menus.add(((androidx.appcompat.widget.Toolbar) view).getMenu());
            }
        }
        if (shadowOf(top()).getOptionsMenu() != null) {
            menus.add(shadowOf(top()).getOptionsMenu());
        }
        return menus;
    }

    /**
     * Titles are compared trimmed and ignoring case, and hidden items are skipped. The first
     * visible match is acted on even if a later menu holds the same title, and a disabled one
     * throws instead of being passed over.
     */
    private void chooseMenuItem(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (Menu menu : menus()) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && String.valueOf(item.getTitle()).trim().equalsIgnoreCase(title)) {
                    if (!item.isEnabled()) {
                        throw new IllegalStateException("\"" + title + "\" is disabled");
                    }
                    if (item.getActionView() != null && item.getActionView().isShown()) {
                        tap(item.getActionView()); // an action drawn as its own view takes the tap there
                    } else if (popup != null && menu == popup.getMenu()) {
                        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                        popup.dismiss();
                    } else if (!menu.performIdentifierAction(item.getItemId(), 0)) {
                        top().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no menu item \"" + title + "\"");
    }

    /** An item of a spinner (its shown text) or of the open pop-up list, chosen. */
    private void pick(String text) {
        // A day (yyyy-mm-dd) on the open date picker, as a person taps it in the month shown; its OK takes it.
        if (text.matches("\\d{4}-\\d{2}-\\d{2}") && top() instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
                if (f instanceof com.wdullaer.materialdatetimepicker.date.DatePickerDialog) {
                    String[] day = text.split("-");
                    ((com.wdullaer.materialdatetimepicker.date.DatePickerDialog) f).onDayOfMonthSelected(
                            Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
                    return;
                }
            }
        }
        for (View view : visibleViews()) {
            if (view instanceof Spinner && ((Spinner) view).getAdapter() != null) {
                Spinner spinner = (Spinner) view;
                for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                    // A fresh row view is built for each position to read its text; the item's own
                    // string value is matched as well, for rows whose text differs from it.
                    View row = spinner.getAdapter().getView(i, null, spinner);
                    if (contains(row, text) || String.valueOf(spinner.getAdapter().getItem(i)).equals(text)) {
                        // One selection, as a tap on the phone makes: Robolectric's setSelection(int) also calls the
                        // listener itself before the spinner's own notice (robolectric#3226), so a screen heard each pick twice.
                        spinner.setSelection(i, false);
                        return;
                    }
                }
            }
        }
        // A dropdown field (the registration forms' lists): the n-th shown that lists the text (#n), else the first.
        java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("^(.*?)\\s*#(\\d+)$").matcher(text);
        String item = numbered.matches() ? numbered.group(1) : text;
        int nth = numbered.matches() ? Integer.parseInt(numbered.group(2)) : 1;
        for (View view : visibleViews()) {
            if (view instanceof android.widget.AutoCompleteTextView && ((android.widget.AutoCompleteTextView) view).getAdapter() != null) {
                android.widget.AutoCompleteTextView field = (android.widget.AutoCompleteTextView) view;
                for (int i = 0; i < field.getAdapter().getCount(); i++) {
                    Object entry = field.getAdapter().getItem(i);
                    // Only entries of type Option whose value equals the item exactly are matched.
                    // nth is decremented only on a match, because && stops first, and the count
                    // runs across all dropdown fields in view order.
                    if (entry instanceof com.brabeto.oepay.mportal.option.Option && item.equals(((com.brabeto.oepay.mportal.option.Option) entry).getValue())
                            && --nth == 0) {
                        // The field's item-click listener is called with null parent and view, so
                        // it must not use them; the field needs a listener set for this to work.
                        field.getOnItemClickListener().onItemClick(null, null, i, field.getAdapter().getItemId(i));
                        return;
                    }
                }
            }
        }
        // Menu titles are checked here whether visible or not, but chooseMenuItem then accepts
        // only a visible item.
        for (Menu menu : menus()) {
            for (int i = 0; i < menu.size(); i++) {
                if (String.valueOf(menu.getItem(i).getTitle()).trim().equalsIgnoreCase(text)) {
                    chooseMenuItem(text);
                    return;
                }
            }
        }
        // If nothing matches even here, find throws and the step fails.
        tap(find(text, false));
    }

    /**
     * Searches the row depth-first and returns true on the first TextView whose trimmed text
     * equals the given text exactly.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).trim().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A swipe down on the screen's pull-to-refresh list. */
    private void refresh() throws ReflectiveOperationException {
        // Takes the first enabled SwipeRefreshLayout in view order.
        for (View view : visibleViews()) {
            if (view instanceof SwipeRefreshLayout && view.isEnabled()) {
                // The listener is read from its private field by reflection, since the layout has
                // no getter for it.
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout) view).setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
                return;
            }
        }
        throw new IllegalStateException("nothing here refreshes by a pull");
    }

    /** A long press on a view or a list row. */
    private static void hold(View view) {
        // Walks from the view up through its parents. A list row takes the press through the
        // list's long-click listener at its own position; otherwise the first long-clickable view
        // along the way takes it. If neither is found, it throws.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView && ((AdapterView<?>) v.getParent()).getOnItemLongClickListener() != null) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isLongClickable()) {
                v.performLongClick();
                return;
            }
        }
        throw new IllegalStateException("\"" + describe(view) + "\" takes no long press");
    }

    /** Scrolls the screen's list (or the one named) by its height: down, or up. */
    private void scroll(String how) {
        // "down Items" scrolls the view matching "Items" down; "up" alone scrolls the screen's
        // list up; and "Items" alone scrolls it down.
        boolean up = how.startsWith("up");
        String target = how.replaceFirst("^(up|down)\\s*", "");
        View list = null;
        if (!target.isEmpty()) {
            list = find(target, false);
        } else {
            for (View view : visibleViews()) {
                // Without a target, the last scrollable view in view order is used, so a list
                // nested inside a scroll view wins over it.
                if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof android.widget.ScrollView
                        || view instanceof androidx.core.widget.NestedScrollView) {
                    list = view;
                }
            }
        }
        if (list == null) {
            throw new IllegalStateException("nothing here scrolls");
        }
        // Scrolls by the list's height, or by at least 400 px when it has not been laid out: a
        // height of 0 gives 400, and "up" on a 1200 px list gives -1200.
        int dy = (up ? -1 : 1) * Math.max(list.getHeight(), 400);
        // List views move their rows with scrollListBy; other views take scrollBy.
        if (list instanceof AbsListView) {
            ((AbsListView) list).scrollListBy(dy);
        } else {
            list.scrollBy(0, dy);
        }
    }

    /**
     * Eight random bytes with the first one fixed at 0x01, so each card gets its own IDm.
     */
    private static byte[] newIdm() {
        byte[] idm = new byte[8];
        new Random().nextBytes(idm);
        idm[0] = 0x01;
        return idm;
    }

    /** A balance in dollars, e.g. 30 or 12.5, in the card's tenths. */
    private static int tenths(String balance) {
        // Example: "12.5" becomes 125, "30" becomes 300, and an empty balance becomes 1000.
        // intValue drops any digits beyond tenths, so "1.25" gives 12.
        return new java.math.BigDecimal(balance.isEmpty() ? "100" : balance).movePointRight(1).intValue();
    }

    /** The card held to the phone's NFC reader reaches the open screen's card detector, as its dispatch does. */
    private void holdCardToPhone(FelicaCard card) throws ReflectiveOperationException {
        // Walks the activity's classes from the most derived up to Object. In each class, a
        // no-argument getTagListener method is preferred, and its result is called through
        // onTag(Object). Failing that, a non-null field of the NfcDetectorController type is used,
        // and its component callback is given the card.
        Activity activity = top();
        for (Class<?> type = activity.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals("getTagListener") && method.getParameterCount() == 0) {
                    method.setAccessible(true);
                    Object listener = method.invoke(activity);
                    // onTag is looked up on the listener's runtime class, so that class must
                    // declare it as a public method taking Object.
                    listener.getClass().getMethod("onTag", Object.class).invoke(listener, card);
                    return;
                }
            }
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == com.brabeto.octopusframework.NfcDetectorController.class) {
                    field.setAccessible(true);
                    Object controller = field.get(activity);
                    if (controller != null) {
                        ((com.brabeto.octopusframework.NfcDetectorController) controller).getComponentCallback().onTagDiscovered(card);
                        return;
                    }
                }
            }
        }
        // Reached only when no class in the chain has such a method or a set controller field.
        throw new IllegalStateException("no card reading on this screen");
    }

    /** The code handed to the open scanner view, as its camera would decode it. */
    private void scan(String text) throws ReflectiveOperationException {
        // The first BarcodeView whose private callback is set is used; a null callback means the
        // view is not waiting for a code, so it is passed over.
        for (View view : visibleViews()) {
            if (view instanceof BarcodeView) {
                Field callback = BarcodeView.class.getDeclaredField("callback");
                callback.setAccessible(true);
                if (callback.get(view) != null) {
                    ((BarcodeCallback) callback.get(view)).barcodeResult(
                            new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
                    return;
                }
            }
        }
        throw new IllegalStateException("no scanner is open");
    }

    /**
     * A picture (a plain coloured 1600x1200 frame, as a phone's camera takes) handed to the camera or
     * picker the app opened, or put before the lens of the app's own camera screen.
     */
    private void picture() throws java.io.IOException {
        // The same solid-coloured 1600x1200 frame is used every time.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        // The app's own camera screen is served only when no outside request is waiting; the frame
        // is handed to the lens, and no activity result follows.
        if (outsideRequest == null && visibleViews().stream().anyMatch(v -> v instanceof io.fotoapparat.view.CameraView)) {
            standin.camera.Lens.show(bitmap);
            return;
        }
        if (outsideRequest == null) {
            throw new IllegalStateException("no camera or picker is open");
        }
        // When the request names an output URI, the JPEG is written there and the result intent is
        // empty, as camera apps answer such a request. Otherwise it goes to a cache file named
        // after the step, and the file's URI is returned as data.
        Uri output = outsideRequest.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(top().getCacheDir(), "picture-" + step + ".jpg");
        try (OutputStream out = output != null ? top().getContentResolver().openOutputStream(output) : new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent data = output != null ? new Intent() : new Intent().setData(Uri.fromFile(file));
        Intent request = outsideRequest;
        // The request is cleared before the result is delivered, so a second picture step fails
        // rather than answering the same request again.
        outsideRequest = null;
        // A result is sent only if the screen that asked is still on top and asked for a result;
        // receiveResult finds the request code by matching the request intent.
        if (outsideAsker == screens.peek() && outsideRequestCode >= 0) {
            shadowOf(top()).receiveResult(request, Activity.RESULT_OK, data);
        }
    }

    /** A link opened from outside the app: the activity whose filter takes it. */
    private Intent link(Intent intent) {
        // The browsable category limits resolution to activities whose filters accept links from
        // outside the app.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = top().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalArgumentException("no screen of the app opens " + intent.getData());
        }
        // Making the intent explicit lets start build the activity class named by its component.
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** A push message (data key=value ...) delivered to the app's messaging service. */
    private void push(String keysAndValues) throws ReflectiveOperationException {
        Bundle data = new Bundle();
        // Splits only at whitespace followed by a key and "=", so values may contain spaces:
        // "type=order title=New order id=7" gives "type=order", "title=New order" and "id=7". A
        // piece without "=" gets an empty value.
        for (String pair : keysAndValues.split("\\s+(?=[\\w.]+=)")) {
            String[] kv = pair.split("=", 2);
            data.putString(kv[0], kv.length > 1 ? kv[1] : "");
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(top().getPackageName());
        // The service is found through the messaging event action within the app's own package, so
        // the manifest must declare one.
        ResolveInfo info = top().getPackageManager().resolveService(event, 0);
        Class<? extends android.app.Service> type = Class.forName(info.serviceInfo.name).asSubclass(android.app.Service.class);
        com.google.firebase.messaging.FirebaseMessagingService service =
                (com.google.firebase.messaging.FirebaseMessagingService) Robolectric.buildService(type).create().get();
        service.onMessageReceived(new RemoteMessage(data));
    }

    /** The app closed and started again from the launcher with what it stored; a new process shows the splash again. */
    private void relaunch() {
        // All open screens are torn down from the top down before the launcher intent is started
        // again.
        while (!screens.isEmpty()) {
            screens.pop().controller.pause().stop().destroy();
        }
        // Notifications are switched back on in the app's stored data before the new start.
        ApplicationData.getInstance().setNotificationsEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        // Starts with -1, as on the first launch, so no result is expected.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
    }

    private Activity top() {
        // Throws a NullPointerException when no screen is open; callers check screens.isEmpty
        // first wherever the app may have closed.
        return screens.peek().controller.get();
    }

    /**
     * The screen on top is paused and stopped but stays on the stack underneath, as an activity
     * does when another opens over it.
     */
    private void start(Intent intent, int requestCode) {
        if (!screens.isEmpty()) {
            screens.peek().controller.pause().stop();
        }
        try {
            // The intent must name its component; follow and link make implicit intents explicit
            // before they reach here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // The new screen is pushed before setup, which creates, starts, resumes and makes the
            // activity visible.
            screens.push(new Screen(controller, requestCode, intent));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for the given time, starting and finishing screens as it asks. */
    private void settle(long millis) throws InterruptedException {
        // Runs at least once. Each round sleeps 50 ms of real time, so background threads such as
        // calls to the backend can progress, and advances the main looper by 50 ms. settle(1500)
        // runs about 30 rounds.
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Screens are followed until none starts or finishes any more, with the looper idled
            // after each change so the new top can post its work.
            while (!screens.isEmpty() && follow()) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Discovery is checked every round, so a search the app starts is answered within
            // about 50 ms.
            if (!screens.isEmpty()) {
                announceReader();
            }
        } while (!screens.isEmpty() && System.currentTimeMillis() < end);
    }

    /**
     * Returns true when it changed something or consumed an intent, which makes settle call it
     * again; it returns false when nothing is left to follow or the app has closed. Each call
     * handles at most one started intent or one finishing screen.
     */
    private boolean follow() {
        ShadowActivity shadow = shadowOf(top());
        // A screen that finishes as it opens another (the permission screen, once answered) goes first,
        // so the new screen's result comes back to the screen under it, which asked.
        ShadowActivity.IntentForResult next = top().isFinishing() && screens.size() > 1 ? null : shadow.getNextStartedActivityForResult();
        if (next != null) {
            Intent intent = next.intent;
            // A permission request is consumed without a screen being opened; show then lists it
            // and answerPermissions answers it.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                return true; // the system's permission dialog: shown as "permission asked", answered by allow / deny
            }
            // Implicit intents are resolved; those that resolve to no activity or to one outside
            // the app's package are recorded for picture to answer, and are not opened.
            if (intent.getComponent() == null) {
                ResolveInfo info = top().getPackageManager().resolveActivity(intent, 0);
                if (info == null || !info.activityInfo.packageName.equals(top().getPackageName())) {
                    System.out.println("(opens outside the app: " + intent + ")");
                    outsideAsker = screens.peek();
                    outsideRequest = intent;
                    outsideRequestCode = next.requestCode;
                    return true;
                }
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            start(intent, next.requestCode);
            return true;
        }
        if (top().isFinishing()) {
            Screen done = screens.pop();
            // The result is read from the shadow before destroy, so it is taken while the activity
            // is still whole.
            int resultCode = shadow.getResultCode();
            Intent data = shadow.getResultIntent();
            done.controller.pause().stop().destroy();
            if (screens.isEmpty()) {
                System.out.println("(the app closed)");
                return false;
            }
            // A request code below zero marks a plain start, and no result is delivered for it.
            if (done.requestCode >= 0) {
                shadowOf(top()).receiveResult(done.intent, resultCode, data);
            }
            // The screen underneath comes back through restart and resume, having been paused and
            // stopped when the other screen opened over it.
            screens.peek().controller.restart().resume();
            return true;
        }
        return false;
    }

    private Dialog topDialog() {
        // Searches from the most recently shown dialog backwards, so the newest showing dialog of
        // the top screen wins.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && ownerIsTop(dialogs.get(i).getContext())) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Whether a dialog belongs to the screen on top (a dialog of a screen underneath is hidden by it). */
    private boolean ownerIsTop(android.content.Context context) {
        // Unwraps context wrappers, such as a themed wrapper around an activity, until an activity
        // or a plain context is left. A dialog whose context leads to no activity counts as
        // belonging to the top screen.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == top();
    }

    /**
     * The dialog's views come before the screen's, so find, pick and the "#n" counts try the
     * dialog first; the screen's views under the dialog are still included.
     */
    private List<View> visibleViews() {
        List<View> views = new ArrayList<>();
        Dialog dialog = topDialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), views);
        }
        collect(top().getWindow().getDecorView(), views);
        return views;
    }

    /**
     * Collects in pre-order; a view that is not VISIBLE is skipped along with everything inside
     * it.
     */
    private static void collect(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }

    private static String idName(View view) {
        // A view with no id, or whose id has a zero top byte and so does not come from a resource
        // table, has no entry name to look up.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A visible view by id name, by text, or (for fields) by hint, exact matches first, then by its
     * class name ("CheckBox"); a trailing "#n" takes the n-th of several that match.
     */
    private View find(String target, boolean field) {
        int nth = 1;
        java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("^(.*?)\\s*#(\\d+)$").matcher(target);
        if (numbered.matches()) {
            target = numbered.group(1);
            nth = Integer.parseInt(numbered.group(2));
        }
        List<View> views = visibleViews();
        for (int pass = 0; pass < 3; pass++) {
            int seen = 0;
            for (View view : views) {
                View hit = matches(view, target, pass) ? view : null;
                // For fields, a matching TextInputLayout stands for the EditText inside it, a
                // matching EditText stands for itself, and any other match is dropped and not
                // counted.
                if (hit != null && field) {
                    hit = hit instanceof com.google.android.material.textfield.TextInputLayout
                            ? ((com.google.android.material.textfield.TextInputLayout) hit).getEditText()
                            : hit instanceof EditText ? hit : null;
                }
                if (hit != null && ++seen == nth) {
                    return hit;
                }
            }
        }
        throw new IllegalArgumentException("nothing visible matches \"" + target + "\"" + (nth > 1 ? " #" + nth : ""));
    }

    private static boolean matches(View view, String target, int pass) {
        // Pass 2 matches only on the exact class simple name, such as "CheckBox".
        if (pass == 2) {
            return view.getClass().getSimpleName().equals(target);
        }
        // An id name counts as a match in both the exact and the containing pass.
        if (target.equals(idName(view))) {
            return true;
        }
        CharSequence shownText = view instanceof TextView ? ((TextView) view).getText() : null;
        CharSequence hintText = view instanceof TextView ? ((TextView) view).getHint()
                : view instanceof com.google.android.material.textfield.TextInputLayout
                ? ((com.google.android.material.textfield.TextInputLayout) view).getHint() : null;
        String shown = shownText == null ? "" : shownText.toString().trim();
        String hint = hintText == null ? "" : hintText.toString().trim();
        // An empty text or hint never matches, so a view without text is not matched by every
        // target through the containing pass.
        return pass == 0 ? (!shown.isEmpty() && shown.equals(target)) || (!hint.isEmpty() && hint.equals(target))
                : (!shown.isEmpty() && shown.toLowerCase().contains(target.toLowerCase()))
                || (!hint.isEmpty() && hint.toLowerCase().contains(target.toLowerCase()));
    }

    /** Follows a link inside a shown text (a clickable span) whose words are the target, as a finger on those words does. */
    private boolean tapLink(String target) {
        // Takes the first clickable span, in view order, whose covered words equal the target
        // ignoring case, and calls its onClick with the TextView holding it. Returns false, and
        // has no effect, when none matches.
        for (View view : visibleViews()) {
            CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
            if (shown instanceof android.text.Spanned) {
                android.text.Spanned text = (android.text.Spanned) shown;
                for (android.text.style.ClickableSpan link : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
                    if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equalsIgnoreCase(target)) {
                        link.onClick(view);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Walks up from the view. A row whose parent is a list is clicked through the list at its
     * position, even if the row is clickable itself. Otherwise the first clickable view up the
     * chain takes the tap, and it throws if that view is disabled.
     */
    private static void tap(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable()) {
                if (!v.isEnabled()) {
                    throw new IllegalStateException("\"" + describe(v) + "\" is disabled");
                }
                v.performClick();
                return;
            }
        }
        // When nothing up the chain takes taps, the first clickable view inside is tapped instead,
        // which ends at once because that view is clickable itself.
        View inside = firstClickable(view);
        if (inside == null) {
            throw new IllegalStateException("\"" + describe(view) + "\" takes no taps");
        }
        tap(inside);
    }

    /** The first view inside a row or card that takes taps (the row's own click target). */
    private static View firstClickable(View view) {
        // Searches depth-first, checking each child before its own children and those before its
        // next sibling.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.isClickable()) {
                    return child;
                }
                View inside = firstClickable(child);
                if (inside != null) {
                    return inside;
                }
            }
        }
        return null;
    }

    private static String describe(View view) {
        // Example: a clickable button with id name pay and text Pay prints as Button #pay "Pay"
        // [tap]; an empty field with a hint prints its hint instead of its text.
        StringBuilder line = new StringBuilder(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                line.append(" \"").append(text.getText().toString().replace('\n', ' ')).append('"');
            } else if (text.getHint() != null) {
                line.append(" (hint \"").append(text.getHint()).append("\")");
            }
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
        }
        // A disabled view shows [disabled] and never [tap], even when it is clickable.
        if (!view.isEnabled()) {
            line.append(" [disabled]");
        } else if (view.isClickable()) {
            line.append(" [tap]");
        }
        return line.toString();
    }

    private void show(String after) {
        // Counted first, so the opening screen is step 1 and its PNG is screen-001.png.
        step++;
        System.out.println();
        if (screens.isEmpty()) {
            System.out.println("=== after \"" + after + "\": no screen open");
            return;
        }
        Activity activity = top();
        System.out.println("=== after \"" + after + "\": " + activity.getClass().getSimpleName()
                + (activity.getTitle() != null ? " \"" + activity.getTitle() + "\"" : ""));
        String toast = ShadowToast.getTextOfLatestToast();
        // Only the latest toast is read, so of two toasts shown within one step only the last is
        // printed.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
            lastToast = toast;
        }
        printOutside();
        // Listed until answered, because answerPermissions records the request it answers.
        if (shadowOf(activity).getLastRequestedPermission() != null && shadowOf(activity).getLastRequestedPermission() != answeredPermissions) {
            System.out.println("  permission asked: " + String.join(", ", shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                    + " (allow / deny)");
        }
        // Visible titles of all menus are printed once each, in the order menus returns them.
        java.util.Set<String> items = new java.util.LinkedHashSet<>();
        for (Menu menu : menus()) {
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) {
                    items.add(String.valueOf(menu.getItem(i).getTitle()));
                }
            }
        }
        if (!items.isEmpty()) {
            System.out.println("  menu: " + String.join(" | ", items));
        }
        Dialog dialog = topDialog();
        if (dialog != null) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView(), 2);
            System.out.println("  under it:");
        }
        print(activity.getWindow().getDecorView(), 1);
        System.out.flush();
        // The PNG is of the dialog's window when one is shown, and of the screen otherwise.
        savePng(dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView());
    }

    /** The text messages, e-mails and notifications sent since the last step. */
    private void printOutside() {
        // Reads the outbox and mail lists while holding the monitor of backend.data.
        synchronized (backend.data) {
            for (; textsSeen < backend.data.outbox.size(); textsSeen++) {
                String[] sent = backend.data.outbox.get(textsSeen).split(": ", 2);
                if (sent[0].contains("@")) {
                    System.out.println("  e-mail to " + sent[0] + ": " + sent[1]);
                    if (sent[1].startsWith("verify ")) {
                        long tokenId = Long.parseLong(sent[1].substring(7).trim());
                        newestMailLink = () -> backend.registration.verifyEmail(tokenId);
                    }
                    // A "(reset n)" in the body sets the link to open the reset for merchant n,
                    // replacing any verify link from the same mail.
                    java.util.regex.Matcher reset = java.util.regex.Pattern.compile("\\(reset (\\d+)\\)").matcher(sent[1]);
                    if (reset.find()) {
                        long merchantId = Long.parseLong(reset.group(1));
                        newestMailLink = () -> backend.settings.openResetLink(merchantId);
                    }
                } else {
                    System.out.println("  text message to " + sent[0] + ": " + sent[1]);
                }
            }
            for (; mailsSeen < backend.profile.mails.size(); mailsSeen++) {
                String mail = backend.profile.mails.get(mailsSeen);
                System.out.println("  e-mail to " + mail.replaceFirst(": ", ": "));
                // A "(change n)" in a profile mail is matched to the merchant whose pending change
                // has id n; that merchant's e-mail link becomes the newest.
                java.util.regex.Matcher change = java.util.regex.Pattern.compile("\\(change (\\d+)\\)").matcher(mail);
                if (change.find()) {
                    long id = Long.parseLong(change.group(1));
                    for (Map.Entry<Long, ProfileApi.Change> entry : backend.profile.changes.entrySet()) {
                        if (entry.getValue().id == id) {
                            long merchantId = entry.getKey();
                            newestMailLink = () -> backend.profile.openEmailLink(merchantId);
                        }
                    }
                }
            }
        }
        // The identity set keeps every notification printed once, whatever order the manager lists
        // them in.
        for (Notification n : shadowOf(top().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (notificationsSeen.add(n)) {
                System.out.println("  notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " - " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }

    /** The app searching for Bluetooth readers finds the reader beside the phone. */
    private void announceReader() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Announces only while the adapter is discovering and only once; without a default adapter
        // there is nothing to do.
        if (adapter == null || readerAnnounced || !adapter.isDiscovering()) {
            return;
        }
        readerAnnounced = true;
        BluetoothDevice device = adapter.getRemoteDevice(READER_ADDRESS);
        ((ShadowBluetoothDevice) org.robolectric.shadow.api.Shadow.extract(device)).setName("MF67-0001");
        // ACTION_FOUND is sent from the top activity, so any receiver the app registered for
        // discovery gets the device.
        top().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    private static void print(View view, int depth) {
        // A view that is not VISIBLE is skipped along with its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only text views, clickable views and views with an id name are printed; layouts without
        // any of these add no indentation to their children.
        boolean shown = view instanceof TextView || view.isClickable() || idName(view) != null;
        if (shown) {
            StringBuilder indent = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                indent.append("  ");
            }
            System.out.println(indent + describe(view));
        }
        String qr = qrCode(view);
        if (qr != null) {
            // The decoded text is printed one level below the view that shows it.
            System.out.println("  ".repeat(depth + 1) + "QR code: " + qr);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), shown ? depth + 1 : depth);
            }
        }
    }

    /** What the QR code a picture on the screen shows says, as a phone's camera would read it; null for any other picture. */
    private static String qrCode(View view) {
        // Only images holding a BitmapDrawable are read; vector or other drawables give null.
        if (!(view instanceof android.widget.ImageView)
                || !(((android.widget.ImageView) view).getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) view).getDrawable()).getBitmap();
        // Anything smaller than the 21-by-21 grid of the smallest QR code cannot hold one.
        if (bitmap == null || bitmap.getWidth() < 21 || bitmap.getHeight() < 21) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // The ARGB pixels are turned into luminance, binarised and decoded; any failure to
            // find or read a code gives null.
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            return null;
        }
    }

    private void savePng(View root) {
        // Pictures are drawn only in Robolectric's NATIVE graphics mode and only for a laid-out
        // root, since a zero-sized root has nothing to draw.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE
                || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        File dir = new File(System.getProperty("screens", "target/screens"));
        dir.mkdirs();
        // Named by step and padded to three digits: step 7 is saved as screen-007.png, so the
        // files sort in step order.
        File file = new File(dir, String.format("screen-%03d.png", step));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("  (picture: " + file + ")");
        } catch (Exception e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }
}
