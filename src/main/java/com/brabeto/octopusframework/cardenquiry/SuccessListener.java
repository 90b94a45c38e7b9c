/*
 * Volley success callback for CardTokenViewModel: any response, whatever its body, posts true to
 * successLive, and postValue allows this from a background thread.
 */
package com.brabeto.octopusframework.cardenquiry;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import octopus.card.util.AppLog;

public final class SuccessListener implements Response.Listener<NetworkResponse> {
    final CardTokenViewModel viewModel;

    @Override
    public void onResponse(NetworkResponse response) {
        AppLog.info("success");
        viewModel.getSuccessLive().postValue(true);
    }

    SuccessListener(CardTokenViewModel viewModel) {
        this.viewModel = viewModel;

    }
}
