/*
 * Decorates another WebServiceManager so that each request carries the current session's
 * credentials and each response refreshes them. Each request method reads the session from the
 * AccountStore, copies the caller's headers and adds session headers through addSessionKey. It
 * then forwards the call to the wrapped manager with callbacks that first pass the response
 * headers to updateSessionKey and only then call the caller's success or failure callback. The
 * eight request methods differ only in response type and in whether NetworkCallProperties are
 * forwarded. Both collaborators come from setters and must be set before the first request.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.manager.AccountStore;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ProgressCallback;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OwletWebServiceManagerImpl implements WebServiceManager {
    
    /**
     * Read on each request for the current session, and written to with keys and remaining times
     * taken from response headers.
     */
    private AccountStore accountManager;
    
    /**
     * Header names that addSessionKey writes on requests; SKEY and SKEY_LONG are also read back
     * from responses to replace the stored keys.
     */
    public static final String USER_ID_HEADER_KEY = "USER_ID";
    
    public static final String DEVICE_TOKEN_ID_HEADER_KEY = "DEVICE_TOKEN_ID";

    public static final String APP_TOKEN_HEADER_KEY = "APP_TOKEN";

    public static final String APP_TOKEN_ID_HEADER_KEY = "APP_TOKEN_ID";

    public static final String SESSION_KEY_HEADER_KEY = "SKEY";

    public static final String SESSION_KEY_LONG_HEADER_KEY = "SKEY_LONG";
    
    /**
     * Response-only headers whose values are parsed as integers and stored together with the
     * current time.
     */
    private static final String SHORT_SESSION_REMAINING_TIME_HEADER_KEY = "TIME_REMAINING";

    private static final String LONG_SESSION_REMAINING_TIME_HEADER_KEY = "TIME_REMAINING_LONG";
    
    /**
     * Performs the actual network calls; this class only adds request headers and intercepts the
     * callbacks.
     */
    private WebServiceManager webServiceManager;
    
    /**
     * Copies any session keys and remaining times found in a response into the AccountStore. Each
     * header is handled on its own, so a response may update only the short key, only a timing, or
     * nothing at all. Null response headers are ignored.
     */
    private void updateSessionKey(Map<String, String> responseHeaders) {
        if (responseHeaders != null) {
            // update short session key
            if (responseHeaders.containsKey(SESSION_KEY_HEADER_KEY)) {
                String shortSessionKey = responseHeaders.get(SESSION_KEY_HEADER_KEY);
                accountManager.updateShortSession(shortSessionKey);
            }

            // update long session key
            if (responseHeaders.containsKey(SESSION_KEY_LONG_HEADER_KEY)) {
                String longSessionKey = responseHeaders.get(SESSION_KEY_LONG_HEADER_KEY);
                accountManager.updateLongSession(longSessionKey);
            }
            
            // update short session key expire timing
            if (responseHeaders.containsKey(SHORT_SESSION_REMAINING_TIME_HEADER_KEY)) {
                // Integer.valueOf throws NumberFormatException for a non-numeric value, and that
                // exception leaves the wrapping callback before the caller's callback runs. The
                // new Date stored alongside marks the moment the remaining time was received.
                Integer remainingTime = Integer.valueOf(responseHeaders.get(SHORT_SESSION_REMAINING_TIME_HEADER_KEY));
                accountManager.updateShortSession(remainingTime, new Date());
            }

            // update long session key expire timing
            if (responseHeaders.containsKey(LONG_SESSION_REMAINING_TIME_HEADER_KEY)) {
                Integer remainingTime = Integer.valueOf(responseHeaders.get(LONG_SESSION_REMAINING_TIME_HEADER_KEY));
                accountManager.updateLongSession(remainingTime, new Date());
            }
        }
    }

    /**
     * Adds credential headers from the session to headers and returns the map. A map is created
     * only when headers is null and some header is needed; with a null session or no usable fields
     * the input comes back unchanged, possibly null. Caller headers with the same names are
     * overwritten. For a session with user id 7, short key s, device token 3 and no long key or
     * app token, the result gains USER_ID=7, SKEY=s and DEVICE_TOKEN_ID=3.
     */
    Map<String, String> addSessionKey(Session session, Map<String, String> headers) {

        if (session != null) {
                
            Long userId = session.getUserId();
            String shortSessionKey = session.getShortSessionKey();
            String longSessionKey = session.getLongSessionKey();
            Long deviceTokenId = session.getDeviceTokenId();
            String appToken = session.getAppToken();
            Long appTokenId = session.getAppTokenId();
            
            if (userId != null) {
                if (headers == null) {
                    headers = new HashMap<String, String>();
                }
                headers.put(USER_ID_HEADER_KEY, String.valueOf(userId));
            }
            
            // A short key is sent only when paired with a device token id here or with an app
            // token below; a short key with neither is not sent.
            if (shortSessionKey != null && deviceTokenId != null) {
                if (headers == null) {
                    headers = new HashMap<String, String>();
                }
                headers.put(SESSION_KEY_HEADER_KEY, shortSessionKey);
                headers.put(DEVICE_TOKEN_ID_HEADER_KEY, String.valueOf(deviceTokenId));
            }

            // When both keys exist, DEVICE_TOKEN_ID is written a second time with the same value,
            // so the order of these blocks does not change the result.
            if (longSessionKey != null && deviceTokenId != null) {
                if (headers == null) {
                    headers = new HashMap<String, String>();
                }
                headers.put(SESSION_KEY_LONG_HEADER_KEY, longSessionKey);
                headers.put(DEVICE_TOKEN_ID_HEADER_KEY, String.valueOf(deviceTokenId));
            }            

            // App-token form of the short session. SKEY is rewritten with the same value if the
            // device-token block already ran, so both token forms can appear in one request.
            if (shortSessionKey != null && appToken != null && appTokenId != null) {
                if (headers == null) {
                    headers = new HashMap<String, String>();
                }
                headers.put(SESSION_KEY_HEADER_KEY, shortSessionKey);
                headers.put(APP_TOKEN_HEADER_KEY, appToken);
                headers.put(APP_TOKEN_ID_HEADER_KEY, String.valueOf(appTokenId));
            }
        }

        return headers;
    }

    /**
     * Each request method follows this same sequence. The caller's headers are copied into a new
     * HashMap, so addSessionKey never modifies the caller's map. They must not be null, because
     * the HashMap copy constructor throws NullPointerException on a null map.
     */
    @Override
    public Task doDataRequest(final Method method, final String resource, final Map<String, Object> params, final Map<String, String> headers,
                    final ProgressCallback progressCallback, final ResponseCallback<byte[]> success, final ResponseCallback<ApplicationError> failure) {
        // The session is read once, when the request is built; key changes made later by other
        // responses do not reach this request's headers.
        Session session = getAccountManager().getCurrentSession();
        
        Map<String, String> newHeaders = addSessionKey(session, new HashMap<String, String>(headers));
        
        return getWebServiceManager().doDataRequest(method, resource, params, newHeaders, progressCallback, new ResponseCallback<byte[]>() {

            // updateSessionKey runs before the caller's callback, so code in success already sees
            // the refreshed keys and expiry through the AccountStore.
            @Override
            public void run(byte[] response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                success.run(response, responseHeaders);
            }
        }, new ResponseCallback<ApplicationError>() {

            // Failure responses go through updateSessionKey too, so keys or remaining times in an
            // error's headers are stored just as on success.
            @Override
            public void run(ApplicationError response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                failure.run(response, responseHeaders);
            }
        });
    }

    /**
     * Same flow as doDataRequest, with the JSON body forwarded unchanged beside the decorated
     * headers.
     */
    @Override
    public Task doJsonMultiPartRequest(final Method method, final String resource, final Map<String, Object> params, final JSONObject body, final Map<String, String> headers,
                    final ResponseCallback<JSONObject> success, final ResponseCallback<ApplicationError> failure) {
        Session session = getAccountManager().getCurrentSession();
        
        Map<String, String> newHeaders = addSessionKey(session, new HashMap<String, String>(headers));
        
        return getWebServiceManager().doJsonMultiPartRequest(method, resource, params, body, newHeaders, new ResponseCallback<JSONObject>() {

            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                success.run(response, responseHeaders);
            }
        }, new ResponseCallback<ApplicationError>() {

            @Override
            public void run(ApplicationError response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                failure.run(response, responseHeaders);
            }
        });
    }

    /**
     * Same flow as doDataRequest, with a JSON response and no progress callback.
     */
    @Override
    public Task doJsonRequest(final Method method, final String resource, final Map<String, Object> params, final Map<String, String> headers, final ResponseCallback<JSONObject> success,
                    final ResponseCallback<ApplicationError> failure) {
        Session session = getAccountManager().getCurrentSession();
        
        Map<String, String> newHeaders = addSessionKey(session, new HashMap<String, String>(headers));
        
        return getWebServiceManager().doJsonRequest(method, resource, params, newHeaders, new ResponseCallback<JSONObject>() {

            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                success.run(response, responseHeaders);
            }
        }, new ResponseCallback<ApplicationError>() {

            @Override
            public void run(ApplicationError response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                failure.run(response, responseHeaders);
            }
        });
    }

    /**
     * Same flow as doDataRequest, with a String response and no progress callback.
     */
    @Override
    public Task doStringRequest(final Method method, final String resource, final Map<String, Object> params, final Map<String, String> headers, final ResponseCallback<String> success,
                    final ResponseCallback<ApplicationError> failure) {
        Session session = getAccountManager().getCurrentSession();
        
        Map<String, String> newHeaders = addSessionKey(session, new HashMap<String, String>(headers));
        
        return getWebServiceManager().doStringRequest(method, resource, params, newHeaders, new ResponseCallback<String>() {

            @Override
            public void run(String response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                success.run(response, responseHeaders);
            }
        }, new ResponseCallback<ApplicationError>() {

            @Override
            public void run(ApplicationError response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                failure.run(response, responseHeaders);
            }
        });
    }

    public AccountStore getAccountManager() {
        return accountManager;
    }

    public WebServiceManager getWebServiceManager() {
        return webServiceManager;
    }

    /**
     * Must be called before the first request, because every request method and updateSessionKey
     * use the store without a null check.
     */
    public void setAccountManager(AccountStore accountManager) {
        this.accountManager = accountManager;
    }

    /**
     * Must be called before the first request; each request method forwards to this manager
     * without a null check.
     */
    public void setWebServiceManager(WebServiceManager webServiceManager) {
        this.webServiceManager = webServiceManager;
    }

    /**
     * Overload that also passes NetworkCallProperties to the wrapped manager unchanged; header and
     * callback handling match the overload without it.
     */
    @Override
    public Task doDataRequest(final Method method, final String resource, final Map<String, Object> params, final Map<String, String> headers, final NetworkCallProperties properties,
                    final ProgressCallback progressCallback, final ResponseCallback<byte[]> success, final ResponseCallback<ApplicationError> failure) {
        Session session = getAccountManager().getCurrentSession();
        
        Map<String, String> newHeaders = addSessionKey(session, new HashMap<String, String>(headers));
        
        return getWebServiceManager().doDataRequest(method, resource, params, newHeaders, properties, progressCallback, new ResponseCallback<byte[]>() {

            @Override
            public void run(byte[] response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                success.run(response, responseHeaders);
            }
        }, new ResponseCallback<ApplicationError>() {

            @Override
            public void run(ApplicationError response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                failure.run(response, responseHeaders);
            }
        });
    }

    /**
     * Properties-taking overload of the multipart request; the body and properties are forwarded
     * as given.
     */
    @Override
    public Task doJsonMultiPartRequest(final Method method, final String resource, final Map<String, Object> params, final JSONObject body, final Map<String, String> headers,
                    final NetworkCallProperties properties, final ResponseCallback<JSONObject> success, final ResponseCallback<ApplicationError> failure) {
        Session session = getAccountManager().getCurrentSession();
        
        Map<String, String> newHeaders = addSessionKey(session, new HashMap<String, String>(headers));
        
        return getWebServiceManager().doJsonMultiPartRequest(method, resource, params, body, newHeaders, properties, new ResponseCallback<JSONObject>() {

            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                success.run(response, responseHeaders);
            }
        }, new ResponseCallback<ApplicationError>() {

            @Override
            public void run(ApplicationError response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                failure.run(response, responseHeaders);
            }
        });
    }

    /**
     * Properties-taking overload of doJsonRequest, with identical session handling.
     */
    @Override
    public Task doJsonRequest(final Method method, final String resource, final Map<String, Object> params, final Map<String, String> headers, final NetworkCallProperties properties,
                    final ResponseCallback<JSONObject> success, final ResponseCallback<ApplicationError> failure) {
        Session session = getAccountManager().getCurrentSession();
        
        Map<String, String> newHeaders = addSessionKey(session, new HashMap<String, String>(headers));
        
        return getWebServiceManager().doJsonRequest(method, resource, params, newHeaders, properties, new ResponseCallback<JSONObject>() {

            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                success.run(response, responseHeaders);
            }
        }, new ResponseCallback<ApplicationError>() {

            @Override
            public void run(ApplicationError response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                failure.run(response, responseHeaders);
            }
        });
    }

    /**
     * Properties-taking overload of doStringRequest, with identical session handling.
     */
    @Override
    public Task doStringRequest(final Method method, final String resource, final Map<String, Object> params, final Map<String, String> headers, final NetworkCallProperties properties,
                    final ResponseCallback<String> success, final ResponseCallback<ApplicationError> failure) {
        Session session = getAccountManager().getCurrentSession();
        
        Map<String, String> newHeaders = addSessionKey(session, new HashMap<String, String>(headers));
        
        return getWebServiceManager().doStringRequest(method, resource, params, newHeaders, properties, new ResponseCallback<String>() {

            @Override
            public void run(String response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                success.run(response, responseHeaders);
            }
        }, new ResponseCallback<ApplicationError>() {

            @Override
            public void run(ApplicationError response, Map<String, String> responseHeaders) {
                updateSessionKey(responseHeaders);
                failure.run(response, responseHeaders);
            }
        });
    }

}
