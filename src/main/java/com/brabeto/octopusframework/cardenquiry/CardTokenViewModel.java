/*
 * Sends a card token to the server in a form POST and reports the outcome through two LiveData
 * flags. requestToken builds the request with the listeners made in the constructor, turns the
 * fields into name-value params with buildParams, and adds the request to the queue of a
 * NetworkManager built from the app context, application type, SDK version and retry count.
 * SuccessListener or FailureListener then posts true to successLive or failureLive.
 */
package com.brabeto.octopusframework.cardenquiry;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.a.ServerConfig;
import com.norvivia.networking.multipart.FormRequest;
import com.norvivia.networking.params.NameValueParam;
import com.norvivia.networking.params.Param;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CardTokenViewModel extends ViewModel {
    private String token = "";

    public final MutableLiveData<Boolean> getFailureLive() {
        return failureLive;
    }

    public final MutableLiveData<Boolean> getSuccessLive() {
        return successLive;
    }

    /**
     * Set to true when the token request succeeds or fails.
     */
    private MutableLiveData<Boolean> successLive = new MutableLiveData();

    /**
     * FailureListener posts true here on an error response; successLive receives SuccessListener's
     * true.
     */
    private MutableLiveData<Boolean> failureLive = new MutableLiveData();

    /**
     * Listeners for the token request.
     */
    private final Response.Listener<NetworkResponse> successListener;

    private final Response.ErrorListener errorListener;


    /**
     * Posts the token to the server.
     */
    public final void requestToken(String token, CardOpService.ApplicationType applicationType, String sdkVersion, int retryCount) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(applicationType, "applicationType");
        Intrinsics.checkParameterIsNotNull(sdkVersion, "sdkVersion");
        this.token = token;

        // method 1 is POST
        FormRequest request =
                new FormRequest(1, ServerConfig.helper.getCancelUrl(), successListener, errorListener);
        // The body has a single field, the token, and it is sent to ServerConfig's cancel URL.
        Map fields = new HashMap<>();
        fields.put("token", token);
        request.setParams(buildParams(fields));


        NetworkManager.NetworkManagerWrapper wrapper=new NetworkManager.NetworkManagerWrapper();
        // Needs ApplicationInitHelper.init to have run; otherwise getApplication throws.
        wrapper.setContext(ApplicationInitHelper.Companion.getInstance().getApplication());
        wrapper.setApplicationType(applicationType);
        wrapper.setSdkVersion(sdkVersion);
        wrapper.setRetryCount(retryCount);
        NetworkManager manager=NetworkManager.Companion.get(wrapper);

        // Returns at once; the outcome arrives later through the listeners.
        manager.getRequest().add(request);
    }
    public CardTokenViewModel() {
        super();
        this.successListener = new SuccessListener(this);
        this.errorListener = new FailureListener(this);
    }

    /**
     * List values become one param per element under the same key, so {ids=[1, 2]} gives ids=1 and
     * ids=2; other values use toString, so a null non-list value throws. Order follows the map's
     * iteration order.
     */
    public final List<Param> buildParams(Map<String, ? extends Object> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        ArrayList<Param> paramsList = new ArrayList();
        Iterator entryIterator = params.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry outerKey = (Map.Entry)entryIterator.next();
            String key = (String)outerKey.getKey();
            Object objectValue = outerKey.getValue();
            if (objectValue instanceof List) {
                Iterator valueIterator = ((List)objectValue).iterator();

                while(valueIterator.hasNext()) {
                    Object value = valueIterator.next();
                    paramsList.add(new NameValueParam(key, String.valueOf(value)));
                }
            } else {
                paramsList.add(new NameValueParam(key, objectValue.toString()));
            }
        }

        return paramsList;
    }


}
