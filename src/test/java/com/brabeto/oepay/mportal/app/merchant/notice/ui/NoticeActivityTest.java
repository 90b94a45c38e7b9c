/*
 * Opens the notices activity with setup(), after resetting the database instance, marking the
 * network online and signing in with the code the back-end texts, then checks what the list shows.
 * Inside each wait, the test measures and lays out the list itself, so rows are created and
 * rebound as data arrives. Tapping the first row's root view marks that notice read, and the test
 * waits for its title to lose bold. The second notice's title, at child index 2, must stay bold.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The owner's notices screen as the app builds it: the notices come from the back-end through the
 * component's repository into the app database and onto the list; an unread notice is in bold
 * until tapped, when its read log turns it plain, and the other stays bold.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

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
    public void showsTheServedNoticesInBoldUntilEachIsTapped() throws Exception {
        // Resets the shared database instance, so that the screen's repository obtains it again
        // for this test.
        BizOctopusDatabase.setInstance(null);
        // The network is marked online before signing in, since the sign-in calls go through the
        // same transport.
        online();
        signIn();

        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        assertEquals("Notices", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Each pass measures with zero specs and lays out at 1080 by 1920, so rows attach once the
        // list's data arrives. The two served notices end up as four child views.
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 4;
        });
        // Child 0 holds the first notice, whose title is bold while it is unread.
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("New year holiday", title.getText().toString());
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());

        // Clicking vg_root marks the notice read. The wait lays the list out again so the rebound
        // row picks up the new style, and a null typeface counts as not bold.
        list.getChildAt(0).findViewById(R.id.vg_root).performClick();
        waitFor(() -> {
            list.layout(0, 0, 1080, 1920);
            TextView t = list.getChildAt(0).findViewById(R.id.tv_title);
            return t.getTypeface() == null || t.getTypeface().getStyle() == Typeface.NORMAL;
        });
        // Child 2 holds the second notice. It was not tapped, so it keeps its bold title.
        TextView second = list.getChildAt(2).findViewById(R.id.tv_title);
        assertEquals("New transfer fee table", second.getText().toString());
        assertEquals(Typeface.BOLD, second.getTypeface().getStyle());
    }

    /** The device's network has validated internet access, as the transport checks before each call. */
    private static void online() {
        // The capabilities are attached to whatever network the shadow reports as active:
        // internet, validated, over Wi-Fi.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Signs the stand-in's owner in on a new device with the code it texts, as the owner's screens do. */
    private static void signIn() throws Exception {
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        // One reference collects both the success and the failure reply for each step, so each
        // wait ends either way.
        AtomicReference<Object> done = new AtomicReference<>();
        ServiceLocator.instance.getAuthenticateApiManager().webAuthenticateMerchantLoginNewDevice(merchant.ownerMobile,
                merchant.ownerPassword, new HashMap<String, Object>(), block(done), block(done));
        waitFor(() -> done.get() != null);
        // The part after ": " of the newest outbox message, with dashes removed, is the device
        // code sent below.
        String text = backend.data.outbox.get(backend.data.outbox.size() - 1);
        // Cleared so the second wait ends on the authorisation reply.
        done.set(null);
        ServiceLocator.instance.getMerchantApiManager().authorizeDevice(text.split(": ")[1].replace("-", ""), block(done), block(done));
        waitFor(() -> done.get() != null);
        // Only the last reply is checked. An ApplicationError there stops the test before the
        // screen opens.
        if (done.get() instanceof ApplicationError) {
            throw new AssertionError("sign-in failed: " + done.get());
        }
    }

    private static <T> CodeBlock<T> block(AtomicReference<Object> done) {
        return new CodeBlock<T>() {
            @Override
            public void run(T value) {
                // Null results are stored as "done" so the non-null wait still ends.
                done.set(value == null ? "done" : value);
            }
        };
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Loops for up to 30 seconds. assertNotNull turns a condition that is still false into a
        // "timed out" failure.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("timed out", condition.getAsBoolean() ? "" : null);
    }
}
