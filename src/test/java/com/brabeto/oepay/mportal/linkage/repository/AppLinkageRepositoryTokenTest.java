/*
 * Signs the owner in against a back-end started for the class, then builds the linkage-token
 * repository from shared sources. It loads the token twice, once before and once after invalidate.
 * Each load runs the suspend call on its own thread while the test thread waits. After each load
 * the token is compared with what the local source's preferences hold.
 */
package com.brabeto.oepay.mportal.linkage.repository;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.linkage.token.data.local.LocalLinkageTokenDataSource;
import com.brabeto.oepay.mportal.linkage.token.data.remote.RemoteLinkageTokenDataSource;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.OffsetDateTime;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.backend.Backend;

/**
 * The merchant account token on the app linkage page: fetched from the back-end with its expiry,
 * kept in the app's preferences, and a fresh one fetched on a refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinkageRepositoryTokenTest {

    /**
     * Shared by the class's tests: started once before them and stopped after them.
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
    public void theTokenIsFetchedWithItsExpiryAndKept_aRefreshBringsANewOne() {
        OwnerSignIn.signIn(backend);
        CoroutineContexts contexts = new CoroutineContexts();
        LocalLinkageTokenDataSource local = LocalLinkageTokenDataSource.Companion.getOrCreate(contexts,
                ((AndroidApplication) RuntimeEnvironment.getApplication()).getSpManager());
        AppLinkageRepository repository = AppLinkageRepository.Companion.getInstance(local, RemoteLinkageTokenDataSource.Companion.getOrCreate(contexts));
        // The process keeps one local source, over the preferences it was first given: in this shared test JVM, those of the
        // application of the test that first opened the linked apps (as the settings page does), not this test's.
        AppPreferences2 prefs = local.getSpManager();

        LinkageToken first = load(repository);
        assertNotNull(first);
        // The expiry must lie more than 29 minutes after the moment of this check.
        assertTrue(first.getExpiryTime().isAfter(OffsetDateTime.now().plusMinutes(29)));
        // The local source's preferences must already hold the fetched token once the load has
        // returned.
        assertEquals(first.getToken(), prefs.getAppLinkageMerchantToken());

        // The second load follows invalidate. The test requires it to return a different token
        // that also replaces the kept one in the preferences.
        repository.invalidate();
        LinkageToken second = load(repository);
        assertNotEquals(first.getToken(), second.getToken());
        assertEquals(second.getToken(), prefs.getAppLinkageMerchantToken());
    }

    /** Runs the suspend call off the main thread while the main looper delivers the transport's replies. */
    private static LinkageToken load(AppLinkageRepository repository) {
        AtomicReference<Object> result = new AtomicReference<>();
        new Thread(() -> {
            try {
                Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.loadAppLinkage(c));
                // A null result is stored as the string "null" so the reference becomes non-null
                // and the wait ends. An InterruptedException is stored as the result in the same
                // way.
                result.set(value == null ? "null" : value);
            } catch (InterruptedException e) {
                result.set(e);
            }
        }).start();
        await(() -> result.get() != null);
        // Anything other than a LinkageToken comes back as null, including the "null" marker and a
        // stored exception. The caller's assertions then fail on it.
        return result.get() instanceof LinkageToken ? (LinkageToken) result.get() : null;
    }
}
