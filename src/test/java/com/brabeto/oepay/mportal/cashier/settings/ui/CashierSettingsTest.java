/*
 * Runs the cashier's settings screen under Robolectric against a local back-end started once for
 * the class. The first pass opens settings from the main screen's menu, turns card payment on, and
 * waits both for the server to keep it and for the switch to show it. The page is then fully torn
 * down and reopened, to show the setting read back from the server. After that, a Bluetooth reader
 * is attached, found through a shadowed discovery broadcast, paired, and chosen, with its flag
 * checked on the server. The reader controller singleton is cancelled and cleared around each
 * test.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import static com.brabeto.oepay.mportal.ui.cashier.CashierSignIn.await;
import static com.brabeto.oepay.mportal.ui.cashier.CashierSignIn.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.location.LocationManager;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.ui.cashier.CashierSignIn;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSettingsActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.card.Mf67Reader;
import stubs.backend.Backend;

/** The cashier's settings from the main screen's menu: card payment turned on, kept on the server and read back; a Bluetooth reader found, paired and chosen. */
@RunWith(RobolectricTestRunner.class)
public class CashierSettingsTest {

    /**
     * Bluetooth address the attached reader answers on; the test asks the adapter for the device
     * at this address.
     */
    private static final String READER = "00:11:22:33:44:55";
    /**
     * One back-end shared by every test in the class, started before the first and stopped after
     * the last.
     */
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
     * The reader controller is the process's: a former test's runs on over its own application
     * (gone here), its once-a-second loop driving the one reader link; each test's is stopped and
     * forgotten.
     */
    @Before
    @After
    public void stopTheReaderController() throws Exception {
        // Reads the controller's private static singleton and its scope by reflection. Cancelling
        // the scope stops its loop, and clearing the field makes the next use build a new
        // controller.
        java.lang.reflect.Field instance = BluetoothReaderController.class.getDeclaredField("instance");
        java.lang.reflect.Field scope = BluetoothReaderController.class.getDeclaredField("scope");
        instance.setAccessible(true);
        scope.setAccessible(true);
        Object former = instance.get(null);
        if (former != null) {
            // Cancelled with a null cause.
            kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) scope.get(former), null);
            instance.set(null, null);
        }
    }

    @Test
    public void cardPaymentIsTurnedOnKeptOnTheServerAndReadBack() {
        // Dialogs shown before this test are counted so the final check looks only at new ones.
        int earlierDialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        Activity main = Robolectric.buildActivity(CashierMainActivity.class, CashierSignIn.toMainScreen(backend)).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_item_settings);
        // The menu click starts the settings activity; its intent is kept and used to open the
        // page twice.
        Intent settingsIntent = nextActivity(main);
        assertEquals(CashierSettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<CashierSettingsActivity> first = Robolectric.buildActivity(CashierSettingsActivity.class, settingsIntent).setup();
        Activity settings = first.get();
        View row = settings.findViewById(R.id.setting_item_enable_card_payment);
        CompoundButton toggle = row.findViewById(R.id.switch_toggle);
        // The reader rows show only while card payment is on.
        await(() -> settings.findViewById(R.id.setting_item_bluetooth_reader).getVisibility() == View.GONE);
        assertFalse(toggle.isChecked());
        // Takes the first merchant in the back-end's data; the settings are kept under its id.
        long merchant = backend.data.merchants.values().iterator().next().id;
        // A merchant with no stored settings reads as off.
        assertFalse(backend.cashier.cardSettings.getOrDefault(merchant, Map.of()).getOrDefault("enableCardPayment", false));
        // Clicking the row's root view flips the setting and sends it to the server.
        row.findViewById(R.id.viewgroup_root).performClick();
        await(() -> backend.cashier.cardSettings.getOrDefault(merchant, Map.of()).getOrDefault("enableCardPayment", false));
        // The cashier leaves the page once it shows the setting kept and its submits are done: one still
        // running would write the settings it read back over the reader chosen below.
        await(() -> toggle.isChecked());
        awaitSubmits(settings);
        // The first page is taken through pause, stop and destroy before the second opens, so the
        // two cannot both be running.
        first.pause().stop().destroy();

        // Reopened with the same intent; the switch can only be on now if the page read the
        // setting back from the server.
        Activity again = Robolectric.buildActivity(CashierSettingsActivity.class, settingsIntent).setup().get();
        CompoundButton readBack = again.findViewById(R.id.setting_item_enable_card_payment).findViewById(R.id.switch_toggle);
        await(() -> readBack.isChecked());
        // The page sends the settings again as it opens; the reader is chosen once that is done.
        awaitSubmits(again);
        assertTrue(readBack.isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.setting_item_bluetooth_reader).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.setting_item_nfc).getVisibility());


        // Its reader row opens the Bluetooth reader page: the search finds the MF67 reader beside the phone, which is paired and chosen.
        new Mf67Reader("MF67-0001").attach(READER);
        // Bluetooth enabled, location enabled and the fine-location permission granted before the
        // search, so the page can start discovery.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(again.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        again.findViewById(R.id.setting_item_bluetooth_reader).findViewById(R.id.viewgroup_root).performClick();
        // await returns the button once it exists, which also waits for the reader page to open.
        View search = await(() -> again.<View>findViewById(R.id.button_search));
        search.performClick();
        await(() -> adapter.isDiscovering());
        BluetoothDevice found = adapter.getRemoteDevice(READER);
        shadowOf(found).setName("MF67-0001");
        // Discovery finds nothing by itself here; the device is delivered to the page by
        // broadcasting ACTION_FOUND with it as the extra.
        again.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        await(() -> again.<View>findViewById(R.id.button_pair)).performClick();
        // The list may bind the paired row anew when the choice comes, so its switch is looked up each time.
        await(() -> again.findViewById(R.id.switchmaterial) != null && ((CompoundButton) again.findViewById(R.id.switchmaterial)).isChecked());
        // Choosing the reader is kept on the server as enableMFReader under the same merchant.
        await(() -> backend.cashier.cardSettings.get(merchant).getOrDefault("enableMFReader", false));
        // The page's wait for the pairing ends with it (dialogs of the tests before are not its own).
        await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().skip(earlierDialogs).noneMatch(android.app.Dialog::isShowing));
    }

    /** Waits until the settings page's own work (its submits of the settings, and what it stores after each) is done. */
    private static void awaitSubmits(Activity settings) {
        // Finds the settings fragment among the activity's fragments; orElseThrow fails the test
        // if it is not there.
        CashierSettingsFragment page = (CashierSettingsFragment) ((androidx.fragment.app.FragmentActivity) settings).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CashierSettingsFragment).findFirst().orElseThrow();
        // The Job of the fragment's viewModelScope; every coroutine the view model launches is one
        // of its children.
        kotlinx.coroutines.Job work = kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(page.getViewModel()).getCoroutineContext());
        // No children left means none of the page's launched work is still running.
        await(() -> !kotlin.sequences.SequencesKt.any(work.getChildren()));
    }
}
