/*
 * Pairs an answer id with its answer text and serialises both into a new JSONObject under the keys
 * eddAnswerId and eddAnswerStr.
 */
package com.brabeto.mpcore.pojo.edd;

import com.brabeto.mpcore.base.helper.JsonHelper;

import org.json.JSONObject;

public class EddQaAnswer
{
    private String eddAnswerId;
    private String eddAnswerStr;

    /**
     * The only constructor; both values come from the caller.
     */
    public EddQaAnswer(String eddAnswerId, String eddAnswerStr)
    {
        this.eddAnswerId = eddAnswerId;
        this.eddAnswerStr = eddAnswerStr;
    }
    public String getEddAnswerId() {
        return eddAnswerId;
    }

    public String getEddAnswerStr() {
        return eddAnswerStr;
    }

    public void setEddAnswerId(String eddAnswerId) {
        this.eddAnswerId = eddAnswerId;
    }

    public void setEddAnswerStr(String eddAnswerStr) {
        this.eddAnswerStr = eddAnswerStr;
    }

    public JSONObject toJSONObject()
    {
        // A fresh object is built per call, so later field changes do not alter JSON already
        // returned.
        JSONObject json = new JSONObject();

        JsonHelper.put(json, "eddAnswerId", eddAnswerId);
        JsonHelper.put(json, "eddAnswerStr", eddAnswerStr);
        return json;
    }
}
