/*
 * Runs the linkage summary repository end to end against a back-end started for the class. The
 * test starts a fresh app database, signs the owner in on a new device and fetches the summary. It
 * then delinks two entries, one the back-end accepts and one it refuses. Suspend calls run on
 * worker threads while the test thread idles the main looper until a reply lands in an
 * AtomicReference, and the callback-style sign-in calls reuse the same wait. After each step the
 * database contents are read back through the local source.
 */
package com.brabeto.oepay.mportal.linkage.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.linkage.dao.AppLinkageDao;
import com.brabeto.oepay.mportal.linkage.dao.AppLinkageRepositoryImpl;
import com.brabeto.oepay.mportal.linkage.remote.RemoteLinkageRepositoryImpl;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The owner's linked partner apps: the back-end's list replaces the copy in the app database, and
 * delinking one revokes it at the back-end and drops it from the database.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinkageRepositoryTest {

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
    public void theServedLinkagesAreKept_delinkingOneRevokesIt_aRefusedDelinkKeepsIt() throws Exception {
        // Clearing the instance first leaves getDatabase nothing from an earlier test in the same
        // JVM to reuse.
        BizOctopusDatabase.setInstance(null);
        AppLinkageDao dao = BizOctopusDatabase.COMPANION.getDatabase(RuntimeEnvironment.getApplication()).getAppLinkageDao();
        CoroutineContexts contexts = new CoroutineContexts();
        AppLinkageRepositoryImpl local = AppLinkageRepositoryImpl.Companion.getInstance(contexts, dao);
        AppLinkageRepository repository = AppLinkageRepository.Companion.getOrCreate(local,
                RemoteLinkageRepositoryImpl.Companion.getInstance(contexts));

        signIn();
        // The first fetch must return two linkages and also write the same two into the database.
        AppLinkageSummary summary = (AppLinkageSummary) call((scope, c) -> repository.fetchSummary(c));
        assertEquals(2, summary.getAppLinkages().size());
        List<AppLinkage> stored = stored(local);
        assertEquals(2, stored.size());
        assertEquals("Harbour Rewards", stored.get(0).getPartnerName());

        // stored is the list read before any delink, so stored.get(0) is the first stored linkage.
        // A non-null result marks a delink the back-end accepted, and it must leave one linkage
        // both there and in the database.
        assertNotNull(call((scope, c) -> repository.saveAppLinkage$mportal(stored.get(0), c)));
        assertEquals(1, backend.data.linkages.size());
        assertEquals(1, stored(local).size());
        assertEquals("Quick Orders", stored(local).get(0).getPartnerName());

        // Revoked elsewhere already: the back-end refuses, and the stored copy stays.
        backend.data.linkages.clear();
        // From the old snapshot, stored.get(1) is the linkage still in the database. The call
        // gives null for a refused delink, and the count staying at 1 shows nothing was dropped.
        assertNull(call((scope, c) -> repository.saveAppLinkage$mportal(stored.get(1), c)));
        assertEquals(1, stored(local).size());
    }

    /** What the app database holds, read through the local source off the main thread, as Room requires. */
    private static List<AppLinkage> stored(AppLinkageRepositoryImpl local) throws Exception {
        // The casts and getOrNull assume that the local read succeeded and returned a summary.
        return ((AppLinkageSummary) ((com.brabeto.oepay.mportal.result.ApiResult<?>) call((scope, c) -> local.getAppLinkageSummary(c))).getOrNull()).getAppLinkages();
    }

    /** Signs the stand-in's owner in on a new device with the code it texts, as the owner's screens do. */
    private static void signIn() throws Exception {
        // Uses the first merchant in the back-end's data; with no merchants, next() throws.
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        AtomicReference<Object> done = new AtomicReference<>();
        // The same block serves as both the success and the failure callback, so either reply ends
        // the wait. A refused sign-in therefore surfaces in later assertions, not as a timeout.
        ServiceLocator.instance.getAuthenticateApiManager().webAuthenticateMerchantLoginNewDevice(merchant.ownerMobile,
                merchant.ownerPassword, new HashMap<String, Object>(), block(done), block(done));
        loopUntil(done);
        // The code comes from the newest outbox message: the text after ": ", with its hyphens
        // removed.
        String text = backend.data.outbox.get(backend.data.outbox.size() - 1);
        // Cleared so the next wait lasts until the authorizeDevice reply instead of ending on the
        // earlier one.
        done.set(null);
        ServiceLocator.instance.getMerchantApiManager().authorizeDevice(text.split(": ")[1].replace("-", ""), block(done), block(done));
        loopUntil(done);
    }

    private static <T> CodeBlock<T> block(AtomicReference<Object> done) {
        return new CodeBlock<T>() {
            @Override
            public void run(T value) {
                // A null value becomes "done" so the reference still turns non-null and the wait
                // ends.
                done.set(value == null ? "done" : value);
            }
        };
    }

    /** Runs the suspend call off the main thread while the main looper delivers the transport's replies. */
    private static Object call(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        new Thread(() -> {
            try {
                Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
                result.set(value == null ? "null" : value);
            } catch (InterruptedException e) {
                result.set(e);
            }
        }).start();
        loopUntil(result);
        // Turns the "null" marker back into null, so a suspend call that returned null comes back
        // as null.
        return "null".equals(result.get()) ? null : result.get();
    }

    /**
     * Idles the main looper every 20 ms for up to 30 seconds. If nothing arrived by then, it fails
     * the test with "no reply".
     */
    private static void loopUntil(AtomicReference<Object> result) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && result.get() == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no reply", result.get());
    }
}
