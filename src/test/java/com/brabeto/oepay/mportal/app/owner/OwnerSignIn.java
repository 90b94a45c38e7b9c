/*
 * Brings the app to a signed-in state for the owner of the back-end's first merchant. It marks the
 * network online, sets the device up with the owner's password, logs in on the new device, and
 * authorizes the device with the code the back-end last texted. await polls a condition while
 * running the main looper, and every test here uses it to wait for replies from the back-end.
 */
package com.brabeto.oepay.mportal.app.owner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.ServiceLocator;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;
import stubs.backend.Data;

/** Signs the stand-in back-end's merchant owner in on this device, as the new-device sign-in does. */
public final class OwnerSignIn {

    private OwnerSignIn() {
    }

    /** The device's network has validated internet access, as the transport checks before each call. */
    public static void online() {
        // The active network is given internet, validated and wifi capabilities. Without them the
        // transport would treat the device as offline and send no calls.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    public static Data.Merchant signIn(Backend backend) {
        online();
        // Which merchant is used depends on the iteration order of the back-end's merchant map;
        // with one merchant it is always that one.
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        ServiceLocator.getInstance().getAccountManager().setupNewDevice(merchant.ownerPassword, null, new CodeBlock<Void>() {
            @Override
            public void run(Void ignored) {
            }
        });
        // The device setup posts its work to the main looper, so this runs it before the login
        // call that follows.
        shadowOf(Looper.getMainLooper()).idle();
        AtomicReference<Object> reply = new AtomicReference<>();
        // The same reference takes both the success and the failure reply, so the wait ends either
        // way; only the check after authorizeDevice tells the two apart.
        ServiceLocator.getInstance().getMerchantApiManager().loginNewDevice(merchant.ownerMobile, merchant.ownerPassword, into(reply), into(reply));
        await(() -> reply.get() != null);
        String code = backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1].replace("-", ""); // prefix and digits, as the code page sends them
        // Cleared so the next wait sees only the authorization's reply and does not end at once on
        // the login's reply.
        reply.set(null);
        ServiceLocator.getInstance().getMerchantApiManager().authorizeDevice(code, into(reply), into(reply));
        await(() -> reply.get() != null);
        // Only an AppResultPojo counts as success; a failure reply or the "done" marker from
        // into() fails the sign-in here.
        assertTrue(reply.get() instanceof AppResultPojo);
        return merchant;
    }

    /**
     * A callback with a null value still sets "done", so a reply that carries nothing still ends
     * the caller's wait on a non-null reference.
     */
    private static <T> CodeBlock<T> into(AtomicReference<Object> reply) {
        return new CodeBlock<T>() {
            @Override
            public void run(T value) {
                reply.set(value == null ? "done" : value);
            }
        };
    }

    /** Runs the main looper (where the transport posts its replies) until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // The condition is checked up to every 20 ms for 30 seconds. Each pass runs the main
        // looper's queued work and then sleeps, so replies from the back-end's own threads have
        // time to be posted. An interrupt is rethrown unchecked.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The condition is evaluated once more, so a condition that turns true right at the
        // deadline still passes; otherwise the test fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
