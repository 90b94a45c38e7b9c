/*
 * Screens left idle until the back-end's key runs out must move on to a sign-in page. open builds
 * each activity through setup and tracks it so closeScreens can tear it down after the test.
 * opened polls the idle screen in real time for the next activity it starts. The owner test
 * follows two hops, from the home to MainRedirectionActivity and from there to OwnerLoginActivity;
 * the cashier's main screen goes straight to its sign-in page.
 */
package com.brabeto.oepay.mportal.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.app.splash.ui.SplashActivity;
import com.brabeto.oepay.mportal.ui.cashier.CashierSignIn;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.Backend;

/**
 * A screen left idle past its key's lifetime (the back-end's, shortened here) goes to its sign-in
 * page when the session keep-alive's check finds the key run out, with no call made.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutTest {

    private static Backend backend;
    /**
     * Every controller built in a test, so closeScreens can end them all and none is left running
     * into the next test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @After
    public void closeScreens() {
        screens.forEach(screen -> screen.pause().stop().destroy());
    }

    private Activity open(Class<? extends Activity> screen, Intent intent) {
        // setup takes the screen through create, start and resume.
        screens.add(Robolectric.buildActivity(screen, intent).setup());
        return (Activity) screens.get(screens.size() - 1).get();
    }

    /** The next screen the idle one opens, within 45 s (three of the keep-alive's 15 s checks). */
    private static Intent opened(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        // Each turn idles the main looper, reads one started intent and sleeps 100 ms of real
        // time, until an intent is found or 45 s pass.
        for (long end = System.currentTimeMillis() + 45_000; next.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(from).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, so a splash start is dropped
            // here and the loop keeps looking past it.
            if (intent != null && !SplashActivity.class.getName().equals(intent.getComponent().getClassName())) {
                next.set(intent);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Null if nothing came in time.
        return next.get();
    }

    @Test
    public void theOwnerIdleOnTheHomeIsSentToTheSignInPage() {
        // Shortening the owner's key to 20 s lets it run out inside the 45 s that opened waits.
        backend.data.shortSessionSeconds = 20;
        OwnerSignIn.signIn(backend);
        ((AndroidApplication) RuntimeEnvironment.getApplication()).getSpManager().setFcmToken("push-token-1");
        Activity home = open(OwnerMainActivity.class, null);
        Intent launcher = opened(home);
        assertEquals(MainRedirectionActivity.class.getName(), launcher.getComponent().getClassName());
        // The redirection screen is opened with the very intent the home started.
        assertEquals(OwnerLoginActivity.class.getName(), opened(open(MainRedirectionActivity.class, launcher)).getComponent().getClassName());
    }

    @Test
    public void theCashierIdleOnTheMainScreenIsSentToTheSignInPage() {
        // The cashier test shortens the long session instead, to 25 s, which also runs out inside
        // that window.
        backend.data.longSessionSeconds = 25;
        Activity main = open(CashierMainActivity.class, CashierSignIn.toMainScreen(backend));
        assertEquals(CashierSignInActivity.class.getName(), opened(main).getComponent().getClassName());
    }
}
