/*
 * Signs a cashier in against a local back-end, with device setup, device authorization and login
 * run in that order, and then drives the POS view model with two tent-card QR scans. An unknown QR
 * must produce a 404 error and leave the loaded flag not true. A known QR must set the flag and
 * fill the current session with that till's id and shop. A polling helper advances the main looper
 * and waits for each result, and a small collector turns each API callback into a value to wait
 * on.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.manager.impl.AuthenticateApiManagerImpl;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.cashier.pos.CashierPosApiImpl;
import com.brabeto.oepay.mportal.cashier.pos.CashierPosRepository;
import com.brabeto.oepay.mportal.config.AppConfiguration;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import stubs.backend.Backend;
import stubs.backend.CashierApi;
import stubs.backend.Data;

/**
 * A signed-in cashier binds the session to a till by its tent-card QR; a QR the back-end does not
 * know is refused and the screen may not go on.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierPosViewModelTest {

    /**
     * One back-end shared by the class, started before the test and stopped after it.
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

    @Test
    public void aTentCardQrBindsTheSessionToItsTill_anUnknownQrIsRefused() {
        // The scans need a signed-in session, so sign-in runs first.
        signInCashier();
        CashierPosViewModel viewModel = new CashierPosViewModel(new CashierPosRepository(new CashierPosApiImpl(new CoroutineContexts())));

        // The back-end does not know this QR; its refusal arrives as the view model's error.
        viewModel.scanQrCode("TENT-9999");
        ApplicationError refused = await(() -> viewModel.getError().getValue());
        assertEquals(Integer.valueOf(404), ((OwletError) refused).getErrorCodeRaw());
        // The flag may be null or false after the refusal, but never TRUE.
        assertNotEquals(Boolean.TRUE, viewModel.getPosLoaded().getValue());

        // This QR names till 6201, which the session must then carry along with its shop name.
        viewModel.scanQrCode("TENT-6201");
        assertTrue(await(() -> viewModel.getPosLoaded().getValue()));
        assertEquals(Long.valueOf(6201), ServiceLocator.getInstance().getCurrentSession().getPosId());
        assertEquals("Kowloon Bay", ServiceLocator.getInstance().getCurrentSession().getShopName());
    }

    /** A new device activated with the owner's code, then the cashier's sign-in: the session the tills need. */
    private static void signInCashier() {
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        // The activation gives the QR token used for setup and the auth code used for
        // authorization.
        CashierApi.Activation activation = backend.cashier.newActivation(merchant);
        AuthenticateApiManagerImpl api = ServiceLocator.getInstance().getAuthenticateApiManager();
        AppConfiguration config = new AppConfiguration();
        Outcome setUp = new Outcome();
        // Each step is awaited before the next starts, because each one depends on the session
        // left by the one before.
        api.webAuthenticateCashierSetupNewDevice("ANDROID", null, config.getDeviceDescription(), config.getHardwareId(),
                config.getAppVersion(), config.getOsVersion(), activation.qrToken, setUp.success(), setUp.failure());
        setUp.await();
        Outcome authorize = new Outcome();
        api.webAuthenticateCashierAuthorizeDevice("ANDROID", null, config.getDeviceDescription(), config.getHardwareId(),
                config.getAppVersion(), config.getOsVersion(), activation.authCode, authorize.success(), authorize.failure());
        authorize.await();
        Outcome login = new Outcome();
        api.webAuthenticateCashierLogin("cashier1", "pass1234", "ANDROID", null, config.getDeviceDescription(), config.getHardwareId(),
                config.getAppVersion(), config.getOsVersion(), login.success(), login.failure());
        login.await();
    }

    /**
     * Polls for up to 30 seconds: each round advances the main looper by 50 ms, reads the value
     * and sleeps 20 ms. It returns the first non-null value, so a Boolean false also counts as a
     * result.
     */
    private static <T> T await(Supplier<T> value) {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null) {
                return v;
            }
            try {
                // The sleep gives background threads time to deliver their callbacks between
                // rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption is turned into a test failure.
                throw new AssertionError(e);
            }
        }
        // Reached only when 30 seconds pass with every read null.
        throw new AssertionError("nothing came");
    }

    /**
     * Collects one API call's outcome: the string "done" on success, or the error object on
     * failure.
     */
    private static final class Outcome {
        /**
         * An AtomicReference, since the callbacks may run on a thread other than the one polling.
         */
        final AtomicReference<Object> value = new AtomicReference<>();

        <T> CodeBlock<T> success() {
            return new CodeBlock<T>() {
                @Override
                public void run(T t) {
                    value.set("done");
                }
            };
        }

        CodeBlock<ApplicationError> failure() {
            return new CodeBlock<ApplicationError>() {
                @Override
                public void run(ApplicationError error) {
                    value.set(error);
                }
            };
        }

        void await() {
            // Waits for either callback; an error ends the test with it in the message.
            Object v = CashierPosViewModelTest.await(value::get);
            assertNotNull(v);
            if (v instanceof ApplicationError) {
                throw new AssertionError("refused: " + v);
            }
        }
    }
}
