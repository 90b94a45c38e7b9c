package com.brabeto.oepay.mportal.ui.cashier.activity;

import static com.brabeto.oepay.mportal.ui.cashier.CashierSignIn.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.cashier.CashierSignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** The cashier's main screen: signing out ends the session and goes back to the cashier's sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CashierMainActivityTest {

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
    public void signingOutGoesBackToTheCashiersSignIn() {
        Activity main = Robolectric.buildActivity(CashierMainActivity.class, CashierSignIn.toMainScreen(backend)).setup().get();
        assertTrue(ServiceLocator.getInstance().getCurrentSession().hasSessionLongKey());

        shadowOf(main).clickMenuItem(R.id.setting_logout);

        assertEquals(CashierSignInActivity.class.getName(), nextActivity(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(ServiceLocator.getInstance().getCurrentSession().hasSessionLongKey());
    }
}
