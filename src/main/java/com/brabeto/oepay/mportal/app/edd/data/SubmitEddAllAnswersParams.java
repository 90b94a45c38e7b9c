/*
 * Carries a ready-made question-code-to-answer map for a whole questionnaire and passes it through
 * unchanged, so toPojo sends exactly the stored entries.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Params of an entire EDD questionnaire.
 *
 * @property answers  the answers in the questionnaire
 */
public final class SubmitEddAllAnswersParams extends EddAnswerParams {
    @Override
    public Map<String, String> toAnswerMap(EddMode eddMode, DateTimeFormatHelper dateTimeParser) {
        return answers;
    }

    @Override
    public boolean equals( Object other) {
        if(this != other) {
            if(other instanceof SubmitEddAllAnswersParams) {
                SubmitEddAllAnswersParams that = (SubmitEddAllAnswersParams)other;
                if(Intrinsics.areEqual(answers, that.answers)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Map<String, String> value = answers;
        return value != null?value.hashCode():0;
    }

    @Override
    public String toString() {
        return "SubmitEddAllAnswersParams(answerMap=" + answers + ")";
    }

    /**
     * A null map is rejected, but the map is stored by reference, so changes the caller makes to
     * it later show up in toAnswerMap.
     */
    public SubmitEddAllAnswersParams(Map<String, String> answerMap) {
        Intrinsics.checkNotNullParameter(answerMap, "answerMap");
        this.answers = answerMap;
    }


    private final Map<String, String> answers;
}
