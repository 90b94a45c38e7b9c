/*
 * Fetches three static JSON control-flag files from the configured web server and turns each into
 * its own value object. Each method joins the web server URL with a fixed file name and sends a
 * GET with empty header and data maps. It then copies the returned JSON into a new bean with
 * JsonHelper and passes it to success; any ApplicationError goes to failure unchanged. No session
 * is checked before these requests. The shared instance comes from getInstance, and
 * setConfiguration and setWebServiceManager must be called on it before any fetch, since the
 * methods use both fields without null checks.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.ControlFlagApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.controlflag.ApplicationResultExtraVo;
import com.brabeto.mpcore.pojo.controlflag.MerchantReferenceControlFlagVo;
import com.brabeto.mpcore.pojo.controlflag.MoreFunGiveawayControlFlagVo;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ControlFlagApiManagerImpl implements ControlFlagApiManager {

    /**
     * Created by the first getInstance call and returned by every later call, so collaborators set
     * on it once are shared by all callers.
     */
    private static ControlFlagApiManagerImpl sInstance;

    /**
     * Read only for its web server URL, the base of all three file URLs.
     */
    private Configuration mConfiguration;

    private WebServiceManager mWebServiceManager;

    public static ControlFlagApiManagerImpl getInstance() {
        if (sInstance == null)
            sInstance = new ControlFlagApiManagerImpl();
        return sInstance;
    }

    @Override
    public void getApplicationResultExtra(final CodeBlock<ApplicationResultExtraVo> success, final CodeBlock<ApplicationError> failure) {
        // The file name is appended with no separator, so the web server URL must end in one: a
        // base ending in "/" gives that base followed by "biz_application_result_extra.json".
        String apiUrl = mConfiguration.getWebServerUrl() + "biz_application_result_extra.json";
        HashMap<String, String> header = new HashMap<String, String>();
        // The data and header maps stay empty; the file name alone selects what is fetched.
        HashMap<String, Object> data = new HashMap<String, Object>();
        mWebServiceManager.doJsonRequest(Method.GET, apiUrl, data, header, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject vo, Map<String, String> header) {
                ApplicationResultExtraVo applicationResultExtraVo = new ApplicationResultExtraVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(vo, applicationResultExtraVo);
                success.run(applicationResultExtraVo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError object, Map<String, String> header) {
                failure.run(object);
            }
        });
    }

    @Override
    public void getMerchantReferenceFlag(final CodeBlock<MerchantReferenceControlFlagVo> success, final CodeBlock<ApplicationError> failure) {
        // Only the file name and the target bean type differ from getApplicationResultExtra; the
        // request and the error handling are the same.
        String apiUrl = mConfiguration.getWebServerUrl() + "mertref.json";
        HashMap<String, String> header = new HashMap<String, String>();
        HashMap<String, Object> data = new HashMap<String, Object>();
        mWebServiceManager.doJsonRequest(Method.GET, apiUrl, data, header, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject vo, Map<String, String> header) {
                MerchantReferenceControlFlagVo merchantReferenceControlFlagVo = new MerchantReferenceControlFlagVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(vo, merchantReferenceControlFlagVo);
                success.run(merchantReferenceControlFlagVo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError object, Map<String, String> header) {
                failure.run(object);
            }
        });
    }

    @Override
    public void getMoreFunGiveawayFlag(final CodeBlock<MoreFunGiveawayControlFlagVo> success, final CodeBlock<ApplicationError> failure) {
        // Same pattern again: morefun-giveaway.json is read into a MoreFunGiveawayControlFlagVo,
        // and each call builds a fresh bean.
        String apiUrl = mConfiguration.getWebServerUrl() + "morefun-giveaway.json";
        HashMap<String, String> header = new HashMap<String, String>();
        HashMap<String, Object> data = new HashMap<String, Object>();
        mWebServiceManager.doJsonRequest(Method.GET, apiUrl, data, header, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject vo, Map<String, String> header) {
                MoreFunGiveawayControlFlagVo moreFunGiveawayControlFlagVo = new MoreFunGiveawayControlFlagVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(vo, moreFunGiveawayControlFlagVo);
                success.run(moreFunGiveawayControlFlagVo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError object, Map<String, String> header) {
                failure.run(object);
            }
        });
    }

    /**
     * The setters are the only way these fields get values, since getInstance builds the object
     * without them.
     */
    public void setConfiguration(Configuration configuration) {
        this.mConfiguration = configuration;
    }

    public void setWebServiceManager(WebServiceManager webServiceManager) {
        this.mWebServiceManager = webServiceManager;
    }
}
