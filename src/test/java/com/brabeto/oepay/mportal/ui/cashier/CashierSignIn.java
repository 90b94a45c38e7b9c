/*
 * Test helper for the cashier tests. toMainScreen prepares a merchant and an activation on the
 * back-end, then drives the activation, sign-in and till screens in turn, each built from the
 * intent the one before it started. nextActivity and await poll the main looper because the
 * screens' calls answer on other threads. findText searches a screen's view tree for a label.
 */
package com.brabeto.oepay.mportal.ui.cashier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.splash.ui.SplashActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierDeviceActivationActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import stubs.backend.Backend;
import stubs.backend.CashierApi;
import stubs.backend.Data;

/** Brings a cashier through the device activation, the sign-in and the till list to the cashier's main screen. */
public final class CashierSignIn {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private CashierSignIn() {
    }

    /** The main screen's intent, with cashier1 signed in at Central - Counter 2. */
    public static Intent toMainScreen(Backend backend) {
        // Takes whichever merchant the back-end's map yields first.
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        merchant.acceptedTncVersion = backend.data.tncVersion;
        // The activation supplies the QR token the activation screen opens with and the code typed
        // into it.
        CashierApi.Activation activation = backend.cashier.newActivation(merchant);
        Activity activate = Robolectric.buildActivity(CashierDeviceActivationActivity.class,
                CashierDeviceActivationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), activation.qrToken)).setup().get();
        // The field is found through await, which keeps idling the looper until it is present.
        EditText code = await(() -> activate.findViewById(R.id.edittext_authentication_code));
        code.setText(activation.authCode);
        activate.findViewById(R.id.button_activate).performClick();
        // The sign-in screen is built from the intent that activation started, splash skipped.
        Activity signIn = Robolectric.buildActivity(CashierSignInActivity.class, nextActivity(activate)).setup().get();
        ((EditText) signIn.findViewById(R.id.edittext_username)).setText("cashier1");
        ((EditText) signIn.findViewById(R.id.edittext_password)).setText("pass1234");
        signIn.findViewById(R.id.button_sign_in).performClick();
        Activity screen = signIn;
        // The till list comes from a server reply, so the label is awaited rather than looked up
        // once.
        View till = await(() -> findText(screen.getWindow().getDecorView(), "Central - Counter 2"));
        // The label itself may not take clicks, so the walk climbs to its first clickable
        // ancestor.
        while (!till.isClickable()) {
            till = (View) till.getParent();
        }
        till.performClick();
        // Choosing the till must start the main screen, and its intent is returned for the caller
        // to open.
        Intent main = nextActivity(signIn);
        assertEquals(CashierMainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** The next screen the activity starts; the splash a fresh process passes first is skipped. */
    public static Intent nextActivity(Activity activity) {
        return await(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Returning null for the splash makes await poll again; the splash intent has already
            // been removed, so it is skipped for good.
            return started == null || SplashActivity.class.getName().equals(started.getComponent().getClassName()) ? null : started;
        });
    }

    /** Runs the main looper until the value shows up, up to 30 s of real time; the calls answer on other threads. */
    public static <T> T await(Supplier<T> value) {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            // idleFor also moves the looper's clock forward 50 ms so delayed posts run, and the 20
            // ms real sleep lets other threads answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            // Null and Boolean FALSE both mean "not yet", so a supplier can return either a value
            // or a condition.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("nothing came");
    }

    public static View findText(View view, String text) {
        // contentEquals compares the whole text against any CharSequence the view holds, styled or
        // plain.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order; the first match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means not found, which await reads as "not yet".
        return null;
    }
}
