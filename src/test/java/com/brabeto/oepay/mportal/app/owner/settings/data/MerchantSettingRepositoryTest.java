/*
 * Builds a MerchantSettingRepository from a local data source over the app's preferences and a
 * remote data source over a proxy API. Its suspend functions are called from Java through
 * runBlocking. The proxy answers getSettings and updateSettings by calling back at once, counting
 * reads and keeping each value sent. That lets the test tell a server read from a stored copy and
 * check what a save sent.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.pojo.merchant.MerchantSettingVo;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.startup.AppInitializerTest;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLogger;
import com.brabeto.oepay.mportal.core.logging.TimberLogger;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.result.ApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZoneOffset;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The owner's tips/remarks settings: read from the server, then served from the stored copy for ten seconds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MerchantSettingRepositoryTest {

    /**
     * JUnit makes a new instance for each test, so updates starts empty and reads starts at zero.
     */
    private final List<MerchantSettingVo> updates = new ArrayList<>();
    private int reads;

    private MerchantSettingRepository repository(MerchantSettingVo onServer) {
        // A dynamic proxy implements the API interface. Its handler matches calls by method name,
        // and any other method fails the test with UnsupportedOperationException.
        MerchantApiManager api = (MerchantApiManager) Proxy.newProxyInstance(
                MerchantApiManager.class.getClassLoader(), new Class<?>[]{MerchantApiManager.class},
                (proxy, method, args) -> {
                    // getSettings takes its callback as the first argument. The callback is run
                    // with the server value before the call returns, so the fetch completes at
                    // once.
                    if (method.getName().equals("getSettings")) {
                        reads++;
                        ((CodeBlock) args[0]).run(onServer);
                    } else if (method.getName().equals("updateSettings")) {
                        // updateSettings takes the new value and then its callback, which is run
                        // with null as the reply.
                        updates.add((MerchantSettingVo) args[0]);
                        ((CodeBlock) args[1]).run(null);
                    } else throw new UnsupportedOperationException(method.getName());
                    return null;
                });
        Context context = RuntimeEnvironment.getApplication();
        // The test application is a plain Application, so the time zone rules are loaded here
        // before DateTimeFormatHelper uses them.
        AppInitializerTest.loadTimeZoneRules(context);
        // A fixed +8 offset keeps the date formatting independent of the machine's own zone.
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver());
        // The preferences are backed by Robolectric's shared preferences, which the local data
        // source is given to keep its copy in.
        AppPreferences2 preferences = new AppPreferences2(context, context.getSharedPreferences("main", 0),
                context.getSharedPreferences("registration", 0), context.getSharedPreferences("cashier", 0),
                context.getSharedPreferences("owner", 0), context.getSharedPreferences("sn", 0), dates,
                new CompositeLogger(new TimberLogger(), new FirebaseCrashlyticsLogger(dates)));
        CoroutineContexts contexts = new CoroutineContexts();
        return new MerchantSettingRepository(new MerchantSettingLocalDataSource(contexts, preferences),
                new MerchantSettingRemoteDataSource(contexts, api));
    }

    private static MerchantSetting value(Object result) {
        // Unwraps a successful result; any other ApiResult fails the test with a
        // ClassCastException.
        return ((ApiResult.Success<MerchantSetting>) result).getValue();
    }

    @Test
    public void settingsAreReadOnceThenFromTheStoredCopy_aSaveReplacesTheCopy() throws Exception {
        MerchantSetting onServer = new MerchantSetting(true, true, false, true, false);
        MerchantSettingRepository repository = repository(onServer.toMerchantSettingVo());

        // Fetched twice, the setting is read from the server once; the second answer comes from
        // the stored copy.
        assertEquals(onServer, value(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.fetchSetting(c))));
        assertEquals(onServer, value(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.fetchSetting(c))));
        assertEquals(1, reads);

        MerchantSetting changed = new MerchantSetting(false, true, true, false, true);
        // The save returns the new setting and sends it to the server as a MerchantSettingVo. The
        // later fetch returns it from the stored copy without a second read.
        assertEquals(changed, value(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.saveSetting(changed, c))));
        assertEquals(changed, MerchantSetting.Companion.fromVo(updates.get(0)));
        assertEquals(changed, value(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.fetchSetting(c))));
        assertEquals(1, reads);
    }
}
