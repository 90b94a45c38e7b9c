/*
 * Receives an incoming deep link, passes its URI to DeepLinkEntranceViewModel and reacts to
 * whichever outcome the view model reports. onCreate attaches one observer per outcome stream and
 * only then calls handleDeepLink. Each observer shown either opens a target screen and finishes
 * this activity, or shows an error dialog. Closing that dialog calls back into
 * redirectByLoginState. The static getViewModel and onRedirectRequested helpers let those
 * package-level observer and action classes reach this activity's private view model and redirect
 * method.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.cashier.activation.DeepLinkEntranceViewModel;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity;

public final class DeepLinkEntranceActivity extends GeneralActivity {

    private final String tag = "DeepLinkEntranceActivity";

    private DeepLinkEntranceViewModel mViewModel;

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    public boolean shouldIgnoreOrientation() {
        // Returning true exempts this short-lived entrance screen from the base activity's
        // orientation handling.
        return true;
    }

    @Override
    public boolean requiresSplashRedirect() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Nothing
    }

    /**
     * Reads the notifications-enabled flag from ApplicationData. redirectByLoginState uses this
     * value alone to choose between continuing to MainRedirectionActivity and simply closing.
     */
    private final boolean isLoggedIn() {
        return ApplicationData.getInstance().getNotificationsEnabled();
    }

    /**
     * Both branches finish this activity, so a redirect request always ends the deep-link
     * entrance; only a true flag also starts MainRedirectionActivity. The helper gets mask 2 with
     * a null token, so the intent carries no cashierActivationToken extra.
     */
    private final void redirectByLoginState() {
        if (isLoggedIn()) {
            Intent intent = MainRedirectionActivity.Launcher.createIntent(MainRedirectionActivity.launcher, this, null, 2, null);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Static accessors give the package's observer and dismiss-action classes access to the
     * private view model and the private redirect method.
     */
    public static final DeepLinkEntranceViewModel getViewModel(DeepLinkEntranceActivity activity) {
        return activity.mViewModel;
    }

    public static final void onRedirectRequested(DeepLinkEntranceActivity activity) {
        activity.redirectByLoginState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar while this transient screen is visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        mViewModel = new ViewModelProvider(this, getViewModelFactory()).get(DeepLinkEntranceViewModel.class);
        // Observers are bound to this activity's lifecycle, so events are delivered only while it
        // is started. All of them are registered before handleDeepLink runs.
        mViewModel.getEligibleActivationEvents().observe(this, new MainRedirectionObserver(this));
        mViewModel.getIneligibleActivationEvents().observe(this, new RedirectObserver(this));
        mViewModel.getShopOwnerVerifiedEvents().observe(this, new LinkageRequestObserver(this));
        mViewModel.getShopOwnerUnverifiedEvents().observe(this, new OwnerIdentityRequiredObserver(this));
        mViewModel.getHasUserTypeEvents().observe(this, new SessionRedirectObserver(this));
        mViewModel.getNoUserTypeEvents().observe(this, new LoginStateObserver(this));
        mViewModel.getVerifiedDeviceEvents().observe(this, new VerifiedDeviceObserver(this));
        mViewModel.getUnverifiedDeviceEvents().observe(this, new UnverifiedDeviceObserver(this));
        mViewModel.getVerifiedUserEvents().observe(this, new UserRedirectObserver(this));
        mViewModel.getLoggedOutEvents().observe(this, new LoginRequiredObserver(this));
        mViewModel.getUnverifiedUserEvents().observe(this, new EddObserver(this));
        mViewModel.getLoggedInEvents().observe(this, new EddLoginRequiredObserver(this));
        mViewModel.getShopOwnerEvents().observe(this, new MerchantDocumentUploadObserver(this));
        mViewModel.getNonShopOwnerEvents().observe(this, new MerchantUploadLoginRequiredObserver(this));

        // A missing launch intent is passed on as a null URI; the view model decides what a null
        // link means.
        mViewModel.handleDeepLink(getIntent() != null ? getIntent().getData() : null);
    }
}
