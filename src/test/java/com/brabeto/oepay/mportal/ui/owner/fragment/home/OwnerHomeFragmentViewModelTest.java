package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeDaoFactory;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeModule;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeRemoteDataSourceFactory;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeRepositoryFactory;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeRepositoryImpl_Factory;
import com.brabeto.oepay.mportal.app.merchant.notice.data.NoticeRepository;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;
import com.brabeto.oepay.mportal.core.database.DatabaseFactory;
import com.brabeto.oepay.mportal.core.database.DatabaseModule;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The owner home's notice count (the bell's dot): an alert always counts, any other notice counts
 * until its read log is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerHomeFragmentViewModelTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
        // After the refresh the count is 3. Once every notice is marked read it falls to 1, which
        // is this alert.
        Data.Notice alert = new Data.Notice();
        alert.id = "N3";
        alert.type = "ALERT";
        alert.titleEn = "Service maintenance";
        alert.titleZh = "系統維護";
        alert.contentEn = "Payments pause on Sunday 02:00-04:00.";
        alert.contentZh = "星期日 02:00-04:00 暫停收款。";
        alert.date = "2026-12-02 09:00:00";
        alert.order = 3;
        backend.data.notices.add(alert);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void alertsAlwaysCountOtherNoticesUntilRead() throws Exception {
        // The database singleton is reset before the repository is built, so the repository starts
        // from a new instance.
        BizOctopusDatabase.setInstance(null);
        NoticeRepository repository = repository();
        OwnerHomeFragmentViewModel viewModel = new OwnerHomeFragmentViewModel(repository);
        AtomicReference<Integer> count = new AtomicReference<>();
        // observeForever needs no lifecycle owner; count always holds the latest value posted.
        viewModel.getNoticeCountLiveData().observeForever(count::set);

        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        // Logging in on a new device makes the back-end append a message to its outbox, and the
        // next line reads that message.
        await(done -> ServiceLocator.instance.getAuthenticateApiManager().webAuthenticateMerchantLoginNewDevice(
                merchant.ownerMobile, merchant.ownerPassword, new HashMap<String, Object>(), done, done));
        String text = backend.data.outbox.get(backend.data.outbox.size() - 1);
        // The code is the text after ": " in that message, with dashes removed before the device
        // is authorized.
        await(done -> ServiceLocator.instance.getMerchantApiManager().authorizeDevice(text.split(": ")[1].replace("-", ""), done, done));
        call((scope, c) -> repository.refreshNotices(c));
        // The refresh stores the fetched notices locally, and the count updates through LiveData
        // once the looper runs.
        waitFor(() -> Integer.valueOf(3).equals(count.get()));

        // Every notice is marked read, the alert included; the alert still counts afterwards.
        for (MerchantNotice notice : viewModel.getNoticesLiveData().getValue()) {
            call((scope, c) -> repository.setNoticeRead(notice, c));
        }
        waitFor(() -> Integer.valueOf(1).equals(count.get()));
    }

    /**
     * Builds the repository by hand through the same generated factories the app's component uses,
     * with Hong Kong time formatting. It reads through the local database and through the
     * signed-in merchant API manager from ServiceLocator.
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

    /**
     * A callback-style API call. await passes one CodeBlock as both the success and the failure
     * callback, so the wait ends on either outcome.
     */
    private interface Call {
        @SuppressWarnings("rawtypes")
        void start(CodeBlock done) throws Exception;
    }

    private static void await(Call call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        call.start(new CodeBlock<Object>() {
            @Override
            public void run(Object value) {
                // A null callback value is stored as "done", so a callback with no value still
                // ends the wait.
                result.set(value == null ? "done" : value);
            }
        });
        waitFor(() -> result.get() != null);
    }

    /** Runs the suspend call off the main thread while the main looper delivers the transport's replies. */
    private static void call(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        // runBlocking on the test thread would block the main looper that delivers the replies, so
        // it runs on its own thread while waitFor idles the looper.
        AtomicReference<Object> result = new AtomicReference<>();
        new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
            } catch (InterruptedException e) {
                // An interrupt is stored as the result, so the wait ends instead of running to its
                // limit.
                result.set(e);
            }
        }).start();
        waitFor(() -> result.get() != null);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 30 s, idling the main looper each time so that posted
        // callbacks and LiveData updates run. The final check fails with "timed out" if the
        // condition still doesn't hold.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("timed out", condition.getAsBoolean() ? "" : null);
    }
}
