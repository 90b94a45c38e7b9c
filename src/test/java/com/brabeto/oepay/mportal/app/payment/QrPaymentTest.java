/*
 * Takes QR payments end to end against one back-end started for the class, and holds the helpers
 * the card tests share. A test marks the phone online and its version info current, then signs a
 * cashier in at a till through device activation and sign-in. It reaches the accept payment screen
 * either from the main screen or from a payment-request deep link. It waits for the view model's
 * QR details and has the back-end pay that code. await drives everything: it idles the main looper
 * and polls until a value is non-null, and awaitNextActivity, awaitQr and signInAtTill are built
 * on it.
 */
package com.brabeto.oepay.mportal.app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.splash.ui.SplashActivity;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierDeviceActivationActivity;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;
import stubs.backend.CashierApi;
import stubs.backend.Data;
import stubs.backend.TxnApi;

/**
 * A QR payment: a cashier signed in at a till types 12.5 on the amount page, and the merchant reference the owner's
 * settings allow; the accept payment screen shows the
 * back-end's QR code for it; the customer's wallet (the stand-in) pays that code, and the payment
 * stands among the merchant's transactions for that till, with its merchant reference.
 */
@RunWith(RobolectricTestRunner.class)
public class QrPaymentTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void theWalletPaysTheCodeShownAndThePaymentIsRecordedForTheTill() throws Exception {
        onlineAndUpToDate();
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        merchant.acceptedTncVersion = backend.data.tncVersion;
        // With merchant references allowed, the main screen shows the reference field, which the
        // test waits for.
        merchant.allowMerchantReference = true;
        Intent mainScreen = signInAtTill(backend, merchant, "Central - Counter 2");

        // The amount typed on the cashier's amount page, with the merchant reference the owner's setting allows.
        Activity main = Robolectric.buildActivity(com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity.class, mainScreen).setup().get();
        EditText amount = await(() -> main.findViewById(R.id.edittext_amount));
        amount.setText("12.5");
        // isShown requires the field and all its ancestors to be visible; until then null keeps
        // await polling.
        EditText reference = await(() -> main.findViewById(R.id.edittext_merchant_reference).isShown() ? main.findViewById(R.id.edittext_merchant_reference) : null);
        reference.setText("INV-12");
        main.findViewById(R.id.button_create_payment).performClick();
        Intent intent = awaitNextActivity(main);
        assertEquals(AcceptPaymentActivity.class.getName(), intent.getComponent().getClassName());
        // The intent the main screen recorded is built into the payment screen by hand.
        AcceptPaymentActivity screen = Robolectric.buildActivity(AcceptPaymentActivity.class, intent).setup().get();
        AcceptPaymentFragmentViewModel viewModel = awaitQr(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_qr_code).getVisibility());
        // The code held by the screen's view model is what the customer would scan.
        String code = viewModel.getQrPaymentInfo().getValue().getCode();

        // The back-end pays the code and returns the transaction it recorded.
        TxnApi.Txn paid = backend.cashier.payQr(code);

        // contains checks that the payment sits in the back-end's transaction list, not only that
        // it was returned.
        assertTrue(backend.txns.txns.contains(paid));
        assertEquals(0, new BigDecimal("12.50").compareTo(paid.amount));
        assertEquals("Counter 2", paid.till.posName);
        assertEquals("INV-12", paid.merchantRef);
    }

    /** A partner's payment-request link (seeded request p1: 25.00) opens accept payment for that request at the till. */
    @Test
    public void aPaymentRequestLinkOpensItsPaymentAndTheWalletPaysIt() throws Exception {
        onlineAndUpToDate();
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        merchant.acceptedTncVersion = backend.data.tncVersion;
        // The main screen's intent is not used here: the payment starts from the link instead.
        signInAtTill(backend, merchant, "Central - Counter 2");

        Activity entrance = Robolectric.buildActivity(com.brabeto.oepay.mportal.ui.main.activity.DeepLinkEntranceActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bizoctopus://createpayment?token=p1"))).setup().get();
        // The entrance activity starts accept payment for request token p1.
        Intent intent = awaitNextActivity(entrance);
        assertEquals(AcceptPaymentActivity.class.getName(), intent.getComponent().getClassName());
        AcceptPaymentFragmentViewModel viewModel = awaitQr(Robolectric.buildActivity(AcceptPaymentActivity.class, intent).setup().get());
        assertEquals(0, new BigDecimal("25.00").compareTo(viewModel.getQrPaymentInfo().getValue().getAmount()));

        TxnApi.Txn paid = backend.cashier.payQr(viewModel.getQrPaymentInfo().getValue().getCode());

        assertEquals(0, new BigDecimal("25.00").compareTo(paid.amount));
        // ORDER-P1 comes from seeded request p1; the test never typed a reference.
        assertEquals("ORDER-P1", paid.merchantRef);
        assertEquals("Counter 2", paid.till.posName);
    }

    /** The phone's network has validated internet; the app is up to date and the terms accepted, as the phone last heard. */
    public static void onlineAndUpToDate() {
        // A capability set with internet, validated and Wi-Fi is attached to the active network,
        // so connectivity checks see a working connection.
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppPreferences2 preferences = AndroidApplication.instance.spManager;
        preferences.setNewTncAvailable(false);
        preferences.setNewAppAvailable(false);
        preferences.setAppUpgradeRequired(false);
        // One hour from now, so the kept version info does not count as expired.
        preferences.setVersionInfoExpiredTime(System.currentTimeMillis() + 3_600_000L);
    }

    /** The accept payment screen's view model once its QR code is there. */
    private static AcceptPaymentFragmentViewModel awaitQr(AcceptPaymentActivity screen) {
        // Returns the view model of the first accept payment fragment whose QR details are set;
        // other fragments are skipped.
        return await(() -> {
            for (androidx.fragment.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page instanceof AcceptPaymentFragment2 && ((AcceptPaymentFragment2) page).getViewModel().getQrPaymentInfo().getValue() != null) {
                    return ((AcceptPaymentFragment2) page).getViewModel();
                }
            }
            return null;
        });
    }

    /** The owner's activation code sets this device up; the cashier signs in and picks the till. */
    static Intent signInAtTill(Backend backend, Data.Merchant merchant, String till) {
        // The back-end issues a QR token and an authentication code for the merchant; the token
        // reaches the activation screen through its intent, and the code is typed in.
        CashierApi.Activation activation = backend.cashier.newActivation(merchant);
        Activity activate = Robolectric.buildActivity(CashierDeviceActivationActivity.class,
                CashierDeviceActivationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), activation.qrToken)).setup().get();
        EditText code = await(() -> activate.findViewById(R.id.edittext_authentication_code));
        code.setText(activation.authCode);
        activate.findViewById(R.id.button_activate).performClick();
        // The sign-in screen is built from the intent the activation screen started.
        Activity signIn = Robolectric.buildActivity(com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity.class, awaitNextActivity(activate)).setup().get();
        ((EditText) signIn.findViewById(R.id.edittext_username)).setText("cashier1");
        ((EditText) signIn.findViewById(R.id.edittext_password)).setText("pass1234");
        signIn.findViewById(R.id.button_sign_in).performClick();
        // The till's name is found as text; the clickable row holding it is reached by climbing
        // parents.
        View row = await(() -> findText(signIn.getWindow().getDecorView(), till));
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Picking the till starts the main screen, and its intent is returned for the caller to
        // build.
        return awaitNextActivity(signIn);
    }

    static Intent awaitNextActivity(Activity activity) {
        return await(() -> {
            // getNextStartedActivity removes the intent it returns, so each poll sees a later one;
            // a splash intent is skipped and polling goes on.
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next == null || SplashActivity.class.getName().equals(next.getComponent().getClassName()) ? null : next;
        });
    }

    /** The value once it comes, within 30 s of real time (a loaded machine's stand-ins answer late). */
    static <T> T await(Supplier<T> value) {
        // Each pass advances the looper clock 50 ms and runs due work, reads the supplier, then
        // sleeps 20 ms of real time so background threads can answer; the first non-null value is
        // returned.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
        // Only nulls for 30 s fail the test.
        throw new AssertionError("nothing came");
    }

    static View findText(View view, String text) {
        // contentEquals compares characters whatever CharSequence the view holds, and the match
        // must be exact, so a longer text containing it does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth-first in order, and the first match wins; the result is
            // null when nothing matches.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
