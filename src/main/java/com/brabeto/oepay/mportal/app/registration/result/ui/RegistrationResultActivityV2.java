/*
 * Newer result screen built on RegistrationActivity. initViews creates a ResultViewModel and asks
 * it to invalidate the local cache, which launches page setup. getResultCallback gives the base
 * class a PageObserver for incoming pages. Finished is the only page accepted here, and it shows
 * RegistrationResultFragment. The isJustSubmitted flag goes from createIntent into the intent, is
 * read in onCreate, and is passed to the fragment when Finished is shown.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationResultActivityV2 extends RegistrationActivity<ResultViewModel.Page2, ResultViewModel> {
    public static final Companion companion = new Companion();
    /**
     * Shared key for the just-submitted flag; createIntent writes it and onCreate reads it with
     * false as the default.
     */
    private static String extraKey = "isJustSubmitted";
    private boolean justSubmitted;
    /**
     * Created once per activity and returned from getResultCallback, so the same observer instance
     * receives every page.
     */
    private Function1<? super ResultViewModel.Page2, Unit> pageListener = new PageObserver(this);
    private final String tag = "RegistrationResultActivityV2";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument bridge: when bit 2 is set in mask, isJustSubmitted is replaced by false
         * before delegating. For example, mask 2 produces createIntent(context, false), while mask
         * 0 keeps the caller's value.
         */
        public static Intent createIntent$default(Companion companion, Context context, boolean isJustSubmitted, int mask, Object obj) {
            if ((mask & 2) != 0) {
                isJustSubmitted = false;
            }
            return companion.createIntent(context, isJustSubmitted);
        }

        public final Intent createIntent(Context context, boolean isJustSubmitted) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, RegistrationResultActivityV2.class);
            intent.putExtra(RegistrationResultActivityV2.getExtraKey(), isJustSubmitted);
            // Every intent built here also carries the FirstPage mode code under the pageMode key.
            intent.putExtra("pageMode", PageMode.FirstPage.INSTANCE.getCode());
            return intent;
        }
    }

    /**
     * Gives PageObserver access to setCurrentFragment, which it calls with null when a null page
     * ends the screen.
     */
    public static final void access$setCurrentFragment(RegistrationResultActivityV2 activity, RegistrationViewModelFragment fragment) {
        activity.setCurrentFragment(fragment);
    }

    public static final String getExtraKey() {
        return extraKey;
    }

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.registration_result_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation bar's back button is disabled for the whole result screen.
        getNavigationBar().setBackButtonEnabled(false);
        this.justSubmitted = getIntent().getBooleanExtra(extraKey, false);
    }

    @Override
    public Function1<ResultViewModel.Page2, Unit> getResultCallback() {
        return (Function1<ResultViewModel.Page2, Unit>) this.pageListener;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The view model is scoped to this activity through ViewModelProvider, so it outlives
        // configuration changes. invalidateLocalCache runs again on every initViews call.
        setViewModel(new ViewModelProvider(this, getViewModelFactory()).get(ResultViewModel.class));
        getViewModel().invalidateLocalCache();
    }

    @Override
    public void showPage(ResultViewModel.Page2 page) {
        Intrinsics.checkNotNullParameter(page, "page");
        // Any page other than the Finished singleton throws NoWhenBranchMatchedException, so a new
        // Page2 subtype needs its own branch here.
        if (Intrinsics.areEqual(page, ResultViewModel.Page2.Finished.instance)) {
            showFragment(RegistrationResultFragment.Companion.newInstance(this.justSubmitted), true, true);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
