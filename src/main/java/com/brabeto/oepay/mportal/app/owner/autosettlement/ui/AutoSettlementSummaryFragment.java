/*
 * Shows the auto-settlement summary, with groups for today's and future settings, a start guide
 * and fee info, and passes taps on to the edit and fee screens. initViewModel takes
 * AutoSettlementViewModel from the host activity, so this fragment shares one instance, and its
 * events, with AutoSettlementActivity. observeViewModel then subscribes helper observers to the
 * model's data, and it throws if initViewModel has not run. bindViews fills the view fields from
 * the layout and setupViews attaches two click listeners, so bindViews must come first. Public
 * static bridges let the helper classes reach private views and methods.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.extensions.OrdinalSuffixKt;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoSettlementSummaryFragment extends BaseFragment {
    /**
     * Shared factory that the activity calls to create a fresh summary fragment each time it shows
     * this screen.
     */
    public static final Factory FACTORY = new Factory(null);
    private TextView futureSettingNotSetTextView;
    private HashMap viewCache;
    /**
     * Set by injection; getDayOfMonthText reads it for days 1 to 28 and throws if it was never
     * set.
     */
    public LanguageResolver languageManager;
    /**
     * Assigned in initViewModel from the activity's provider; every read before that throws.
     */
    private AutoSettlementViewModel viewModel;
    /**
     * Each view field stays null until bindViews assigns it from the layout, and the static
     * getters and setupViews throw on any field that is still null.
     */
    private ProgressBar progressBar;
    private ViewGroup startGuideViewGroup;
    private Button startGuideSetupButton;
    private TextView feeInfoTextView;
    private NestedScrollView nestedScrollView;
    private ViewGroup todaySettingViewGroup;
    private TextView todaySettingModeTextView;
    private TextView todaySettingsNotSetTextView;
    private ViewGroup futureSettingViewGroup;
    private TextView futureSettingModeTextView;
    /**
     * Returned as the screen name by getScreenName.
     */
    private final String tag;

    public AutoSettlementSummaryFragment() {
        tag = "AutoSettlementSummaryFragment";
    }

    /**
     * Static bridges give other classes in this package access to private members; this one
     * removes the progress dialog.
     */
    public static final void dismissProgress(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        autoSettlementSummaryFragment.dismissProgressDialog();
    }

    /**
     * Returns the bound fee info text view, or throws if bindViews has not assigned it; each view
     * getter below follows the same pattern for its own field.
     */
    public static final TextView getFeeInfoTextView(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        TextView textView = autoSettlementSummaryFragment.feeInfoTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feeInfoTextView");
        throw null;
    }

    public static final TextView getFutureSettingModeTextView(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        TextView textView = autoSettlementSummaryFragment.futureSettingModeTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("futureSettingModeTextView");
        throw null;
    }

    public static final TextView getFutureSettingNotSetTextView(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        TextView textView = autoSettlementSummaryFragment.futureSettingNotSetTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("futureSettingNotSetTextView");
        throw null;
    }

    public static final ViewGroup getFutureSettingViewGroup(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        ViewGroup viewGroup = autoSettlementSummaryFragment.futureSettingViewGroup;
        if (viewGroup != null) {
            return viewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("futureSettingViewGroup");
        throw null;
    }

    public static final NestedScrollView getNestedScrollView(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        NestedScrollView view = autoSettlementSummaryFragment.nestedScrollView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
        throw null;
    }

    public static final ProgressBar getProgressBar(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        ProgressBar progressBar2 = autoSettlementSummaryFragment.progressBar;
        if (progressBar2 != null) {
            return progressBar2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
    }

    public static final ViewGroup getStartGuideViewGroup(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        ViewGroup viewGroup = autoSettlementSummaryFragment.startGuideViewGroup;
        if (viewGroup != null) {
            return viewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startGuideViewGroup");
        throw null;
    }

    public static final TextView getTodaySettingModeTextView(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        TextView textView = autoSettlementSummaryFragment.todaySettingModeTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("todaySettingModeTextView");
        throw null;
    }

    public static final ViewGroup getTodaySettingViewGroup(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        ViewGroup viewGroup = autoSettlementSummaryFragment.todaySettingViewGroup;
        if (viewGroup != null) {
            return viewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("todaySettingViewGroup");
        throw null;
    }

    public static final TextView getTodaySettingsNotSetTextView(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        TextView textView = autoSettlementSummaryFragment.todaySettingsNotSetTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("todaySettingsNotSetTextView");
        throw null;
    }

    /**
     * Returns the shared view model, throwing if initViewModel has not run yet.
     */
    public static final AutoSettlementViewModel getViewModel(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        AutoSettlementViewModel autoSettlementViewModel = autoSettlementSummaryFragment.viewModel;
        if (autoSettlementViewModel != null) {
            return autoSettlementViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Exposes getDayOfMonthText, which accepts ids 1 to 32 and throws for anything else.
     */
    public static final String formatDayOfMonth(AutoSettlementSummaryFragment autoSettlementSummaryFragment, int dayOfMonthId) {
        return autoSettlementSummaryFragment.getDayOfMonthText(dayOfMonthId);
    }

    /**
     * Exposes getDayOfWeekText, which accepts ids 1 to 7 and throws for anything else.
     */
    public static final String formatDayOfWeek(AutoSettlementSummaryFragment autoSettlementSummaryFragment, int dayOfWeekId) {
        return autoSettlementSummaryFragment.getDayOfWeekText(dayOfWeekId);
    }

    /**
     * Forwards the error to the fragment's own showError; ErrorObserver calls this only with
     * non-null errors.
     */
    public static final void showError(AutoSettlementSummaryFragment autoSettlementSummaryFragment, ApplicationError applicationError) {
        autoSettlementSummaryFragment.showError(applicationError);
    }

    /**
     * Maps a loading flag onto the progress dialog: true shows it, passing false to
     * showProgressDialog, and false dismisses it.
     */
    public static final void updateLoading(AutoSettlementSummaryFragment autoSettlementSummaryFragment, boolean loading) {
        if (loading) {
            autoSettlementSummaryFragment.showProgressDialog(false);
        } else {
            autoSettlementSummaryFragment.dismissProgressDialog();
        }
    }

    /**
     * Looks up the name in the day-of-week string array at index id minus 1, so id 1 reads index 0
     * and id 7 reads index 6.
     */
    private final String getDayOfWeekText(int dayOfWeekId) {
        if (1 <= dayOfWeekId && 7 >= dayOfWeekId) {
            String[] stringArray = getResources().getStringArray(R.array.auto_settlement_day_of_week);
            Intrinsics.checkExpressionValueIsNotNull(stringArray, "resources.getStringArray\u2026o_settlement_day_of_week)");
            String str = stringArray[dayOfWeekId - 1];
            Intrinsics.checkExpressionValueIsNotNull(str, "array[dayOfWeekId - 1]");
            return str;
        }
        // Ids outside 1 to 7, such as 0 or 8, throw IllegalArgumentException naming the bad value
        // instead of indexing the array.
        throw new IllegalArgumentException(("dayOfWeekId = " + dayOfWeekId + ". invalid int").toString());
    }

    /**
     * Splits the id into three ranges: 1 to 28 get a label in the resolved language, 29 to 32 all
     * share the last-day-of-month text, and any other id throws.
     */
    private final String getDayOfMonthText(int dayOfMonthId) {
        if (1 <= dayOfMonthId && 28 >= dayOfMonthId) {
            LanguageResolver languageResolver = this.languageManager;
            if (languageResolver != null) {
                Language2 language = languageResolver.resolveLanguage();
                // English labels come from OrdinalSuffixKt.ordinal on the number; for Chinese the
                // number is filled into a string resource as text, so 5 is passed as "5".
                if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
                    return OrdinalSuffixKt.ordinal(dayOfMonthId);
                }
                if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
                    String string = getString(R.string.settings_auto_settlement_monthly_option_chinese, String.valueOf(dayOfMonthId));
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.setti\u2026 dayOfMonthId.toString())");
                    return string;
                }
                // Any Language2 other than English or Chinese ends here with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            // Reached only when languageManager is still null, so the resolver must be injected
            // before any day from 1 to 28 is formatted.
            Intrinsics.throwUninitializedPropertyAccessException("languageManager");
            throw null;
        } else if (29 <= dayOfMonthId && 32 >= dayOfMonthId) {
            String string2 = getString(R.string.auto_settlement_last_day_of_month);
            Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.auto_\u2026lement_last_day_of_month)");
            return string2;
        } else {
            throw new IllegalArgumentException("dayOfMonthId = " + dayOfMonthId + ". invalid int");
        }
    }

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    public void clearViewCache() {
        // A null map is skipped, so this does nothing when no cache was created.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Every observer is bound to getViewLifecycleOwner, so it is removed when the view is
        // destroyed and the next view registers a fresh one without duplicates.
        AutoSettlementViewModel autoSettlementViewModel = this.viewModel;
        if (autoSettlementViewModel != null) {
            // hasSettlement drives the progress bar through ProgressVisibilityObserver, and only
            // true shows it.
            autoSettlementViewModel.getHasSettlement().observe(getViewLifecycleOwner(), new ProgressVisibilityObserver<>(this));
            AutoSettlementViewModel autoSettlementViewModel2 = this.viewModel;
            if (autoSettlementViewModel2 != null) {
                // ErrorObserver passes non-null getError values to showError and skips nulls.
                autoSettlementViewModel2.getError().observe(getViewLifecycleOwner(), new ErrorObserver<>(this));
                AutoSettlementViewModel autoSettlementViewModel3 = this.viewModel;
                if (autoSettlementViewModel3 != null) {
                    // The summary, editable, refresh and save-error values are handled by
                    // SettlementSummaryObserver, LoadingObserver, SavedObserver and ErrorObserver2
                    // respectively.
                    autoSettlementViewModel3.getSummary().observe(getViewLifecycleOwner(), new SettlementSummaryObserver(this));
                    AutoSettlementViewModel autoSettlementViewModel4 = this.viewModel;
                    if (autoSettlementViewModel4 != null) {
                        autoSettlementViewModel4.getEditable().observe(getViewLifecycleOwner(), new LoadingObserver(this));
                        AutoSettlementViewModel autoSettlementViewModel5 = this.viewModel;
                        if (autoSettlementViewModel5 != null) {
                            SingleLiveEvent refreshEvent = autoSettlementViewModel5.getRefreshEvent();
                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                            // The view lifecycle owner is asserted non-null before it is handed to
                            // the refresh SingleLiveEvent.
                            Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
                            refreshEvent.observe(viewLifecycleOwner, new SavedObserver(this));
                            AutoSettlementViewModel autoSettlementViewModel6 = this.viewModel;
                            if (autoSettlementViewModel6 != null) {
                                autoSettlementViewModel6.getSaveError().observe(getViewLifecycleOwner(), new ErrorObserver2(this));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            // Each else branch in this method is reached only if observeViewModel runs before
            // initViewModel has assigned viewModel.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoping the provider to requireActivity() returns the activity's existing
        // AutoSettlementViewModel instead of a fragment-private one, so events fired here reach
        // the activity's observers; it throws if the fragment is not attached.
        ViewModel provided = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(AutoSettlementViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProvider(requir\u2026ityViewModel::class.java)");
        this.viewModel = (AutoSettlementViewModel) provided;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any cached views once the view hierarchy is gone, after the base class has run its
        // own teardown.
        clearViewCache();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Needs bindViews to have run first: an unbound button throws at once, and an unbound fee
        // text view throws after the button's listener is already set.
        Button button = this.startGuideSetupButton;
        if (button != null) {
            // The setup button fires the edit page's event, and tapping the fee info text the
            // fee page's.
            button.setOnClickListener(new SetupClickListener(this));
            TextView textView = this.feeInfoTextView;
            if (textView != null) {
                textView.setOnClickListener(new FeeInfoClickListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("feeInfoTextView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("startGuideSetupButton");
            throw null;
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Returns a new instance with no arguments bundle set.
         */
        public final AutoSettlementSummaryFragment create() {
            return new AutoSettlementSummaryFragment();
        }

        /**
         * Public constructor whose marker is ignored; FACTORY is built with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected int getLayoutId() {
        // Inflated layout whose ids bindViews looks up.
        return R.layout.fragment_auto_settlement_summary;
    }

    @Override
    protected void bindViews(View view) {
        // The root view must be non-null, and the base class binds its own views before these
        // fields are filled.
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);
        // Each lookup is checked non-null and cast to its field's type, so a missing id or a view
        // of another type fails here rather than later in a getter.
        View findViewById = view.findViewById(R.id.progressbar);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.progressbar)");
        this.progressBar = (ProgressBar) findViewById;
        View findViewById2 = view.findViewById(R.id.viewgroup_start_guide);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.viewgroup_start_guide)");
        this.startGuideViewGroup = (ViewGroup) findViewById2;
        View findViewById3 = view.findViewById(R.id.button_start_guide_setup);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.button_start_guide_setup)");
        this.startGuideSetupButton = (Button) findViewById3;
        View findViewById4 = view.findViewById(R.id.textview_fee_info);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.textview_fee_info)");
        this.feeInfoTextView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.nestedscrollview);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "view.findViewById(R.id.nestedscrollview)");
        this.nestedScrollView = (NestedScrollView) findViewById5;
        // The today and future groups each pair a mode text view with a separate not-set text
        // view.
        View findViewById6 = view.findViewById(R.id.viewgroup_today_setting);
        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "view.findViewById(R.id.viewgroup_today_setting)");
        this.todaySettingViewGroup = (ViewGroup) findViewById6;
        View findViewById7 = view.findViewById(R.id.textview_today_mode);
        Intrinsics.checkExpressionValueIsNotNull(findViewById7, "view.findViewById(R.id.textview_today_mode)");
        this.todaySettingModeTextView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.textview_today_mode_not_set);
        Intrinsics.checkExpressionValueIsNotNull(findViewById8, "view.findViewById(R.id.t\u2026tview_today_mode_not_set)");
        this.todaySettingsNotSetTextView = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.viewgroup_future_setting);
        Intrinsics.checkExpressionValueIsNotNull(findViewById9, "view.findViewById(R.id.viewgroup_future_setting)");
        this.futureSettingViewGroup = (ViewGroup) findViewById9;
        View findViewById10 = view.findViewById(R.id.textview_future_mode);
        Intrinsics.checkExpressionValueIsNotNull(findViewById10, "view.findViewById(R.id.textview_future_mode)");
        this.futureSettingModeTextView = (TextView) findViewById10;
        View findViewById11 = view.findViewById(R.id.textview_future_mode_not_set);
        Intrinsics.checkExpressionValueIsNotNull(findViewById11, "view.findViewById(R.id.t\u2026view_future_mode_not_set)");
        this.futureSettingNotSetTextView = (TextView) findViewById11;
    }
}
