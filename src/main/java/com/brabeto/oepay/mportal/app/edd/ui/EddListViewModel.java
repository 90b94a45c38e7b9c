/*
 * Backs a list-style questionnaire page with four parallel lists of twenty LiveData slots: flags,
 * TailorQuestion values, strings and EddModeType items. All four are built in the constructor and
 * shared by reference through getters. A SecondMode call to updateAnswer starts a fresh question
 * load on the main dispatcher through EddTailorGetQuestionsCoroutineKt, replacing any earlier one.
 * onCleared cancels whatever load is still stored. collectAnswers runs the tailor answer routine
 * on the main dispatcher.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.MutableLiveData;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.app.edd.data.EddRepository;
import com.brabeto.oepay.mportal.app.edd.data.TailorQuestion;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class EddListViewModel extends EddQuestionViewModel {
    private final EddRepository repository;
    private final DateTimeFormatHelper dateTimeParser;

    /**
     * Each list holds exactly 20 entries after construction. Getters return the list itself, so
     * callers see and can change the same instances.
     */
    private final List<MutableLiveData<Boolean>> flagLiveData;
    private final List<MutableLiveData<TailorQuestion>> modeLiveData;
    private final List<MutableLiveData<String>> stringLiveData;
    private final List<MutableLiveData<EddModeType>> itemLiveData;

    /**
     * Job of the last load started by updateAnswer; null before the first SecondMode update and
     * again after onCleared.
     */
    private Job loadJob;

    public EddListViewModel(EddRepository repository, DateTimeFormatHelper dateTimeParser) {
        this.repository = repository;
        this.dateTimeParser = dateTimeParser;
        // One live data slot per question; flags start unchecked, questions start empty
        List<MutableLiveData<Boolean>> flags = new ArrayList<>(20);
        for (int index = 0; index < 20; index++) {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            liveData.setValue(Boolean.FALSE);
            flags.add(liveData);
        }
        flagLiveData = flags;
        List<MutableLiveData<TailorQuestion>> questions = new ArrayList<>(20);
        for (int index = 0; index < 20; index++) {
            MutableLiveData<TailorQuestion> liveData = new MutableLiveData<>();
            liveData.setValue((TailorQuestion) null);
            questions.add(liveData);
        }
        modeLiveData = questions;
        List<MutableLiveData<String>> strings = new ArrayList<>(20);
        for (int index = 0; index < 20; index++) {
            // Strings and items start without a value, unlike the flags and questions set above.
            strings.add(new MutableLiveData<>());
        }
        stringLiveData = strings;
        List<MutableLiveData<EddModeType>> items = new ArrayList<>(20);
        for (int index = 0; index < 20; index++) {
            items.add(new MutableLiveData<>());
        }
        itemLiveData = items;
    }

    public final DateTimeFormatHelper getDateTimeParser() {
        return dateTimeParser;
    }

    public final EddRepository getRepository() {
        return repository;
    }

    @Override
    public List<MutableLiveData<Boolean>> getQuestionControls(EddMode eddMode) {
        // A null mode gets all twenty flags; every non-null mode, SecondMode included, gets an
        // empty list.
        return eddMode == null ? flagLiveData : CollectionsKt.emptyList();
    }

    public final List<MutableLiveData<EddModeType>> getItemLiveData() {
        return itemLiveData;
    }

    public final List<MutableLiveData<Boolean>> getFlagLiveData() {
        return flagLiveData;
    }

    public final List<MutableLiveData<TailorQuestion>> getModeLiveData() {
        return modeLiveData;
    }

    public final List<MutableLiveData<String>> getStringLiveData() {
        return stringLiveData;
    }

    private final Job launchLoad() {
        // The load runs in GlobalScope, so only the returned Job cancels it: updateAnswer and
        // onCleared keep and cancel it.
        return BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> EddTailorGetQuestionsCoroutineKt.getTailorQuestions(this, c));
    }

    @Override
    public void updateAnswer(EddMode eddMode) {
        // The base handling runs first. Each SecondMode call cancels the previous load and starts
        // another one, keeping its Job.
        super.updateAnswer(eddMode);

        if (Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
            if (loadJob != null) {
                loadJob.cancel((CancellationException) null);
            }
            loadJob = launchLoad();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the GlobalScope load, which a cleared view model would not stop otherwise, then
        // drops the reference.
        if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
            loadJob = null;
        }
    }

    @Override
    public Object collectAnswers(Continuation<? super Boolean> completion) {
        // Same main-dispatcher pattern as EddFormViewModel, but with the tailor answer routine.
        return BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), (scope, c) -> EddTailorCollectAnswersCoroutineKt.collectAnswers(this, c), completion);
    }
}
