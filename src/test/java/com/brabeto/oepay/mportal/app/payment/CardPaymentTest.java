package com.brabeto.oepay.mportal.app.payment;

import static com.brabeto.oepay.mportal.app.payment.QrPaymentTest.await;
import static com.brabeto.oepay.mportal.app.payment.QrPaymentTest.awaitNextActivity;
import static com.brabeto.oepay.mportal.app.payment.QrPaymentTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brabeto.oepay.mportal.AppRunner;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSettingsActivity;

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

import standin.card.CardOperationServer;
import standin.card.FelicaCard;
import stubs.backend.Backend;
import stubs.backend.Data;
import stubs.backend.TxnApi;

/**
 * A card payment: a cashier signed in at a till, with card payment turned on in the settings, types 12.5 on the
 * amount page; on the accept payment screen a stored-value card (the stand-in, 30.00 on it) is held to the phone's
 * NFC; the card-operation server takes the payment, the screen shows the card's remaining value, and the payment
 * stands in the till's transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {

    private static Backend backend;
    private static CardOperationServer cardServer;

    @BeforeClass
    public static void startStandIns() throws Exception {
        backend = Backend.start(0);
        cardServer = CardOperationServer.start();
        backend.cashier.gateway = cardServer;
    }

    @AfterClass
    public static void stopStandIns() {
        cardServer.stop();
        backend.stop();
    }

    /** Each test's cashier starts with card payment off, and no reader controller of a former test's application runs on. */
    @Before
    @After
    public void cardPaymentOffAndNoReaderController() throws Exception {
        backend.cashier.cardSettings.clear();
        forgetTheProcesssReaderController();
    }

    @Test
    public void aCardHeldToThePhonePaysTheAmountTypedAndShowsItsRemainingValue() throws Exception {
        QrPaymentTest.onlineAndUpToDate();
        AppRunner.playServices(RuntimeEnvironment.getApplication());
        AppRunner.nfcOn(RuntimeEnvironment.getApplication());
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        merchant.acceptedTncVersion = backend.data.tncVersion;
        Intent mainScreen = QrPaymentTest.signInAtTill(backend, merchant, "Central - Counter 2");

        Activity settings = Robolectric.buildActivity(CashierSettingsActivity.class,
                CashierSettingsActivity.intentFactory.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        await(() -> settings.findViewById(R.id.setting_item_bluetooth_reader).getVisibility() == android.view.View.GONE ? true : null);
        settings.findViewById(R.id.setting_item_enable_card_payment).findViewById(R.id.viewgroup_root).performClick();
        await(() -> settings.findViewById(R.id.setting_item_nfc).getVisibility() == android.view.View.VISIBLE ? true : null);
        settings.findViewById(R.id.setting_item_nfc).findViewById(R.id.viewgroup_root).performClick();
        // The phone's NFC is turned on once the card-tap tutorial (its own test) is finished.
        Intent tutorial = awaitNextActivity(settings);
        assertEquals(com.brabeto.oepay.mportal.ui.card.activity.CardTapTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(settings).receiveResult(tutorial, Activity.RESULT_OK, null);
        await(() -> ((android.widget.CompoundButton) settings.findViewById(R.id.setting_item_nfc).findViewById(R.id.switch_toggle)).isChecked() ? true : null);

        Activity main = Robolectric.buildActivity(CashierMainActivity.class, mainScreen).setup().get();
        EditText amount = await(() -> main.findViewById(R.id.edittext_amount));
        amount.setText("12.5");
        main.findViewById(R.id.button_create_payment).performClick();
        Intent intent = awaitNextActivity(main);
        assertEquals(AcceptPaymentActivity.class.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<AcceptPaymentActivity> payment = Robolectric.buildActivity(AcceptPaymentActivity.class, intent).setup();
        AcceptPaymentActivity screen = payment.get();
        awaitCardPayment(screen);

        FelicaCard card = new FelicaCard(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, "41234567", 300);
        AcceptPaymentActivity.getOnFragmentNewIntentListener(screen).onTag(card);

        assertNotNull(await(() -> findText(screen.getWindow().getDecorView(), "HKD 17.5")));
        assertEquals(175, card.getBalanceTenths());
        TxnApi.Txn paid = backend.txns.txns.get(backend.txns.txns.size() - 1);
        assertEquals(0, new BigDecimal("12.50").compareTo(paid.amount));
        assertEquals("Counter 2", paid.till.posName);
        // The success page's OEM reference no. is the payment's number, the one its reference no. in the list carries.
        assertNotNull(await(() -> findText(screen.getWindow().getDecorView(), String.valueOf(paid.id))));
        // Its Merchant row names the merchant, not the till's shop.
        assertNotNull(await(() -> findText(screen.getWindow().getDecorView(), merchant.name)));
        // Its work ends with the screen, before the next test's phone.
        payment.pause().stop().destroy();
    }

    /**
     * The same on the Bluetooth MF67 reader: found by the settings' reader search, paired and chosen,
     * the payment screen waits on the reader, and a card placed on it pays.
     */
    @Test
    public void aCardOnThePairedReaderPaysTheAmountTyped() throws Exception {
        QrPaymentTest.onlineAndUpToDate();
        AppRunner.playServices(RuntimeEnvironment.getApplication());
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        org.robolectric.Shadows.shadowOf(adapter).setEnabled(true);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).setLocationEnabled(true);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        standin.card.Mf67Reader reader = new standin.card.Mf67Reader("MF67-0001").attach("00:11:22:33:44:66");
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        merchant.acceptedTncVersion = backend.data.tncVersion;
        Intent mainScreen = QrPaymentTest.signInAtTill(backend, merchant, "Central - Counter 2");

        Activity settings = Robolectric.buildActivity(CashierSettingsActivity.class,
                CashierSettingsActivity.intentFactory.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        await(() -> settings.findViewById(R.id.setting_item_bluetooth_reader).getVisibility() == android.view.View.GONE ? true : null);
        settings.findViewById(R.id.setting_item_enable_card_payment).findViewById(R.id.viewgroup_root).performClick();
        await(() -> settings.findViewById(R.id.setting_item_bluetooth_reader).getVisibility() == android.view.View.VISIBLE ? true : null);
        settings.findViewById(R.id.setting_item_bluetooth_reader).findViewById(R.id.viewgroup_root).performClick();
        await(() -> settings.<android.view.View>findViewById(R.id.button_search)).performClick();
        await(() -> adapter.isDiscovering() ? true : null);
        android.bluetooth.BluetoothDevice found = adapter.getRemoteDevice("00:11:22:33:44:66");
        org.robolectric.Shadows.shadowOf(found).setName("MF67-0001");
        settings.sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_FOUND).putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, found));
        await(() -> settings.<android.view.View>findViewById(R.id.button_pair)).performClick();
        await(() -> settings.findViewById(R.id.switchmaterial) != null && ((android.widget.CompoundButton) settings.findViewById(R.id.switchmaterial)).isChecked() ? true : null);

        Activity main = Robolectric.buildActivity(CashierMainActivity.class, mainScreen).setup().get();
        EditText amount = await(() -> main.findViewById(R.id.edittext_amount));
        amount.setText("12.5");
        main.findViewById(R.id.button_create_payment).performClick();
        Intent intent = awaitNextActivity(main);
        org.robolectric.android.controller.ActivityController<AcceptPaymentActivity> payment = Robolectric.buildActivity(AcceptPaymentActivity.class, intent).setup();
        AcceptPaymentActivity screen = payment.get();
        awaitCardPayment(screen);

        FelicaCard card = new FelicaCard(new byte[]{1, 2, 3, 4, 5, 6, 7, 9}, "41234568", 300);
        reader.place(card);

        assertNotNull(await(() -> findText(screen.getWindow().getDecorView(), "HKD 17.5")));
        assertEquals(175, card.getBalanceTenths());
        payment.pause().stop().destroy();
    }

    /** The payment screen has the card payment's details: a card held now is taken. */
    private static void awaitCardPayment(AcceptPaymentActivity screen) {
        await(() -> {
            for (androidx.fragment.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page instanceof AcceptPaymentFragment2 && ((AcceptPaymentFragment2) page).getViewModel().getCardPaymentInfo().getValue() != null) {
                    return page;
                }
            }
            return null;
        });
    }

    /** The reader controller is the process's: a former test's runs on over its own application, gone here. */
    private static void forgetTheProcesssReaderController() throws Exception {
        java.lang.reflect.Field instance = com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController.class.getDeclaredField("instance");
        java.lang.reflect.Field scope = com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController.class.getDeclaredField("scope");
        instance.setAccessible(true);
        scope.setAccessible(true);
        Object former = instance.get(null);
        if (former != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) scope.get(former), null);
            instance.set(null, null);
        }
        pos.controller.PosController.disconnectPos();
    }
}
