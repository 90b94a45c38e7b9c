/*
 * Hosts the owner account fragment under a titled toolbar with an edit menu item. initViews gets
 * the OwnerAccountFragmentViewModel from ViewModelProvider using the base class's factory.
 * initViewModels then subscribes StatusObserver to getOwnerAccount and BooleanObserver to the
 * loading flag. Picking the edit item launches loadOwnerAccount in the lifecycle scope, and
 * StatusObserver turns whatever getOwnerAccount emits into a dialog or a screen change. The static
 * access$ helpers let those observers and the launch lambda reach private members.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantDocumentUploadActivity;
import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantRegistrationReviewActivity;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class OwnerAccountActivity extends GeneralToolbarActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Stays null until initViews assigns it; initViewModels and access$getActivityViewModel$p
     * throw UninitializedPropertyAccessException if they read it earlier.
     */
    private OwnerAccountFragmentViewModel activityViewModel;

    private final String tag;

    public OwnerAccountActivity() {
        tag = "OwnerAccountActivity";
    }

    /**
     * StatusObserver reaches this through access$openRegistrationReview when the status is
     * NO_SUBMISSION.
     */
    private final void openRegistrationReview() {
        this.startActivity(MerchantRegistrationReviewActivity.Companion.createIntent(this));
    }

    private final void openDocumentUpload() {
        this.startActivity(MerchantDocumentUploadActivity.IntentBuilder.createIntent(this));
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
        OwnerAccountFragmentViewModel viewModel = this.activityViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
            throw null;
        }

        // The observer is bound to this activity's lifecycle, so it gets values only while the
        // activity is started and is removed on destroy.
        viewModel.getOwnerAccount().observe(this, new StatusObserver(this));
        // The same instance, typed as BaseViewModel, supplies the shared loading flag.
        BaseViewModel baseViewModel = this.activityViewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
            throw null;
        }

        baseViewModel.getLoading().observe(this, new BooleanObserver(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // ViewModelProvider keeps one instance per activity scope, so a recreated activity gets
        // back the same view model and its data.
        ViewModel viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(OwnerAccountFragmentViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        this.activityViewModel = (OwnerAccountFragmentViewModel)viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment itself, and showing it again would stack a second copy.
        if (savedInstanceState == null) {
            this.showFragment(OwnerAccountFragment.factory.create(), false,
                true);
        }
    }

    @Override
    protected String getToolbarTitle() {
        String title = this.getString(R.string.owner_profile_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.owner_profile_title)");
        return title;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_owner_account, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        boolean handled;
        int itemId = item.getItemId();
        // Every item other than the edit action is left to the base class.
        if (itemId != R.id.action_edit) {
            handled = super.onOptionsItemSelected(item);
        } else {
            // The lambda reads the view model through the accessor when it runs. The job is
            // cancelled with the activity's lifecycle, and each tap starts a separate load.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> access$getActivityViewModel$p(this).loadOwnerAccount(c));
            // Reports the click as handled at once, without waiting for the load to finish.
            handled = true;
        }

        return handled;
    }

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    public static final void access$openDocumentUpload(OwnerAccountActivity $this) {
        $this.openDocumentUpload();
    }

    public static final void access$openRegistrationReview(OwnerAccountActivity $this) {
        $this.openRegistrationReview();
    }

    public static final OwnerAccountFragmentViewModel access$getActivityViewModel$p(OwnerAccountActivity $this) {
        OwnerAccountFragmentViewModel viewModel = $this.activityViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
            throw null;
        }

        return viewModel;
    }

    public static final void access$setProgressVisible(OwnerAccountActivity $this, boolean visible) {
        // Passes the visible flag unchanged to the base class's loading dialog.
        $this.showLoadingDialog(visible);
    }

    public static final void access$dismissProgressDialog(OwnerAccountActivity $this) {
        $this.dismissLoadingDialog();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
