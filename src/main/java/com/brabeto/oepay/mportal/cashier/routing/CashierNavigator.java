/*
 * Picks the first cashier screen to open from the current session. A device token with a positive
 * id, plus a cashier or shop-owner user with a positive id, are both required; without them the
 * activation screen opens. Past that check, a session key and a POS name lead to the main screen,
 * and missing either leads to sign-in. Every check reads the ServiceLocator session again when it
 * is called.
 */
package com.brabeto.oepay.mportal.cashier.routing;

import android.content.Context;
import android.content.Intent;

import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierDeviceActivationActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;

public final class CashierNavigator {

    public static final CashierNavigator INSTANCE = new CashierNavigator();

    private CashierNavigator() {

    }

    private static boolean hasPosName() {
        String posName = ServiceLocator.getInstance().getCurrentSession().getPosName();
        // Both null and an empty string count as no POS name.
        return !(posName ==null || posName.length()==0);
    }

    private static boolean hasDeviceToken() {
        String deviceToken = ServiceLocator.getInstance().getCurrentSession().getDeviceToken();
        Long deviceId = ServiceLocator.getInstance().getCurrentSession().getDeviceTokenId();
        // A zero or negative id counts as no token, even when the token string is present.
        return deviceToken != null && deviceId != null && deviceId > 0;
    }

    private static boolean isCashier() {
        UserType userType = ServiceLocator.getInstance().getCurrentSession().getUserType();
        Long userId = ServiceLocator.getInstance().getCurrentSession().getUserId();
        // The user must have exactly the CASHIER type with a positive id; isShopOwner applies the
        // same test for SHOP_OWNER.
        return userType==UserType.CASHIER && userId != null && userId > 0;
    }

    private static boolean isShopOwner() {
        UserType userType = ServiceLocator.getInstance().getCurrentSession().getUserType();
        Long userId = ServiceLocator.getInstance().getCurrentSession().getUserId();
        return userType==UserType.SHOP_OWNER && userId != null && userId > 0;
    }

    public static Intent getStartIntent(Context context) {
        // Example: a valid token and a cashier user with a session key but no POS name go to
        // sign-in; a shop owner with no device token goes to activation.
        if (hasDeviceToken() && (isCashier() || isShopOwner())) {
            return hasSessionKey() ?
                    (hasPosName() ? CashierMainActivity.Companion.newIntent(context, false) :
                            new Intent(context, CashierSignInActivity.class)) :
            new Intent(context, CashierSignInActivity.class);
        } else {
            return new Intent(context, CashierDeviceActivationActivity.class);
        }
    }

    private static boolean hasSessionKey() {
        return ServiceLocator.getInstance().getCurrentSession().hasSessionLongKey();
    }

    /** The signed-in home: the cashier's main screen. */
    public static final class AuthenticatedHomeLauncher {
        private AuthenticatedHomeLauncher() {
        }

        /**
         * Checks no session state; it calls the main activity's createIntent with null, not
         * newIntent with false as getStartIntent does.
         */
        public static Intent createIntent(Context context) {
            return CashierMainActivity.Companion.createIntent(context, null);
        }
    }
}
