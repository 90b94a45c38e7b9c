/*
 * Application error that can carry a JSON object alongside a message or in place of one.
 */
package com.brabeto.mpcore.base.error;

import org.json.JSONObject;

public class JsonError extends ApplicationError {

    /**
     * Null unless built with a JSONObject constructor; no setter exists, so it cannot change
     * afterwards.
     */
    private JSONObject jsonObject;

    public JsonError() {
    }

    public JsonError(String message) {
        super(message);
    }

    public JsonError(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JsonError(String message, JSONObject jsonObject) {
        super(message);
        this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

}
