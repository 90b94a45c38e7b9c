package com.brabeto.oepay.mportal.app.edd.ui;

import java.math.BigDecimal;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.data.edd.EddItem;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

/**
 * View model for the EDD question form. Every holder field is final and built once in the
 * constructor, so each getter returns the same instance for the life of the view model.
 */
public final class EddViewModel extends EddQuestionViewModel {
    private final androidx.lifecycle.V<Boolean> addressVisible;
    private final androidx.lifecycle.V<Boolean> occupationVisible;
    private final androidx.lifecycle.V<Boolean> purposeVisible;
    private final androidx.lifecycle.V<Boolean> submitEnabled;
    private final androidx.lifecycle.V<Boolean> nextEnabled;
    private final androidx.lifecycle.V<Boolean> incomeVisible;
    private final androidx.lifecycle.V<Boolean> employerVisible;
    private final androidx.lifecycle.V<Boolean> sourceVisible;
    private final androidx.lifecycle.V<BigDecimal> amountMin;
    private final androidx.lifecycle.V<Integer> selectedOption;
    private final androidx.lifecycle.V<BigDecimal> amountMax;
    private final androidx.lifecycle.V<Boolean> commentVisible;
    private final androidx.lifecycle.V<Boolean> completeAnswer;
    private final androidx.lifecycle.V<Boolean> primaryValid;
    private final androidx.lifecycle.V<Boolean> secondaryValid;
    private final androidx.lifecycle.V<Integer> stepIndex;
    private final androidx.lifecycle.V<Integer> questionCount;
    private final androidx.lifecycle.V<Boolean> question1Answered;
    private final androidx.lifecycle.V<Boolean> question2Answered;
    private final androidx.lifecycle.V<Boolean> question3Answered;
    private final androidx.lifecycle.V<Boolean> confirmChecked;
    private final androidx.lifecycle.V<Boolean> declarationChecked;
    private final androidx.lifecycle.V<Boolean> termsAccepted;
    private final androidx.lifecycle.V<String> dateText;
    private final androidx.lifecycle.V<BigDecimal> totalAmount;
    private final androidx.lifecycle.V<EddItem> eddItemOne;
    private final androidx.lifecycle.V<EddItem> eddItemTwo;
    private final androidx.lifecycle.V<EddItem> eddItemThree;
    private final androidx.lifecycle.V<EddItem> eddItemFour;
    private final androidx.lifecycle.V<EddItem> eddItemFive;
    private final androidx.lifecycle.V<EddItem> eddItemSix;
    private final androidx.lifecycle.V<EddItem> eddItemSeven;
    private final androidx.lifecycle.V<EddItem> eddItemEight;
    private final androidx.lifecycle.V<EddItem> eddItemNine;
    private final androidx.lifecycle.V<EddItem> eddItemTen;
    private final androidx.lifecycle.V<EddItem> eddItemEleven;
    /**
     * Private and injected by EddViewModelFactory; helper classes reach it only through
     * getDateTimeParser below.
     */
    private final DateTimeFormatHelper dateTimeParser;

    // Gives the helper classes of this view model access to the private parser.
    public static final DateTimeFormatHelper getDateTimeParser(EddViewModel viewModel) {
        return viewModel.dateTimeParser;
    }

    public final androidx.lifecycle.V<String> getDateText() {
        return this.dateText;
    }

    public final androidx.lifecycle.V<Boolean> getSecondaryValid() {
        return this.secondaryValid;
    }

    public final androidx.lifecycle.V<Boolean> getAddressVisible() {
        return this.addressVisible;
    }

    public final androidx.lifecycle.V<Boolean> getOccupationVisible() {
        return this.occupationVisible;
    }

    public final androidx.lifecycle.V<Boolean> getSourceVisible() {
        return this.sourceVisible;
    }

    public final androidx.lifecycle.V<Boolean> getSubmitEnabled() {
        return this.submitEnabled;
    }

    public final androidx.lifecycle.V<Boolean> getEmployerVisible() {
        return this.employerVisible;
    }

    public final androidx.lifecycle.V<Boolean> getPurposeVisible() {
        return this.purposeVisible;
    }

    public final androidx.lifecycle.V<Boolean> getIncomeVisible() {
        return this.incomeVisible;
    }

    public final androidx.lifecycle.V<Boolean> getNextEnabled() {
        return this.nextEnabled;
    }

    public final androidx.lifecycle.V<Boolean> getCommentVisible() {
        return this.commentVisible;
    }

    public final androidx.lifecycle.V<Boolean> getCompleteAnswer() {
        return this.completeAnswer;
    }

    public final androidx.lifecycle.V<Boolean> getQuestion3Answered() {
        return this.question3Answered;
    }

    public final androidx.lifecycle.V<Boolean> getQuestion1Answered() {
        return this.question1Answered;
    }

    public final androidx.lifecycle.V<Boolean> getQuestion2Answered() {
        return this.question2Answered;
    }

    public final androidx.lifecycle.V<Boolean> getConfirmChecked() {
        return this.confirmChecked;
    }

    public final androidx.lifecycle.V<Boolean> getDeclarationChecked() {
        return this.declarationChecked;
    }

    public final androidx.lifecycle.V<BigDecimal> getAmountMin() {
        return this.amountMin;
    }

    public final androidx.lifecycle.V<BigDecimal> getAmountMax() {
        return this.amountMax;
    }

    public final androidx.lifecycle.V<Integer> getSelectedOption() {
        return this.selectedOption;
    }

    public final androidx.lifecycle.V<Integer> getStepIndex() {
        return this.stepIndex;
    }

    public final androidx.lifecycle.V<Integer> getQuestionCount() {
        return this.questionCount;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemOne() {
        return this.eddItemOne;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemThree() {
        return this.eddItemThree;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemEleven() {
        return this.eddItemEleven;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemFive() {
        return this.eddItemFive;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemSix() {
        return this.eddItemSix;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemNine() {
        return this.eddItemNine;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemTen() {
        return this.eddItemTen;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemFour() {
        return this.eddItemFour;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemEight() {
        return this.eddItemEight;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemTwo() {
        return this.eddItemTwo;
    }

    public final androidx.lifecycle.V<EddItem> getEddItemSeven() {
        return this.eddItemSeven;
    }

    public final androidx.lifecycle.V<BigDecimal> getTotalAmount() {
        return this.totalAmount;
    }

    public final androidx.lifecycle.V<Boolean> getPrimaryValid() {
        return this.primaryValid;
    }

    public final androidx.lifecycle.V<Boolean> getTermsAccepted() {
        return this.termsAccepted;
    }

    /**
     * Picks the controls for a mode. SecondMode gives five of them. ThirdMode gives eight, the
     * five plus address, occupation and income. FirstMode gives the no-argument result of
     * kotlin.a.k.a().
     */
    @Override
    public List<androidx.lifecycle.V<Boolean>> getQuestionControls(EddMode eddMode) {
        List list;
        if (Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
            list = kotlin.a.k.a();
        } else if (Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
            list = kotlin.a.k.b(new androidx.lifecycle.V[]{this.purposeVisible, this.submitEnabled, this.nextEnabled, this.employerVisible, this.sourceVisible});
        } else if (Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
            list = kotlin.a.k.b(new androidx.lifecycle.V[]{this.addressVisible, this.occupationVisible, this.purposeVisible, this.submitEnabled, this.nextEnabled, this.incomeVisible, this.employerVisible, this.sourceVisible});
        } else {
            // A null mode is not an error: it falls through to the same eight controls as
            // ThirdMode. Any other non-null mode throws NoWhenBranchMatchedException, so a new
            // EddMode subtype needs its own branch here.
            if (eddMode != null) {
                throw new NoWhenBranchMatchedException();
            }

            list = kotlin.a.k.b(new androidx.lifecycle.V[]{this.addressVisible, this.occupationVisible, this.purposeVisible, this.submitEnabled, this.nextEnabled, this.incomeVisible, this.employerVisible, this.sourceVisible});
        }

        return list;
    }

    /**
     * Hands answer collection to EddTaxiCollectAnswers, built with this view model. Its Boolean
     * result goes to completion as the suspending caller's continuation.
     */
    @Override
    public Object updateAnswer(Continuation<? super Boolean> completion) {
        return kotlinx.coroutines.h_2.a(kotlinx.coroutines.ja.c(), new EddTaxiCollectAnswers(this, null), completion);
    }

    /**
     * Every holder must exist before the calls at the end of this constructor, because they pass
     * these fields on; moving those calls above the assignments would pass nulls.
     */
    public EddViewModel(DateTimeFormatHelper dateTimeParser) {
        super();
        this.dateTimeParser = dateTimeParser;
        this.addressVisible = new androidx.lifecycle.V();
        this.occupationVisible = new androidx.lifecycle.V();
        this.purposeVisible = new androidx.lifecycle.V();
        this.submitEnabled = new androidx.lifecycle.V();
        this.nextEnabled = new androidx.lifecycle.V();
        this.incomeVisible = new androidx.lifecycle.V();
        this.employerVisible = new androidx.lifecycle.V();
        this.sourceVisible = new androidx.lifecycle.V();
        this.amountMin = new androidx.lifecycle.V();
        this.selectedOption = new androidx.lifecycle.V();
        this.amountMax = new androidx.lifecycle.V();
        this.commentVisible = new androidx.lifecycle.V();
        this.completeAnswer = new androidx.lifecycle.V();
        this.primaryValid = new androidx.lifecycle.V();
        this.secondaryValid = new androidx.lifecycle.V();
        this.stepIndex = new androidx.lifecycle.V();
        this.questionCount = new androidx.lifecycle.V();
        this.question1Answered = new androidx.lifecycle.V();
        this.question2Answered = new androidx.lifecycle.V();
        this.question3Answered = new androidx.lifecycle.V();
        this.confirmChecked = new androidx.lifecycle.V();
        this.declarationChecked = new androidx.lifecycle.V();
        this.termsAccepted = new androidx.lifecycle.V();
        this.dateText = new androidx.lifecycle.V();
        this.totalAmount = new androidx.lifecycle.V();
        this.eddItemOne = new androidx.lifecycle.V();
        this.eddItemTwo = new androidx.lifecycle.V();
        this.eddItemThree = new androidx.lifecycle.V();
        this.eddItemFour = new androidx.lifecycle.V();
        this.eddItemFive = new androidx.lifecycle.V();
        this.eddItemSix = new androidx.lifecycle.V();
        this.eddItemSeven = new androidx.lifecycle.V();
        this.eddItemEight = new androidx.lifecycle.V();
        this.eddItemNine = new androidx.lifecycle.V();
        this.eddItemTen = new androidx.lifecycle.V();
        this.eddItemEleven = new androidx.lifecycle.V();
        // The two validity flags go to observeAll as one group, and the three question-answered
        // flags as another. Keep each group together when adding flags.
        this.observeAll(this.primaryValid, this.secondaryValid);
        this.observeAll(this.question1Answered, this.question2Answered, this.question3Answered);
        // Only completeAnswer gets a dedicated observer, bound to this view model.
        this.completeAnswer.a(new EddFlagObserver(this));
        // Only submitEnabled and nextEnabled are given an initial false here; no other holder gets
        // a value in this constructor.
        this.submitEnabled.b(false);
        this.nextEnabled.b(false);
    }
}
