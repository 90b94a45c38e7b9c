/*
 * Hosts the account termination screen: a toolbar activity whose title comes from a string
 * resource and whose content is one AccountTerminationFragment. Callers start it with the Intent
 * built by Companion.createIntent, which carries no extras.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

public final class AccountTerminationActivity extends GeneralToolbarActivity {
    public static final Companion Companion = new Companion();
    /**
     * Returned unchanged by getScreenName.
     */
    private final String screenName = "AccountTerminationActivity";

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, AccountTerminationActivity.class);
        }
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.settings_account_termination);
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment is created fresh on the first onCreate only; on recreation the fragment
        // manager restores it.
        if (bundle == null) {
            // A non-null bundle means the activity is being recreated, so adding the fragment
            // again here would stack a second copy.
            showFragment(AccountTerminationFragment.Companion.newInstance(), false, true);
        }
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
