/*
 * Checks the two outcomes of the splash. With the test build's own settings, the activity finishes
 * with RESULT_OK once the main looper is moved past its delay. The second test builds
 * SplashViewModel by hand for the release build type over a real SafetyNet repository. It polls
 * until the rooted event fires, then checks that the status is false and the view model never
 * reports done.
 */
package com.brabeto.oepay.mportal.app.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.packaging.PackagingManager;
import com.brabeto.oepay.mportal.nonce.RequestValidator;
import com.brabeto.oepay.mportal.play.safetynet.LocalSafetyNetDataSource;
import com.brabeto.oepay.mportal.play.safetynet.RemoteSafetyNetDataSource;
import com.brabeto.oepay.mportal.play.safetynet.SafetyNetRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The splash screen: on this build (UAT, not checked) it returns after its short delay; on a
 * build type that checks the device, a failed check fires the rooted notice and it never ends.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void returnsOkAfterTheDelay() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity is still open right after setup, so finishing depends on the delay and not
        // on startup.
        assertFalse(splash.get().isFinishing());
        // Moves the looper clock forward 1100 ms, far enough for the delayed finish to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(splash.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(splash.get()).getResultCode());
    }

    @Test
    public void aFailedCheckFiresTheRootedNotice() throws Exception {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        CoroutineContexts contexts = new CoroutineContexts();
        SafetyNetRepository repository = new SafetyNetRepository(new LocalSafetyNetDataSource(contexts, app.getSpManager()),
                new RemoteSafetyNetDataSource(contexts, app, new RequestValidator(new PackagingManager(app))));
        SplashViewModel viewModel = new SplashViewModel(repository, BuildType.RELEASE);
        // The check completes in real time, not only on the paused looper, so the loop alternates
        // looper steps with real sleeps until the event arrives or 20 seconds pass.
        long deadline = System.currentTimeMillis() + 20_000;
        while (viewModel.getRootedEvent().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull(viewModel.getRootedEvent().getValue());
        // After a failed check the status is false, not null.
        assertEquals(Boolean.FALSE, viewModel.getSafetyNetStatus().getValue());
        assertFalse(viewModel.isDone());
    }
}
