/*
 * Sends a merchant's card-payment requests to the server and returns the results through success
 * and failure callbacks. Every public request method first reads the current session from the
 * account store. If the session holds neither a session key nor a long key, the method fails at
 * once with a session-invalid error; otherwise it builds a URL, fills a form map and passes both
 * to the web service manager. Five methods call paths under the MP prefix that contain the
 * session's merchant id, while cancelPaymentToken posts to the OOS prefix. All three collaborators
 * are set through setters and must be set before any request method runs.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.AccountStore;
import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.card.CardPaymentSettingVo;
import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CardPaymentApiManagerImpl implements CardPaymentApiManager {

    /**
     * Supplies the MP and OOS URL prefixes that every request URL starts with.
     */
    private Configuration configuration;

    /**
     * Source of the current session: its keys decide whether a request may go out, and its
     * merchant id fills the URL path.
     */
    private AccountStore accountManager;

    /**
     * Performs the HTTP calls; each method gives it two callbacks, one for the parsed response and
     * one for an ApplicationError.
     */
    private WebServiceManager webServiceManager;

    @Override
    public void getCardPaymentSettings(final CodeBlock<CardPaymentSettingVo> success, final CodeBlock<ApplicationError> failure) {
        // Either key is enough to proceed. Only when both are missing does the method report
        // SessionInvalidError through failure and return without a network call, so success never
        // runs in that case.
        Session session = accountManager.getCurrentSession();
        if (!session.hasSessionKey() && !session.hasSessionLongKey()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }

        long merchantId = session.getMerchantId();

        // For a merchant id of 42 the URL is the MP prefix followed by
        // "merchant/42/card/getCardPaymentSettings"; the other MP methods differ only in the last
        // path segment.
        String apiUrl = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/card/getCardPaymentSettings";
        // The header and body maps are both sent empty, so the merchant id in the path is the only
        // value specific to this request.
        HashMap<String, String> header = new HashMap<String, String>();
        HashMap<String, Object> data = new HashMap<String, Object>();
        webServiceManager.doJsonRequest(Method.POST, apiUrl, data, header, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject vo, Map<String, String> header) {
                // A fresh bean is filled from the response JSON by JsonHelper and passed to
                // success, so each call yields its own object; errors from the web service manager
                // reach failure unchanged.
                CardPaymentSettingVo cardPaymentSettingVo = new CardPaymentSettingVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(vo, cardPaymentSettingVo);
                success.run(cardPaymentSettingVo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError object, Map<String, String> header) {
                failure.run(object);
            }
        });
    }

    @Override
    public void updateCardPaymentSettings(CardPaymentSettingVo cardPaymentSettingVo, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();
        if (!session.hasSessionKey() && !session.hasSessionLongKey()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }

        long merchantId = session.getMerchantId();

        String apiUrl = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/card/updateCardPaymentSettings";
        HashMap<String, String> header = new HashMap<String, String>();
        HashMap<String, Object> data = new HashMap<String, Object>();
        // Each flag is sent as the string "true" or "false". A null Boolean is sent as "false"
        // rather than left out: if getEnableNFC() returns null, "enableNFC" maps to "false". The
        // bean itself must be non-null, because its getters are called without a guard.
        data.put("enableCardPayment", cardPaymentSettingVo.getEnableCardPayment() == null ? "false" : Boolean.toString(cardPaymentSettingVo.getEnableCardPayment()));
        data.put("enableNFC", cardPaymentSettingVo.getEnableNFC() == null ? "false" : Boolean.toString(cardPaymentSettingVo.getEnableNFC()));
        data.put("enableBluetoothReader", cardPaymentSettingVo.getEnableBluetoothReader() == null ? "false" : Boolean.toString(cardPaymentSettingVo.getEnableBluetoothReader()));
        data.put("enableMFReader", cardPaymentSettingVo.getEnableMFReader() == null ? "false" : Boolean.toString(cardPaymentSettingVo.getEnableMFReader()));
        webServiceManager.doJsonRequest(Method.POST, apiUrl, data, header, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject vo, Map<String, String> header) {
                // The response body is ignored; success gets null because its type is Void.
                success.run(null);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError object, Map<String, String> header) {
                failure.run(object);
            }
        });
    }

    @Override
    public void createPaymentToken(BigDecimal txnAmt, String merchantRef, String paymentRequestUri, final CodeBlock<CardPaymentTokenVo> success, final CodeBlock<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();
        if (!session.hasSessionKey() && !session.hasSessionLongKey()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }

        long merchantId = session.getMerchantId();

        String apiUrl = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/card/createPaymentToken";
        HashMap<String, String> header = new HashMap<String, String>();
        HashMap<String, Object> data = new HashMap<String, Object>();

        // Each argument is added only when non-null, so a null amount, reference or URI is left
        // out of the body entirely rather than sent as an empty value. The amount is turned into a
        // string by FormatHelper.formatServerDecimal before it is put in the map.
        if (txnAmt != null) {
            data.put("txnAmt", FormatHelper.formatServerDecimal(txnAmt));
        }
        if (paymentRequestUri != null) {
            data.put("paymentRequestUri", paymentRequestUri);
        }
        if (merchantRef != null) {
            data.put("merchantRef", merchantRef);
        }

        webServiceManager.doJsonRequest(Method.POST, apiUrl, data, header, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject vo, Map<String, String> header) {
                CardPaymentTokenVo cardPaymentTokenVo = new CardPaymentTokenVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(vo, cardPaymentTokenVo);
                success.run(cardPaymentTokenVo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError object, Map<String, String> header) {
                failure.run(object);
            }
        });
    }

    @Override
    public void enquirePaymentToken(final CodeBlock<CardPaymentTokenVo> success, final CodeBlock<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();
        if (!session.hasSessionKey() && !session.hasSessionLongKey()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }

        long merchantId = session.getMerchantId();

        String apiUrl = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/card/enquirePaymentToken";
        HashMap<String, String> header = new HashMap<String, String>();
        // The request carries no parameters beyond the merchant id in the path; the response is
        // copied into a new CardPaymentTokenVo just as in createPaymentToken.
        HashMap<String, Object> data = new HashMap<String, Object>();

        webServiceManager.doJsonRequest(Method.POST, apiUrl, data, header, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject vo, Map<String, String> header) {
                CardPaymentTokenVo cardPaymentTokenVo = new CardPaymentTokenVo();
                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.copyJsonToBean(vo, cardPaymentTokenVo);
                success.run(cardPaymentTokenVo);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError object, Map<String, String> header) {
                failure.run(object);
            }
        });

    }

    @Override
    public void updateCardPaymentInfo(Long txnId, String activityInfo, String gpsStartInfo, String gpsEndInfo, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();
        if (!session.hasSessionKey() && !session.hasSessionLongKey()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }

        long merchantId = session.getMerchantId();

        String apiUrl = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/card/updateCardPaymentInfo";
        HashMap<String, String> header = new HashMap<String, String>();
        HashMap<String, Object> data = new HashMap<String, Object>();
        // Long.toString unboxes txnId, so a null txnId throws NullPointerException here before any
        // request is made. The three info strings are put as given, null included.
        data.put("txnId", Long.toString(txnId));
        data.put("activityInfo", activityInfo);
        data.put("gpsStartInfo", gpsStartInfo);
        data.put("gpsEndInfo", gpsEndInfo);
        webServiceManager.doJsonRequest(Method.POST, apiUrl, data, header, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject vo, Map<String, String> header) {
                success.run(null);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError object, Map<String, String> header) {
                failure.run(object);
            }
        });
    }

    @Override
    public void cancelPaymentToken(String txnId, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();
        if (!session.hasSessionKey() && !session.hasSessionLongKey()) {
            failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
            return;
        }

        long merchantId = session.getMerchantId();

        // This method targets the OOS prefix, with no merchant id in the path, and calls
        // doStringRequest. The response arrives as a raw string and is discarded, but the session
        // check above still applies.
        String apiUrl = configuration.getOOSUrlPrefix() + "webapi/transaction/cancel/";
        HashMap<String, String> header = new HashMap<String, String>();
        HashMap<String, Object> data = new HashMap<String, Object>();
        // The txnId argument is sent under the key "token".
        data.put("token", txnId);

        webServiceManager.doStringRequest(Method.POST, apiUrl, data, header, new ResponseCallback<String>() {
            @Override
            public void run(String vo, Map<String, String> header) {
                success.run(null);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError object, Map<String, String> header) {
                failure.run(object);
            }
        });
    }

    /**
     * These accessors are how the collaborators are injected. The request methods read the fields
     * directly, so a field left unset makes them throw NullPointerException.
     */
    public AccountStore getAccountManager() {
        return accountManager;
    }

    public void setAccountManager(AccountStore accountManager) {
        this.accountManager = accountManager;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public WebServiceManager getWebServiceManager() {
        return webServiceManager;
    }

    public void setWebServiceManager(WebServiceManager webServiceManager) {
        this.webServiceManager = webServiceManager;
    }
}
