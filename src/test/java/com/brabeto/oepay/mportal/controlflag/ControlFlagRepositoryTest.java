/*
 * Reads the giveaway control flag through the repository, wired over the real request stack
 * against the stub back-end. It reads once for a URL whose JSON holds the flag and once for a path
 * with no file. The back-end starts once for the class and stops after all tests. repository()
 * builds the chain from an empty account store up to the remote flag source. giveawayFlag() runs
 * the suspend read on its own thread while the test thread pumps the main looper for the replies.
 */
package com.brabeto.oepay.mportal.controlflag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.manager.impl.ControlFlagApiManagerImpl;
import com.brabeto.mpcore.manager.impl.OwletWebServiceManagerImpl;
import com.brabeto.mpcore.manager.impl.AccountStoreImpl;
import com.brabeto.mpcore.manager.impl.abstractimpl.KeyValueStoreImpl;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.request.WebServiceManagerImpl;
import com.brabeto.oepay.mportal.request.ssl.AkamaiSslProvider;
import com.brabeto.oepay.mportal.result.ApiResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.backend.Backend;

/** The remote control flags, read from the web server's JSON through the repository the screens use. */
@RunWith(RobolectricTestRunner.class)
public class ControlFlagRepositoryTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static ControlFlagRepository repository(String webServerUrl) {
        // The key-value store keeps nothing and answers null for every key, so the account layer
        // sees no saved session or token.
        AccountStoreImpl store = new AccountStoreImpl(new KeyValueStoreImpl() {
            @Override
            public void set(String key, String value) {
            }

            @Override
            public String get(String key) {
                return null;
            }
        });
        Configuration configuration = new Configuration();
        // Only the web server URL is set, and the two tests differ only in it, so the path alone
        // decides which JSON the back-end serves.
        configuration.setWebServerUrl(webServerUrl);
        AkamaiSslProvider ssl = new AkamaiSslProvider(RuntimeEnvironment.getApplication());
        OwletWebServiceManagerImpl web = new OwletWebServiceManagerImpl();
        web.setWebServiceManager(new WebServiceManagerImpl(store, ssl.getSocketFactory(), ssl.getTrustManager()));
        web.setAccountManager(store);
        ControlFlagApiManagerImpl api = new ControlFlagApiManagerImpl();
        api.setConfiguration(configuration);
        api.setWebServiceManager(web);
        CoroutineContexts contexts = new CoroutineContexts();
        // The local source gets a null second dependency; only the remote source is handed the API
        // manager that reaches the server.
        return ControlFlagRepositoryFactory.create(
                LocalControlFlagSourceFactory.create(() -> contexts, () -> null),
                RemoteControlFlagSourceFactory.create(() -> contexts, () -> api)).get();
    }

    /** Runs the suspend call off the main thread while the main looper delivers the transport's replies. */
    private static ApiResult<?> giveawayFlag(ControlFlagRepository repository) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        Thread caller = new Thread(() -> {
            try {
                // runBlocking waits on this side thread, not the test thread, so the test thread
                // stays free to idle the main looper that delivers the replies.
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> repository.getMoreFunGiveawayFlag(c)));
            } catch (InterruptedException e) {
                // An interrupt is stored as the result, which ends the wait loop below and then
                // fails the ApiResult cast.
                result.set(e);
            }
        });
        caller.start();
        // Polls for up to 30 seconds, draining the main looper every 20 ms, and stops early once
        // the caller has set any result.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && result.get() == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no reply", result.get());
        return (ApiResult<?>) result.get();
    }

    @Test
    public void giveawayFlagIsReadFromTheServedJson_aMissingFileIsAFailure() throws Exception {
        ApiResult<?> served = giveawayFlag(repository("https://apptest.portal.example/mobile_app/"));
        // The served JSON sets the giveaway flag to false, and the successful result wraps it in a
        // MoreFunGiveawayControlFlag.
        assertEquals(new MoreFunGiveawayControlFlag(false), served.getOrNull());

        // Under the extra path segment the back-end has no flag file, and the repository reports
        // that as a Failure rather than throwing or handing back a default flag.
        ApiResult<?> missing = giveawayFlag(repository("https://apptest.portal.example/mobile_app/none/"));
        assertTrue(missing instanceof ApiResult.Failure);
    }
}
