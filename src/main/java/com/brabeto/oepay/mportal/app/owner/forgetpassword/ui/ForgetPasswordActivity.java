/*
 * Hosts the password-reset pages and routes the user's forward and back actions. initViews fetches
 * the ForgetPasswordActivityViewModel, and initViewModels then observes its current page through
 * ForgetPasswordStateObserver. initViews must therefore run first, or the uninitialized-property
 * check throws. Forward actions from fragments arrive at hasSearchView, which runs
 * ForwardButtonClickCoroutine, while toolbar up and system back both go through exitFlow and
 * BackIntentionCoroutine. Static accessors let these helper classes read and change the current
 * fragment and the view model.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForgetPasswordActivity extends GeneralToolbarActivity {
    public static final ForgetPasswordActivity.Companion Companion = new ForgetPasswordActivity.Companion((DefaultConstructorMarker)null);
    @NotNull
    private final String tag = "ForgetPasswordActivity";
    /**
     * Set only in initViews; every read checks it and throws if initViews has not run yet.
     */
    private ForgetPasswordActivityViewModel activityViewModel;
    /**
     * Read and written only through the static accessors below; nothing in this class assigns it
     * directly.
     */
    private ForgetPasswordBaseFragment currentFragment;
    /**
     * Last job started by hasSearchView; null until the first forward action.
     */
    private Job verifyJob;

    @NotNull
    public String getScreenName() {
        return this.tag;
    }

    /**
     * Returning true shows the up arrow, whose clicks arrive in onOptionsItemSelected as
     * android.R.id.home.
     */
    protected boolean showHomeAsUp() {
        return true;
    }

    @NotNull
    protected String getToolbarTitle() {
        String title = this.getString(R.string.reset_password_mobile_page_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.reset…ssword_mobile_page_title)");
        return title;
    }

    protected void setupLayout() {
        super.setupLayout();
    }

    protected void initViews() {
        super.initViews();
        // The view model is kept by class in this activity's store, so a fragment that asks a
        // provider scoped to requireActivity gets this same instance.
        ViewModel viewModel = (new ViewModelProvider(this, this.getViewModelFactory())).get(ForgetPasswordActivityViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, …ctory).get(T::class.java)");
        this.activityViewModel = (ForgetPasswordActivityViewModel)viewModel;
        ForgetPasswordActivityViewModel model = this.activityViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
        }

        // After a configuration change the retained view model already holds its pages.
        if (this.getLastNonConfigurationInstance() == null) {
            model.initPages();
        }
    }

    protected void initViewModels() {
        super.initViewModels();
        ForgetPasswordActivityViewModel model = this.activityViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
        }

        // With the activity as lifecycle owner, page updates stop reaching this observer once the
        // activity is destroyed.
        model.getCurrentPageLiveData().observe(this, new ForgetPasswordStateObserver(this));
    }

    public final void hasSearchView() {
        Job job = this.verifyJob;
        // Ignore repeated requests while the previous one is still running
        if (null != job && job.isActive()) {
            return;
        }

        // The coroutine runs in the activity's lifecycle scope, so it is cancelled with the
        // activity; the returned Job is stored for the guard above.
        this.verifyJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ForwardButtonClickCoroutine(this).invoke(c));
    }

    private final void resetActivityState() {
        ForgetPasswordActivityViewModel model = this.activityViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
        }

        model.resetState();
    }

    private final void exitFlow() {
        // The keyboard is hidden synchronously, before the launched BackIntentionCoroutine does
        // any work.
        hideKeyboard();
        // Unlike hasSearchView, no Job is kept here, so each call starts its own
        // BackIntentionCoroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new BackIntentionCoroutine(this).invoke(c));
    }

    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        boolean handled;
        switch(item.getItemId()) {
            // The up arrow enabled by showHomeAsUp takes the same exit path as the system back
            // key.
            case android.R.id.home:
                this.exitFlow();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling never runs here; what
        // happens next is decided by BackIntentionCoroutine.
        this.exitFlow();
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every back-stack change is reported to ForgetPasswordBackStackListener, which is given
        // this activity.
        this.getSupportFragmentManager().addOnBackStackChangedListener(new ForgetPasswordBackStackListener(this));
    }

    /**
     * Static bridge to the inherited showFragment, passing the loading and adding flags through
     * unchanged.
     */
    public static final void showFragment(ForgetPasswordActivity activity, Fragment fragment, boolean showLoading, boolean isAdding) {
        activity.showFragment(fragment, showLoading, isAdding);
    }

    public static final ForgetPasswordBaseFragment access$getCurrentFragment$p(ForgetPasswordActivity activity) {
        return activity.currentFragment;
    }

    public static final void access$setCurrentFragment$p(ForgetPasswordActivity activity, ForgetPasswordBaseFragment fragment) {
        activity.currentFragment = fragment;
    }

    /**
     * Throws if called before initViews has assigned the view model.
     */
    public static final ForgetPasswordActivityViewModel access$getActivityViewModel$p(ForgetPasswordActivity activity) {
        ForgetPasswordActivityViewModel model = activity.activityViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
        }

        return model;
    }

    /**
     * Lets helper classes reset the view model's state through the private resetActivityState.
     */
    public static final void access$resetActivityState(ForgetPasswordActivity activity) {
        activity.resetActivityState();
    }

    public static final class Companion {
        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // The intent carries no extras; the screen's state comes from its view model.
            return new Intent(context, ForgetPasswordActivity.class);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
