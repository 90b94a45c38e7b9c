/*
 * Hosts the merchant profile review step: it opens MerchantProfileReviewFragment, keeps a
 * DocumentProofViewModel scoped to itself, and reports loading, error and document-proof changes
 * through the observer classes it registers. A back press opens a cancel-edit confirmation dialog
 * instead of leaving, and the default back behaviour is reachable from other classes only through
 * callSuperOnBackPressed. A short session timeout clears the stored user and the session key and
 * restarts at MainRedirectionActivity. IntentFactory builds the intent that opens this screen.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.preferences.AppPreferences;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MerchantRegistrationReviewActivity extends GeneralToolbarActivity {
    private final String logTag = "MerchantRegistrationReviewActivity";
    /**
     * Unset until initViews runs. initViewModels throws if it is called before that.
     */
    public DocumentProofViewModel viewModel;

    /**
     * The null argument only selects the public IntentFactory constructor; callers use
     * Companion.createIntent(context).
     */
    public static final IntentFactory Companion = new IntentFactory(null);

    // Accessors used by the observers and the dialog handler of this screen.
    public static final void dismissProgress(MerchantRegistrationReviewActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static final void callSuperOnBackPressed(MerchantRegistrationReviewActivity activity) {
        activity.superOnBackPressed();
    }

    public static final void showProgress(MerchantRegistrationReviewActivity activity, boolean show) {
        activity.showLoadingDialog(show);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onShortSessionTimeout() {
        // Clears the stored user info and invalidates the short session key before the redirection
        // starts; finish then removes this screen from the back stack.
        AppPreferences.clearUserInfo(getBaseContext());
        ServiceLocator.getInstance().getCurrentSession().invalidateShortSessionKey();
        startActivity(MainRedirectionActivity.createIntent(this, null));
        finish();
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
        // Each observer is tied to this activity's lifecycle, so LiveData delivers only while the
        // activity is started and removes the observer when it is destroyed.
        DocumentProofViewModel statefulViewModel = this.viewModel;
        if (statefulViewModel != null) {
            statefulViewModel.getLoading().observe(this, new ReviewLoadingObserver(this));
            DocumentProofViewModel statefulViewModel2 = this.viewModel;
            if (statefulViewModel2 != null) {
                statefulViewModel2.getError().observe(this, new ReviewErrorObserver(this));
                DocumentProofViewModel documentProofViewModel = this.viewModel;
                if (documentProofViewModel != null) {
                    documentProofViewModel.getDocumentProofLiveData().observe(this, new DocumentUploadObserver(this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
        throw null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // With this activity as the ViewModelStoreOwner, the same DocumentProofViewModel instance
        // is returned again after a configuration change.
        ViewModel provided = new ViewModelProvider(this, getViewModelFactory()).get(DocumentProofViewModel.class);
        Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProvider(this, …ctory).get(T::class.java)");
        this.viewModel = (DocumentProofViewModel) provided;
    }

    @Override
    protected void setupData() {
        super.setupData();
        // onOptionsItemSelected later looks this fragment up as the current fragment.
        showFragment(MerchantProfileReviewFragment.Companion.newInstance(), false, true);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so a back press by itself never leaves the screen; it only opens
        // the confirmation dialog with a ReviewActivityEventHandler.
        DialogFactory.DefaultArgs.createConfirmDialog$default(getDialogManager(), null, null, null, Integer.valueOf(R.string.owner_update_contact_info_cancel_edit_dialog_message), new ReviewActivityEventHandler(this), null, false, 103, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates before calling super so the done action is already in the menu the base class
        // receives.
        getMenuInflater().inflate(R.menu.menu_merchant_registration_review, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Items other than the done action go to the base class; the done action is always
        // consumed, even when the current fragment is not the review fragment and nothing else
        // happens.
        if (menuItem.getItemId() != R.id.action_done) {
            return super.onOptionsItemSelected(menuItem);
        }
        MerchantProfileReviewFragment merchantProfileReviewFragment = null;
        androidx.fragment.app.Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof MerchantProfileReviewFragment) {
            merchantProfileReviewFragment = (MerchantProfileReviewFragment) currentFragment;
        }
        MerchantProfileReviewFragment merchantProfileReviewFragment2 = merchantProfileReviewFragment;
        if (merchantProfileReviewFragment2 != null) {
            merchantProfileReviewFragment2.focusRootIfNeeded();
        }
        return true;
    }

    @Override
    public String getScreenName() {
        return this.logTag;
    }

    @Override
    protected String getToolbarTitle() {
        String string = getString(R.string.owner_update_registration_profile_review_toolbar_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.owner…ile_review_toolbar_title)");
        return string;
    }

    public MerchantRegistrationReviewActivity() {
    }

    /**
     * Needed because no other class can call super.onBackPressed on this activity directly.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The marker parameter only lets the Companion field reach the private constructor.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit intent with no extras; starting it is left to the caller.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, MerchantRegistrationReviewActivity.class);
        }
    }
}
