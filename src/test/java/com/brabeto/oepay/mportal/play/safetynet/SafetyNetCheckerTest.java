/*
 * Checks whether a SafetyNetChecker passes for a given build type, using the app's real
 * repository, data sources and preferences over a bare application. The suspending check runs on a
 * background thread while the test thread keeps idling the main looper, so any work the check
 * posts to the main thread can still run.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.startup.AppInitializerTest;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLogger;
import com.brabeto.oepay.mportal.core.logging.TimberLogger;
import com.brabeto.oepay.mportal.core.packaging.PackagingManager;
import com.brabeto.oepay.mportal.nonce.RequestValidator;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZoneOffset;

import static org.robolectric.Shadows.shadowOf;

/**
 * A plain Application replaces the app's own application class, so only the objects built in
 * checker() take part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SafetyNetCheckerTest {

    /**
     * Builds the checker's dependencies by hand. Time-zone rules are loaded first, before the date
     * helper is built with a fixed +8 offset.
     */
    private SafetyNetChecker checker(BuildType buildType) {
        Context context = RuntimeEnvironment.getApplication();
        AppInitializerTest.loadTimeZoneRules(context);
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver());
        // The preferences are spread over five named SharedPreferences files, and the local data
        // source reads stored results from them.
        AppPreferences2 preferences = new AppPreferences2(context,
                context.getSharedPreferences("main", 0), context.getSharedPreferences("registration", 0),
                context.getSharedPreferences("cashier", 0), context.getSharedPreferences("owner", 0),
                context.getSharedPreferences("sn", 0), dates,
                new CompositeLogger(new TimberLogger(), new FirebaseCrashlyticsLogger(dates)));
        CoroutineContexts contexts = new CoroutineContexts();
        SafetyNetRepository repository = new SafetyNetRepository(new LocalSafetyNetDataSource(contexts, preferences),
                new RemoteSafetyNetDataSource(contexts, context, new RequestValidator(new PackagingManager(context))));
        // The build type decides whether the check applies at all, as the test's two cases show.
        return new SafetyNetChecker(repository, buildType);
    }

    private boolean isPassed(SafetyNetChecker checker) throws Exception {
        // Runs off the test thread, because the test thread must stay free to idle the main looper
        // while the check runs.
        CompletableFuture<Boolean> passed = CompletableFuture.supplyAsync(() -> {
            try {
                // runBlocking runs the suspend call with the lambda as its coroutine body and
                // returns its result as an Object, which is then cast to Boolean.
                return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> checker.isSafetyNetPassed(continuation));
            } catch (InterruptedException e) {
                // Wrapped because the supplier cannot throw a checked exception.
                throw new IllegalStateException(e);
            }
        });
        // Gives up pumping after 20 seconds; get() then waits one more second and throws a
        // TimeoutException if there is still no result.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!passed.isDone() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return passed.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void aBuildTypeThatChecksFailsWhenAttestationCannotPass() throws Exception {
        // No stored result and no attestation service: the release build is refused.
        assertFalse(isPassed(checker(BuildType.RELEASE)));
        // UAT and debug builds are not checked.
        assertTrue(isPassed(checker(BuildType.UAT)));
    }
}
