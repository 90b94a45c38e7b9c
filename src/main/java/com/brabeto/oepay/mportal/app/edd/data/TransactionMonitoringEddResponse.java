/*
 * Turns an EddTmQaPojo into the transaction-monitoring EDD state: whether EDD is required, the
 * deadline as a LocalDate, the two flags, the standard question pages and the tailor questions.
 * The factory walks the pojo's question list twice. The first pass keeps questions that have an id
 * but no text and maps their ids to PageType singletons. The second pass converts every question
 * through TailorQuestion.Companion.fromPojo. A missing list leaves both derived lists null rather
 * than empty, and the parser passed in is used only for the deadline.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.pojo.edd.EddQaQuestion;
import com.brabeto.mpcore.pojo.edd.EddTmQaPojo;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TransactionMonitoringEddResponse {
    public static final Factory factory = new Factory(null);
    /**
     * Plain boolean: the factory turns a null pojo flag into false.
     */
    private final boolean isEddRequired;
    /**
     * Null when the pojo had no deadline text.
     */
    private final org.threeten.bp.LocalDate deadlineDate;
    private final Boolean hasStandardQuestions;
    /**
     * Null when the pojo had no question list, and empty when it had questions but none matched a
     * known standard id.
     */
    private final List<PageType> standardQuestionTypes;
    private final Boolean hasTailorQuestions;
    private final List<TailorQuestion> eddTailorQuestions;
    public static final class Factory {
        private Factory() {}

        public final com.brabeto.oepay.mportal.app.edd.data.TransactionMonitoringEddResponse fromPojo(EddTmQaPojo pojo, DateTimeFormatHelper dateTimeParser)
        {
            Intrinsics.checkParameterIsNotNull(pojo, "pojo");
            Intrinsics.checkParameterIsNotNull(dateTimeParser, "dateTimeParser");
            // A missing eddRequired flag is read as false, so null gives isEddRequired=false.
            Boolean eddRequired = pojo.getEddRequired();
            boolean isEddRequired = eddRequired != null ? eddRequired.booleanValue() : false;
            String deadlineDateText = pojo.getDeadlineDate();
            org.threeten.bp.LocalDate deadlineDate;
            // Only non-null text reaches parseLocalDate, and what a malformed date does is up to
            // DateTimeFormatHelper.
            if (deadlineDateText != null) {
                deadlineDate = dateTimeParser.parseLocalDate(deadlineDateText);
            } else {
                deadlineDate = null;
            }

            // The standard-questions flag passes through unchanged, null included.
            Boolean standardQa = pojo.getStandardQa();
            if (standardQa == null) {
                standardQa = null;
            }

            ArrayList<PageType> standardQuestionTypes;
            Iterable<EddQaQuestion> questions = pojo.getEddQaQuestion();
            if (questions != null) {
                // Keep the questions that have an id but no question text
                Collection<EddQaQuestion> standardQuestions = new ArrayList<>();
                Iterator<EddQaQuestion> iterator = questions.iterator();

                // A null element makes the intrinsic below throw, so every question that reaches
                // the filter is non-null.
                while(iterator.hasNext()) {
                    EddQaQuestion question = iterator.next();
                    Intrinsics.checkExpressionValueIsNotNull(question, "q");
                    String questionId = question.getEddQuestionId();
                    boolean keep = false;
                    // A question is kept only when its id is non-empty and its text is null or
                    // empty. For example, id "EXT_TM_B" with null text is kept, but the same id
                    // with text "Why?" is skipped here and still goes to the tailor conversion
                    // below.
                    if (questionId != null && questionId.length() != 0) {
                        String questionText = question.getEddQuestionStr();
                        keep = questionText == null || questionText.length() == 0;
                    }

                    if (keep) {
                        standardQuestions.add(question);
                    }
                }

                // Kept questions are mapped to page types in list order without removing
                // duplicates, so two questions with the same id give two entries.
                standardQuestionTypes = new ArrayList<>();
                Iterator<EddQaQuestion> standardIterator = standardQuestions.iterator();

                while(standardIterator.hasNext()) {
                    EddQaQuestion question = standardIterator.next();
                    String questionId;
                    if (question != null) {
                        questionId = question.getEddQuestionId();
                    } else {
                        questionId = null;
                    }

                    PageType pageType = null;
                    if (questionId != null) {
                        // Ids outside the seven cases map to null and are skipped, so a new page
                        // type needs a case here. For example, kept ids ["EXT_TM_C", "EXT_TM_Z",
                        // "EXT_TM_A"] give [BothModesTypeA, NoDetailType].
                        switch(questionId) {
                        case "EXT_TM_A":
                            pageType = PageType.NoDetailType.INSTANCE;
                            break;
                        case "EXT_TM_B":
                            pageType = PageType.AlwaysType.INSTANCE;
                            break;
                        case "EXT_TM_C":
                            pageType = PageType.BothModesTypeA.INSTANCE;
                            break;
                        case "EXT_TM_D":
                            pageType = PageType.BothModesTypeB.INSTANCE;
                            break;
                        case "EXT_TM_E":
                            pageType = PageType.BothModesTypeC.INSTANCE;
                            break;
                        case "EXT_TM_F":
                            pageType = PageType.BothModesTypeD.INSTANCE;
                            break;
                        case "EXT_TM_G":
                            pageType = PageType.SecondModeType.INSTANCE;
                            break;
                        default:
                            pageType = null;
                            break;
                        }
                    }

                    if (pageType != null) {
                        standardQuestionTypes.add(pageType);
                    }
                }
            } else {
                standardQuestionTypes = null;
            }

            // The tailor flag passes through unchanged, null included.
            Boolean tailorQa = pojo.getTailorQa();
            if (tailorQa == null) {
                tailorQa = null;
            }

            ArrayList<TailorQuestion> tailorQuestions;
            // The list is read again, and every question, including those kept as standard, goes
            // to the tailor conversion, with null results dropped.
            Iterable<EddQaQuestion> allQuestions = pojo.getEddQaQuestion();
            if (allQuestions != null) {
                tailorQuestions = new ArrayList<>();
                Iterator<EddQaQuestion> iterator = allQuestions.iterator();

                while(iterator.hasNext()) {
                    EddQaQuestion question = iterator.next();
                    TailorQuestion tailorQuestion = com.brabeto.oepay.mportal.app.edd.data.TailorQuestion.Companion.fromPojo(question);
                    if (tailorQuestion != null) {
                        tailorQuestions.add(tailorQuestion);
                    }
                }
            } else {
                tailorQuestions = null;
            }

            return new TransactionMonitoringEddResponse(isEddRequired, deadlineDate, standardQa, standardQuestionTypes, tailorQa, tailorQuestions);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Stores every argument as given without null checks, keeping the wildcard list through an
     * unchecked cast to List<PageType>.
     */
    public TransactionMonitoringEddResponse(boolean isEddRequired, org.threeten.bp.LocalDate deadlineDate, Boolean hasStandardQuestions, List<? extends PageType> standardQuestionTypes, Boolean hasTailorQuestions, List<TailorQuestion> eddTailorQuestions) {
        this.isEddRequired = isEddRequired;
        this.deadlineDate = deadlineDate;
        this.hasStandardQuestions = hasStandardQuestions;
        this.standardQuestionTypes = (List<PageType>)standardQuestionTypes;
        this.hasTailorQuestions = hasTailorQuestions;
        this.eddTailorQuestions = eddTailorQuestions;
    }

    public final org.threeten.bp.LocalDate getDeadlineDate() {
        return this.deadlineDate;
    }

    public final List<TailorQuestion> getEddTailorQuestions() {
        return this.eddTailorQuestions;
    }

    public final Boolean getHasStandardQuestions() {
        return this.hasStandardQuestions;
    }

    public final Boolean getHasTailorQuestions() {
        return this.hasTailorQuestions;
    }

    /**
     * Returns the stored list itself, or null when the pojo had no questions.
     */
    public final List<PageType> getStandardQuestionTypes() {
        return this.standardQuestionTypes;
    }

    /**
     * isEddRequired is compared with == and the other five fields with null-safe equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransactionMonitoringEddResponse) {
                TransactionMonitoringEddResponse response = (TransactionMonitoringEddResponse)other;
                if (this.isEddRequired == response.isEddRequired && Intrinsics.areEqual(this.deadlineDate, response.deadlineDate) && Intrinsics.areEqual(this.hasStandardQuestions, response.hasStandardQuestions) && Intrinsics.areEqual(this.standardQuestionTypes, response.standardQuestionTypes) && Intrinsics.areEqual(this.hasTailorQuestions, response.hasTailorQuestions) && Intrinsics.areEqual(this.eddTailorQuestions, response.eddTailorQuestions)) {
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
        // Starts from 1 or 0 for isEddRequired, then for each later field multiplies by 31 and
        // adds that field's hash, with null adding nothing. For example, true with every other
        // field null gives 31^5 = 28629151.
        int result = this.isEddRequired ? 1 : 0;
        result *= 31;
        org.threeten.bp.LocalDate date = this.deadlineDate;
        if (date != null) {
            result += date.hashCode();
        }

        result *= 31;
        Boolean standard = this.hasStandardQuestions;
        if (standard != null) {
            result += standard.hashCode();
        }

        result *= 31;
        List<PageType> types = this.standardQuestionTypes;
        if (types != null) {
            result += types.hashCode();
        }

        result *= 31;
        Boolean tailor = this.hasTailorQuestions;
        if (tailor != null) {
            result += tailor.hashCode();
        }

        result *= 31;
        List<TailorQuestion> tailorQuestions = this.eddTailorQuestions;
        if (tailorQuestions != null) {
            result += tailorQuestions.hashCode();
        }

        return result;
    }

    @Override
    public String toString() {
        // Output is labelled GetTransactionMonitoringEddResponse, so log searches need that label.
        return "GetTransactionMonitoringEddResponse(isEddRequired=" + this.isEddRequired + ", deadlineDate=" + this.deadlineDate + ", hasStandardQuestions=" + this.hasStandardQuestions + ", standardQuestionTypes=" + this.standardQuestionTypes + ", hasTailorQuestions=" + this.hasTailorQuestions + ", eddTailorQuestions=" + this.eddTailorQuestions + ")";
    }
}
