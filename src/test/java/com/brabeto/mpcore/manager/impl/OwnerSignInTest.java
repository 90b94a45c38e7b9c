/*
 * Signs a merchant owner in through AuthenticateApiManagerImpl and MerchantApiManagerImpl against
 * a Backend started once for the class, reading the Backend's data directly to see what reached
 * it. wire builds a fresh graph per test: an AccountStoreImpl backed by an in-memory map, one
 * Configuration, and one OwletWebServiceManagerImpl over WebServiceManagerImpl with the SSL
 * provider's socket factory and trust manager. It also builds an event manager, a
 * SessionKeepAliveManager and the two API managers, which hold references to each other. Calls
 * report through CodeBlock callbacks, which Outcome turns into a blocking wait.
 */
package com.brabeto.mpcore.manager.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.mpcore.base.ClientDeviceType;
import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.manager.impl.abstractimpl.KeyValueStoreImpl;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.errorhandling.UnauthorizedError;
import com.brabeto.oepay.mportal.request.WebServiceManagerImpl;
import com.brabeto.oepay.mportal.request.ssl.AkamaiSslProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The owner's sign-in through the client library and the app's transport, against the stand-in
 * back-end, wired as ServiceLocator wires them.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerSignInTest {

    /**
     * Shared by both tests; each picks the first merchant from its data, so both may act on the
     * same merchant and the same back-end state.
     */
    private static Backend backend;

    /**
     * Rebuilt in wire before every test, so no session or device token carries over between tests.
     */
    private AccountStoreImpl accountStore;
    private Configuration configuration;
    private AuthenticateApiManagerImpl authenticateApi;
    private MerchantApiManagerImpl merchantApi;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void wire() {
        // The map lives only for this test, and the anonymous KeyValueStoreImpl's set and get just
        // put into it and read from it, so every value AccountStoreImpl saves stays in memory.
        final Map<String, String> values = new HashMap<>();
        accountStore = new AccountStoreImpl(new KeyValueStoreImpl() {
            @Override
            public void set(String key, String value) {
                values.put(key, value);
            }

            @Override
            public String get(String key) {
                return values.get(key);
            }
        });
        // The hardware id set here is what the first test expects the back-end to have recorded
        // for the new device.
        configuration = new Configuration();
        configuration.setMPUrlPrefix("https://app.merchant.example/merchantP_ws/rest/");
        configuration.setClientDeviceType(ClientDeviceType.ANDROID);
        configuration.setAppVersion("3.4.0");
        configuration.setOsVersion("15");
        configuration.setDeviceDescription("Robolectric");
        configuration.setHardwareId("hw-test-1");

        // The SSL provider takes the Robolectric application and supplies both the socket factory
        // and the trust manager the inner transport is built with.
        AkamaiSslProvider ssl = new AkamaiSslProvider(RuntimeEnvironment.getApplication());
        OwletWebServiceManagerImpl webServiceManager = new OwletWebServiceManagerImpl();
        // accountStore goes to both the inner WebServiceManagerImpl and the outer
        // OwletWebServiceManagerImpl, so both see one store.
        webServiceManager.setWebServiceManager(new WebServiceManagerImpl(accountStore, ssl.getSocketFactory(), ssl.getTrustManager()));
        webServiceManager.setAccountManager(accountStore);

        ApplicationEventManagerImpl events = new ApplicationEventManagerImpl();
        // The keepalive manager shares the event manager and account store with authenticateApi.
        SessionKeepAliveManager keepAlive = new SessionKeepAliveManager();
        keepAlive.setEventManager(events);
        keepAlive.setAccountManager(accountStore);

        authenticateApi = new AuthenticateApiManagerImpl();
        authenticateApi.setConfiguration(configuration);
        authenticateApi.setWebServiceManager(webServiceManager);
        authenticateApi.setApplicationEventManager(events);
        authenticateApi.setAccountManager(accountStore);
        authenticateApi.setSessionKeepAliveManager(keepAlive);

        // The two managers reference each other: merchantApi gets authenticateApi here, and
        // authenticateApi gets merchantApi once both exist.
        merchantApi = new MerchantApiManagerImpl();
        merchantApi.setConfiguration(configuration);
        merchantApi.setWebServiceManager(webServiceManager);
        merchantApi.setAccountManager(accountStore);
        merchantApi.setAuthenticateApiManager(authenticateApi);
        authenticateApi.setMerchantApiManager(merchantApi);
    }

    @Test
    public void signInOnANewDeviceStoresTheSessionAndSendsItOnTheNextCall() throws Exception {
        // The first merchant in the back-end's map, whichever its iterator yields; its owner
        // mobile and password are the credentials sent.
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        Map<String, Object> params = new HashMap<>();
        params.put("hardwareId", configuration.getHardwareId());
        params.put("deviceType", "ANDROID");
        Outcome<AppResultPojo> signIn = new Outcome<>();
        // Sign-in on a new device sends the configured hardware id and the device type as extra
        // parameters; its reply is used below only for the auth code prefix.
        authenticateApi.webAuthenticateMerchantLoginNewDevice(merchant.ownerMobile, merchant.ownerPassword, params, signIn.success, signIn.failure);
        AppResultPojo result = signIn.await();

        // The mobile number and password reached the back-end only inside the encrypted parts.
        Data.Device device = backend.data.devices.get(accountStore.getDeviceTokenId());
        // The back-end's device is found by the token id the sign-in stored locally. Its hardware
        // id must be the one from Configuration, and the store must still mark the token
        // unverified.
        assertEquals("hw-test-1", device.hardwareId);
        assertFalse(accountStore.getDeviceTokenVerified());
        // The device token and session key came back only inside appKey/appData, decrypted and merged.
        assertEquals(device.token, accountStore.getDeviceToken());
        assertNotNull(backend.data.sessions.get(accountStore.getShortSessionKey()));
        // The auth code prefix in the reply must equal the first four characters of the code the
        // back-end last put in its outbox.
        assertEquals(result.getDeviceAuthCodePrefix(), lastCode().substring(0, 4));

        Outcome<AppResultPojo> authorize = new Outcome<>();
        // The code is sent without its dashes. Afterwards the same Data.Device object read before
        // the call must show verified, so the back-end is expected to update that record in place,
        // and the store must hold the owner's user id.
        merchantApi.authorizeDevice(lastCode().replace("-", ""), authorize.success, authorize.failure);
        authorize.await();
        assertTrue(device.verified);
        assertEquals(Long.valueOf(merchant.ownerUserId), accountStore.getUserId());

        // The next call carries the session headers; the back-end accepts them and reports the time left.
        accountStore.getCurrentSession().setShortSessionValidDuration(1);
        // The valid duration was forced down to 1 just above, so a value over 500 after keepalive
        // shows it was replaced during the call.
        Outcome<Void> keepAlive = new Outcome<>();
        merchantApi.keepalive(keepAlive.success, keepAlive.failure);
        keepAlive.await();
        assertTrue(accountStore.getShortSessionValidDuration() > 500);
    }

    @Test
    public void anHttpStatusBecomesTheOwletErrorOfItsCode() throws Exception {
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        Outcome<AppResultPojo> signIn = new Outcome<>();
        // A wrong password with no extra parameters must come back as an OwletError with raw code
        // 452 and error code IncorrectPasswordError.
        authenticateApi.webAuthenticateMerchantLoginNewDevice(merchant.ownerMobile, "wrong", new HashMap<String, Object>(), signIn.success, signIn.failure);
        OwletError error = (OwletError) signIn.awaitError();
        assertEquals(OwletError.ErrorCode.IncorrectPasswordError, error.getErrorCode());
        assertEquals(Integer.valueOf(452), error.getErrorCodeRaw());

        // 401 alone is handed on as UnauthorizedError.
        accountStore.setMerchantId(merchant.id);
        // The store is filled by hand with the merchant, the owner's user id, device token id 1
        // and a short session key the back-end never issued; keepalive then goes out with those
        // values.
        accountStore.setUserId(merchant.ownerUserId);
        accountStore.setDeviceTokenId(1L);
        accountStore.updateShortSession("no-such-session");
        Outcome<Void> keepAlive = new Outcome<>();
        merchantApi.keepalive(keepAlive.success, keepAlive.failure);
        // awaitError asserts that an ApplicationError arrived; its concrete type must be
        // UnauthorizedError.
        assertTrue(keepAlive.awaitError() instanceof UnauthorizedError);
    }

    private static String lastCode() {
        // Takes the last outbox message and returns the text after its first ": ", so an entry "A:
        // B" yields "B". An empty outbox makes get(-1) throw, and a further ": " in the text would
        // cut the result short.
        return backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1];
    }

    /** Collects a call's result, running the main looper the transport posts it to. */
    private static final class Outcome<T> {
        /**
         * Holds the first-stored reply; null means nothing has arrived yet, which is why success
         * never stores null.
         */
        final AtomicReference<Object> value = new AtomicReference<>();
        final CodeBlock<T> success = new CodeBlock<T>() {
            @Override
            public void run(T t) {
                // A null result, as Void calls give, becomes the marker "done". await turns any
                // String back into null, which fits the AppResultPojo and Void types used here.
                value.set(t == null ? "done" : t);
            }
        };
        final CodeBlock<ApplicationError> failure = new CodeBlock<ApplicationError>() {
            @Override
            public void run(ApplicationError error) {
                value.set(error);
            }
        };

        Object next() throws InterruptedException {
            // Runs the main looper and sleeps 20 ms per round for up to 30 seconds, stopping as
            // soon as either callback has stored something; it then fails with "no reply" if
            // nothing came.
            for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && value.get() == null; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertNotNull("no reply", value.get());
            return value.get();
        }

        @SuppressWarnings("unchecked")
        T await() throws InterruptedException {
            Object v = next();
            // An error where a result was expected fails the test with the error's text.
            if (v instanceof ApplicationError) {
                throw new AssertionError("failed: " + v);
            }
            return v instanceof String ? null : (T) v;
        }

        /**
         * Mirror of await: fails unless the stored value is an ApplicationError, and returns it
         * for the caller to inspect.
         */
        ApplicationError awaitError() throws InterruptedException {
            Object v = next();
            assertTrue("expected an error, got " + v, v instanceof ApplicationError);
            return (ApplicationError) v;
        }
    }
}
