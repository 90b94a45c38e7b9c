/*
 * Hosts the auto-settlement screens and switches between the summary, edit and fee fragments in
 * response to events on a shared AutoSettlementViewModel. Every read of the viewModel field throws
 * until initViews has assigned it, so initViews must run before initViewModels and before onCreate
 * uses the model. initViewModels registers observers for the summary, edit and fee events and for
 * canSubmit. The options menu depends on both the current fragment and canSubmit, and it is
 * rebuilt whenever the menu is invalidated.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchMerchantFeeFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoSettlementActivity extends GeneralToolbarActivity {
    /**
     * Shared launcher whose createIntent starts this activity.
     */
    public static final Companion LAUNCHER = new Companion(null);
    private AutoSettlementViewModel viewModel;
    /**
     * Returned as the screen name by getScreenName.
     */
    private final String tag;

    public AutoSettlementActivity() {
        tag = "AutoSettlementActivity";
    }

    /**
     * The edit and fee fragments pass true for both showFragment flags; showSummaryFragment is the
     * only one that passes false for the first.
     */
    private final void showEditFragment() {
        showFragment(AutoSettlementEditFragment.Companion.createInstance(), true, true);
    }

    private final void showFeeFragment() {
        showFragment(OwnerAchMerchantFeeFragment.Companion.create(), true, true);
    }

    private final void showSummaryFragment() {
        showFragment(AutoSettlementSummaryFragment.FACTORY.create(), false, true);
    }

    /**
     * Static bridges give other classes access to the private show methods.
     */
    public static final void openEditFragment(AutoSettlementActivity activity) {
        activity.showEditFragment();
    }

    public static final void openFeeFragment(AutoSettlementActivity activity) {
        activity.showFeeFragment();
    }

    public static final void openSummaryFragment(AutoSettlementActivity activity) {
        activity.showSummaryFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean isMenuCreated;
        // Any fragment other than the summary gets the base class menu.
        if (!(getCurrentBaseFragment() instanceof AutoSettlementSummaryFragment)) {
            isMenuCreated = super.onCreateOptionsMenu(menu);
        } else {
            AutoSettlementViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // areEqual with true treats a null canSubmit like false, so the auto-settlement menu
            // is inflated only when the summary is showing and canSubmit is true.
            if (Intrinsics.areEqual(viewModel.getCanSubmit().getValue(), true)) {
                getMenuInflater().inflate(R.menu.menu_auto_settlement, menu);
                isMenuCreated = true;
            } else {
                isMenuCreated = super.onCreateOptionsMenu(menu);
            }
        }
        return isMenuCreated;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Items other than the settings item go to the base class.
        if (item.getItemId() != R.id.menu_item_settings) {
            return super.onOptionsItemSelected(item);
        }
        AutoSettlementViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Selecting settings fires the show-edit event, which ShowEditObserver handles. It does
        // not open a screen directly.
        viewModel.getShowEditEvent().call();
        return true;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
        AutoSettlementViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each observer is bound to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        viewModel.getShowSummaryEvent().observe(this, new ShowSummaryObserver(this));
        AutoSettlementViewModel viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel1.getShowEditEvent().observe(this, new ShowEditObserver(this));
        AutoSettlementViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel2.getShowFeeEvent().observe(this, new ShowFeeObserver(this));
        AutoSettlementViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // canSubmit is observed because onCreateOptionsMenu reads it to decide which menu to show.
        viewModel3.getCanSubmit().observe(this, new MenuRefreshObserver(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The provider is keyed to this activity, so fragments that ask the same activity for
        // AutoSettlementViewModel get this same instance, and the events they fire reach the
        // observers registered here.
        ViewModel provided = new ViewModelProvider(this, getViewModelFactory()).get(AutoSettlementViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProvider(this, \u2026ityViewModel::class.java)");
        this.viewModel = (AutoSettlementViewModel) provided;
    }

    @Override
    protected String getToolbarTitle() {
        String string = getString(R.string.auto_settlement_settings_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.auto_settlement_settings_title)");
        return string;
    }

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading viewModel right after super.onCreate throws unless initViews has assigned it by
        // then.
        AutoSettlementViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The show-summary event fires on every creation, including recreation with a saved state.
        // ShowSummaryObserver therefore runs again after a configuration change.
        viewModel.getShowSummaryEvent().call();
    }

    @Override
    public void onDefaultHook() {
        super.onDefaultHook();
        // Forces onCreateOptionsMenu to run again so the menu reflects the current fragment and
        // canSubmit.
        invalidateOptionsMenu();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent that targets this activity class; the context must be
         * non-null.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, AutoSettlementActivity.class);
        }

        /**
         * Public constructor whose marker is ignored; LAUNCHER is created with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
