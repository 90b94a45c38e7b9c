package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.V;

import java.math.BigDecimal;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.data.edd.EddOption;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

/**
 * Form view model whose question controls depend on EddMode; every V field is final and created
 * with the instance, so the getters never return null.
 */
public final class EddFormViewModel2 extends EddQuestionViewModel {

    private final DateTimeFormatHelper dateTimeParser;

    // Static access to the parser for code outside this class
    public static final DateTimeFormatHelper getDateTimeParser(EddFormViewModel2 viewModel) {
        return viewModel.dateTimeParser;
    }

    private final V<String> summaryText = new V<>();

    public final V<String> getSummaryText() {
        return summaryText;
    }

    private final V<String> titleText = new V<>();

    public final V<String> getTitleText() {
        return titleText;
    }

    private final V<String> noteText = new V<>();

    public final V<String> getNoteText() {
        return noteText;
    }

    private final V<org.threeten.bp.k> dateTo = new V<>();

    public final V<org.threeten.bp.k> getDateTo() {
        return dateTo;
    }

    private final V<String> remarkText = new V<>();

    public final V<String> getRemarkText() {
        return remarkText;
    }

    private final V<org.threeten.bp.k> dateFrom = new V<>();

    public final V<org.threeten.bp.k> getDateFrom() {
        return dateFrom;
    }

    private final V<Boolean> flagG = new V<>();

    public final V<Boolean> getFlagG() {
        return flagG;
    }

    /**
     * FirstMode, ThirdMode and null all give the same five controls in the same order:
     * enabledFlag, flagK, initialFlag, flagJ, flagG. SecondMode gives kotlin.a.k.a() instead. Any
     * other EddMode throws NoWhenBranchMatchedException, so a new mode must be added here.
     */
    @Override
    public List<V<Boolean>> getQuestionControls(EddMode eddMode) {
        if (kotlin.e.b.m.a(eddMode, EddMode.FirstMode.INSTANCE)) {
            return kotlin.a.k.b(new V[]{enabledFlag, flagK, initialFlag, flagJ, flagG});
        } else if (kotlin.e.b.m.a(eddMode, EddMode.SecondMode.INSTANCE)) {
            return kotlin.a.k.a();
        } else if (kotlin.e.b.m.a(eddMode, EddMode.ThirdMode.INSTANCE)) {
            return kotlin.a.k.b(new V[]{enabledFlag, flagK, initialFlag, flagJ, flagG});
        } else if (eddMode == null) {
            return kotlin.a.k.b(new V[]{enabledFlag, flagK, initialFlag, flagJ, flagG});
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The Boolean answer is delivered through continuation; the work is an
     * EddDonationCollectAnswers bound to this view model.
     */
    @Override
    public Object collectAnswers(kotlin.c.e_2<? super Boolean> continuation) {
        return kotlinx.coroutines.h_2.a(kotlinx.coroutines.ja.c(), new EddDonationCollectAnswers(this, null), continuation);
    }

    private final V<Boolean> enabledFlag = new V<>();

    public final V<Boolean> getEnabledFlag() {
        return enabledFlag;
    }

    private final V<Boolean> flagJ = new V<>();

    public final V<Boolean> getFlagJ() {
        return flagJ;
    }

    private final V<Boolean> initialFlag = new V<>();

    public final V<Boolean> getInitialFlag() {
        return initialFlag;
    }

    private final V<Boolean> flagK = new V<>();

    public final V<Boolean> getFlagK() {
        return flagK;
    }

    private final V<Boolean> flagL = new V<>();

    public final V<Boolean> getFlagL() {
        return flagL;
    }

    private final V<Boolean> flagM = new V<>();

    public final V<Boolean> getFlagM() {
        return flagM;
    }

    private final V<Boolean> flagO = new V<>();

    public final V<Boolean> getFlagO() {
        return flagO;
    }

    private final V<Boolean> flagN = new V<>();

    public final V<Boolean> getFlagN() {
        return flagN;
    }

    private final V<Boolean> skipEnabled = new V<>();

    public final V<Boolean> getSkipEnabled() {
        return skipEnabled;
    }

    private final V<Boolean> skipVisible = new V<>();

    public final V<Boolean> getSkipVisible() {
        return skipVisible;
    }

    private final V<BigDecimal> amount = new V<>();

    public final V<BigDecimal> getAmount() {
        return amount;
    }

    private final V<Boolean> flagW = new V<>();

    public final V<Boolean> getFlagW() {
        return flagW;
    }

    private final V<Boolean> flagZ = new V<>();

    public final V<Boolean> getFlagZ() {
        return flagZ;
    }

    private final V<Boolean> flagX = new V<>();

    public final V<Boolean> getFlagX() {
        return flagX;
    }

    private final V<EddOption> modeN = new V<>();

    public final V<EddOption> getModeN() {
        return modeN;
    }

    private final V<EddOption> modeC = new V<>();

    public final V<EddOption> getModeC() {
        return modeC;
    }

    private final V<EddOption> modeL = new V<>();

    public final V<EddOption> getModeL() {
        return modeL;
    }

    private final V<EddOption> modeM = new V<>();

    public final V<EddOption> getModeM() {
        return modeM;
    }

    private final V<EddOption> modeK = new V<>();

    public final V<EddOption> getModeK() {
        return modeK;
    }

    private final V<EddOption> modeJ = new V<>();

    public final V<EddOption> getModeJ() {
        return modeJ;
    }

    private final V<EddOption> modeH = new V<>();

    public final V<EddOption> getModeH() {
        return modeH;
    }

    private final V<EddOption> modeI = new V<>();

    public final V<EddOption> getModeI() {
        return modeI;
    }

    private final V<EddOption> modeD = new V<>();

    public final V<EddOption> getModeD() {
        return modeD;
    }

    private final V<EddOption> modeF = new V<>();

    public final V<EddOption> getModeF() {
        return modeF;
    }

    private final V<EddOption> modeG = new V<>();

    public final V<EddOption> getModeG() {
        return modeG;
    }

    private final V<EddOption> modeE = new V<>();

    public final V<EddOption> getModeE() {
        return modeE;
    }

    private final V<String> errorText = new V<>();

    public final V<String> getErrorText() {
        return errorText;
    }

    /**
     * Field initialisers run before this body, so every V passed to observeInputs below already
     * exists.
     */
    public EddFormViewModel2(DateTimeFormatHelper dateTimeParser) {
        kotlin.e.b.m.d(dateTimeParser, "dateTimeParser");
        this.dateTimeParser = dateTimeParser;
        // Inputs are grouped per call: flagM with flagL, flagO with flagN, flagW with flagX and
        // flagZ, skipEnabled with skipVisible.
        observeInputs(flagM, flagL);
        observeInputs(flagO, flagN);
        observeInputs(flagW, flagX, flagZ);
        observeInputs(skipEnabled, skipVisible);
        // The observer takes this and is attached to flagO only; it is built after dateTimeParser
        // is assigned.
        EddFormFlagObserver observer = new EddFormFlagObserver(this);
        flagO.a(observer);
        // initialFlag is set to false last, after the flagO observer is attached.
        initialFlag.b(false);
    }
}
