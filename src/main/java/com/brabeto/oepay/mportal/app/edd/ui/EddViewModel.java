/*
 * Holds a questionnaire screen's form state as separate LiveData fields: visibility and enable
 * flags, amounts, counters, answer and check-box flags, a date text and eleven EddModeType
 * holders. The constructor creates each field, hands the validity pair and the three question
 * flags to observeCheckStates from the parent class, and registers an EddFlagObserver on
 * completeAnswer. getQuestionControls decides which visibility flags belong to a mode, and
 * collectAnswers runs answer collection on the main dispatcher as a suspending call. The getters
 * return the live objects themselves, so callers observe and set them directly.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import java.math.BigDecimal;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import androidx.lifecycle.MutableLiveData;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

public final class EddViewModel extends EddQuestionViewModel {
    /**
     * Eight of these flags form the control list that getQuestionControls returns for ThirdMode
     * and for a null mode.
     */
    private final MutableLiveData<Boolean> addressVisible;
    private final MutableLiveData<Boolean> occupationVisible;
    private final MutableLiveData<Boolean> purposeVisible;
    private final MutableLiveData<Boolean> submitEnabled;
    private final MutableLiveData<Boolean> nextEnabled;
    private final MutableLiveData<Boolean> incomeVisible;
    private final MutableLiveData<Boolean> employerVisible;
    private final MutableLiveData<Boolean> sourceVisible;
    private final MutableLiveData<BigDecimal> amountMin;
    private final MutableLiveData<Integer> selectedOption;
    private final MutableLiveData<BigDecimal> amountMax;
    private final MutableLiveData<Boolean> commentVisible;
    /**
     * Observed with observeForever in the constructor, so its observer is not bound to any
     * lifecycle owner.
     */
    private final MutableLiveData<Boolean> completeAnswer;
    /**
     * primaryValid and secondaryValid are passed together as one group to observeCheckStates.
     */
    private final MutableLiveData<Boolean> primaryValid;
    private final MutableLiveData<Boolean> secondaryValid;
    private final MutableLiveData<Integer> stepIndex;
    private final MutableLiveData<Integer> questionCount;
    /**
     * The three answer flags are passed together as a second, separate group to
     * observeCheckStates.
     */
    private final MutableLiveData<Boolean> question1Answered;
    private final MutableLiveData<Boolean> question2Answered;
    private final MutableLiveData<Boolean> question3Answered;
    private final MutableLiveData<Boolean> confirmChecked;
    private final MutableLiveData<Boolean> declarationChecked;
    private final MutableLiveData<Boolean> termsAccepted;
    private final MutableLiveData<String> dateText;
    private final MutableLiveData<BigDecimal> totalAmount;
    /**
     * Each holder has its own getter and is only created, never read or set, inside this class.
     */
    private final MutableLiveData<EddModeType> eddItemOne;
    private final MutableLiveData<EddModeType> eddItemTwo;
    private final MutableLiveData<EddModeType> eddItemThree;
    private final MutableLiveData<EddModeType> eddItemFour;
    private final MutableLiveData<EddModeType> eddItemFive;
    private final MutableLiveData<EddModeType> eddItemSix;
    private final MutableLiveData<EddModeType> eddItemSeven;
    private final MutableLiveData<EddModeType> eddItemEight;
    private final MutableLiveData<EddModeType> eddItemNine;
    private final MutableLiveData<EddModeType> eddItemTen;
    private final MutableLiveData<EddModeType> eddItemEleven;
    /**
     * Injected through the constructor; getDateTimeParser is its only public way out.
     */
    private final DateTimeFormatHelper dateTimeParser;

    // Gives the helper classes of this view model access to the private parser.
    public final DateTimeFormatHelper getDateTimeParser() {
        return dateTimeParser;
    }

    public final MutableLiveData<String> getDateText() {
        return this.dateText;
    }

    public final MutableLiveData<Boolean> getSecondaryValid() {
        return this.secondaryValid;
    }

    public final MutableLiveData<Boolean> getAddressVisible() {
        return this.addressVisible;
    }

    public final MutableLiveData<Boolean> getOccupationVisible() {
        return this.occupationVisible;
    }

    public final MutableLiveData<Boolean> getSourceVisible() {
        return this.sourceVisible;
    }

    public final MutableLiveData<Boolean> getSubmitEnabled() {
        return this.submitEnabled;
    }

    public final MutableLiveData<Boolean> getEmployerVisible() {
        return this.employerVisible;
    }

    public final MutableLiveData<Boolean> getPurposeVisible() {
        return this.purposeVisible;
    }

    public final MutableLiveData<Boolean> getIncomeVisible() {
        return this.incomeVisible;
    }

    public final MutableLiveData<Boolean> getNextEnabled() {
        return this.nextEnabled;
    }

    public final MutableLiveData<Boolean> getCommentVisible() {
        return this.commentVisible;
    }

    public final MutableLiveData<Boolean> getCompleteAnswer() {
        return this.completeAnswer;
    }

    public final MutableLiveData<Boolean> getQuestion3Answered() {
        return this.question3Answered;
    }

    public final MutableLiveData<Boolean> getQuestion1Answered() {
        return this.question1Answered;
    }

    public final MutableLiveData<Boolean> getQuestion2Answered() {
        return this.question2Answered;
    }

    public final MutableLiveData<Boolean> getConfirmChecked() {
        return this.confirmChecked;
    }

    public final MutableLiveData<Boolean> getDeclarationChecked() {
        return this.declarationChecked;
    }

    public final MutableLiveData<BigDecimal> getAmountMin() {
        return this.amountMin;
    }

    public final MutableLiveData<BigDecimal> getAmountMax() {
        return this.amountMax;
    }

    public final MutableLiveData<Integer> getSelectedOption() {
        return this.selectedOption;
    }

    public final MutableLiveData<Integer> getStepIndex() {
        return this.stepIndex;
    }

    public final MutableLiveData<Integer> getQuestionCount() {
        return this.questionCount;
    }

    public final MutableLiveData<EddModeType> getEddItemOne() {
        return this.eddItemOne;
    }

    public final MutableLiveData<EddModeType> getEddItemThree() {
        return this.eddItemThree;
    }

    public final MutableLiveData<EddModeType> getEddItemEleven() {
        return this.eddItemEleven;
    }

    public final MutableLiveData<EddModeType> getEddItemFive() {
        return this.eddItemFive;
    }

    public final MutableLiveData<EddModeType> getEddItemSix() {
        return this.eddItemSix;
    }

    public final MutableLiveData<EddModeType> getEddItemNine() {
        return this.eddItemNine;
    }

    public final MutableLiveData<EddModeType> getEddItemTen() {
        return this.eddItemTen;
    }

    public final MutableLiveData<EddModeType> getEddItemFour() {
        return this.eddItemFour;
    }

    public final MutableLiveData<EddModeType> getEddItemEight() {
        return this.eddItemEight;
    }

    public final MutableLiveData<EddModeType> getEddItemTwo() {
        return this.eddItemTwo;
    }

    public final MutableLiveData<EddModeType> getEddItemSeven() {
        return this.eddItemSeven;
    }

    public final MutableLiveData<BigDecimal> getTotalAmount() {
        return this.totalAmount;
    }

    public final MutableLiveData<Boolean> getPrimaryValid() {
        return this.primaryValid;
    }

    public final MutableLiveData<Boolean> getTermsAccepted() {
        return this.termsAccepted;
    }

    /**
     * Picks the controls for a mode. SecondMode gives five of them. ThirdMode gives eight, the
     * five plus address, occupation and income. FirstMode gives the no-argument result of
     * kotlin.collections.CollectionsKt.emptyList().
     */
    @Override
    public List<MutableLiveData<Boolean>> getQuestionControls(EddMode eddMode) {
        List list;
        // Modes are compared with Intrinsics.areEqual against singleton instances, which calls
        // equals and lets a null mode match none of the three branches.
        if (Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
            list = kotlin.collections.CollectionsKt.emptyList();
        } else if (Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
            // These five keep the same relative order they have in the ThirdMode list.
            list = kotlin.collections.CollectionsKt.listOf(new MutableLiveData[]{this.purposeVisible, this.submitEnabled, this.nextEnabled, this.employerVisible, this.sourceVisible});
        } else if (Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
            list = kotlin.collections.CollectionsKt.listOf(new MutableLiveData[]{this.addressVisible, this.occupationVisible, this.purposeVisible, this.submitEnabled, this.nextEnabled, this.incomeVisible, this.employerVisible, this.sourceVisible});
        } else {
            // Any non-null mode other than the three known instances throws
            // NoWhenBranchMatchedException, so adding a mode requires a new branch here.
            if (eddMode != null) {
                throw new NoWhenBranchMatchedException();
            }

            // A null mode falls through to the same eight controls, in the same order, as
            // ThirdMode.
            list = kotlin.collections.CollectionsKt.listOf(new MutableLiveData[]{this.addressVisible, this.occupationVisible, this.purposeVisible, this.submitEnabled, this.nextEnabled, this.incomeVisible, this.employerVisible, this.sourceVisible});
        }

        return list;
    }

    @Override
    public Object collectAnswers(Continuation<? super Boolean> completion) {
        // withContext switches to the main dispatcher before delegating to
        // EddTaxiCollectAnswersKt.collectAnswers, so the delegated code runs on the main thread
        // where LiveData.setValue is allowed. The returned Object is either the Boolean result or
        // the coroutine suspension marker, and the caller resumes through the completion
        // continuation.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), (scope, c) -> EddTaxiCollectAnswersKt.collectAnswers(this, c), completion);
    }

    public EddViewModel(DateTimeFormatHelper dateTimeParser) {
        super();
        this.dateTimeParser = dateTimeParser;
        // Each LiveData is created without a value, so getValue returns null until something sets
        // it and readers must handle null.
        this.addressVisible = new MutableLiveData();
        this.occupationVisible = new MutableLiveData();
        this.purposeVisible = new MutableLiveData();
        this.submitEnabled = new MutableLiveData();
        this.nextEnabled = new MutableLiveData();
        this.incomeVisible = new MutableLiveData();
        this.employerVisible = new MutableLiveData();
        this.sourceVisible = new MutableLiveData();
        this.amountMin = new MutableLiveData();
        this.selectedOption = new MutableLiveData();
        this.amountMax = new MutableLiveData();
        this.commentVisible = new MutableLiveData();
        this.completeAnswer = new MutableLiveData();
        this.primaryValid = new MutableLiveData();
        this.secondaryValid = new MutableLiveData();
        this.stepIndex = new MutableLiveData();
        this.questionCount = new MutableLiveData();
        this.question1Answered = new MutableLiveData();
        this.question2Answered = new MutableLiveData();
        this.question3Answered = new MutableLiveData();
        this.confirmChecked = new MutableLiveData();
        this.declarationChecked = new MutableLiveData();
        this.termsAccepted = new MutableLiveData();
        this.dateText = new MutableLiveData();
        this.totalAmount = new MutableLiveData();
        this.eddItemOne = new MutableLiveData();
        this.eddItemTwo = new MutableLiveData();
        this.eddItemThree = new MutableLiveData();
        this.eddItemFour = new MutableLiveData();
        this.eddItemFive = new MutableLiveData();
        this.eddItemSix = new MutableLiveData();
        this.eddItemSeven = new MutableLiveData();
        this.eddItemEight = new MutableLiveData();
        this.eddItemNine = new MutableLiveData();
        this.eddItemTen = new MutableLiveData();
        this.eddItemEleven = new MutableLiveData();
        // Runs only after every field is created, because observeCheckStates receives these
        // objects and they would still be null before their assignments.
        this.observeCheckStates(this.primaryValid, this.secondaryValid);
        this.observeCheckStates(this.question1Answered, this.question2Answered, this.question3Answered);
        // observeForever is used because a view model has no lifecycle owner of its own; the
        // observer stays registered until it is removed.
        this.completeAnswer.observeForever(new EddFlagObserver(this));
        // Only the two enable flags get a start value of false. setValue checks for the main
        // thread, so this view model must be constructed there.
        this.submitEnabled.setValue(false);
        this.nextEnabled.setValue(false);
    }
}
