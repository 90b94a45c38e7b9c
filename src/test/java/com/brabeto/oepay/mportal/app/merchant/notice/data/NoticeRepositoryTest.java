/*
 * Builds the notice repository by hand from its generated Dagger factories, over the app database
 * and the merchant API manager, and drives its suspend methods against a back-end started for the
 * class. It first refreshes without a session, expecting SessionInvalidError and an empty cache.
 * It then signs in with the code the back-end texts, refreshes, and reads the two stored notices
 * back through the live list. Finally it marks the first notice read and checks the log row.
 * Suspend calls run on a worker thread while the test thread pumps the main looper, and callback
 * and LiveData values land in AtomicReferences that loopUntil waits on.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.database.DatabaseFactory;
import com.brabeto.oepay.mportal.core.database.DatabaseModule;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * Notices fetched from the back-end are kept in the app database and read back through the DAO's
 * live lists; reading one leaves a log row. The repository is joined as its Dagger factories join it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeRepositoryTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void freshDatabase() {
        // Resets the shared database instance before each test, so that the factory below has to
        // provide one again.
        BizOctopusDatabase.setInstance(null);
    }

    @Test
    public void refreshStoresTheServedNotices_readingOneLogsIt_withoutASessionTheCacheStays() throws Exception {
        NoticeRepository repository = repository();

        // With no session yet, the refresh must fail with SessionInvalidError, and the cached list
        // must stay empty.
        ApiResult<?> refused = call((scope, c) -> repository.refreshNotices(c));
        assertEquals(OwletError.ErrorCode.SessionInvalidError, ((OwletError) ((ApiResult.Failure<?>) refused).getError()).getErrorCode());
        assertTrue(latest(call((scope, c) -> repository.getAllNoticesLiveData(c))).isEmpty());

        signIn();
        ApiResult<?> fetched = call((scope, c) -> repository.refreshNotices(c));
        // The back-end serves two notices, and the successful result holds them as a list.
        assertEquals(2, ((List<?>) fetched.getOrNull()).size());

        List<MerchantNotice> stored = latest(call((scope, c) -> repository.getAllNoticesLiveData(c)));
        assertEquals(2, stored.size());
        MerchantNotice notice = stored.get(0);
        assertEquals("N1", notice.getId());
        // Titles are stored for each language; getEnglish reads the English one.
        assertEquals("New year holiday", notice.getTitle().getEnglish());
        assertEquals(MerchantNotice.MerchantNoticeType.HIGH, notice.getType());

        // Marking a notice read writes exactly one log row, whose message id is the notice's id.
        call((scope, c) -> repository.setNoticeRead(notice, c));
        List<MerchantNoticeLog> logs = latest(call((scope, c) -> repository.getAllNoticeLogsLiveData(c)));
        assertEquals(1, logs.size());
        assertEquals("N1", logs.get(0).getMessageId());
    }

    /**
     * Builds the Dagger graph by hand. The coroutine contexts and the date helper are shared
     * through lambdas, and the DAO comes from the database module over this application. The
     * remote source reads the API manager from ServiceLocator each time its provider is called.
     */
    private static NoticeRepository repository() {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        CoroutineContexts contexts = new CoroutineContexts();
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneId.of("Asia/Hong_Kong"), new LanguageResolver());
        return MerchantNoticeRepositoryFactory.create(
                MerchantNoticeRepositoryImpl_Factory.create(() -> contexts, MerchantNoticeDaoFactory.create(
                        new MerchantNoticeModule(), DatabaseFactory.create(new DatabaseModule(), () -> app))),
                MerchantNoticeRemoteDataSourceFactory.create(() -> contexts,
                        () -> ServiceLocator.instance.getMerchantApiManager(), () -> dates)).get();
    }

    /** Signs the stand-in's owner in on a new device with the code it texts, as the owner's screens do. */
    private static void signIn() throws Exception {
        // Logs in as a new device, then authorises with the code from the newest outbox message:
        // the text after ": " with its dashes removed. A failure at either step is rethrown as an
        // AssertionError.
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        await(done -> ServiceLocator.instance.getAuthenticateApiManager().webAuthenticateMerchantLoginNewDevice(
                merchant.ownerMobile, merchant.ownerPassword, new HashMap<String, Object>(), done, failed(done)));
        String text = backend.data.outbox.get(backend.data.outbox.size() - 1);
        await(done -> ServiceLocator.instance.getMerchantApiManager().authorizeDevice(text.split(": ")[1].replace("-", ""), done, failed(done)));
    }

    /**
     * A call that takes one completion callback. The raw type lets the same callback be passed
     * where different result types are expected.
     */
    private interface Call {
        @SuppressWarnings("rawtypes")
        void start(CodeBlock done) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static CodeBlock<ApplicationError> failed(CodeBlock<?> done) {
        return new CodeBlock<ApplicationError>() {
            @Override
            public void run(ApplicationError error) {
                ((CodeBlock<Object>) done).run(new AssertionError("failed: " + error));
            }
        };
    }

    /**
     * Starts the call with a callback that stores its result, with null becoming "done". It loops
     * the main looper until something arrives, then rethrows any AssertionError that failed passed
     * on.
     */
    private static void await(Call call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        call.start(new CodeBlock<Object>() {
            @Override
            public void run(Object value) {
                result.set(value == null ? "done" : value);
            }
        });
        loopUntil(result);
        if (result.get() instanceof AssertionError) {
            throw (AssertionError) result.get();
        }
    }

    /** Runs the suspend call off the main thread while the main looper delivers the transport's replies. */
    private static ApiResult<?> call(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // runBlocking runs on a new thread because the test thread must keep idling the main
        // looper. The transport delivers its replies there, so blocking that thread would stall
        // the call.
        new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
            } catch (InterruptedException e) {
                result.set(e);
            }
        }).start();
        loopUntil(result);
        // The block must return an ApiResult; any other result makes this cast fail.
        return (ApiResult<?>) result.get();
    }

    /** The value the live list settles on once the database's query has run. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> latest(ApiResult<?> live) throws Exception {
        // observeForever stores every list that is emitted. The loop stops at the first non-null
        // value, so an empty list also ends the wait.
        AtomicReference<Object> value = new AtomicReference<>();
        ((LiveData<List<T>>) live.getOrNull()).observeForever(value::set);
        loopUntil(value);
        return (List<T>) value.get();
    }

    private static void loopUntil(AtomicReference<Object> result) throws InterruptedException {
        // Waits up to 30 seconds, idling the main looper and sleeping 20 ms between checks. It
        // fails with "no reply" if nothing was stored.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && result.get() == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no reply", result.get());
    }
}
