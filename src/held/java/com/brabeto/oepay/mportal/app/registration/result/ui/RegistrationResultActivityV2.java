package com.brabeto.oepay.mportal.app.registration.result.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.la;
import androidx.lifecycle.na;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.NoWhenBranchMatchedException;

/**
 * Result screen driven by ResultViewModel. It shows only the Finished page.
 */
public final class RegistrationResultActivityV2 extends RegistrationActivity<ResultViewModel.Page2, ResultViewModel> {
    public static final Companion companion = new Companion();
    private static String extraKey = "isJustSubmitted";
    private boolean justSubmitted;
    private kotlin.e.a.l<? super ResultViewModel.Page2, kotlin.p> pageListener = new PageObserver(this);
    private final String tag = "RegistrationResultActivityV2";

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.e.b.g_2 marker) {
            this();
        }

        /**
         * When bit 2 of mask is set, the caller gave no flag and it defaults to false.
         */
        public static Intent createIntent$default(Companion companion, Context context, boolean isJustSubmitted, int mask, Object obj) {
            if ((mask & 2) != 0) {
                isJustSubmitted = false;
            }
            return companion.createIntent(context, isJustSubmitted);
        }

        public final Intent createIntent(Context context, boolean isJustSubmitted) {
            kotlin.e.b.m.d(context, "context");
            Intent intent = new Intent(context, RegistrationResultActivityV2.class);
            intent.putExtra(RegistrationResultActivityV2.getExtraKey(), isJustSubmitted);
            // The intent always opens on the first page mode.
            intent.putExtra("pageMode", PageMode.FirstPage.INSTANCE.getCode());
            return intent;
        }
    }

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
    protected String applyOrientationPolicy() {
        String string = getString(R.string.registration_result_title);
        kotlin.e.b.m.a((Object) string, "getString(R.string.registration_result_title)");
        return string;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFab().setBackButtonEnabled(false);
        // Read after super.onCreate. showPage later passes this value to the fragment.
        this.justSubmitted = getIntent().getBooleanExtra(extraKey, false);
    }

    @Override
    public kotlin.e.a.l<ResultViewModel.Page2, kotlin.p> getPageListener() {
        return (kotlin.e.a.l<ResultViewModel.Page2, kotlin.p>) this.pageListener;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // ResultViewModel is created for this activity through the injected factory and set as the
        // step navigator before invalidateLocalCache is called.
        la viewModel = new na(this, getViewModelFactory()).a(ResultViewModel.class);
        kotlin.e.b.m.a(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        setViewModel((RegistrationStepNavigator) viewModel);
        hasSearchView().invalidateLocalCache();
    }

    @Override
    public void showPage(ResultViewModel.Page2 page) {
        kotlin.e.b.m.d(page, "page");
        // Finished is the only page handled. Any other page throws NoWhenBranchMatchedException.
        if (kotlin.e.b.m.a(page, ResultViewModel.Page2.Finished.instance)) {
            showFragment(RegistrationResultFragmentV2.Companion.newInstance(this.justSubmitted), true, true);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
