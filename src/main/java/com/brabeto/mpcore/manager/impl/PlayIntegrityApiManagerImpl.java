/*
 * Sends the two Play Integrity requests as POSTs under the configuration's MP URL prefix and turns
 * each JSON reply into a value object with JsonHelper before calling success. Configuration,
 * JsonHelper and WebServiceManager come in through setters and must all be set before a request;
 * jsonHelper is only used when a reply arrives. The Task returned by doJsonRequest is not passed
 * back to the caller, so only the callbacks report the outcome.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.PlayIntegrityApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.manager.path.ApiPath;
import com.brabeto.mpcore.pojo.authenticate.playintegrity.PlayIntegrityGetNonceResultVo;
import com.brabeto.mpcore.pojo.authenticate.playintegrity.PlayIntegrityResultVo;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlayIntegrityApiManagerImpl implements PlayIntegrityApiManager {

    private Configuration configuration;

    private JsonHelper jsonHelper;

    private WebServiceManager webServiceManager;

    public Configuration getConfiguration() {
        return this.configuration;
    }

    public JsonHelper getJsonHelper() {
        return this.jsonHelper;
    }

    public WebServiceManager getWebServiceManager() {
        return this.webServiceManager;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void setJsonHelper(JsonHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }

    public void setWebServiceManager(WebServiceManager webServiceManager) {
        this.webServiceManager = webServiceManager;
    }

    @Override
    public void generateNonce(String hardwareId, String installId, CodeBlock<PlayIntegrityGetNonceResultVo> success, CodeBlock<ApplicationError> failure) {
        // The URL is the configured prefix plus the nonce path; a null configuration throws here
        // before anything is sent.
        String completeUrl = this.configuration.getMPUrlPrefix() + ApiPath.playIntegrityGenerateNonce();

        HashMap<String, String> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        // The two IDs are the only body fields; null values are still put under their keys.
        params.put("hardwareId", hardwareId);
        params.put("installId", installId);

        // No extra headers are added; any authentication or common headers depend on
        // WebServiceManager.
        this.webServiceManager.doJsonRequest(Method.POST, completeUrl, params, headers,
                new ResponseCallback<JSONObject>() {
                    @Override
                    public void run(JSONObject responseBody, Map<String, String> responseHeaders) {
                        // A new result object is filled for each reply: copyJsonToBean copies
                        // matching fields from the JSON body into it before success runs.
                        PlayIntegrityGetNonceResultVo nonceResult = new PlayIntegrityGetNonceResultVo();
                        jsonHelper.copyJsonToBean(responseBody, nonceResult);
                        success.run(nonceResult);
                    }
                },
                new ResponseCallback<ApplicationError>() {
                    @Override
                    public void run(ApplicationError responseBody, Map<String, String> responseHeaders) {
                        // Errors are passed on unchanged and the response headers are dropped.
                        failure.run(responseBody);
                    }
                });
    }

    @Override
    public void verifyIntegrityToken(String hardwareId, String installId, String integrityToken, CodeBlock<PlayIntegrityResultVo> success, CodeBlock<ApplicationError> failure) {
        // Same prefix as the nonce request but the verification path, so both calls go to the same
        // server.
        String completeUrl = this.configuration.getMPUrlPrefix() + ApiPath.playIntegrityVerifyResult();

        HashMap<String, String> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("hardwareId", hardwareId);
        params.put("installId", installId);
        // The token is added to the same two ID fields the nonce request uses.
        params.put("integrityToken", integrityToken);

        this.webServiceManager.doJsonRequest(Method.POST, completeUrl, params, headers,
                new ResponseCallback<JSONObject>() {
                    @Override
                    public void run(JSONObject responseBody, Map<String, String> responseHeaders) {
                        // Converted the same way as the nonce reply: a new PlayIntegrityResultVo
                        // filled from the JSON body, then handed to success.
                        PlayIntegrityResultVo integrityResult = new PlayIntegrityResultVo();
                        jsonHelper.copyJsonToBean(responseBody, integrityResult);
                        success.run(integrityResult);
                    }
                },
                new ResponseCallback<ApplicationError>() {
                    @Override
                    public void run(ApplicationError responseBody, Map<String, String> responseHeaders) {
                        failure.run(responseBody);
                    }
                });
    }
}
