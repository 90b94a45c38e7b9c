/*
 * Holds a deadline, a question list and two boxed flags for standard and tailor question sets.
 */
package com.brabeto.mpcore.pojo.edd;

import java.util.List;

public class EddTailorQaPojo
{
    /**
     * Kept as raw text; no date parsing or format check happens here.
     */
    String deadlineDate;
    List<EddQaQuestion> eddQaQuestion;
    Boolean isStandardQa;
    Boolean isTailorQa;
    public String getDeadlineDate() {
        return deadlineDate;
    }

    public List<EddQaQuestion> getEddQaQuestion() {
        return eddQaQuestion;
    }

    /**
     * Named without the is prefix, so bean tools see properties standardQa and tailorQa.
     */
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

    public void setStandardQa(Boolean standardQa) {
        isStandardQa = standardQa;
    }

    public void setTailorQa(Boolean tailorQa) {
        isTailorQa = tailorQa;
    }
}
