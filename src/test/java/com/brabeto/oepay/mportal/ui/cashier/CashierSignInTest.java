/*
 * Takes a cashier device from activation to the cashier's main screen under Robolectric, using a
 * Backend shared by the class. Each test opens its screens through open, which keeps their
 * controllers so closeScreens can destroy them and drain the main looper afterwards. Robolectric
 * starts no activity by itself, so each step takes the intent the current screen started, skips a
 * splash screen, and opens the next screen with it. The local await polls the main looper until a
 * supplier gives a non-null value, which is how the tests wait for server answers that arrive from
 * other threads.
 */
package com.brabeto.oepay.mportal.ui.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.splash.ui.SplashActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierDeviceActivationActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

import stubs.backend.Backend;
import stubs.backend.CashierApi;
import stubs.backend.Data;

/**
 * A cashier activates a new device by scanning the owner's add-device code and typing its code, signs in on it,
 * picks a till and reaches the cashier's main screen, against the stand-in back-end.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierSignInTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Every controller the test opened, in order; the last one belongs to the screen opened most
     * recently.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    /**
     * setup takes the activity through create, start and resume, and its controller is recorded
     * for teardown.
     */
    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The screens close as the cashier leaves them: their reader listener, page jobs and requests end with the test, not in the next one. */
    @After
    public void closeScreens() {
        screens.forEach(screen -> screen.pause().stop().destroy());
        // The answers to the requests they sent come on the main looper: they land here, once 1 s passes with none.
        for (long quiet = System.currentTimeMillis(), end = quiet + 10_000; System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 1000; ) {
            // Each round that finds pending work runs it and restarts the quiet timer, so teardown
            // ends 1 s after the last answer lands, or after 10 s at most.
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

    @Test
    public void aNewDeviceIsActivatedThenTheCashierSignsInPicksATillAndReachesTheMainScreen() {
        // Takes whichever merchant the back-end's map gives first; the till names checked later
        // are the ones this data holds.
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        merchant.acceptedTncVersion = backend.data.tncVersion;
        // The activation supplies the code the owner's add-device page would show as a QR code and
        // the authentication code the cashier types.
        CashierApi.Activation activation = backend.cashier.newActivation(merchant);

        // A new device starts on the activation screen (as the cashier's start sends it), whose scanner reads the code the owner's add-device page shows.
        // Its scanner's camera is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Opened with no intent, so the QR token has to come from the scanner.
        Activity activate = open(CashierDeviceActivationActivity.class, null);
        // The fragment is added after the activity starts, so it is awaited in the container
        // rather than looked up once.
        com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragment scanner = await(() -> (com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragment)
                ((androidx.fragment.app.FragmentActivity) activate).getSupportFragmentManager().findFragmentById(R.id.framelayout_container));
        // Paused without being stopped (a screen over it), the scanner scans again once it resumes.
        screens.get(screens.size() - 1).pause().resume();
        // After the pause and resume, the barcode view holds a camera instance again.
        assertNotNull(com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragment.getQrScannerView(scanner).getBarcodeView().getCameraInstance());
        // The scan is simulated by handing the scanner's callback a ZXing result that carries the
        // activation's QR string, with no camera frame involved.
        com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragment.getScanCallback(scanner).barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(
                new com.google.zxing.Result(CashierApi.qrString(activation), null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
        // The code field shows only after the scanned token has been taken.
        EditText code = await(() -> activate.findViewById(R.id.edittext_authentication_code));
        code.setText(activation.authCode);
        activate.findViewById(R.id.button_activate).performClick();
        // Activation ends by starting the sign-in screen; by then the session holds the device
        // token, and the back-end has marked that device verified.
        Intent signInIntent = awaitNextActivity(activate);
        assertEquals(CashierSignInActivity.class.getName(), signInIntent.getComponent().getClassName());
        Session session = ServiceLocator.getInstance().getCurrentSession();
        assertTrue(backend.data.devices.get(session.getDeviceTokenId()).verified);

        // Opened here with the intent that activation started, because Robolectric only records
        // started activities.
        Activity signIn = open(CashierSignInActivity.class, signInIntent);
        assertEquals(merchant.name, ((TextView) signIn.findViewById(R.id.merchant_name_textview)).getText().toString());
        signInWith(signIn, "cashier1", "pass1234");
        // The till list comes from the server after sign-in; each row joins the shop and POS names
        // with " - ".
        View till = await(() -> findText(signIn.getWindow().getDecorView(), "Central - Counter 2"));
        // The matching text view sits inside the row, so the walk climbs the parents to the first
        // clickable view.
        while (!till.isClickable()) {
            till = (View) till.getParent();
        }
        till.performClick();

        Intent main = awaitNextActivity(signIn);
        assertEquals(CashierMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(UserType.CASHIER, session.getUserType());
        assertTrue(session.hasSessionLongKey());
        // The chosen till, Counter 2 of Central, has POS id 6102 in the back-end's data.
        assertEquals(Long.valueOf(6102), session.getPosId());
        Activity cashierMain = open(CashierMainActivity.class, main);
        // The main screen names the till that was picked on the sign-in screen.
        assertNotNull(findText(cashierMain.getWindow().getDecorView(), "Central - Counter 2"));
    }

    @Test
    public void aWrongPasswordKeepsTheCashierOnTheSignInScreenWithAnError() {
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        CashierApi.Activation activation = backend.cashier.newActivation(merchant);
        // The intent already carries the QR token, so the scan step is skipped and the code field
        // appears directly.
        Activity activate = open(CashierDeviceActivationActivity.class,
                CashierDeviceActivationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), activation.qrToken));
        EditText code = await(() -> activate.findViewById(R.id.edittext_authentication_code));
        code.setText(activation.authCode);
        activate.findViewById(R.id.button_activate).performClick();
        Activity signIn = open(CashierSignInActivity.class, awaitNextActivity(activate));

        signInWith(signIn, "cashier1", "wrong");
        // getLatestDialog gives null until a dialog has been shown, and await treats null as not
        // yet.
        Dialog error = await(ShadowDialog::getLatestDialog);
        assertTrue(error.isShowing());
        // A failed sign-in leaves the session without its long key, starts no screen and keeps the
        // sign-in screen open.
        assertFalse(ServiceLocator.getInstance().getCurrentSession().hasSessionLongKey());
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertFalse(signIn.isFinishing());
        error.dismiss();
    }

    private static void signInWith(Activity signIn, String username, String password) {
        ((EditText) signIn.findViewById(R.id.edittext_username)).setText(username);
        ((EditText) signIn.findViewById(R.id.edittext_password)).setText(password);
        signIn.findViewById(R.id.button_sign_in).performClick();
    }

    /** The next screen the activity starts; the splash a fresh process passes first is skipped. */
    private static Intent awaitNextActivity(Activity activity) {
        return await(() -> {
            // getNextStartedActivity takes the intent off Robolectric's queue, so a splash intent
            // is used up here and the next poll sees whatever follows it.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Returning null when there is no intent, or only a splash, keeps await polling.
            return next == null || SplashActivity.class.getName().equals(next.getComponent().getClassName()) ? null : next;
        });
    }

    /** Runs the main looper until the value shows up; the calls answer on other threads. */
    private static <T> T await(Supplier<T> value) {
        // Gives up after 30 s of wall time with an AssertionError.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            // Moves the paused main looper's clock on by 50 ms and runs what falls due, which
            // delivers answers that other threads posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null) {
                return v;
            }
            try {
                // Real time passes between polls so those threads can make progress.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("nothing came");
    }

    private static View findText(View view, String text) {
        // contentEquals compares the whole text, so only an exact match counts; a substring does
        // not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth-first through the children in order; the first match wins, and null means
        // the tree has none.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
