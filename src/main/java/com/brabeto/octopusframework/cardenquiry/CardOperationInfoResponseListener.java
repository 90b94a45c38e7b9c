/*
 * Volley success callback for the card-operation info request. It decodes the response body as
 * UTF-8, parses it as JSON, and posts the operation map built with the view model's token to the
 * info stream.
 */
package com.brabeto.octopusframework.cardenquiry;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import kotlin.text.Charsets;

import octopus.card.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardOperationInfoResponseListener implements Response.Listener<NetworkResponse> {
    final CardOperationViewModel fetcher;

    CardOperationInfoResponseListener(CardOperationViewModel fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onResponse(NetworkResponse response) {
        // Each failure posts its own code to the message stream: -3 for a null response, -2 for a
        // null body and -1 for invalid JSON. Together with the error listener's -4, the four codes
        // stay distinct.
        if (response != null) {
            byte[] data = response.data;
            if (data != null) {
                String responseString = new String(data, Charsets.UTF_8);
                AppLog.logLong("responseString" + responseString);
                try {
                    JSONObject json = new JSONObject(responseString);
                    this.fetcher.getInfoMapLiveData().setValue(CardOperationJsonParser.parser.parseOperationMap(this.fetcher.getToken(), json));
                } catch (JSONException e) {
                    this.fetcher.getMessageLiveData().setValue("-1");
                }
            } else {
                this.fetcher.getMessageLiveData().setValue("-2");
            }
        } else {
            this.fetcher.getMessageLiveData().setValue("-3");
        }
    }
}
