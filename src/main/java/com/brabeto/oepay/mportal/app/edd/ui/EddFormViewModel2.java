/*
 * Holds a form's answers as MutableLiveData fields: text, two LocalDate values, a BigDecimal
 * amount, Boolean flags and EddModeType choices. The constructor links groups of Boolean flags
 * with observeCheckStates, keeps an EddBooleanObserver on flagO and seeds initialFlag with false.
 * getQuestionControls returns either five of the Boolean flags or an empty list, depending on the
 * mode. collectAnswers hands the whole view model to EddDonationCollectAnswersKt.collectAnswers on
 * the main dispatcher.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

public final class EddFormViewModel2 extends EddQuestionViewModel {

    /**
     * Injected, checked for null in the constructor and exposed unchanged through
     * getDateTimeParser.
     */
    private final DateTimeFormatHelper dateTimeParser;

    public final DateTimeFormatHelper getDateTimeParser() {
        return dateTimeParser;
    }

    /**
     * Every LiveData here starts with no value, so getValue returns null until something sets it.
     * The one exception is initialFlag, which the constructor sets to false.
     */
    private final MutableLiveData<String> summaryText = new MutableLiveData<>();

    public final MutableLiveData<String> getSummaryText() {
        return summaryText;
    }

    private final MutableLiveData<String> titleText = new MutableLiveData<>();

    public final MutableLiveData<String> getTitleText() {
        return titleText;
    }

    private final MutableLiveData<String> noteText = new MutableLiveData<>();

    public final MutableLiveData<String> getNoteText() {
        return noteText;
    }

    /**
     * dateTo and dateFrom use the threeten backport LocalDate type, not java.time.
     */
    private final MutableLiveData<org.threeten.bp.LocalDate> dateTo = new MutableLiveData<>();

    public final MutableLiveData<org.threeten.bp.LocalDate> getDateTo() {
        return dateTo;
    }

    private final MutableLiveData<String> remarkText = new MutableLiveData<>();

    public final MutableLiveData<String> getRemarkText() {
        return remarkText;
    }

    private final MutableLiveData<org.threeten.bp.LocalDate> dateFrom = new MutableLiveData<>();

    public final MutableLiveData<org.threeten.bp.LocalDate> getDateFrom() {
        return dateFrom;
    }

    private final MutableLiveData<Boolean> flagG = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlagG() {
        return flagG;
    }

    /**
     * FirstMode, ThirdMode and null all give the same five controls in the same order:
     * enabledFlag, flagK, initialFlag, flagJ, flagG. SecondMode gives kotlin.collections.CollectionsKt.emptyList() instead. Any
     * other EddMode throws NoWhenBranchMatchedException, so a new mode must be added here.
     */
    @Override
    public List<MutableLiveData<Boolean>> getQuestionControls(EddMode eddMode) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
            // Each call builds a new list, but its elements are the LiveData fields themselves, so
            // a value a caller sets through the list shows up in this view model.
            return kotlin.collections.CollectionsKt.listOf(new MutableLiveData[]{enabledFlag, flagK, initialFlag, flagJ, flagG});
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
            return kotlin.collections.CollectionsKt.emptyList();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
            return kotlin.collections.CollectionsKt.listOf(new MutableLiveData[]{enabledFlag, flagK, initialFlag, flagJ, flagG});
        } else if (eddMode == null) {
            return kotlin.collections.CollectionsKt.listOf(new MutableLiveData[]{enabledFlag, flagK, initialFlag, flagJ, flagG});
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * withContext moves to Dispatchers.Main, the thread that LiveData.setValue requires, and
     * suspends until the collector returns its Boolean. When called from Java, the return value is
     * either that result or the COROUTINE_SUSPENDED marker.
     */
    @Override
    public Object collectAnswers(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), (scope, c) -> EddDonationCollectAnswersKt.collectAnswers(this, c), continuation);
    }

    private final MutableLiveData<Boolean> enabledFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getEnabledFlag() {
        return enabledFlag;
    }

    private final MutableLiveData<Boolean> flagJ = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlagJ() {
        return flagJ;
    }

    private final MutableLiveData<Boolean> initialFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getInitialFlag() {
        return initialFlag;
    }

    private final MutableLiveData<Boolean> flagK = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlagK() {
        return flagK;
    }

    /**
     * The constructor links flagM and flagL through observeCheckStates. It also links flagO with
     * flagN, flagW with flagX and flagZ, and skipEnabled with skipVisible.
     */
    private final MutableLiveData<Boolean> flagL = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlagL() {
        return flagL;
    }

    private final MutableLiveData<Boolean> flagM = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlagM() {
        return flagM;
    }

    /**
     * flagO also drives the EddBooleanObserver registered in the constructor, so each change
     * reaches that observer as well as the observeCheckStates link with flagN.
     */
    private final MutableLiveData<Boolean> flagO = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlagO() {
        return flagO;
    }

    private final MutableLiveData<Boolean> flagN = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlagN() {
        return flagN;
    }

    private final MutableLiveData<Boolean> skipEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getSkipEnabled() {
        return skipEnabled;
    }

    private final MutableLiveData<Boolean> skipVisible = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getSkipVisible() {
        return skipVisible;
    }

    /**
     * BigDecimal keeps the amount's decimal digits exact.
     */
    private final MutableLiveData<BigDecimal> amount = new MutableLiveData<>();

    public final MutableLiveData<BigDecimal> getAmount() {
        return amount;
    }

    private final MutableLiveData<Boolean> flagW = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlagW() {
        return flagW;
    }

    private final MutableLiveData<Boolean> flagZ = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlagZ() {
        return flagZ;
    }

    private final MutableLiveData<Boolean> flagX = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlagX() {
        return flagX;
    }

    /**
     * Each of the twelve mode fields from here down holds one EddModeType selection and starts
     * empty.
     */
    private final MutableLiveData<EddModeType> modeN = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeN() {
        return modeN;
    }

    private final MutableLiveData<EddModeType> modeC = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeC() {
        return modeC;
    }

    private final MutableLiveData<EddModeType> modeL = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeL() {
        return modeL;
    }

    private final MutableLiveData<EddModeType> modeM = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeM() {
        return modeM;
    }

    private final MutableLiveData<EddModeType> modeK = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeK() {
        return modeK;
    }

    private final MutableLiveData<EddModeType> modeJ = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeJ() {
        return modeJ;
    }

    private final MutableLiveData<EddModeType> modeH = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeH() {
        return modeH;
    }

    private final MutableLiveData<EddModeType> modeI = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeI() {
        return modeI;
    }

    private final MutableLiveData<EddModeType> modeD = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeD() {
        return modeD;
    }

    private final MutableLiveData<EddModeType> modeF = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeF() {
        return modeF;
    }

    private final MutableLiveData<EddModeType> modeG = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeG() {
        return modeG;
    }

    private final MutableLiveData<EddModeType> modeE = new MutableLiveData<>();

    public final MutableLiveData<EddModeType> getModeE() {
        return modeE;
    }

    private final MutableLiveData<String> errorText = new MutableLiveData<>();

    public final MutableLiveData<String> getErrorText() {
        return errorText;
    }

    /**
     * Must be constructed on the main thread, because LiveData asserts it in both observeForever
     * and setValue. A null dateTimeParser throws at once.
     */
    public EddFormViewModel2(DateTimeFormatHelper dateTimeParser) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        this.dateTimeParser = dateTimeParser;
        // Every field initializer, including those declared below the methods, has already run
        // before this body starts, so every flag passed here is non-null.
        observeCheckStates(flagM, flagL);
        observeCheckStates(flagO, flagN);
        observeCheckStates(flagW, flagX, flagZ);
        observeCheckStates(skipEnabled, skipVisible);
        // observeForever has no lifecycle owner, so the observer stays registered and sees every
        // flagO change until removeObserver is called with it.
        EddBooleanObserver observer = new EddBooleanObserver(this);
        flagO.observeForever(observer);
        // This runs after the observers are registered. initialFlag belongs to none of the groups
        // observed above, so this write triggers none of them.
        initialFlag.setValue(false);
    }
}
