/*
 * Checks the start of the app: the launcher intent goes through the redirection activity to a
 * first screen, and the landing menu's four choices each open a screen. launch() builds the
 * redirection screen from the package's real launch intent and requires it to finish at once.
 * next() idles the main looper and pops the next started intent. tap() clicks a menu choice and
 * polls for up to five seconds, because the choice is handled off the main thread. The
 * stored-session test writes account fields directly, so the redirection routes by user type.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.main.ui.MainActivityV2;
import com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2;
import com.brabeto.oepay.mportal.app.splash.ui.SplashActivity;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierDeviceActivationActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerNewDeviceSignInActivity;
import com.brabeto.oepay.mportal.ui.tour.activity.ProductTourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the manifest's launcher routes by the stored session; with none, a fresh process
 * passes the splash to the landing menu (the product tour on the first launch only), whose four
 * choices open the first screens of their parts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();

    private Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The redirection screen receives the same launch intent it would get from the home
        // screen.
        Activity redirect = Robolectric.buildActivity(MainRedirectionActivity.class, launcher).setup().get();
        // The redirection screen only routes, so it must already be finishing once setup returns.
        assertTrue(redirect.isFinishing());
        return redirect;
    }

    private static Intent next(Activity activity) {
        // Idling first lets any start posted to the main looper happen. The shadow then pops one
        // intent, so repeated calls walk through starts in order.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The landing menu's choices go through its store, which reduces them off the main thread. */
    private static Intent tap(Activity menu, int id) throws InterruptedException {
        menu.findViewById(id).performClick();
        // The wait is at most 5 s in 10 ms steps. tap() returns null if nothing was started within
        // that time.
        long deadline = System.currentTimeMillis() + 5_000;
        Intent started = next(menu);
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            started = next(menu);
        }
        return started;
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void noSessionPassesSplashToTheLandingMenuAndTheTourOnlyOnce() {
        ApplicationData.getInstance().setNotificationsEnabled(true);
        Intent main = next(launch());
        assertOpens(MainActivityV2.class, main);

        MainActivityV2 menu = Robolectric.buildActivity(MainActivityV2.class, main).setup().get();
        // On a first launch the menu starts the tour and then the splash. Each next() pops one
        // intent, so these two lines also check that order.
        assertOpens(ProductTourActivity.class, next(menu));
        assertOpens(SplashActivity.class, next(menu));
        View root = menu.getWindow().getDecorView();
        int[] choices = {R.id.button_cashier, R.id.button_shop_owner, R.id.button_taxi_driver, R.id.button_registration};
        String[] texts = {"Cashier", "Shop owner", "Taxi driver", "Registration"};
        for (int i = 0; i < choices.length; i++) {
            TextView choice = root.findViewById(choices[i]);
            // Each choice must be visible and carry its label, matched by index between the id
            // array and the text array.
            assertEquals(View.VISIBLE, choice.getVisibility());
            assertEquals(texts[i], choice.getText().toString());
        }

        // Once the tour is marked as shown, a new menu on the same intent starts nothing at all:
        // neither the tour nor the splash.
        app.getSpManager().setProductTourShown(true);
        MainActivityV2 again = Robolectric.buildActivity(MainActivityV2.class, main).setup().get();
        assertNull(next(again));
    }

    @Test
    public void eachChoiceOpensTheFirstScreenOfItsPart() throws InterruptedException {
        // The tour is marked as shown first so that the menu's own start-up does not queue the
        // tour ahead of the screens the choices open.
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
        MainActivityV2 menu = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        assertOpens(CashierDeviceActivationActivity.class, tap(menu, R.id.button_cashier));
        Intent owner = tap(menu, R.id.button_shop_owner);
        assertOpens(OwnerNewDeviceSignInActivity.class, owner);
        // The owner and taxi choices open the same activity and differ only in this extra, which
        // is read with a default of false.
        assertFalse(owner.getBooleanExtra("overrideWithTaxiLayout", false));
        Intent taxi = tap(menu, R.id.button_taxi_driver);
        assertOpens(OwnerNewDeviceSignInActivity.class, taxi);
        assertTrue(taxi.getBooleanExtra("overrideWithTaxiLayout", false));
        assertOpens(RegistrationPreparationActivityV2.class, tap(menu, R.id.button_registration));
    }

    @Test
    public void aStoredSessionRoutesToItsRolesSignIn() {
        AccountKeyValueStore store = ServiceLocator.instance.getAccountManager();
        // The device is set up with an empty callback. The main looper is then idled so that work
        // posted by the setup finishes before the session fields are written over it.
        store.setupNewDevice("secret", null, new CodeBlock<Void>() {
            @Override
            public void run(Void ignored) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        store.setDeviceToken("token-1");
        store.setDeviceTokenId(7L);
        store.setDeviceTokenVerified(true);
        store.setUserId(42L);

        // Each launch() builds a fresh redirection screen, so changing only the stored user type
        // between the two launches is enough to switch the route.
        store.setUserType(UserType.SHOP_OWNER);
        assertOpens(OwnerLoginActivity.class, next(launch()));
        store.setUserType(UserType.CASHIER);
        assertOpens(CashierSignInActivity.class, next(launch()));
    }
}
