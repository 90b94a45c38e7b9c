/*
 * Fetches a certificate-pinning JWT with a GET through the injected WebServiceManager and hands
 * the reply text to the caller. Configuration and WebServiceManager must be set through the
 * setters before the call. The class is abstract even though it implements the interface's only
 * method, so a concrete subclass is needed to create one.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.Log;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.manager.CertPinningManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.manager.path.ApiPath;
import com.brabeto.mpcore.pojo.certPin.CertPinMethod;
import com.brabeto.mpcore.pojo.certPin.CertPinSource;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public abstract class CertPinningManagerImpl implements CertPinningManager {

    private Configuration configuration;
    private Log log;
    private WebServiceManager webServiceManager;

    @Override
    public Task getCertPinningJWT(String t, CertPinSource s, CertPinMethod m,
                                  Boolean isTestUrl, CodeBlock<String> success, CodeBlock<ApplicationError> failure) {
        String prodUrl = this.configuration.getWebServerUrl() + ApiPath.certPinningV1();
        // isTestUrl is a boxed Boolean, so null throws NullPointerException on unboxing; true
        // picks the staging path and false the production path, both on the same configured web
        // server.
        String apiUrl = isTestUrl ? this.configuration.getWebServerUrl() + ApiPath.certPinningV1Staging() : prodUrl;

        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The single-letter keys are what the endpoint reads; s and m are sent as their codes, so
        // a null source or method throws before the request is made.
        params.put("t", t);
        params.put("s", s.getCode());
        params.put("m", m.getCode());

        return this.webServiceManager.doStringRequest(
                Method.GET,
                apiUrl,
                params,
                headers,
                new ResponseCallback<String>() {
                    @Override
                    public void run(String result, Map<String, String> headers) {
                        // The reply body goes to the caller as is, with no parsing or check here.
                        success.run(result);
                    }
                },
                new ResponseCallback<ApplicationError>() {
                    @Override
                    public void run(ApplicationError result, Map<String, String> headers) {
                        // Web layer errors are passed on unchanged and the response headers are
                        // dropped.
                        failure.run(result);
                    }
                });
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public Log getLog() {
        return log;
    }

    public WebServiceManager getWebServiceManager() {
        return webServiceManager;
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
