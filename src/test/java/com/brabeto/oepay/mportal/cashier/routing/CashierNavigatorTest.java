/*
 * Under Robolectric, moves the stored session through successive states and checks which activity
 * the navigator's start intent names. It expects activation until the device has a token with a
 * nonzero id, sign-in until a till name is also set on the current session, and then the main
 * screen for a cashier and an owner alike.
 */
package com.brabeto.oepay.mportal.cashier.routing;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierDeviceActivationActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** The cashier's first screen, chosen from the stored session. */
@RunWith(RobolectricTestRunner.class)
public class CashierNavigatorTest {

    /**
     * Robolectric's application, giving the navigator the same process-wide account store the test
     * writes to.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the target class name is compared, not the rest of the intent.
     */
    private String start() {
        return CashierNavigator.getStartIntent(context).getComponent().getClassName();
    }

    @Test
    public void activationWithoutAVerifiedDevice_signInWithoutALongSessionOrTill_elseTheMainScreen() {
        AccountKeyValueStore account = ServiceLocator.getInstance().getAccountManager();
        assertEquals(CashierDeviceActivationActivity.class.getName(), start());
        // Device setup with nulls and an empty callback; the next check still expects activation.
        account.setupNewDevice(null, null, new CodeBlock<Void>() {
            @Override
            public void run(Void unused) {
            }
        });

        account.setDeviceToken("token");
        // A token id of 0 still leads to activation; 1001 below moves on to sign-in.
        account.setDeviceTokenId(0L);
        account.setUserType(UserType.CASHIER);
        account.setUserId(72000001L);
        assertEquals(CashierDeviceActivationActivity.class.getName(), start());

        account.setDeviceTokenId(1001L);
        assertEquals(CashierSignInActivity.class.getName(), start());

        // A long session of 86400 seconds is not enough on its own while no till is set.
        account.updateLongSession("long-key", 86400, new Date());
        assertEquals(CashierSignInActivity.class.getName(), start());

        // The till name sits on the current session, not on the account store.
        ServiceLocator.getInstance().getCurrentSession().setPosName("Counter 1");
        assertEquals(CashierMainActivity.class.getName(), start());

        // An owner on a verified device with a till goes to the cashier's main screen too.
        account.setUserType(UserType.SHOP_OWNER);
        assertEquals(CashierMainActivity.class.getName(), start());
    }
}
