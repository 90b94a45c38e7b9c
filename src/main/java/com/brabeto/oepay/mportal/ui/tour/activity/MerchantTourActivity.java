/*
 * Runs a five-slide merchant tour on the AppIntro library, with MerchantTourFragment pages
 * numbered 1 to 5 and only a done button visible. Dagger fills spManager and
 * supportFragmentInjector, and androidInjector returns the latter as this activity's injector.
 * Whether the user presses done or skip, the activity records in AppPreferences2 that the owner
 * merchant tour was shown and then finishes.
 */
package com.brabeto.oepay.mportal.ui.tour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.merchant.tour.MerchantTourFragment;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public final class MerchantTourActivity extends AppIntro implements HasAndroidInjector {

    public static final Companion Companion = new Companion();

    public AppPreferences2 spManager;

    public DispatchingAndroidInjector<Object> supportFragmentInjector;

    private void markTourSeen() {
        // spManager must have been injected before this runs, because it is dereferenced without a
        // null check.
        AppPreferences2 spManager = this.spManager;
        spManager.setOwnerMerchantTourShown(Boolean.valueOf(true));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return supportFragmentInjector;
    }


    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, MerchantTourActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields are set before the base class runs
        // and before any restored fragment asks androidInjector for its injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        this.addSlide(MerchantTourFragment.Companion.newInstance(1));
        this.addSlide(MerchantTourFragment.Companion.newInstance(2));
        this.addSlide(MerchantTourFragment.Companion.newInstance(3));
        this.addSlide(MerchantTourFragment.Companion.newInstance(4));
        this.addSlide(MerchantTourFragment.Companion.newInstance(5));

        setDoneText(getString(R.string.product_tour_done));

        // The skip button is hidden, yet onSkipPressed below still marks the tour and finishes if
        // it is called.
        showSkipButton(false);
        showSeparator(false);
        showStatusBar(false);
        setColorTransitionsEnabled(true);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        markTourSeen();
        finish();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        markTourSeen();
        finish();
    }

}
