/*
 * Drives a merchant's contact-profile change through a remote service. It starts a change,
 * authorizes it by one-time code or login password, requests an email or an extra activation code,
 * checks email status, and resumes or discards the change. Each request method first checks that
 * the current session has a session key; if not, it passes SessionInvalidError to the failure
 * block and sends nothing. Otherwise it builds a parameter map with the session's merchantId, and
 * usually the changeInfoId, then POSTs to a path under the merchant's base URL through the web
 * service manager. A JSON reply is copied into a new UpdateContactProfileVo for the success block,
 * and any error goes to the failure block unchanged. The three collaborators are injected through
 * setters and must all be set before any request method is called.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.JsonError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.AccountStore;
import com.brabeto.mpcore.manager.UpdateProfileApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileVo;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateProfileApiManagerImpl implements UpdateProfileApiManager {

    /**
     * Supplies the URL prefix that getMerchantBaseUrl builds every endpoint address on.
     */
    private Configuration configuration;
    /**
     * Source of the current session, merchant id, user id, user type and device token; request
     * methods and isVerified() both read from it.
     */
    private AccountStore accountManager;
    /**
     * Performs the HTTP calls and later invokes exactly one of the two callbacks passed to it.
     */
    private WebServiceManager webServiceManager;
    /**
     * Stored verification flag. isVerified() returns it only after every account check passes, so
     * a true value alone does not make the account verified.
     */
    private boolean isVerified;

    /**
     * Joins the pieces with no separator added after the prefix: with prefix P and merchantId 42
     * the result is P + "merchant/42/".
     */
    private String getMerchantBaseUrl(String merchantId) {
        return configuration.getMPUrlPrefix() + "merchant" + "/" + merchantId + "/";
    }

    /**
     * Takes the merchant id from the account store itself, not from the current session as the
     * parameter maps do. A null id throws NullPointerException at toString().
     */
    private String getMerchantUrl(String url) {
        String merchantId = accountManager.getMerchantId().toString();
        return getMerchantBaseUrl(merchantId) + url;
    }

    /**
     * Checks only whether the current session holds a session key; a null session would throw here
     * rather than return false.
     */
    private boolean sessionValid() {
        return accountManager
                .getCurrentSession().hasSessionKey();
    }


    /**
     * Sends the one-time code as the form field authCode, together with merchantId and
     * changeInfoId, to update/authorizePhone.
     */
    @Override
    public void authorizePhone(Long changeInfoId, String otp,
            final CodeBlock<UpdateContactProfileVo> success,
            final CodeBlock<ApplicationError> failure) {

        // This guard runs before any parameter is read, so an invalid session never reaches the
        // web service manager.
        if (!sessionValid()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }


        // Left empty; each method sends no extra headers of its own.
        Map<String, String> headers = new HashMap<String, String>();

        Map<String, Object> params = new HashMap<String, Object>();
        // Unboxing the session's merchant id means a null id throws NullPointerException before
        // the request is built.
        params.put("merchantId", Long.toString(this.accountManager
                .getCurrentSession().getMerchantId().longValue()));
        // A null changeInfoId throws NullPointerException here when it is unboxed.
        params.put("changeInfoId", Long.toString(changeInfoId.longValue()));
        params.put("authCode", otp);

        // The success callback ignores the response headers and builds a fresh JsonHelper and
        // value object for each reply, so no state is shared between calls.
        webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("update/authorizePhone"),
                params, headers, new ResponseCallback<JSONObject>() {
                    @Override
                    public void run(JSONObject response, Map<String, String> header) {
                        // copyJsonToBean fills the new object from the reply, and success receives
                        // the filled object.
                        UpdateContactProfileVo vo = new UpdateContactProfileVo();
                        JsonHelper jsonHelper = new JsonHelper();
                        jsonHelper.copyJsonToBean(response, vo);
                        success.run(vo);
                    }
                }, new ResponseCallback<ApplicationError>() {
                    @Override
                    public void run(ApplicationError error, Map<String, String> headers) {
                        failure.run(error);
                    }
                });
    }

    /**
     * Unlike authorizePhone, the secret is not a form field: the password goes in a separate JSON
     * part of a multipart request, and only merchantId and changeInfoId are form parameters.
     */
    @Override
    public void authorizePhoneByPassword(Long changeInfoId, String loginPassword,
            final CodeBlock<UpdateContactProfileVo> success,
            final CodeBlock<ApplicationError> failure) {

        if (!sessionValid()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }


        Map<String, String> headers = new HashMap<String, String>();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("merchantId", Long.toString(this.accountManager
                .getCurrentSession().getMerchantId().longValue()));
        params.put("changeInfoId", Long.toString(changeInfoId.longValue()));

        // Built as its own JSONObject because doJsonMultiPartRequest takes the form parameters and
        // the JSON body as separate arguments.
        JSONObject jsonParams = new JSONObject();
        try {

            jsonParams.put("password", loginPassword);
        } catch (JSONException e) {
            // A JSONException is reported to failure as a JsonError that carries the object built
            // so far.
            failure.run(new JsonError(jsonParams));
        }


        // Posts both the form map and the JSON part to update/authorizePhoneByPassword.
        webServiceManager.doJsonMultiPartRequest(Method.POST, getMerchantUrl("update/authorizePhoneByPassword"), params,
                jsonParams, headers, new ResponseCallback<JSONObject>() {
                    @Override
                    public void run(JSONObject response, Map<String, String> header) {

                        UpdateContactProfileVo vo = new UpdateContactProfileVo();
                        JsonHelper jsonHelper = new JsonHelper();
                        jsonHelper.copyJsonToBean(response, vo);
                        success.run(vo);
                    }
                }, new ResponseCallback<ApplicationError>() {
                    @Override
                    public void run(ApplicationError error, Map<String, String> headers) {
                        failure.run(error);
                    }
                });
    }

    /**
     * Sends merchantId and changeInfoId to update/discardUpdateContactInfo and passes the returned
     * profile state to success.
     */
    @Override
    public void discardUpdateContactInfoRequest(Long changeInfoId,
            final CodeBlock<UpdateContactProfileVo> success, final CodeBlock<ApplicationError> failure) {

        if (!sessionValid()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }


        Map<String, String> headers = new HashMap<String, String>();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("merchantId", Long.toString(this.accountManager
                .getCurrentSession().getMerchantId().longValue()));
        params.put("changeInfoId", Long.toString(changeInfoId.longValue()));


        webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("update/discardUpdateContactInfo"), params, headers, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> header) {
                UpdateContactProfileVo vo = new UpdateContactProfileVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(response, vo);
                success.run(vo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> headers) {
                failure.run(error);
            }
        });
    }

    /**
     * Same request shape as discard, posted to update/enquireEmailStatus; the reply is mapped into
     * the same value type.
     */
    @Override
    public void enquireEmailStatus(Long changeInfoId,
            final CodeBlock<UpdateContactProfileVo> success, final CodeBlock<ApplicationError> failure) {

        if (!sessionValid()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }

        Map<String, String> headers = new HashMap<String, String>();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("merchantId", Long.toString(this.accountManager
                .getCurrentSession().getMerchantId().longValue()));
        params.put("changeInfoId", Long.toString(changeInfoId.longValue()));

        webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("update/enquireEmailStatus"), params, headers, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> header) {
                UpdateContactProfileVo vo = new UpdateContactProfileVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(response, vo);
                success.run(vo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> headers) {
                failure.run(error);
            }
        });
    }

    /**
     * Getters expose the injected collaborators and may return null if their setters were never
     * called.
     */
    public AccountStore getAccountManager() {
        return accountManager;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public WebServiceManager getWebServiceManager() {
        return webServiceManager;
    }

    /**
     * Each check returns false as soon as it fails, in a fixed order: no store, then device token
     * id, device token, merchant id, user id, and finally user type.
     */
    public boolean isVerified() {

        if (accountManager == null)
            return false;

        // Zero and negative ids count as absent, so an id of 0 gives false whatever the stored
        // flag is.
        Long deviceTokenId = accountManager.getDeviceTokenId();
        if (deviceTokenId == null) {
            return false;
        }
        if (deviceTokenId <= 0L) {
            return false;
        }


        // An empty token string is treated like a missing one.
        String deviceToken = accountManager.getDeviceToken();
        if (deviceToken == null) {
            return false;
        }
        if (deviceToken.length() <= 0) {
            return false;
        }


        // This reads the store's merchant id, the same value getMerchantUrl uses for the endpoint
        // path.
        Long merchantId = accountManager.getMerchantId();
        if (merchantId == null) {
            return false;
        }
        if (merchantId <= 0L) {
            return false;
        }


        Long userId = accountManager.getUserId();
        if (userId == null) {
            return false;
        }
        if (userId <= 0L) {
            return false;
        }

        // Only SHOP_OWNER passes; any other type, including null, returns false.
        UserType userType = this.accountManager.getUserType();
        if (userType != UserType.SHOP_OWNER) {
            return false;
        }

        // Reached only when every account check passed, so the result is the stored flag itself.
        return isVerified;
    }

    /**
     * Posts merchantId and changeInfoId to update/requestAdditionalActivationCode.
     */
    @Override
    public void requestAdditionalActivationCode(Long changeInfoId,
            final CodeBlock<UpdateContactProfileVo> success,
            final CodeBlock<ApplicationError> failure) {

        if (!sessionValid()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }


        Map<String, String> headers = new HashMap<String, String>();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("merchantId", Long.toString(this.accountManager
                .getCurrentSession().getMerchantId().longValue()));
        params.put("changeInfoId", Long.toString(changeInfoId.longValue()));

        webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("update/requestAdditionalActivationCode"), params, headers, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> header) {
                UpdateContactProfileVo vo = new UpdateContactProfileVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(response, vo);
                success.run(vo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> headers) {
                failure.run(error);
            }
        });
    }

    /**
     * Posts merchantId and changeInfoId to update/requestEmail, with the same session guard and
     * reply mapping as the other form-only requests.
     */
    @Override
    public void requestEmail(Long changeInfoId,
            final CodeBlock<UpdateContactProfileVo> success, final CodeBlock<ApplicationError> failure) {

        if (!sessionValid()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }


        Map<String, String> headers = new HashMap<String, String>();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("merchantId", Long.toString(this.accountManager
                .getCurrentSession().getMerchantId().longValue()));
        params.put("changeInfoId", Long.toString(changeInfoId.longValue()));


        webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("update/requestEmail"), params, headers, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> header) {
                UpdateContactProfileVo vo = new UpdateContactProfileVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(response, vo);
                success.run(vo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> headers) {
                failure.run(error);
            }
        });
    }

    /**
     * Takes no changeInfoId, so the server is identified to the request only by the session's
     * merchantId.
     */
    @Override
    public void resumeUpdateContactInfoRequest(
            final CodeBlock<UpdateContactProfileVo> success, final CodeBlock<ApplicationError> failure) {

        if (!sessionValid()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }

        Map<String, String> headers = new HashMap<String, String>();

        // merchantId is the only parameter here.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("merchantId", Long.toString(this.accountManager
                .getCurrentSession().getMerchantId().longValue()));


        webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("update/resumeUpdateContactInfo"), params, headers, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> header) {
                UpdateContactProfileVo vo = new UpdateContactProfileVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(response, vo);
                success.run(vo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> headers) {
                failure.run(error);
            }
        });
    }

    /**
     * The store must be assigned before the flag is recomputed, because isVerified() reads
     * accountManager.
     */
    public void setAccountManager(
            AccountStore accountManager) {
        this.accountManager = accountManager;
        // Reset the flag so isVerified() reflects only the account checks
        this.isVerified = true;
        // With the flag already true, the result depends only on the account checks: a store whose
        // user id is 0 leaves the flag false.
        this.isVerified = isVerified();
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Overrides the stored flag directly; isVerified() still returns false if any account check
     * fails.
     */
    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public void setWebServiceManager(WebServiceManager webServiceManager) {
        this.webServiceManager = webServiceManager;
    }

    /**
     * Starts a contact change by sending the phone number and email address as a JSON part, with
     * merchantId as the only form parameter.
     */
    @Override
    public void updateContactInfoRequest(String userInputPhoneNo, String userInputEmailAddr,
            final CodeBlock<UpdateContactProfileVo> success, final CodeBlock<ApplicationError> failure) {

        if (!sessionValid()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }

        Map<String, String> headers = new HashMap<String, String>();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("merchantId", Long.toString(this.accountManager
                .getCurrentSession().getMerchantId().longValue()));
        // Both user inputs go into the JSON part, so the parameter map sent with this request
        // holds nothing but merchantId.
        JSONObject jsonParams = new JSONObject();
        try {

            jsonParams.put("phoneNumber", userInputPhoneNo);
            jsonParams.put("emailAddress", userInputEmailAddr);
        } catch (JSONException e) {
            // Same JsonError reporting as in authorizePhoneByPassword, wrapping whatever
            // jsonParams holds at that point.
            failure.run(new JsonError(jsonParams));
        }


        // Posts to update/updateContactInfoRequest. The reply is mapped like every other endpoint,
        // so callers receive the change state, presumably including the changeInfoId that later
        // calls send.
        webServiceManager.doJsonMultiPartRequest(Method.POST, getMerchantUrl("update/updateContactInfoRequest"), params, jsonParams,
                headers, new ResponseCallback<JSONObject>() {
                    @Override
                    public void run(JSONObject response, Map<String, String> header) {
                        UpdateContactProfileVo vo = new UpdateContactProfileVo();
                        JsonHelper jsonHelper = new JsonHelper();
                        jsonHelper.copyJsonToBean(response, vo);
                        success.run(vo);
                    }
                }, new ResponseCallback<ApplicationError>() {
                    @Override
                    public void run(ApplicationError error, Map<String, String> headers) {
                        // Server and transport errors reach the caller unchanged, without being
                        // wrapped in an OwletError.
                        failure.run(error);
                    }
                });
    }
}
