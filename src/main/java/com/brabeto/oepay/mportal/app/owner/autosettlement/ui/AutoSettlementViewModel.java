/*
 * Holds the auto-settlement screen's state as LiveData values and one-shot SingleLiveEvents that
 * views observe and, through the mutable getters, can also write. The constructor attaches
 * SummaryStateObserver to summary and ModeChangeObserver to targetMode with observeForever, then
 * starts loadSettings. Each new summary value therefore fans out into the current and target
 * selection fields, and a changed target mode clears the parameters of other modes. Loading and
 * submitting each launch a GlobalScope coroutine on the main dispatcher that delegates to a loader
 * or submitter given this ViewModel. The static getters hand app and repository to such
 * collaborators.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettleRepository;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings.Frequency;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AutoSettlementViewModel extends ViewModel {
    private final AndroidApplication app;
    private final SingleLiveEvent<kotlin.Unit> showSummaryEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<kotlin.Unit> showEditEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<kotlin.Unit> showFeeEvent = new SingleLiveEvent<>();
    /**
     * True when today's settlement is on; SummaryStateObserver writes it from isTodayAutoSettled.
     */
    private final MutableLiveData<Boolean> dailySelected = new MutableLiveData<>();
    /**
     * Today's frequency, inferred from which of today's amount, weekday or month day is present.
     */
    private final MutableLiveData<Frequency> selectedMode = new MutableLiveData<>();
    /**
     * Text for today's parameter: an amount with a dollar sign, a weekday name, a day number or
     * the last-day string.
     */
    private final MutableLiveData<String> dayLabel = new MutableLiveData<>();
    /**
     * Mirrors isLaterAutoSettled of the latest summary.
     */
    private final MutableLiveData<Boolean> weeklySelected = new MutableLiveData<>();
    /**
     * Target frequency for later settlements; each change runs ModeChangeObserver.
     */
    private final MutableLiveData<Frequency> targetMode = new MutableLiveData<>();
    /**
     * Later amount as an enum value, or null when it is not exactly 100, 400 or 1000.
     */
    private final MutableLiveData<SettlementAmount> amountOptions = new MutableLiveData<>();
    /**
     * Later weekday in 1..7, or null.
     */
    private final MutableLiveData<Integer> weekDay = new MutableLiveData<>();
    /**
     * Later day of month in 1..28, 32 for any value from 29 up, otherwise null.
     */
    private final MutableLiveData<Integer> monthDay = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressShown = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasSettlement = new MutableLiveData<>();
    private final MutableLiveData<AutoSettlementSettings> summary = new MutableLiveData<>();
    private final MutableLiveData<ApplicationError> error = new MutableLiveData<>();
    private final SingleLiveEvent<kotlin.Unit> retryEvent = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> editable = new MutableLiveData<>();
    private final SingleLiveEvent<kotlin.Unit> refreshEvent = new SingleLiveEvent<>();
    private final MutableLiveData<ApplicationError> saveError = new MutableLiveData<>();
    /**
     * Set by SummaryStateObserver: true only when a summary exists and today or later settlement
     * is on, false for a null summary.
     */
    private MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();
    private final MutableLiveData<ApplicationError> submitError = new MutableLiveData<>();
    private final AutoSettleRepository autoSettlementRepository;

    /**
     * Amount choices that SummaryStateObserver maps from a later amount of 100, 400 or 1000.
     */
    public enum SettlementAmount {
        HKD100,
        HKD400,
        HKD1000
    }

    public AutoSettlementViewModel(AndroidApplication androidApplication, AutoSettleRepository autoSettlementRepository) {
        super();
        this.app = androidApplication;
        this.autoSettlementRepository = autoSettlementRepository;
        // observeForever keeps these observers active without any lifecycle owner, so the derived
        // fields update even when no view is attached.
        this.summary.observeForever(new SummaryStateObserver(this));
        this.targetMode.observeForever(new ModeChangeObserver(this));
        // Loading starts as soon as the ViewModel is built, so callers do not have to trigger it.
        loadSettings();
    }

    /**
     * Static accessors let helper objects such as SummaryStateObserver read the private app and
     * repository.
     */
    public static final AndroidApplication getApp(AutoSettlementViewModel autoSettlementViewModel) {
        return autoSettlementViewModel.app;
    }

    public static final AutoSettleRepository getAutoSettlementRepository(AutoSettlementViewModel autoSettlementViewModel) {
        return autoSettlementViewModel.autoSettlementRepository;
    }

    public final SingleLiveEvent<kotlin.Unit> getShowSummaryEvent() {
        return this.showSummaryEvent;
    }

    public final SingleLiveEvent<kotlin.Unit> getShowEditEvent() {
        return this.showEditEvent;
    }

    public final SingleLiveEvent<kotlin.Unit> getShowFeeEvent() {
        return this.showFeeEvent;
    }

    public final MutableLiveData<Boolean> getDailySelected() {
        return this.dailySelected;
    }

    public final MutableLiveData<Frequency> getSelectedMode() {
        return this.selectedMode;
    }

    public final MutableLiveData<String> getDayLabel() {
        return this.dayLabel;
    }

    public final MutableLiveData<Boolean> getWeeklySelected() {
        return this.weeklySelected;
    }

    public final MutableLiveData<Frequency> getTargetMode() {
        return this.targetMode;
    }

    public final MutableLiveData<SettlementAmount> getAmountOptions() {
        return this.amountOptions;
    }

    public final MutableLiveData<Integer> getWeekDay() {
        return this.weekDay;
    }

    public final MutableLiveData<Integer> getMonthDay() {
        return this.monthDay;
    }

    public final MutableLiveData<Boolean> getProgressShown() {
        return this.progressShown;
    }

    public final MutableLiveData<Boolean> getHasSettlement() {
        return this.hasSettlement;
    }

    public final MutableLiveData<AutoSettlementSettings> getSummary() {
        return this.summary;
    }

    public final MutableLiveData<ApplicationError> getError() {
        return this.error;
    }

    public final SingleLiveEvent<kotlin.Unit> getRetryEvent() {
        return this.retryEvent;
    }

    public final MutableLiveData<Boolean> getEditable() {
        return this.editable;
    }

    public final SingleLiveEvent<kotlin.Unit> getRefreshEvent() {
        return this.refreshEvent;
    }

    public final MutableLiveData<ApplicationError> getSaveError() {
        return this.saveError;
    }

    public final MutableLiveData<Boolean> getCanSubmit() {
        return this.canSubmit;
    }

    /**
     * Returns the coroutine Job so a caller can cancel or join it; the submission itself runs in
     * AutoSettlementSubmitter, started on the main dispatcher.
     */
    public final Job submitSettlement() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> new AutoSettlementSubmitter(this).submit(c));
    }

    /**
     * Default-argument bridge: when bit 0 of i is set, the argument counts as omitted, bool
     * becomes null and toggleProgress flips the state; e.g. i = 1 with true still toggles.
     */
    public static void toggleProgress$default(AutoSettlementViewModel autoSettlementViewModel, Boolean bool, int i, Object obj) {
        if ((i & 1) != 0) {
            bool = null;
        }
        autoSettlementViewModel.toggleProgress(bool);
    }

    /**
     * Runs AutoSettlementSettingsLoader.load in a GlobalScope coroutine on the main dispatcher and
     * returns its Job.
     */
    public final Job loadSettings() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> new AutoSettlementSettingsLoader(this).load(c));
    }

    // A null value flips the current state
    public final void toggleProgress(Boolean bool) {
        if (bool == null) {
            // An unset progress value counts as not true, so the first null toggle shows progress;
            // true becomes false and false becomes true.
            bool = Boolean.valueOf(!Objects.equals(this.progressShown.getValue(), Boolean.valueOf(true)));
        }
        this.progressShown.setValue(bool);
    }
}
