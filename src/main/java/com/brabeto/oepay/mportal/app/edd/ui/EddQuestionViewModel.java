/*
 * Base view model for a question screen: it holds the selected EddMode and an extras event.
 * Subclasses define which Boolean controls belong to each mode and how answers are collected.
 * setAnswerCode turns an int into a mode with EddMode.Companion.fromId and passes it to
 * updateAnswer, which stores the mode and then switches the subclass's controls on or off.
 * resolveYesNoState reduces a pair of checked flags to a tri-state Boolean.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public abstract class EddQuestionViewModel extends EddFormValidator {

    // Enables the controls of the given answer and disables every other control.
    public void updateAnswer(EddMode answer) {
        // The mode is stored first, so observers such as EddMessageObserver see it before the
        // control flags change.
        this.selectedAnswer.setValue(answer);
        // The null-answer list is the full set of controls; the controls to switch off are
        // whatever remains after removing the chosen mode's list.
        Iterable state = getQuestionControls$default(this, null, 1, null);
        Iterable nextState = getQuestionControls(answer);
        // Example: full [yes, no] minus ThirdMode's [yes] gives [no], so no is switched off.
        Iterable disabledControls = kotlin.collections.CollectionsKt.minus(state, nextState);
        Iterator iterator = nextState.iterator();

        while(iterator.hasNext()) {
            MutableLiveData liveData = (MutableLiveData)iterator.next();
            // A control in both lists never appears in the difference, so it is set only to true.
            liveData.setValue(true);
        }

        iterator = disabledControls.iterator();

        while(iterator.hasNext()) {
            MutableLiveData liveData = (MutableLiveData)iterator.next();
            liveData.setValue(false);
        }

    }
    
    public abstract List<MutableLiveData<Boolean>> getQuestionControls(EddMode answer);
    
    /**
     * Bit 1 of mask replaces answer with the default null; any non-null marker throws
     * UnsupportedOperationException instead.
     */
    public static List getQuestionControls$default(EddQuestionViewModel qvm, EddMode answer, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getQuestionControls");
        } else {
            if ((mask & 1) != 0) {
                answer = null;
            }

            return qvm.getQuestionControls(answer);
        }
    }
    
    public final SingleLiveEvent<Map<String, String>> getExtrasLiveData() {
        return this.extrasLiveData;
    }

    public final MutableLiveData<EddMode> getSelectedAnswer() {
        return this.selectedAnswer;
    }

    public final void setAnswerCode(Integer answerCode) {
        // A null code leaves the answer null, and updateAnswer then enables the controls of
        // getQuestionControls(null).
        EddMode answer = null;
        if (answerCode != null) {
            int code = answerCode;
            answer = EddMode.Companion.fromId(code);
        }

        this.updateAnswer(answer);
    }
    
    // True when only "yes" is checked, false when only "no" is checked, otherwise null.
    public final Boolean resolveYesNoState(LiveData<Boolean> yesChecked, LiveData<Boolean> noChecked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yesChecked, "yesChecked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noChecked, "noChecked");
        Boolean enabled = null;
        // areEqual(null, true) is false, so unset counts as unchecked: yes=true with no=null gives
        // true, both true gives null, and both unset gives null.
        if (kotlin.jvm.internal.Intrinsics.areEqual(yesChecked.getValue(), true) && kotlin.jvm.internal.Intrinsics.areEqual(noChecked.getValue(), true)) {
            enabled = null;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(yesChecked.getValue(), true) && !kotlin.jvm.internal.Intrinsics.areEqual(noChecked.getValue(), true)) {
            enabled = true;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(yesChecked.getValue(), true) && kotlin.jvm.internal.Intrinsics.areEqual(noChecked.getValue(), true)) {
            enabled = false;
        }

        return enabled;
    }

    private final MutableLiveData<EddMode> selectedAnswer = new MutableLiveData<>();

    /**
     * ExtraMapObserver merges each emitted map into the activity view model's field values.
     */
    private SingleLiveEvent<Map<String, String>> extrasLiveData = new SingleLiveEvent<>();

    /**
     * Must deliver a Boolean through the continuation; BaseEddFragment.isEnabled returns this
     * result unchanged.
     */
    public abstract Object collectAnswers(Continuation<? super Boolean> $completion);
}
