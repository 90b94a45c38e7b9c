/*
 * Wraps a list of answers and serialises it as one JSONObject whose eddQaAnswerList key holds an
 * array of each answer's own JSON, in list order.
 */
package com.brabeto.mpcore.pojo.edd;

import com.brabeto.mpcore.base.helper.JsonHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EddQaAnswerPojo
{
    List<EddQaAnswer> eddQaAnswerList;
    public List<EddQaAnswer> getEddQaAnswerList() {
        return eddQaAnswerList;
    }

    public void setEddQaAnswerList(List<EddQaAnswer> eddQaAnswerList) {
        this.eddQaAnswerList = eddQaAnswerList;
    }

    public JSONObject toJSONObject()
    {
        JSONObject rtnObj = new JSONObject();
        JSONArray array = new JSONArray();
        // A null list still yields the key with an empty array; a null element inside the list
        // would throw NullPointerException.
        if (this.eddQaAnswerList != null) {
            for (EddQaAnswer eddQaAnswer : this.eddQaAnswerList) {
                array.put(eddQaAnswer.toJSONObject());
            }
        }
        JsonHelper.put(rtnObj, "eddQaAnswerList", array);

        return rtnObj;
    }
}
