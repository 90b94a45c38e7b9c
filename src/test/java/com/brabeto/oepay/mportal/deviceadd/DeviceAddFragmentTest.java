/*
 * Opens DeviceAddFragment inside a small host activity against the stub back-end with an owner
 * signed in, then waits for the page to show a new cashier device code. It checks the tab titles
 * and the shown auth code. It checks that the QR picture decodes to the activation's link and that
 * the link parses as an add-device deep link carrying the activation's QR token. Last, it checks
 * that turning to the scanner tab empties the code.
 */
package com.brabeto.oepay.mportal.deviceadd;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;
import stubs.backend.CashierApi;

/**
 * The owner's add-device page: its QR tab shows a new cashier device code from the back-end (its link as a QR picture), and
 * turning to the scanner tab clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddFragmentTest {

    /** What the device screens are to the page. */
    public static class Host extends AppCompatActivity implements DeviceAddFragment.DeviceAddHost {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow adds the fragment synchronously, so its views are in the activity once
            // setup() returns and the lookups below find them.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, DeviceAddFragment.Companion.newInstance()).commitNow();
        }
    }

    private static Backend backend;

    @BeforeClass
    public static void start() {
        // One back-end serves every test in the class and is stopped after them.
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Before
    public void signIn() {
        // The owner signs in before each test, so the page's request for a new device code runs as
        // a signed-in owner.
        OwnerSignIn.signIn(backend);
    }

    @Test
    public void theQrTabShowsANewCashierDeviceCodeAndTheScannerTabClearsIt() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TabLayout tabs = host.findViewById(R.id.tablayout);
        assertEquals(host.getString(R.string.owner_device_management_add_device_qr_title), tabs.getTabAt(0).getText().toString());
        assertEquals(host.getString(R.string.owner_device_management_add_device_scanner_title), tabs.getTabAt(1).getText().toString());
        TextView code = host.findViewById(R.id.textview_auth_code);
        // The code appears only after the page's request completes, so the test waits for the text
        // instead of reading it at once.
        await(() -> code.length() > 0);
        // The shown code must be the auth code of the activation the back-end recorded.
        CashierApi.Activation activation = backend.cashier.activations.values().iterator().next();
        assertEquals(activation.authCode, code.getText().toString());
        // The link shows as a QR picture that reads back as the link.
        android.widget.ImageView picture = host.findViewById(R.id.imageview_qrcode);
        await(() -> picture.getDrawable() != null);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Decoded without hints, so ZXing first locates the code within the bitmap.
        assertEquals(CashierApi.qrString(activation), new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
        // Opened as a link on the new device, the code's add-device link carries the token to the cashier's activation.
        assertEquals(activation.qrToken, ((com.brabeto.oepay.mportal.deeplink.DeepLink.AddDeviceDeepLink) com.brabeto.oepay.mportal.deeplink.DeepLink.Companion
                .parse(android.net.Uri.parse(CashierApi.qrString(activation)))).getToken());

        ((ViewPager) host.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Checked straight after switching tabs, so the code is cleared as the page changes, not
        // later.
        assertEquals(0, code.length());
    }
}
