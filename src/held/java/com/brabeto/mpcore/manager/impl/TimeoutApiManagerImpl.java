/*
 * Implements TimeoutApiManager on top of an injected WebServiceManager: one request is a GET meant
 * to stall until the web layer's timeout fires, the other POSTs a TimedOutNotification as JSON to
 * a timeout monitoring endpoint. Configuration and WebServiceManager come in through setters and
 * must be set before the matching request runs. Both methods return the web layer's Task and turn
 * its callbacks into the caller's success and failure blocks, dropping any response body and
 * headers.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.Log;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.manager.ParamsFormat;
import com.brabeto.mpcore.manager.TimeoutApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.manager.path.ApiPath;
import com.brabeto.mpcore.pojo.timeout.TimedOutNotification;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TimeoutApiManagerImpl implements TimeoutApiManager {

    private Configuration configuration;
    private Log log;

    private WebServiceManager webServiceManager;

    public Configuration getConfiguration() {
        return configuration;
    }

    @Override
    public Task getGuaranteedTimeout(CodeBlock<Void> success,
                                             CodeBlock<ApplicationError> failure) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // Non-routable address, so the request is expected to time out
        String url = "https://10.255.255.1/";

        // No parameters or headers are sent; the result arrives only through the callbacks, not
        // the returned Task.
        return this.getWebServiceManager().doStringRequest(
                Method.GET,
                url,
                params,
                headers,
                new ResponseCallback<String>() {
                    @Override
                    public void run(String result, Map<String, String> headers) {
                        // The body and headers are dropped; callers only learn that a reply came
                        // back, with null as the value.
                        success.run(null);
                    }
                },
                new ResponseCallback<ApplicationError>() {
                    @Override
                    public void run(ApplicationError result, Map<String, String> headers) {
                        // The ApplicationError from the web layer, which includes the expected
                        // timeout, is passed on unchanged.
                        failure.run(result);
                    }
                });
    }

    public Log getLog() {
        return log;
    }

    public WebServiceManager getWebServiceManager() {
        return webServiceManager;
    }

    @Override
    public Task notifyTimedOut(TimedOutNotification notification,
                                       CodeBlock<Void> success, CodeBlock<ApplicationError> failure) {
        // The URL is the configured monitoring base plus the versioned path; a null configuration
        // throws NullPointerException here before any request starts.
        String url = this.configuration.getTimeoutMonitoringBaseUrl() + ApiPath.timeoutMonitoringV1();
        Map<String, Object> params = new HashMap<>();

        // These keys become the JSON field names the endpoint receives; getters that return null
        // still put a key, since HashMap accepts null values.
        params.put("clientApplication", notification.getClientApplication());
        params.put("clientApplicationVersion", notification.getClientApplicationVersion());
        params.put("clientOs", notification.getClientOs());
        params.put("clientOsVersion", notification.getClientOsVersion());
        params.put("clientModel", notification.getClientModel());
        params.put("clientReference", notification.getClientReference());
        params.put("endpoint", notification.getEndpoint());
        params.put("errorCode", notification.getErrorCode());
        params.put("errorTimeoutSetting", notification.getErrorTimeoutSetting());
        params.put("additionalData", notification.getAdditionalData());

        HashMap<String, String> headers = new HashMap<>();

        // ParamsFormat.JSON makes the params map go out as a JSON body rather than form fields.
        return getWebServiceManager().doJsonRequest(
                Method.POST,
                url,
                params,
                ParamsFormat.JSON,
                headers,
                null,
                new ResponseCallback<JSONObject>() {
                    @Override
                    public void run(JSONObject result, Map<String, String> headers) {
                        // The JSON reply is not read; success only signals that the endpoint
                        // accepted the report.
                        success.run(null);
                    }
                },
                new ResponseCallback<ApplicationError>() {
                    @Override
                    public void run(ApplicationError result, Map<String, String> headers) {
                        failure.run(result);
                    }
                });
    }

    public void setConfiguration(Configuration value) {
        this.configuration = value;
    }

    public void setLog(Log value) {
        this.log = value;
    }

    public void setWebServiceManager(WebServiceManager value) {
        this.webServiceManager = value;
    }
}
