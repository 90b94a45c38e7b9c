package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.content.Context;
import android.content.Intent;

import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

/**
 * The cashier's main screen, reached once the device is activated and the cashier has signed in
 * to a POS. Its toolbar names the shop and the POS the session is bound to.
 */
public final class CashierMainActivity extends GeneralToolbarActivity {

    public static final Companion Companion = new Companion();

    @Override
    public String getScreenName() {
        return "CashierMainActivity";
    }

    @Override
    protected String getToolbarTitle() {
        Session session = ServiceLocator.getInstance().getCurrentSession();
        return session.getShopName() + " - " + session.getPosName();
    }

    @Override
    protected boolean showHomeAsUp() {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The callers pass the flag as null or false, and the screen reads no extra from the
         * intent, so the flag changes nothing.
         */
        public final Intent createIntent(Context context, Boolean flag) {
            return new Intent(context, CashierMainActivity.class);
        }

        public final Intent newIntent(Context context, boolean flag) {
            return createIntent(context, flag);
        }

        /** Bit 2 of the mask leaves the flag out. */
        public static Intent createIntentWithDefaults(Companion companion, Context context, Boolean flag, int mask, Object ignored) {
            return companion.createIntent(context, (mask & 2) != 0 ? null : flag);
        }
    }
}
