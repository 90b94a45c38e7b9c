/*
 * Wraps the HTTP manager so that each request carries the current session's credentials and each
 * reply it delegates updates the stored session. Every request method reads the session from the
 * account store and builds a new header map with buildHeaders. It then calls the same-named method
 * of the HTTP manager, passing wrapped callbacks. Each wrapper calls syncSessionFromHeaders before
 * it hands the value and headers to the caller's callback. The account store is shared state: it
 * is read before a request is sent and written when a reply arrives.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ProgressCallback;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;

public final class SessionWebServiceManager implements WebServiceManager {

    /**
     * Holds no state or methods; the private constructor leaves this field as its only instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Makes the real HTTP calls; every request method here delegates to it.
     */
    private final HttpWebServiceManager okHttp3WebServiceManager;

    /**
     * Supplies the session that is read before each request and takes the updates taken from reply
     * headers.
     */
    private final AccountKeyValueStore accountManager;

    public SessionWebServiceManager(@NotNull HttpWebServiceManager okHttp3WebServiceManager, @NotNull AccountKeyValueStore accountManager) {
        this.okHttp3WebServiceManager = okHttp3WebServiceManager;
        this.accountManager = accountManager;
    }

    @NotNull
    @Override
    public Task doDataRequest(@NotNull Method method,
                              @NotNull String url,
                              @NotNull Map<String, Object> params,
                              @NotNull Map<String, String> headers,
                              @Nullable ProgressCallback callback,
                              @NotNull ResponseCallback<byte[]> success,
                              @NotNull ResponseCallback<ApplicationError> failure) {
        // The session is read once, when the request is built, so a key changed by a later reply
        // is not in this request's headers.
        Session session = accountManager.getCurrentSession();

        return okHttp3WebServiceManager.doDataRequest(method, url, params, buildHeaders(session, headers), callback, (value, responseHeaders) -> {
            // Syncing first means a success callback that reads the session already sees the new
            // keys and remaining times.
            syncSessionFromHeaders(responseHeaders);

            success.run(value, responseHeaders);
        }, (value, responseHeaders) -> {
            // Failure replies are synced as well; an empty header map changes nothing in the
            // store.
            syncSessionFromHeaders(responseHeaders);

            failure.run(value, responseHeaders);
        });
    }

    @NotNull
    @Override
    public Task doJsonMultiPartRequest(@NotNull Method method,
                                       @NotNull String url,
                                       @NotNull Map<String, Object> params,
                                       @NotNull JSONObject toEncrypt,
                                       @NotNull Map<String, String> headers,
                                       @NotNull ResponseCallback<JSONObject> success,
                                       @NotNull ResponseCallback<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();

        // toEncrypt and params are passed on unchanged; only the header map is replaced by one
        // that carries the session credentials.
        return okHttp3WebServiceManager.doJsonMultiPartRequest(method, url, params, toEncrypt, buildHeaders(session, headers), (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            success.run(value, responseHeaders);
        }, (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            failure.run(value, responseHeaders);
        });
    }

    @NotNull
    @Override
    public Task doJsonRequest(@NotNull Method method,
                              @NotNull String url,
                              @NotNull Map<String, Object> params,
                              @NotNull Map<String, String> headers,
                              @NotNull ResponseCallback<JSONObject> success,
                              @NotNull ResponseCallback<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();

        return okHttp3WebServiceManager.doJsonRequest(method, url, params, buildHeaders(session, headers), (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            success.run(value, responseHeaders);
        }, (value, responseHeaders) -> {
            // Each overload wraps failure the same way, so session headers on an error reply are
            // not lost.
            syncSessionFromHeaders(responseHeaders);

            failure.run(value, responseHeaders);
        });
    }

    @NotNull
    @Override
    public Task doStringRequest(@NotNull Method method,
                                @NotNull String url,
                                @NotNull Map<String, Object> params,
                                @NotNull Map<String, String> headers,
                                @NotNull ResponseCallback<String> success,
                                @NotNull ResponseCallback<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();

        // The string variant differs only in the value type given to success; the header handling
        // is the same.
        return okHttp3WebServiceManager.doStringRequest(method, url, params, buildHeaders(session, headers), (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            success.run(value, responseHeaders);
        }, (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            failure.run(value, responseHeaders);
        });
    }

    // Copies the given headers and adds the credentials of the current session
    private Map<String, String> buildHeaders(Session session, Map<String, String> headers) {
        Map<String, String> allHeaders = new LinkedHashMap<>();
        allHeaders.putAll(headers == null ? MapsKt.emptyMap() : headers);

        // session must not be null, because its getters are called without a check; any of these
        // fields may be null.
        Long userId = session.getUserId();
        String shortKey = session.getShortSessionKey();
        String longKey = session.getLongSessionKey();
        Long deviceTokenId = session.getDeviceTokenId();
        String appToken = session.getAppToken();
        Long appTokenId = session.getAppTokenId();

        if (userId != null) {
            // The user id is sent on its own, so a session with only a user id still adds this
            // header.
            allHeaders.put("USER_ID", String.valueOf(userId));
        }

        // Example: shortKey "abc" and deviceTokenId 7 with no app token give SKEY=abc and
        // DEVICE_TOKEN_ID=7.
        if (shortKey != null && deviceTokenId != null) {
            allHeaders.put("SKEY", shortKey);
            allHeaders.put("DEVICE_TOKEN_ID", String.valueOf(deviceTokenId));
        }

        // If both keys and the device token id are set, SKEY and SKEY_LONG are both sent.
        // DEVICE_TOKEN_ID is written twice with the same value and ends up in the map once.
        if (longKey != null && deviceTokenId != null) {
            allHeaders.put("SKEY_LONG", longKey);
            allHeaders.put("DEVICE_TOKEN_ID", String.valueOf(deviceTokenId));
        }

        // The app-token pair does not depend on the device token id. With shortKey also set, SKEY
        // is rewritten with the same value and APP_TOKEN and APP_TOKEN_ID are added next to any
        // device headers.
        if (shortKey != null && appToken != null && appTokenId != null) {
            allHeaders.put("SKEY", shortKey);
            allHeaders.put("APP_TOKEN", appToken);
            allHeaders.put("APP_TOKEN_ID", String.valueOf(appTokenId));
        }

        // A LinkedHashMap keeps the caller's headers in their order. A caller header with the same
        // name as a session header keeps its place but gets the session value.
        return allHeaders;
    }

    @NotNull
    @Override
    public Task doDataRequest(@NotNull Method method, @NotNull String url, @NotNull Map<String, Object> params, @NotNull Map<String, String> headers, @NotNull NetworkCallProperties networkCallProperties, @Nullable ProgressCallback callback, @NotNull ResponseCallback<byte[]> success, @NotNull ResponseCallback<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();

        // The overload with NetworkCallProperties passes them straight through; its session
        // handling is the same as the overload without them.
        return okHttp3WebServiceManager.doDataRequest(method, url, params, buildHeaders(session, headers), networkCallProperties, callback, (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            success.run(value, responseHeaders);
        }, (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            failure.run(value, responseHeaders);
        });
    }

    @NotNull
    @Override
    public Task doJsonMultiPartRequest(@NotNull Method method, @NotNull String url, @NotNull Map<String, Object> params, @NotNull JSONObject toEncrypt, @NotNull Map<String, String> headers, @NotNull NetworkCallProperties networkCallProperties, @NotNull ResponseCallback<JSONObject> success, @NotNull ResponseCallback<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();

        // Same wrapping as the other multipart overload, with the call properties added as the
        // only difference.
        return okHttp3WebServiceManager.doJsonMultiPartRequest(method, url, params, toEncrypt, buildHeaders(session, headers), networkCallProperties, (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            success.run(value, responseHeaders);
        }, (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            failure.run(value, responseHeaders);
        });
    }

    @NotNull
    @Override
    public Task doJsonRequest(@NotNull Method method, @NotNull String url, @NotNull Map<String, Object> params, @NotNull Map<String, String> headers, @NotNull NetworkCallProperties networkCallProperties, @NotNull ResponseCallback<JSONObject> success, @NotNull ResponseCallback<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();

        // syncSessionFromHeaders runs before the caller's callback in both branches, so an
        // exception thrown there stops that callback from running.
        return okHttp3WebServiceManager.doJsonRequest(method, url, params, buildHeaders(session, headers), networkCallProperties, (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            success.run(value, responseHeaders);
        }, (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            failure.run(value, responseHeaders);
        });
    }

    @NotNull
    @Override
    public Task doStringRequest(@NotNull Method method, @NotNull String url, @NotNull Map<String, Object> params, @NotNull Map<String, String> headers, @NotNull NetworkCallProperties networkCallProperties, @NotNull ResponseCallback<String> success, @NotNull ResponseCallback<ApplicationError> failure) {
        Session session = accountManager.getCurrentSession();

        // Last of the four overloads that carry call properties; all eight request methods build
        // headers and wrap callbacks in the same way.
        return okHttp3WebServiceManager.doStringRequest(method, url, params, buildHeaders(session, headers), networkCallProperties, (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            success.run(value, responseHeaders);
        }, (value, responseHeaders) -> {
            syncSessionFromHeaders(responseHeaders);

            failure.run(value, responseHeaders);
        });
    }

    // Updates the stored session from the values the server sent back in the response headers
    private void syncSessionFromHeaders(Map<String, String> headers) {
        Integer shortTimeRemaining;
        Integer longTimeRemaining;
        // containsKey is used rather than a null check, so a key that is present with a null value
        // still updates the store with null.
        if (headers.containsKey("SKEY")) {
            String shortSessionKey = headers.get("SKEY");
            accountManager.updateShortSession(shortSessionKey);
        }

        if (headers.containsKey("TIME_REMAINING")) {
            String shortTimeRemainingStr = headers.get("TIME_REMAINING");
            if (shortTimeRemainingStr != null) {
                // Example: TIME_REMAINING "300" stores 300 together with new Date() at the moment
                // the reply is handled. Integer.parseInt throws NumberFormatException for text
                // that is not a number or is out of int range.
                shortTimeRemaining = Integer.parseInt(shortTimeRemainingStr);
            } else {
                shortTimeRemaining = null;
            }
            accountManager.updateShortSession(shortTimeRemaining, new Date());
        }

        // The long session is handled in the same way as the short one. Each of the four headers
        // is checked on its own, so a reply can update only a key or only a remaining time.
        if (headers.containsKey("SKEY_LONG")) {
            String longSessionKey = headers.get("SKEY_LONG");
            accountManager.updateLongSession(longSessionKey);
        }

        if (headers.containsKey("TIME_REMAINING_LONG")) {
            String longTimeRemainingStr = headers.get("TIME_REMAINING_LONG");
            if (longTimeRemainingStr != null) {
                // The same parsing rules apply here: the text must be a decimal int, or parseInt
                // throws before the store is updated.
                longTimeRemaining = Integer.parseInt(longTimeRemainingStr);
            } else {
                longTimeRemaining = null;
            }
            accountManager.updateLongSession(longTimeRemaining, new Date());
        }
    }

    /**
     * A nested class with no members, reached only through the static Companion field.
     */
    public static final class Companion {

        private Companion() {
        }

    }

}
