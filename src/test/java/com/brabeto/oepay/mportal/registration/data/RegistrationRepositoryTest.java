/*
 * Drives RegistrationRepository end to end under Robolectric. Each test opens an application with
 * registerMobileAndEmail and reads the activation text from the back-end's outbox. It then checks
 * the stage both in the back-end's own application record and through the repository. wire builds
 * a fresh client stack for every test over an in-memory account store. run bridges each suspend
 * call from Java and turns the main looper until the call completes, and value and errorCode
 * unwrap the ApiResult, failing on the wrong outcome. The back-end is shared by all tests and
 * refuses a mobile number twice, so each test uses its own number.
 */
package com.brabeto.oepay.mportal.registration.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.mpcore.base.ClientDeviceType;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.manager.impl.AccountStoreImpl;
import com.brabeto.mpcore.manager.impl.OwletWebServiceManagerImpl;
import com.brabeto.mpcore.manager.impl.RegistrationApiManagerImpl;
import com.brabeto.mpcore.manager.impl.abstractimpl.KeyValueStoreImpl;
import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.controlflag.RemoteControlFlagSource;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLogger;
import com.brabeto.oepay.mportal.core.logging.TimberLogger;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.request.WebServiceManagerImpl;
import com.brabeto.oepay.mportal.request.ssl.AkamaiSslProvider;
import com.brabeto.oepay.mportal.result.ApiResult;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneOffset;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/**
 * A registration's first steps through the repository, its two data sources and the client
 * library, against the stand-in back-end: the draft is kept here and on the server, and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationRepositoryTest {

    /**
     * Started once for the class; tests also read it directly, through registration.applications
     * and data.outbox, to see what the client caused on the server side.
     */
    private static Backend backend;

    private RegistrationRepository repository;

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
        // A new map for every test, so nothing one test stored in the account store reaches the
        // next.
        final Map<String, String> values = new HashMap<>();
        AccountStoreImpl accountStore = new AccountStoreImpl(new KeyValueStoreImpl() {
            @Override
            public void set(String key, String value) {
                values.put(key, value);
            }

            @Override
            public String get(String key) {
                return values.get(key);
            }
        });
        Configuration configuration = new Configuration();
        configuration.setMPUrlPrefix("https://app.merchant.example/merchantP_ws/rest/");
        configuration.setClientDeviceType(ClientDeviceType.ANDROID);
        configuration.setAppVersion("3.4.0");
        configuration.setOsVersion("15");
        configuration.setDeviceDescription("Robolectric");
        configuration.setHardwareId("hw-reg-1");
        AkamaiSslProvider ssl = new AkamaiSslProvider(RuntimeEnvironment.getApplication());
        OwletWebServiceManagerImpl webServiceManager = new OwletWebServiceManagerImpl();
        // The transport is built over the SSL provider's socket factory and trust manager; the
        // transport, the web-service manager and the API manager all get the same account store.
        webServiceManager.setWebServiceManager(new WebServiceManagerImpl(accountStore, ssl.getSocketFactory(), ssl.getTrustManager()));
        webServiceManager.setAccountManager(accountStore);
        RegistrationApiManagerImpl api = new RegistrationApiManagerImpl();
        api.setConfiguration(configuration);
        api.setWebServiceManager(webServiceManager);
        api.setAccountManager(accountStore);

        CoroutineContexts contexts = new CoroutineContexts();
        LanguageResolver languages = new LanguageResolver();
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), languages);
        // AppCache is a process-wide singleton; clearing it before the repository is built keeps
        // an earlier test's draft out of this one.
        AppCache.INSTANCE.clearAll();
        repository = new RegistrationRepository(contexts, new CompositeLogger(new TimberLogger(), new FirebaseCrashlyticsLogger(dates)),
                new RegistrationRemoteDataSource(contexts, languages, Language.EN_US, api, null, dates),
                new LocalDataSource((AndroidApplication) RuntimeEnvironment.getApplication(), contexts), new RemoteControlFlagSource(contexts, null));
    }

    @Test
    public void aNewApplicationIsVerifiedAndItsTypeSelectionIsSavedAndReadBack() throws Exception {
        // The returned code holds only the prefix; the digits reach the back-end's outbox as a
        // text message.
        RegistrationActivationCode code = value(run((s, c) -> repository.registerMobileAndEmail(852, "61234567", "amy@shop.example", "abcd1234", c)));
        // The back-end's own record, held by reference, so the later asserts on its stage see each
        // move the server makes.
        RegistrationApi.Application application = applicationOf("61234567");
        assertEquals("VERIFY_PHONE", application.stage);
        assertEquals("61234567", value(run((s, c) -> repository.getMobile(c))));

        // The code is sent as the prefix shown with the six digits of the text message.
        assertEquals(code.getPrefix(), lastText().substring(0, 4));
        // The digits start at index 5, after the four-character prefix and one separator, and are
        // sent joined straight onto the prefix.
        value(run((s, c) -> repository.validateActivationCode(code.getPrefix() + lastText().substring(5), c)));
        assertEquals("VERIFY_EMAIL", application.stage);
        assertEquals(RegistrationStage.VERIFY_EMAIL, value(run((s, c) -> repository.getRegistrationState(c))));

        // Marks the email verified on the back-end itself, found by the application's tokenId, so
        // the next status call answers true.
        backend.registration.verifyEmail(application.tokenId);
        assertEquals(Boolean.TRUE, value(run((s, c) -> repository.getEmailVerificationStatus(c))));

        // Their results are not unwrapped; the asserts below show the saved values reach the
        // server with uploadQaInfo.
        run((s, c) -> repository.save(MerchantCategory.SME, c));
        run((s, c) -> repository.save(BusinessType.SOLE_PROPRIETORSHIP, c));
        run((s, c) -> repository.save(AccountType.PERSONAL, c));
        value(run((s, c) -> repository.setInternalChannelCode("ST1001", c)));
        value(run((s, c) -> repository.uploadQaInfo(c)));
        // The server's keys and codes differ from the enums: SOLE_PROPRIETORSHIP goes as SOLE_PROP
        // and the PERSONAL account type as personalBankAccount "true".
        assertEquals("SME", application.qaInfo.get("bizCat"));
        assertEquals("SOLE_PROP", application.qaInfo.get("entityType"));
        assertEquals("true", application.qaInfo.get("personalBankAccount"));
        assertEquals("ST1001", application.qaInfo.get("staffCode"));
        // Uploading the answers moves the application on to UPLOAD_BR.
        assertEquals("UPLOAD_BR", application.stage);

        // A fresh draft on this side is filled again from what the server keeps.
        AppCache.INSTANCE.clearAll();
        value(run((s, c) -> repository.downloadQaInfo(c)));
        // Each getter reads the draft that downloadQaInfo has just refilled, with SOLE_PROP turned
        // back into the enum.
        assertEquals(MerchantCategory.SME, value(run((s, c) -> repository.getBusinessCategory(c))));
        assertEquals(BusinessType.SOLE_PROPRIETORSHIP, value(run((s, c) -> repository.getBusinessEntityType(c))));
        assertEquals("ST1001", value(run((s, c) -> repository.getChannelCode(c))));
    }

    @Test
    public void anApplicationIsResumedWithItsPasswordAtTheStageTheServerHolds() throws Exception {
        RegistrationActivationCode code = value(run((s, c) -> repository.registerMobileAndEmail(852, "62345678", "bo@shop.example", "pass5678", c)));
        value(run((s, c) -> repository.validateActivationCode(code.getPrefix() + lastText().substring(5), c)));
        // With the cache cleared nothing of the application is kept locally, so resumeRegistration
        // has to get it from the server.
        AppCache.INSTANCE.clearAll();

        // A wrong password fails first and does not stop the right one that follows from being
        // accepted.
        assertEquals(452, errorCode(run((s, c) -> repository.resumeRegistration("wrong123", c))));
        RegistrationResult resumed = value(run((s, c) -> repository.resumeRegistration("pass5678", c)));
        assertEquals(RegistrationStage.VERIFY_EMAIL, resumed.getRegistrationState());
        // The resumed stage is also kept locally, and refreshRegistrationState asks the server
        // again and gets the same stage.
        assertEquals(RegistrationStage.VERIFY_EMAIL, value(run((s, c) -> repository.getRegistrationState(c))));
        assertEquals(RegistrationStage.VERIFY_EMAIL, value(run((s, c) -> repository.refreshRegistrationState(c))));
    }

    @Test
    public void aWrongCodeOrAnUnknownChannelCodeIsRefusedAndNothingMovesOn() throws Exception {
        RegistrationActivationCode code = value(run((s, c) -> repository.registerMobileAndEmail(852, "63456789", "cy@shop.example", "word9876", c)));
        String digits = lastText().substring(5);
        // Any digits other than the real ones: 000000, or 111111 when the real code happens to be
        // 000000.
        String wrong = digits.equals("000000") ? "111111" : "000000";
        // The wrong code is refused, and the stage stays VERIFY_PHONE both on the server and in
        // the repository's own state.
        assertEquals(451, errorCode(run((s, c) -> repository.validateActivationCode(code.getPrefix() + wrong, c))));
        assertEquals("VERIFY_PHONE", applicationOf("63456789").stage);
        assertEquals(RegistrationStage.VERIFY_PHONE, value(run((s, c) -> repository.getRegistrationState(c))));

        // The channel-code check answers only that it failed.
        assertTrue(run((s, c) -> repository.setInternalChannelCode("ST9999", c)) instanceof ApiResult.Failure);
        // The refused channel code is not kept, so the read answers null.
        assertNull(run((s, c) -> repository.getChannelCode(c)).getOrNull());
        // The same mobile number cannot open a second application.
        assertEquals(413, errorCode(run((s, c) -> repository.registerMobileAndEmail(852, "63456789", "cy@shop.example", "word9876", c))));
    }

    /**
     * Returns the first application on the back-end with this mobile number, and fails the test
     * when there is none.
     */
    private static RegistrationApi.Application applicationOf(String mobile) {
        for (RegistrationApi.Application application : backend.registration.applications.values()) {
            if (application.mobile.equals(mobile)) {
                return application;
            }
        }
        throw new AssertionError("no application for " + mobile);
    }

    private static String lastText() {
        // Takes the newest outbox entry, splits it at ": " and keeps the second piece, which the
        // tests read as the text message.
        return backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1];
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(ApiResult<?> result) {
        // The assert comes before the cast, so an unexpected failure reports the whole ApiResult
        // instead of a ClassCastException.
        assertTrue("expected success, got " + result, result instanceof ApiResult.Success);
        return (T) ((ApiResult.Success<?>) result).getValue();
    }

    private static int errorCode(ApiResult<?> result) {
        assertTrue("expected failure, got " + result, result instanceof ApiResult.Failure);
        // The error is cast to OwletError for its raw numeric code, which the tests compare with
        // the server's answer.
        return ((OwletError) ((ApiResult.Failure<?>) result).getError()).getErrorCodeRaw();
    }

    /** Runs a repository call, turning the main looper the transport answers on until it is done. */
    private static ApiResult<?> run(Function2<CoroutineScope, Continuation<? super ApiResult<?>>, Object> call) throws InterruptedException {
        // Unconfined starts the call at once on the test thread and resumes it on whichever thread
        // answers, including the main looper while it is idled below.
        Deferred<ApiResult<?>> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, call);
        // Idles the main looper every 10 ms of real time for up to 30 s, so that replies posted to
        // it run.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !result.isCompleted(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // getCompleted throws while the call is still running, so a timeout is reported first as
        // "no reply".
        assertTrue("no reply", result.isCompleted());
        ApiResult<?> value = result.getCompleted();
        assertNotNull(value);
        return value;
    }
}
