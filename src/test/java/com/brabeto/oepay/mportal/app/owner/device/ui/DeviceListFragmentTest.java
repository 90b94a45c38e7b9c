/*
 * Shows the device list page inside a bare host activity against a stub backend, with the owner
 * signed in before each test. The test seeds a second device for the same merchant into the stub's
 * shared device map, then opens the page. It lays the list out by hand to find rows by their shown
 * name, and drives the long-press dialogs. Each outcome is then read both from the stub's map and
 * from the adapter's item count.
 */
package com.brabeto.oepay.mportal.app.owner.device.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.Data;

/** The owner's authorised devices: listed by kind; another device is removed after a confirm, this one can't be. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListFragmentTest {

    /** What the device management screen is to the list: its listener. */
    public static class Host extends AppCompatActivity implements DeviceListFragment.FragmentListener {
        /**
         * commitNow adds the fragment at once, so after setup its views, the list among them, can
         * be found on the activity.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeviceListFragment()).commitNow();
        }

        /**
         * The page's navigation callbacks; nothing in these tests needs them, so they do nothing.
         */
        @Override public void onSearchClicked() { }
        @Override public void onNavigateToSplash() { }
        @Override public void onAddDevice() { }
    }

    private static Backend backend;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Before
    public void signIn() {
        OwnerSignIn.signIn(backend);
    }

    /**
     * Finds the row whose device name equals text. Measuring and laying out at a fixed 1000 by
     * 3000 size makes the RecyclerView attach child views to search. Only rows that fit in that
     * height are found, and a missing one fails the test with an AssertionError.
     */
    private static View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.textview_device_name);
            if (name != null && name.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void listsTheDevicesAndRemovesAnotherOne() {
        // The device the sign-in session holds. Naming it lets row find it, and it is the one that
        // must not be removable.
        long thisDevice = ServiceLocator.getInstance().getCurrentSession().getDeviceTokenId();
        backend.data.devices.get(thisDevice).description = "Shop phone";
        Data.Device other = new Data.Device();
        other.id = 990001L;
        other.token = "t";
        other.hardwareId = "hw-2";
        other.description = "Back office tablet";
        // Giving it the same merchant id puts the other device on this owner's list.
        other.merchantId = backend.data.devices.get(thisDevice).merchantId;
        backend.data.devices.put(other.id, other);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = host.findViewById(R.id.recyclerview_device);
        // Waits until the background load has filled the adapter with at least three items.
        await(() -> list.getAdapter().getItemCount() >= 3);
        assertEquals(View.VISIBLE, row(list, "Shop phone").findViewById(R.id.textview_current_device).getVisibility());

        // Long-pressing the current device opens a dialog. Pressing its positive button must leave
        // the device in place, which the last assertion checks.
        row(list, "Shop phone").findViewById(R.id.viewgroup_container).performLongClick();
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(refused, WhichButton.POSITIVE).performClick();

        // Counted after the refused attempt, so the expected drop of one comes from the confirmed
        // removal alone.
        int rows = list.getAdapter().getItemCount();
        row(list, "Back office tablet").findViewById(R.id.viewgroup_container).performLongClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        // Both the stub's map and the shown list must lose exactly the other device.
        await(() -> !backend.data.devices.containsKey(other.id));
        await(() -> list.getAdapter().getItemCount() == rows - 1);
        assertTrue(backend.data.devices.containsKey(thisDevice));
    }
}
