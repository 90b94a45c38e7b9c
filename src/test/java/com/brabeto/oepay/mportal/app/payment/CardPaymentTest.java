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

import org.junit.AfterClass;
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
        await(() -> {
            for (androidx.fragment.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page instanceof AcceptPaymentFragment2 && ((AcceptPaymentFragment2) page).getViewModel().getCardPaymentInfo().getValue() != null) {
                    return page;
                }
            }
            return null;
        });

        FelicaCard card = new FelicaCard(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, "41234567", 300);
        AcceptPaymentActivity.getOnFragmentNewIntentListener(screen).onTag(card);

        assertNotNull(await(() -> findText(screen.getWindow().getDecorView(), "HKD 17.5")));
        assertEquals(175, card.getBalanceTenths());
        TxnApi.Txn paid = backend.txns.txns.get(backend.txns.txns.size() - 1);
        assertEquals(0, new BigDecimal("12.50").compareTo(paid.amount));
        assertEquals("Counter 2", paid.till.posName);
        // Its work ends with the screen, before the next test's phone.
        payment.pause().stop().destroy();
    }
}
