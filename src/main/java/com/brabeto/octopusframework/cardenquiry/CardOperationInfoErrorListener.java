/*
 * Volley error callback for the card-operation info request: it logs the failure and posts code -4
 * to the view model's message stream.
 */
package com.brabeto.octopusframework.cardenquiry;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import octopus.card.util.AppLog;

public final class CardOperationInfoErrorListener implements Response.ErrorListener {
    final CardOperationViewModel fetcher;

    CardOperationInfoErrorListener(CardOperationViewModel fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onErrorResponse(VolleyError it) {
        AppLog.info("getCardOperationInfos fail");
        this.fetcher.getMessageLiveData().setValue("-4");
    }
}
