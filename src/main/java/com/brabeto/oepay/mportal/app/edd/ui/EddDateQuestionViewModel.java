/*
 * Holds the LiveData state of the date question screen: yes/no checked flags, enabled flags,
 * reminder visibility, date and message text, and three option selections. updateAnswer in the
 * base class asks getQuestionControls which checked flags belong to a mode, then sets those to
 * true and the rest to false. collectAnswers moves to the main dispatcher and runs
 * EddEntertainmentCollectAnswers with this view model. The DateTimeFormatHelper comes from
 * EddDateQuestionViewModelFactory.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public final class EddDateQuestionViewModel extends EddQuestionViewModel {
    
    /**
     * Exposed through getDateTimeParser and supplied by EddDateQuestionViewModelFactory.
     */
    private final DateTimeFormatHelper dateTimeParser;

    /**
     * These two flags are the only controls getQuestionControls returns, so they are the ones
     * updateAnswer writes.
     */
    private final MutableLiveData<Boolean> yesChecked;
    private final MutableLiveData<Boolean> noChecked;

    /**
     * The enabled, reminder, text and option holders are not written in this class; each keeps a
     * null value until a caller sets it.
     */
    private final MutableLiveData<Boolean> yesEnabled;
    private final MutableLiveData<Boolean> noEnabled;
    private final MutableLiveData<Boolean> dateEnabled;

    private final MutableLiveData<Boolean> reminderVisible;

    private final MutableLiveData<String> dateText;
    private final MutableLiveData<String> messageText;

    private final MutableLiveData<EddModeType> yesOption;
    private final MutableLiveData<EddModeType> noOption;
    private final MutableLiveData<EddModeType> neitherOption;

    public EddDateQuestionViewModel(DateTimeFormatHelper dateTimeParser) {
        // A null helper throws NullPointerException here, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        this.dateTimeParser = dateTimeParser;

        this.yesChecked = new MutableLiveData<>();
        this.noChecked = new MutableLiveData<>();

        this.yesEnabled = new MutableLiveData<>();
        this.noEnabled = new MutableLiveData<>();
        this.dateEnabled = new MutableLiveData<>();

        this.reminderVisible = new MutableLiveData<>();

        this.dateText = new MutableLiveData<>();
        this.messageText = new MutableLiveData<>();

        this.yesOption = new MutableLiveData<>();
        this.noOption = new MutableLiveData<>();
        this.neitherOption = new MutableLiveData<>();
    }

    public final DateTimeFormatHelper getDateTimeParser() {
        return dateTimeParser;
    }

    public final MutableLiveData<EddModeType> getNoOption() {
        return noOption;
    }

    public final MutableLiveData<EddModeType> getYesOption() {
        return yesOption;
    }

    public final MutableLiveData<EddModeType> getNeitherOption() {
        return neitherOption;
    }

    public final MutableLiveData<Boolean> getYesEnabled() {
        return yesEnabled;
    }

    public final MutableLiveData<Boolean> getDateEnabled() {
        return dateEnabled;
    }

    public final MutableLiveData<Boolean> getReminderVisible() {
        return reminderVisible;
    }

    public final MutableLiveData<String> getDateText() {
        return dateText;
    }

    public final MutableLiveData<String> getMessageText() {
        return messageText;
    }

    public final MutableLiveData<Boolean> getYesChecked() {
        return yesChecked;
    }

    public final MutableLiveData<Boolean> getNoChecked() {
        return noChecked;
    }

    public final MutableLiveData<Boolean> getNoEnabled() {
        return noEnabled;
    }

    @Override
    public List<MutableLiveData<Boolean>> getQuestionControls(EddMode questionMode) {
        List<MutableLiveData<Boolean>> list;
        // areEqual tolerates null, so a null mode fails every comparison and reaches the explicit
        // null branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(questionMode, EddMode.FirstMode.INSTANCE)) {
            list = kotlin.collections.CollectionsKt.listOf(yesChecked,noChecked);
        }else if(kotlin.jvm.internal.Intrinsics.areEqual(questionMode,EddMode.SecondMode.INSTANCE)){
            list = kotlin.collections.CollectionsKt.emptyList();
        }else if(kotlin.jvm.internal.Intrinsics.areEqual(questionMode,EddMode.ThirdMode.INSTANCE)){
            list = kotlin.collections.CollectionsKt.listOf(yesChecked);
        }else if (questionMode == null){
            list = kotlin.collections.CollectionsKt.listOf(yesChecked,noChecked);
        }else {
            // Any other EddMode value throws rather than leaving the controls unchanged.
            throw new NoWhenBranchMatchedException();
        }
        return list;
    }

    /**
     * Runs on Dispatchers.Main, where LiveData.setValue is allowed; the caller suspends until the
     * block returns its Boolean.
     */
    @Override
    public Object collectAnswers(Continuation<? super Boolean> $continuation) {
        // Delegates to EddEntertainmentCollectAnswers with this view model and hands back withContext's
        // result under the caller's continuation.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), (scope, c) -> EddEntertainmentCollectAnswersKt.EddEntertainmentCollectAnswers(this, c), $continuation);
    }
}
