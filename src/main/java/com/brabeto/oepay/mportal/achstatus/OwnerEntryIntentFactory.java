/*
 * Picks the screen a shop owner enters from, based on the current session held by ServiceLocator.
 * A logged-in owner with a valid device token goes to a main screen when the session has a key, or
 * to login when it does not. Anyone else goes to new-device sign-in. createIntent$default fills in
 * the optional SSO flag before delegating.
 */
package com.brabeto.oepay.mportal.achstatus;

import android.content.Context;
import android.content.Intent;

import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerNewDeviceSignInActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity;

public final class OwnerEntryIntentFactory {

    public static final OwnerEntryIntentFactory INSTANCE = new OwnerEntryIntentFactory();

    private OwnerEntryIntentFactory() {
    }

    /**
     * Bit 4 of mask means the caller left out isSessionExpiredFromSSO, so it becomes false, and
     * handler is ignored. For example, with mask 4 and a true argument, createIntent still
     * receives false.
     */
    public static Intent createIntent$default(OwnerEntryIntentFactory factory, Context context, boolean showErrorToast, boolean isSessionExpiredFromSSO, int mask, Object handler) {
        if ((mask & 4) != 0) {
            isSessionExpiredFromSSO = false;
        }
        return factory.createIntent(context, showErrorToast, isSessionExpiredFromSSO);
    }

    private final boolean isShopOwnerLoggedIn() {
        UserType userType = ServiceLocator.getInstance().getCurrentSession().getUserType();
        Long userId = ServiceLocator.getInstance().getCurrentSession().getUserId();
        // All three conditions must hold: SHOP_OWNER type, a non-null id, and an id above zero. An
        // id of 0 counts as logged out.
        return userType == UserType.SHOP_OWNER && userId != null && userId > 0;
    }

    public final Intent createIntent(Context context, boolean showErrorToast,
                                     boolean isSessionExpiredFromSSO) {
        if (this.isShopOwnerLoggedIn() && this.hasDeviceToken()) {
            if (ServiceLocator.getInstance().getCurrentSession().hasSessionKey()) {
                // When showErrorToast is true the tablet main activity is opened; otherwise the
                // phone one is.
                return !showErrorToast ? new Intent(context, OwnerMainActivity.class) : new Intent(context, OwnerMainTabletActivity.class);
            }
            return new Intent(context, OwnerLoginActivity.class);
        }
        // The SSO flag is only used on this path, where it is passed on to the sign-in screen's
        // factory.
        return OwnerNewDeviceSignInActivity.factory.createIntent(context, isSessionExpiredFromSSO);
    }

    private final boolean hasDeviceToken() {
        String deviceToken = ServiceLocator.getInstance().getCurrentSession().getDeviceToken();
        Long deviceTokenId = ServiceLocator.getInstance().getCurrentSession().getDeviceTokenId();
        // A token id of 0 or less counts as no token, even when the token string is present.
        return deviceToken != null && deviceTokenId != null && deviceTokenId > 0;
    }
}
