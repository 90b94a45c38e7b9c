package com.brabeto.oepay.mportal.cashier.settings.ui;

import static com.brabeto.oepay.mportal.ui.cashier.CashierSignIn.await;
import static com.brabeto.oepay.mportal.ui.cashier.CashierSignIn.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.cashier.CashierSignIn;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSettingsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.Backend;

/** The cashier's settings from the main screen's menu: card payment turned on, kept on the server and read back; the reader page opened. */
@RunWith(RobolectricTestRunner.class)
public class CashierSettingsTest {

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
    public void cardPaymentIsTurnedOnKeptOnTheServerAndReadBack() {
        Activity main = Robolectric.buildActivity(CashierMainActivity.class, CashierSignIn.toMainScreen(backend)).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_item_settings);
        Intent settingsIntent = nextActivity(main);
        assertEquals(CashierSettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(CashierSettingsActivity.class, settingsIntent).setup().get();
        View row = settings.findViewById(R.id.setting_item_enable_card_payment);
        CompoundButton toggle = row.findViewById(R.id.switch_toggle);
        // The reader rows show only while card payment is on.
        await(() -> settings.findViewById(R.id.setting_item_bluetooth_reader).getVisibility() == View.GONE);
        assertFalse(toggle.isChecked());
        long merchant = backend.data.merchants.values().iterator().next().id;
        assertFalse(backend.cashier.cardSettings.getOrDefault(merchant, Map.of()).getOrDefault("enableCardPayment", false));
        row.findViewById(R.id.viewgroup_root).performClick();
        await(() -> backend.cashier.cardSettings.getOrDefault(merchant, Map.of()).getOrDefault("enableCardPayment", false));

        Activity again = Robolectric.buildActivity(CashierSettingsActivity.class, settingsIntent).setup().get();
        CompoundButton readBack = again.findViewById(R.id.setting_item_enable_card_payment).findViewById(R.id.switch_toggle);
        await(() -> readBack.isChecked());
        assertTrue(readBack.isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.setting_item_bluetooth_reader).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.setting_item_nfc).getVisibility());


        // Its reader row opens the Bluetooth reader page, which offers a search.
        again.findViewById(R.id.setting_item_bluetooth_reader).findViewById(R.id.viewgroup_root).performClick();
        await(() -> again.<View>findViewById(R.id.button_search));
    }
}
