/*
 * Two-page merchant registration flow built on RegistrationActivity, typed by its ProfileAction
 * pages and RegistrationMerchantViewModel. initViews fetches the activity-scoped view model,
 * stores it, and starts loadProfile with a flag that is false only in LastPage mode. showPage maps
 * FirstAction to RegistrationMerchantProfileFragment and SecondAction to MerchantDetailFragment.
 * Callers open the activity through Companion.createIntent, which records the page mode as an
 * intent extra.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.cache.PageMode;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationMerchantActivity extends RegistrationActivity<RegistrationMerchantViewModel.ProfileAction, RegistrationMerchantViewModel> {

    public static final Companion Companion = new Companion(null);
    private final String logTag = "RegistrationMerchantActivity";

    @Override
    protected void initViews() {
        // super.initViews runs before the view model is fetched, so the base activity's own setup
        // comes first.
        super.initViews();
        // ViewModelProvider scoped to this activity returns the same RegistrationMerchantViewModel
        // across configuration changes and uses getViewModelFactory only to create it the first
        // time.
        ViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(RegistrationMerchantViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …ctory).get(T::class.java)");
        setViewModel((RegistrationMerchantViewModel) viewModel);
        // setViewModel has to run first, because loadProfile is reached through getViewModel().
        // Opened to edit (the last page), the pages edit the draft as it stands.
        getViewModel().loadProfile(!Intrinsics.areEqual(getPageMode(), PageMode.LastPage.INSTANCE));
    }

    @Override
    protected String getToolbarTitle() {
        String string = getString(R.string.registration_merchant_profile_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.regis…n_merchant_profile_title)");
        return string;
    }

    @Override
    public String getScreenName() {
        return this.logTag;
    }

    @Override
    public void showPage(RegistrationMerchantViewModel.ProfileAction profileAction) {
        Intrinsics.checkNotNullParameter(profileAction, "page");
        // Any ProfileAction other than the two singletons compared here leaves newInstance null,
        // for example a new subtype added to ProfileAction.
        RegistrationViewModelFragment newInstance = Intrinsics.areEqual(profileAction, RegistrationMerchantViewModel.ProfileAction.FirstAction.INSTANCE) ? RegistrationMerchantProfileFragment.Companion.createInstance() : Intrinsics.areEqual(profileAction, RegistrationMerchantViewModel.ProfileAction.SecondAction.INSTANCE) ? MerchantDetailFragment.Companion.newInstance() : null;
        if (newInstance != null) {
            // Both boolean options are passed explicitly as true here rather than left to
            // showFragment's defaults.
            showFragment(newInstance, true, true);
        } else {
            // Thrown for an unhandled page, so an unknown action fails at once instead of leaving
            // the screen unchanged.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, PageMode pageMode) {
            // Both checks throw NullPointerException on null input, before any intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pageMode, "pageMode");
            Intent intent = new Intent(context, RegistrationMerchantActivity.class);
            // Only the mode's code is stored under the key "pageMode", not the PageMode object, so
            // whatever reads the extra must map the code back to a mode.
            intent.putExtra("pageMode", pageMode.getCode());
            return intent;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
