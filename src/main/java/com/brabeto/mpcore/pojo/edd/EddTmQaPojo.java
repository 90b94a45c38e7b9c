/*
 * Holds the same deadline, question list and standard and tailor flags as EddTailorQaPojo, plus an
 * isEddRequired flag, all nullable and exposed through plain accessors.
 */
package com.brabeto.mpcore.pojo.edd;

import java.util.List;

public class EddTmQaPojo
{
    String deadlineDate;
    List<EddQaQuestion> eddQaQuestion;
    /**
     * Boxed, so an unset value is null, not false; check for null before unboxing.
     */
    Boolean isEddRequired;
    Boolean isStandardQa;
    Boolean isTailorQa;

    /**
     * The deadline is a plain string, never parsed here.
     */
    public String getDeadlineDate() {
        return deadlineDate;
    }

    public List<EddQaQuestion> getEddQaQuestion() {
        return eddQaQuestion;
    }

    public Boolean getEddRequired() {
        return isEddRequired;
    }

    public Boolean getStandardQa() {
        return isStandardQa;
    }

    public Boolean getTailorQa() {
        return isTailorQa;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setEddQaQuestion(List<EddQaQuestion> eddQaQuestion) {
        this.eddQaQuestion = eddQaQuestion;
    }

    public void setEddRequired(Boolean eddRequired) {
        isEddRequired = eddRequired;
    }

    public void setStandardQa(Boolean standardQa) {
        isStandardQa = standardQa;
    }

    public void setTailorQa(Boolean tailorQa) {
        isTailorQa = tailorQa;
    }
}
