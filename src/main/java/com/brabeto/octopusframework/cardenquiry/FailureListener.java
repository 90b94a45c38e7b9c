/*
 * Volley error callback for CardTokenViewModel: every error, of any kind, posts true to
 * failureLive, and postValue allows this off the main thread.
 */
package com.brabeto.octopusframework.cardenquiry;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import octopus.card.util.AppLog;

public final class FailureListener implements Response.ErrorListener {

    final CardTokenViewModel viewModel;

    @Override
    public void onErrorResponse(VolleyError error) {
        //something went wrong, emit the event.
        AppLog.info("fail");
        viewModel.getFailureLive().postValue(true);
    }

    FailureListener(CardTokenViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
