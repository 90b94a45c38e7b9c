package com.brabeto.oepay.mportal.ui.cashier.activity;

import static com.brabeto.oepay.mportal.ui.cashier.CashierSignIn.await;
import static com.brabeto.oepay.mportal.ui.cashier.CashierSignIn.nextActivity;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity;
import com.brabeto.oepay.mportal.k.DeepLinkAction;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.cashier.CashierSignIn;
import com.brabeto.oepay.mportal.ui.cashier.view.CashierSingleMetricCardView;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.Backend;

/** The cashier's main screen: its pages (on a tablet with the amount side page, whose amount opens the payment screen), a payment a link asked for, the merchant reference scanner after a pause, and signing out, which ends the session and goes back to the cashier's sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CashierMainActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** No payment a link asked for waits from an earlier test (the queue is the process's). */
    @Before
    public void noPendingPayment() {
        ApplicationData.getInstance().getNotifications().clear();
    }

    private final java.util.List<org.robolectric.android.controller.ActivityController<CashierMainActivity>> screens = new java.util.ArrayList<>();

    private Activity open(Intent intent) {
        screens.add(Robolectric.buildActivity(CashierMainActivity.class, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    /** The screens close as the cashier leaves them: their reader listener, page jobs and requests end with the test, not in the next one. */
    @After
    public void closeScreens() {
        screens.forEach(screen -> screen.pause().stop().destroy());
    }

    @Test
    public void theMainScreenShowsItsThreePagesWithTheAmountPageFirst() {
        com.brabeto.oepay.mportal.app.payment.QrPaymentTest.onlineAndUpToDate();
        Activity main = open(CashierSignIn.toMainScreen(backend));
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(main.getString(R.string.cashier_transaction_title), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.cashier_create_payment_title), tabs.getTabAt(1).getText().toString());
        assertEquals(main.getString(R.string.cashier_information_title), tabs.getTabAt(2).getText().toString());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertNotNull(main.findViewById(R.id.cardview_input_amount));
        // The owner's settings, once loaded, allow no merchant reference.
        await(() -> ((CashierMainActivity) main).getViewModel().getLoadedData().getValue() != null);
        assertEquals(View.GONE, main.findViewById(R.id.edittext_merchant_reference).getVisibility());
        assertNotNull(main.findViewById(R.id.view_transaction_enquiry));
        // The information page's summary of today at this till comes from the server.
        CashierSingleMetricCardView count = main.findViewById(R.id.cardview_total_transaction);
        await(() -> CashierSignIn.findText(count, "0"));
    }

    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h600dp-land")
    public void aTabletShowsTheAmountSidePageBesideThePages() {
        Activity main = open(CashierSignIn.toMainScreen(backend));
        View side = main.findViewById(R.id.framelayout_container);
        assertEquals(View.VISIBLE, side.getVisibility());
        await(() -> CashierSignIn.findText(side, "Central: Counter 2"));
        assertNotNull(side.findViewById(R.id.cardview_input_amount));
        assertEquals(3, ((TabLayout) main.findViewById(R.id.tablayout)).getTabCount());

        // Its amount, with no reference, opens the payment screen.
        ((android.widget.EditText) side.findViewById(R.id.edittext_amount)).setText("12");
        side.findViewById(R.id.button_create_payment).performClick();
        Intent payment = nextActivity(main);
        assertEquals(AcceptPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(0, new BigDecimal("12").compareTo((BigDecimal) payment.getSerializableExtra("amount")));
    }

    @Test
    public void anAmountALinkAskedForOpensThePaymentScreenOnce() {
        Intent mainIntent = CashierSignIn.toMainScreen(backend);
        ApplicationData.getInstance().getNotifications().add(new DeepLinkAction.Amount(new BigDecimal("12.30"), "INV-7"));
        Activity main = open(mainIntent);

        Intent payment = nextActivity(main);
        assertEquals(AcceptPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(new BigDecimal("12.30"), payment.getSerializableExtra("amount"));
        assertEquals("INV-7", payment.getStringExtra("merchantReference"));
        assertTrue(ApplicationData.getInstance().getNotifications().isEmpty());
    }

    /** The merchant reference scanner, paused without being stopped (a screen over it), scans again once it resumes. */
    @Test
    public void theMerchantReferenceScannerScansAgainAfterAPause() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        org.robolectric.android.controller.ActivityController<CodeScannerActivity> scanner = Robolectric.buildActivity(CodeScannerActivity.class,
                CodeScannerActivity.intentFactory.createIntent(RuntimeEnvironment.getApplication(), CodeScannerActivity.ScannerType.MERCHANT_REFERENCE)).setup();
        com.journeyapps.barcodescanner.BarcodeView camera = ((com.journeyapps.barcodescanner.DecoratedBarcodeView) scanner.get().findViewById(R.id.barcodeview)).getBarcodeView();
        scanner.pause().resume();
        assertNotNull(camera.getCameraInstance());
        scanner.pause().stop().destroy();
    }

    @Test
    public void signingOutGoesBackToTheCashiersSignIn() {
        Activity main = open(CashierSignIn.toMainScreen(backend));
        assertTrue(ServiceLocator.getInstance().getCurrentSession().hasSessionLongKey());

        shadowOf(main).clickMenuItem(R.id.setting_logout);

        assertEquals(CashierSignInActivity.class.getName(), nextActivity(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(ServiceLocator.getInstance().getCurrentSession().hasSessionLongKey());
    }
}
