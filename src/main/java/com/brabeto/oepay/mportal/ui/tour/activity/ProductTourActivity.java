/*
 * Runs a four-slide product tour on the AppIntro library, with ProductTourFragment pages numbered
 * 1 to 4 and both skip and done buttons labelled from string resources. Dagger fills spManager and
 * supportFragmentInjector, and androidInjector returns the latter. Pressing either done or skip
 * records in AppPreferences2 that the product tour was shown, then ends the activity through
 * finishTour.
 */
package com.brabeto.oepay.mportal.ui.tour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.merchant.tour.ProductTourFragment;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public final class ProductTourActivity extends AppIntro implements HasAndroidInjector {

    public static final Companion Companion = new Companion();

    public AppPreferences2 spManager;

    public DispatchingAndroidInjector<Object> supportFragmentInjector;

    /**
     * Only calls finish; the done and skip handlers both route through it after marking the tour
     * seen.
     */
    private void finishTour() {
        finish();
    }

    private void markTourSeen() {
        AppPreferences2 spManager = this.spManager;
        spManager.setProductTourShown(Boolean.valueOf(true));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return supportFragmentInjector;
    }

    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, ProductTourActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so spManager and the injector are set before the
        // base class or any restored fragment needs them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        this.addSlide(ProductTourFragment.Companion.newInstance(1));
        this.addSlide(ProductTourFragment.Companion.newInstance(2));
        this.addSlide(ProductTourFragment.Companion.newInstance(3));
        this.addSlide(ProductTourFragment.Companion.newInstance(4));

        setSkipText(getString(R.string.product_tour_skip));
        setDoneText(getString(R.string.product_tour_done));

        // Skip is shown here, so onSkipPressed is reachable and marks the tour exactly as done
        // does.
        showSkipButton(true);
        showSeparator(false);
        showStatusBar(false);
        setColorTransitionsEnabled(true);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        markTourSeen();
        finishTour();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        markTourSeen();
        finishTour();
    }

}
