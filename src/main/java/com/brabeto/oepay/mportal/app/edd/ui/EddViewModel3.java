/*
 * Holds the observable state for one question step: four section visibility flags, header text, a
 * start and end date with their text forms, and five EddModeType selections. All of these are
 * MutableLiveData returned directly by getters, so the view can both read and write them.
 * getQuestionControls maps an EddMode to the visibility flags tied to it. collectAnswers hands the
 * answer work to CollectAnswersCoroutine on the main dispatcher and suspends the caller until it
 * yields a Boolean. The DateTimeFormatHelper is only stored here and exposed through
 * getDateTimeParser; no method in this class calls it.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class EddViewModel3 extends EddQuestionViewModel {

    private final DateTimeFormatHelper dateTimeParser;

    /**
     * Each flag holds no value until one is set, and getQuestionControls returns the flags in this
     * order: one, two, three, four.
     */
    private final MutableLiveData<Boolean> sectionOneVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sectionTwoVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sectionThreeVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sectionFourVisible = new MutableLiveData<>();

    private final MutableLiveData<String> headerText = new MutableLiveData<>();
    /**
     * Dates use threetenbp LocalDate; the separate Text fields below are their own LiveData, and
     * this class never derives them from these dates.
     */
    private final MutableLiveData<org.threeten.bp.LocalDate> startDate = new MutableLiveData<>();
    private final MutableLiveData<org.threeten.bp.LocalDate> endDate = new MutableLiveData<>();

    private final MutableLiveData<String> startDateText = new MutableLiveData<>();
    private final MutableLiveData<String> endDateText = new MutableLiveData<>();

    /**
     * EddViewModelFactory2 calls this constructor and passes in the helper from its provider.
     */
    public EddViewModel3(DateTimeFormatHelper dateTimeParser) {
        this.dateTimeParser = dateTimeParser;
    }

    public final DateTimeFormatHelper getDateTimeParser() {
        return dateTimeParser;
    }

    /**
     * Five independent selections. The getters return the live objects themselves, so every
     * observer and writer shares one instance per field.
     */
    private final MutableLiveData<EddModeType> primaryItem = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> secondaryItem = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> cardItem = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> tertiaryItem = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> extraItem = new MutableLiveData<>();


    public final MutableLiveData<EddModeType> getCardItem() {
        return cardItem;
    }

    public final MutableLiveData<EddModeType> getTertiaryItem() {
        return tertiaryItem;
    }

    public final MutableLiveData<EddModeType> getPrimaryItem() {
        return primaryItem;
    }


    public final MutableLiveData<EddModeType> getExtraItem() {
        return extraItem;
    }

    public final MutableLiveData<EddModeType> getSecondaryItem() {
        return secondaryItem;
    }

    public final MutableLiveData<org.threeten.bp.LocalDate> getEndDate() {
        return endDate;
    }

    public final MutableLiveData<org.threeten.bp.LocalDate> getStartDate() {
        return startDate;
    }

    public final MutableLiveData<String> getStartDateText() {
        return startDateText;
    }

    public final MutableLiveData<String> getHeaderText() {
        return headerText;
    }

    public final MutableLiveData<String> getEndDateText() {
        return endDateText;
    }

    public final MutableLiveData<Boolean> getSectionTwoVisible() {
        return sectionTwoVisible;
    }

    public final MutableLiveData<Boolean> getSectionThreeVisible() {
        return sectionThreeVisible;
    }

    public final MutableLiveData<Boolean> getSectionOneVisible() {
        return sectionOneVisible;
    }

    public final MutableLiveData<Boolean> getSectionFourVisible() {
        return sectionFourVisible;
    }

    @Override
    public Object collectAnswers(Continuation<? super Boolean> continuation) {
        // withContext switches to the main dispatcher, runs a CollectAnswersCoroutine built around
        // this view model and returns its Boolean to the caller. Like any Continuation-taking
        // method, it may instead return the coroutine suspension marker.
        return BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), (scope, c) -> new CollectAnswersCoroutine(this).invoke(), continuation);
    }

    @Override
    public List<MutableLiveData<Boolean>> getQuestionControls(EddMode eddMode) {
        List<MutableLiveData<Boolean>> indicesList;
        // Each mode is matched by equality with its singleton INSTANCE.
        if (Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
            // FirstMode controls all four sections, in order one to four.
            indicesList = CollectionsKt
                    .listOf(new MutableLiveData[]{sectionOneVisible, sectionTwoVisible, sectionThreeVisible, sectionFourVisible});
        } else if (Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
            // SecondMode controls no sections, so the caller gets no flags to toggle.
            indicesList = CollectionsKt.emptyList();
        } else if (Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
            // ThirdMode leaves out section four, so the list has three entries.
            indicesList = CollectionsKt.listOf(new MutableLiveData[]{sectionOneVisible, sectionTwoVisible, sectionThreeVisible});
        } else if (eddMode == null){
            indicesList = CollectionsKt
                    .listOf(new MutableLiveData[]{sectionOneVisible, sectionTwoVisible, sectionThreeVisible, sectionFourVisible});
        } else {
            // Any other EddMode value throws NoWhenBranchMatchedException, so a new mode must get
            // its own branch above before it is passed in.
            throw new NoWhenBranchMatchedException();
        }
        return indicesList;
    }

}
