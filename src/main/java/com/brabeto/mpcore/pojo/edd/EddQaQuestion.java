/*
 * Holds a question id, its question text and an answer text as package-private strings with plain
 * accessors.
 */
package com.brabeto.mpcore.pojo.edd;

public class EddQaQuestion
{
    String eddAnswerStr;
    String eddQuestionId;
    public String getEddAnswerStr() {
        return eddAnswerStr;
    }

    public String getEddQuestionId() {
        return eddQuestionId;
    }

    public String getEddQuestionStr() {
        return eddQuestionStr;
    }

    public void setEddAnswerStr(String eddAnswerStr) {
        this.eddAnswerStr = eddAnswerStr;
    }

    public void setEddQuestionId(String eddQuestionId) {
        this.eddQuestionId = eddQuestionId;
    }

    public void setEddQuestionStr(String eddQuestionStr) {
        this.eddQuestionStr = eddQuestionStr;
    }

    /**
     * Declared after the accessors, but field order does not affect behaviour; same-package code
     * can also read all three fields directly.
     */
    String eddQuestionStr;

}
