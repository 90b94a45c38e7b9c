package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.V;
import androidx.lifecycle.la;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.data.owner.autosettle.remote.AutoSettlementRepository;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings.Frequency;

import java.util.Objects;

import kotlinx.coroutines.Fa;
import kotlinx.coroutines.ja;
import kotlinx.coroutines.ya;

/**
 * Holds the state of the auto-settlement screens and starts loading settings as soon as it is
 * built.
 */
public final class AutoSettlementViewModel extends la {
    private final AndroidApplication app;
    private final SingleLiveEvent<kotlin.p> confirmEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<kotlin.p> dismissEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<kotlin.p> cancelEvent = new SingleLiveEvent<>();
    private final V<Boolean> dailySelected = new V<>();
    private final V<Frequency> selectedMode = new V<>();
    private final V<String> dayLabel = new V<>();
    private final V<Boolean> weeklySelected = new V<>();
    private final V<Frequency> targetMode = new V<>();
    private final V<SettlementAmount> amountOptions = new V<>();
    private final V<Integer> weekDay = new V<>();
    private final V<Integer> monthDay = new V<>();
    private final V<Boolean> saveEnabled = new V<>();
    private final V<Boolean> progressShown = new V<>();
    private final V<Boolean> hasSettlement = new V<>();
    private final V<AutoSettlementSettings> summary = new V<>();
    private final V<ApplicationError> error = new V<>();
    private final SingleLiveEvent<kotlin.p> retryEvent = new SingleLiveEvent<>();
    private final V<Boolean> editable = new V<>();
    private final SingleLiveEvent<kotlin.p> refreshEvent = new SingleLiveEvent<>();
    private final V<ApplicationError> saveError = new V<>();
    private V<Boolean> canSubmit = new V<>();
    private final V<ApplicationError> submitError = new V<>();
    private final AutoSettlementRepository autoSettlementRepository;

    /**
     * The fixed future amounts. SummaryStateObserver maps only exact 100, 400 and 1000 to these
     * values.
     */
    public enum SettlementAmount {
        HKD100,
        HKD400,
        HKD1000
    }

    public AutoSettlementViewModel(AndroidApplication androidApplication, AutoSettlementRepository autoSettlementRepository) {
        super();
        this.app = androidApplication;
        this.autoSettlementRepository = autoSettlementRepository;
        // Both observers are handed over before loadSettings starts, so they are in place before
        // any loaded value can arrive.
        this.summary.a(new SummaryStateObserver(this));
        this.targetMode.a(new ModeChangeObserver(this));
        loadSettings();
    }

    /**
     * Static accessors give the separate observer classes access to private fields.
     */
    public static final AndroidApplication getApp(AutoSettlementViewModel autoSettlementViewModel) {
        return autoSettlementViewModel.app;
    }

    public static final AutoSettlementRepository getAutoSettlementRepository(AutoSettlementViewModel autoSettlementViewModel) {
        return autoSettlementViewModel.autoSettlementRepository;
    }

    public final SingleLiveEvent<kotlin.p> getConfirmEvent() {
        return this.confirmEvent;
    }

    public final SingleLiveEvent<kotlin.p> getDismissEvent() {
        return this.dismissEvent;
    }

    public final SingleLiveEvent<kotlin.p> getCancelEvent() {
        return this.cancelEvent;
    }

    public final V<Boolean> getDailySelected() {
        return this.dailySelected;
    }

    public final V<Frequency> getSelectedMode() {
        return this.selectedMode;
    }

    public final V<String> getDayLabel() {
        return this.dayLabel;
    }

    public final V<Boolean> getWeeklySelected() {
        return this.weeklySelected;
    }

    public final V<Frequency> getTargetMode() {
        return this.targetMode;
    }

    public final V<SettlementAmount> getAmountOptions() {
        return this.amountOptions;
    }

    public final V<Integer> getWeekDay() {
        return this.weekDay;
    }

    public final V<Integer> getMonthDay() {
        return this.monthDay;
    }

    public final V<Boolean> getProgressShown() {
        return this.progressShown;
    }

    public final V<Boolean> getHasSettlement() {
        return this.hasSettlement;
    }

    public final V<AutoSettlementSettings> getSummary() {
        return this.summary;
    }

    public final V<ApplicationError> getError() {
        return this.error;
    }

    public final SingleLiveEvent<kotlin.p> getRetryEvent() {
        return this.retryEvent;
    }

    public final V<Boolean> getEditable() {
        return this.editable;
    }

    public final SingleLiveEvent<kotlin.p> getRefreshEvent() {
        return this.refreshEvent;
    }

    public final V<ApplicationError> getSaveError() {
        return this.saveError;
    }

    public final V<Boolean> getCanSubmit() {
        return this.canSubmit;
    }

    /**
     * Each call builds a new AutoSettlementSubmitter, so repeated calls start separate runs rather
     * than being merged.
     */
    public final Fa submit() {
        return kotlinx.coroutines.h_2.b(ya.a, ja.a(), null, new AutoSettlementSubmitter(this, null), 2, null);
    }

    /**
     * When bit 0 of i is set, bool was omitted and becomes null, which flips the progress state.
     * obj is unused.
     */
    public static void toggleProgress$default(AutoSettlementViewModel autoSettlementViewModel, Boolean bool, int i, Object obj) {
        if ((i & 1) != 0) {
            bool = null;
        }
        autoSettlementViewModel.toggleProgress(bool);
    }

    /**
     * Each call builds a new AutoSettlementSettingsLoader; the constructor calls this once.
     */
    public final Fa loadSettings() {
        return kotlinx.coroutines.h_2.b(ya.a, ja.a(), null, new AutoSettlementSettingsLoader(this, null), 2, null);
    }

    // A null value flips the current state
    public final void toggleProgress(Boolean bool) {
        // An unset state counts as not shown, so the first call with null shows progress and the
        // next one hides it.
        if (bool == null) {
            bool = Boolean.valueOf(!Objects.equals((Boolean) this.progressShown.a(), Boolean.valueOf(true)));
        }
        this.progressShown.b(bool);
    }
}
