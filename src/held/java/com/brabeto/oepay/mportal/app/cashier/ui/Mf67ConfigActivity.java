/*
 * Toolbar activity that hosts a fresh Mf67ConfigFragment, shown from onCreate, with the home-as-up
 * button enabled. Its static IntentFactory builds the explicit Intent that launches it.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Mf67ConfigActivity extends GeneralToolbarActivity {

    /**
     * Returned as the screen name.
     */
    private final String tag = "Mf67ConfigActivity";

    /**
     * Single shared factory, so callers write factory.createIntent(context).
     */
    public static final IntentFactory factory = new IntentFactory(null);

    @Override
    protected void onCreate(Bundle bundle) {
        // The superclass setup runs before the fragment is shown.
        super.onCreate(bundle);

        showFragment(Mf67ConfigFragment.Companion.newInstance(), false, true);
    }

    @Override
    public String getScreenName() {
        return tag;
    }

    @Override
    protected String applyOrientationPolicy() {
        return "MF67 Config";
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, Mf67ConfigActivity.class);
        }

        /**
         * Synthetic constructor used to build the static factory with null; it only delegates to
         * the private constructor.
         */
        public /* synthetic */ IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
