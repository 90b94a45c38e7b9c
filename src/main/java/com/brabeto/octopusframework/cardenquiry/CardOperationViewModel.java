/*
 * Sends a card operation info request for a token to the status server over Volley.
 * requestCardOperationInfo stores the token and builds a GET FormRequest. configureRequest then
 * sets the request's retry policy. Finally the request is added to the queue of a NetworkManager
 * built from the application context, application type, SDK version and retry count. Responses and
 * errors go to two listener objects. Both listeners are created once with this view model and
 * shared by all its requests.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.a.ServerConfig;
import com.brabeto.octopusframework.operation.CardOperationInfo;
import com.norvivia.networking.multipart.FormRequest;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public class CardOperationViewModel extends ViewModel {

    private final Response.Listener<com.android.volley.NetworkResponse> responseListener;
    private final Response.ErrorListener errorListener;
    private MutableLiveData<String> messageLiveData;
    private MutableLiveData<HashMap<String, CardOperationInfo>> infoMapLiveData;
    private String token;

    public CardOperationViewModel() {
        this.messageLiveData = new MutableLiveData<>();
        this.infoMapLiveData = new MutableLiveData<>();
        this.token = "";
        this.responseListener = new CardOperationInfoResponseListener(this);
        this.errorListener = new CardOperationInfoErrorListener(this);
    }

    public final MutableLiveData<String> getMessageLiveData() {
        return this.messageLiveData;
    }

    public final MutableLiveData<HashMap<String, CardOperationInfo>> getInfoMapLiveData() {
        return this.infoMapLiveData;
    }

    public final String getToken() {
        return this.token;
    }

    public final void requestCardOperationInfo(String token, CardOpService.ApplicationType applicationType, String sdkVersion, int retryCount) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(applicationType, "applicationType");
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        // Stored before the request is queued, so getToken returns the latest requested token even
        // while its response is still pending.
        this.token = token;
        // The token is percent-encoded and appended to the status URL as the token query parameter.
        FormRequest request = new FormRequest(0, ServerConfig.helper.getStatusUrl() + "?token=" + Uri.encode(token), responseListener, errorListener);
        // Runs before the request is queued, so the retry policy that an override sets is the one
        // Volley uses.
        configureRequest(request);
        NetworkManager.NetworkManagerWrapper wrapper = new NetworkManager.NetworkManagerWrapper();
        wrapper.setContext(ApplicationInitHelper.Companion.getInstance().getContext());
        wrapper.setApplicationType(applicationType);
        wrapper.setSdkVersion(sdkVersion);
        // NetworkManager passes this count only into the user agent string. The number of Volley
        // retries comes from configureRequest.
        wrapper.setRetryCount(retryCount);
        NetworkManager networkManager = NetworkManager.Companion.get(wrapper);
        networkManager.getRequest().add(request);
    }

    public void configureRequest(FormRequest androidRequest) {
        Intrinsics.checkNotNullParameter(androidRequest, "androidRequest");
        // The first timeout is 2500 ms, with up to 3 retries. With backoff multiplier 1.0, Volley
        // doubles the timeout on each retry, so the attempts wait 2500, 5000, 10000 and 20000 ms.
        androidRequest.setRetryPolicy(new DefaultRetryPolicy(2500, 3, 1.0F));
    }
}
