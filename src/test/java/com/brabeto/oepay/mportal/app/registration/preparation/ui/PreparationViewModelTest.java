/*
 * Builds a real RegistrationRepository by hand and drives the view model's collectAnswers with a
 * blank value and then a wrong one. The repository's account store keeps its values in a map, and
 * its requests go through a web service stack against a backend started once for the class.
 * Coroutines are started from Java with BuildersKt.async, and await idles the main looper until
 * each Deferred completes. A mobile and email are registered first; after that, the view model's
 * activation-code, error and loading LiveData are read after each run.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.controlflag.RemoteControlFlagSource;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLogger;
import com.brabeto.oepay.mportal.core.logging.TimberLogger;
import com.brabeto.oepay.mportal.registration.data.RegistrationRemoteDataSource;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.registration.data.LocalDataSource;
import com.brabeto.oepay.mportal.request.WebServiceManagerImpl;
import com.brabeto.oepay.mportal.request.ssl.AkamaiSslProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneOffset;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import stubs.backend.Backend;

/** The resume page's view model against the stand-in back-end: a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class PreparationViewModelTest {

    /**
     * Static so one backend serves the class, from the BeforeClass hook to the AfterClass hook.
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

    private static RegistrationRepository repository() {
        // The anonymous KeyValueStoreImpl writes to and reads from this map, so anything the
        // account store keeps lives only as long as this repository.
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
        configuration.setHardwareId("hw-resume-1");
        AkamaiSslProvider ssl = new AkamaiSslProvider(RuntimeEnvironment.getApplication());
        OwletWebServiceManagerImpl webServiceManager = new OwletWebServiceManagerImpl();
        webServiceManager.setWebServiceManager(new WebServiceManagerImpl(accountStore, ssl.getSocketFactory(), ssl.getTrustManager()));
        webServiceManager.setAccountManager(accountStore);
        RegistrationApiManagerImpl api = new RegistrationApiManagerImpl();
        api.setConfiguration(configuration);
        api.setWebServiceManager(webServiceManager);
        api.setAccountManager(accountStore);
        CoroutineContexts contexts = new CoroutineContexts();
        LanguageResolver languages = new LanguageResolver();
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), languages);
        // Clearing the cache just before the repository is built means nothing cached by an
        // earlier test is read by it.
        AppCache.INSTANCE.clearAll();
        return new RegistrationRepository(contexts, new CompositeLogger(new TimberLogger(), new FirebaseCrashlyticsLogger(dates)),
                new RegistrationRemoteDataSource(contexts, languages, Language.EN_US, api, null, dates),
                new LocalDataSource((AndroidApplication) RuntimeEnvironment.getApplication(), contexts), new RemoteControlFlagSource(contexts, null));
    }

    @Test
    public void aWrongPasswordIsRefusedAndABlankOneIsNotSent() throws Exception {
        RegistrationRepository repository = repository();
        // Registration must return a non-null result, so the later calls run for an account set up
        // through this same repository.
        assertTrue(await(BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (s, c) -> repository.registerMobileAndEmail(852, "64567890", "di@shop.example", "open4321", c))) != null);
        PreparationViewModel viewModel = new PreparationViewModel(repository);

        // A blank value returns false with the TmMode activation code and no error, so a blank one
        // is not sent.
        viewModel.getPrefixData().setValue(" ");
        assertEquals(false, collectAnswers(viewModel));
        assertEquals(EddModeType.TmMode.INSTANCE, viewModel.getActivationCodeData().getValue());
        assertNull(viewModel.getError().getValue());

        // A wrong value also returns false, but clears the activation code, sets an OwletError
        // with raw code 452 and leaves loading false.
        viewModel.getPrefixData().setValue("wrong987");
        assertEquals(false, collectAnswers(viewModel));
        assertNull(viewModel.getActivationCodeData().getValue());
        assertEquals(452L, (long) ((OwletError) viewModel.getError().getValue()).getErrorCodeRaw());
        assertFalse(viewModel.getLoading().getValue());
    }

    private static Object collectAnswers(PreparationViewModel viewModel) throws InterruptedException {
        // On the main thread, as the page runs it.
        return await(BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (s, c) -> CollectAnswersContinuationKt.collectAnswers(viewModel, c)));
    }

    /** Turns the main looper the transport answers on until the call is done. */
    private static Object await(Deferred<?> result) throws InterruptedException {
        // Polls for up to 30 seconds, idling the main looper and sleeping 10 ms between checks. If
        // the Deferred is still unfinished at the end, the assertion fails with no reply.
        // getCompleted returns its value, or throws the exception it ended with.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !result.isCompleted(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", result.isCompleted());
        return result.getCompleted();
    }
}
