/*
 * Host activity for the main layout. On creation it opens the product tour unless shared
 * preferences record it as shown. On a new MAIN or VIEW intent it swaps in that intent and starts
 * the splash activity for a result. Companion.createIntent builds the explicit intent that
 * launches this activity.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.splash.ui.SplashActivity;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity;
import com.brabeto.oepay.mportal.ui.tour.activity.ProductTourActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityV2 extends GeneralActivity {
    public static final MainActivityV2.Companion Companion = new MainActivityV2.Companion((DefaultConstructorMarker)null);

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    private final String screenName = "MainActivityV2";

    private final void openProductTour() {
        this.startActivity(ProductTourActivity.Companion.createIntent(this));
    }

    private final void openSplash() {
        // The request code 1000 comes back with the splash activity's result.
        this.startActivityForResult(SplashActivity.Companion.createIntent(this), 1000);
    }

    private final void showTourIfNeeded() {
        // Comparing with true treats both false and null (no stored flag) as not shown, so the
        // tour opens in either case.
        if (!Intrinsics.areEqual(this.getSpManager().getProductTourShown(), true)) {
            this.openProductTour();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every onCreate, including recreation after a configuration change; once the
        // flag is true, the tour stays skipped.
        this.showTourIfNeeded();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        String action = intent.getAction();
        // Only MAIN and VIEW actions go back through the splash. setIntent makes later getIntent
        // calls return this newer intent, which Activity does not do on its own.
        if (Intrinsics.areEqual("android.intent.action.MAIN", action) || Intrinsics.areEqual("android.intent.action.VIEW", action)) {
            this.setIntent(intent);
            this.openSplash();
        }

    }

    public static final class Companion {
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, MainActivityV2.class);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
