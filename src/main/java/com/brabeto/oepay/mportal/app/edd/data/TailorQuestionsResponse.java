/*
 * Wraps the tailor-question part of an EDD reply. The static factory builds it from an
 * EddTailorQaPojo by copying the pojo's two flags and converting each raw question into a
 * TailorQuestion. Questions that TailorQuestion.Companion.fromPojo returns null for are dropped,
 * and the rest keep their order. The result is a value object compared on all three fields.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.pojo.edd.EddQaQuestion;
import com.brabeto.mpcore.pojo.edd.EddTailorQaPojo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TailorQuestionsResponse {
    public static final Factory factory = new Factory(null);
    private final Boolean hasStandardQuestions;
    private final Boolean hasTailorQuestions;
    private final List<TailorQuestion> tailorQuestions;
    public static final class Factory {
        private Factory() {}

        public final TailorQuestionsResponse fromPojo(EddTailorQaPojo pojo)
        {
            // The pojo and its question list must be non-null, and either null makes a Kotlin
            // intrinsic throw. The transaction-monitoring factory differs here: it turns a missing
            // list into null.
            Intrinsics.checkParameterIsNotNull(pojo, "pojo");
            // Both flags are copied as they come, so null stays null rather than becoming false.
            Boolean standardQa = pojo.getStandardQa();
            Boolean tailorQa = pojo.getTailorQa();

            Iterable<EddQaQuestion> questions = pojo.getEddQaQuestion();
            Intrinsics.checkExpressionValueIsNotNull(questions, "pojo\n                    .eddQaQuestion");
            Collection<TailorQuestion> result = new ArrayList<>();
            Iterator<EddQaQuestion> iterator = questions.iterator();

            // For example, three raw questions where the second converts to null give a
            // two-element list holding the first and third.
            while(iterator.hasNext()) {
                EddQaQuestion question = iterator.next();
                TailorQuestion tailorQuestion = com.brabeto.oepay.mportal.app.edd.data.TailorQuestion.Companion.fromPojo(question);
                if (tailorQuestion != null) {
                    result.add(tailorQuestion);
                }
            }

            return new TailorQuestionsResponse(standardQa, tailorQa, (List<TailorQuestion>)result);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The question list must be non-null, while either flag may be null.
     */
    public TailorQuestionsResponse(Boolean hasStandardQuestions, Boolean hasTailorQuestions, List<TailorQuestion> tailorQuestions) {
        Intrinsics.checkParameterIsNotNull(tailorQuestions, "tailorQuestions");
        this.hasStandardQuestions = hasStandardQuestions;
        this.hasTailorQuestions = hasTailorQuestions;
        this.tailorQuestions = tailorQuestions;
    }

    public final Boolean getHasStandardQuestions() {
        return this.hasStandardQuestions;
    }

    public final Boolean getHasTailorQuestions() {
        return this.hasTailorQuestions;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object's equals and
     * hashCode.
     */
    public final List<TailorQuestion> getTailorQuestions() {
        return this.tailorQuestions;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TailorQuestionsResponse) {
                TailorQuestionsResponse response = (TailorQuestionsResponse)other;
                if (Intrinsics.areEqual(this.hasStandardQuestions, response.hasStandardQuestions) && Intrinsics.areEqual(this.hasTailorQuestions, response.hasTailorQuestions) && Intrinsics.areEqual(this.tailorQuestions, response.tailorQuestions)) {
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
        // Combines the three fields with multiplier 31, null adding 0, in the same order equals
        // compares them.
        Boolean flag = this.hasStandardQuestions;
        int result;
        if (flag != null) {
            result = flag.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        flag = this.hasTailorQuestions;
        if (flag != null) {
            result += flag.hashCode();
        }

        result *= 31;
        List<TailorQuestion> list = this.tailorQuestions;
        if (list != null) {
            result += list.hashCode();
        }

        return result;
    }

    @Override
    public String toString() {
        return "GetTailorQuestionsResponse(hasStandardQuestions=" + this.hasStandardQuestions + ", hasTailorQuestions=" + this.hasTailorQuestions + ", tailorQuestions=" + this.tailorQuestions + ")";
    }
}
