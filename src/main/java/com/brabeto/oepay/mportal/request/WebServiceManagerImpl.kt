/*
 * Sends HTTP requests through OkHttp for the WebServiceManager interface and turns each result
 * into a success value or an ApplicationError, handed to the caller's callback through
 * runOnMainThread. Each overload without NetworkCallProperties passes the defaults to its full
 * twin. The full overload checks connectivity, merges the caller's headers with session headers
 * from the AccountStore, builds a Request, derives a per-call client from the shared base client
 * and enqueues one of the inner Callback classes. Those callbacks send 2xx responses to a string,
 * JSON or bytes handler and every other status to handleErrorResponse. JSON bodies may travel as
 * encrypted appKey/appData pairs: buildRequest encrypts them and handleJsonResponse decrypts and
 * merges them.
 */
package com.brabeto.oepay.mportal.request

import android.util.Base64
import com.google.gson.JsonSyntaxException
import com.brabeto.mpcore.NetworkCallProperties
import com.brabeto.mpcore.base.Task
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.base.error.JsonError
import com.brabeto.mpcore.base.error.OwletError
import com.brabeto.mpcore.manager.AccountStore
import com.brabeto.mpcore.manager.WebServiceManager
import com.brabeto.mpcore.pojo.authenticate.Session
import com.brabeto.mpcore.pojo.webservice.Method
import com.brabeto.mpcore.pojo.webservice.ProgressCallback
import com.brabeto.mpcore.pojo.webservice.ResponseCallback
import com.brabeto.oepay.mportal.config.BuildTypeCheck
import com.brabeto.oepay.mportal.extensions.ThreadExtensionsKt.runOnMainThread
import com.brabeto.oepay.mportal.extensions.RequestBuilderKt.setMethod
import com.brabeto.oepay.mportal.extensions.RequestBuilderKt.setMultipartMethod
import com.brabeto.oepay.mportal.extensions.RequestBuilderKt.setUrl
import com.brabeto.oepay.mportal.extensions.MapFlatteningKt.toFlattenedMap
import com.brabeto.oepay.mportal.http.LoggingInterceptor
import com.brabeto.oepay.mportal.http.UserAgentInterceptor
import com.brabeto.oepay.mportal.locale.CryptoUtil
import com.brabeto.oepay.mportal.locale.DeviceUtil
import com.brabeto.oepay.mportal.errorhandling.NetworkOfflineError
import com.brabeto.oepay.mportal.errorhandling.UnauthorizedError
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * The socket factory and trust manager are used only while building the base client in init; they
 * are not kept as fields.
 */
class WebServiceManagerImpl(
        accountManager: AccountStore,
        sslSocketFactory: SSLSocketFactory,
        trustManager: X509TrustManager) : WebServiceManager {

    private val accountStore: AccountStore = accountManager
    /**
     * Built once in init. Requests never use it directly; each derives its own client from it
     * through buildHttpClient.
     */
    private val httpClient: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(UserAgentInterceptor())
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        // Added after UserAgentInterceptor, so in OkHttp's ordered interceptor chain the logger
        // sees the request after that interceptor has handled it.
        if (BuildTypeCheck.INSTANCE.isDebugBuild()) {
            builder.addInterceptor(LoggingInterceptor())
        }
        // These second-based values are fallbacks; buildHttpClient replaces any of them for which
        // the call's NetworkCallProperties gives a non-null millisecond value.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(90, TimeUnit.SECONDS)
        builder.readTimeout(90, TimeUnit.SECONDS)

        httpClient = builder.build()
    }

    override fun doStringRequest(method: Method,
                                 url: String,
                                 params: Map<String, Any>,
                                 headers: Map<String, String>,
                                 success: ResponseCallback<String>,
                                 failure: ResponseCallback<ApplicationError>): Task? {
        // Convenience overloads like this one pass NetworkCallProperties.getDefault(), so any
        // timeout the defaults leave null keeps the base client's value.
        return doStringRequest(method, url, params, headers, NetworkCallProperties.getDefault(), success, failure)
    }

    override fun doJsonRequest(method: Method,
                               url: String,
                               params: Map<String, Any>,
                               headers: Map<String, String>,
                               success: ResponseCallback<JSONObject>,
                               failure: ResponseCallback<ApplicationError>): Task? {
        return doJsonRequest(method, url, params, headers, NetworkCallProperties.getDefault(), success, failure)
    }

    override fun doDataRequest(method: Method,
                               url: String,
                               params: Map<String, Any>,
                               headers: Map<String, String>,
                               progress: ProgressCallback?,
                               success: ResponseCallback<ByteArray>,
                               failure: ResponseCallback<ApplicationError>): Task? {
        return doDataRequest(method, url, params, headers, NetworkCallProperties.getDefault(), progress, success, failure)
    }

    override fun doJsonMultiPartRequest(method: Method,
                                        url: String,
                                        params: Map<String, Any>,
                                        toEncrypt: JSONObject,
                                        headers: Map<String, String>,
                                        success: ResponseCallback<JSONObject>,
                                        failure: ResponseCallback<ApplicationError>): Task? {
        return doJsonMultiPartRequest(method, url, params, toEncrypt, headers, NetworkCallProperties.getDefault(), success, failure)
    }

    override fun doStringRequest(method: Method,
                                 url: String,
                                 params: Map<String, Any>,
                                 headers: Map<String, String>,
                                 networkCallProperties: NetworkCallProperties,
                                 success: ResponseCallback<String>,
                                 failure: ResponseCallback<ApplicationError>): Task? {
        // When offline nothing is enqueued. Failure gets NetworkOfflineError with empty headers
        // and the caller gets null instead of a Task, so callers must handle a null return.
        if (!DeviceUtil.isNetworkConnected()) {
            runOnMainThread(failure, NetworkOfflineError(), mapOf())
            return null
        }

        // The string path sends no Accept header and no encrypted body. Session headers are
        // written on top of the caller's, replacing entries with the same name.
        val httpRequest = buildRequest(
                method, url, params, null as JSONObject?,
                buildHeaders(headers, accountStore.currentSession)
        )
        val client = buildHttpClient(networkCallProperties)
        client.newCall(httpRequest).enqueue(StringCallback(this, failure, success))

        // The request is already enqueued when this returns. The retry task gets the caller's
        // original headers rather than the merged map, so the session headers here are not stored
        // in it.
        return StringRetryTask(
                this,
                method,
                url,
                params,
                headers,
                networkCallProperties,
                success,
                failure)
    }

    override fun doJsonRequest(method: Method,
                               url: String,
                               params: Map<String, Any>,
                               headers: Map<String, String>,
                               networkCallProperties: NetworkCallProperties,
                               success: ResponseCallback<JSONObject>,
                               failure: ResponseCallback<ApplicationError>): Task? {
        if (!DeviceUtil.isNetworkConnected()) {
            runOnMainThread(failure, NetworkOfflineError(), mapOf())
            return null
        }

        val allHeaders = buildHeaders(headers, accountStore.currentSession)
        // Set after buildHeaders, so it replaces any Accept header the caller passed.
        allHeaders[HTTP_HEADER_ACCEPT] = HTTP_CONTENT_TYPE_JSON
        val request = buildRequest(method, url, params, null, allHeaders)
        val client = buildHttpClient(networkCallProperties)
        // MultiPartCallback and JsonCallback behave the same: both end in handleJsonResponse for
        // 2xx and handleErrorResponse otherwise.
        client.newCall(request).enqueue(MultiPartCallback(this, failure, success))

        return JsonRetryTask(
                this,
                method,
                url,
                params,
                headers,
                networkCallProperties,
                success,
                failure
        )
    }

    override fun doDataRequest(method: Method,
                               url: String,
                               params: Map<String, Any>,
                               headers: Map<String, String>,
                               networkCallProperties: NetworkCallProperties,
                               progress: ProgressCallback?,
                               success: ResponseCallback<ByteArray>,
                               failure: ResponseCallback<ApplicationError>): Task? {
        if (!DeviceUtil.isNetworkConnected()) {
            runOnMainThread(failure, NetworkOfflineError(), mapOf())
            return null
        }

        val httpRequest = buildRequest(
                method, url, params, null as JSONObject?,
                buildHeaders(headers, accountStore.currentSession)
        )
        val client = buildHttpClient(networkCallProperties)
        // DataCallback reads the whole body into memory. The progress callback is not used on this
        // call; it is only passed on to DataRetryTask.
        client.newCall(httpRequest).enqueue(DataCallback(this, failure, success))

        return DataRetryTask(
                this,
                method,
                url,
                params,
                headers,
                networkCallProperties,
                progress,
                success,
                failure)
    }

    override fun doJsonMultiPartRequest(method: Method,
                                        url: String,
                                        params: Map<String, Any>,
                                        toEncrypt: JSONObject,
                                        headers: Map<String, String>,
                                        networkCallProperties: NetworkCallProperties,
                                        success: ResponseCallback<JSONObject>,
                                        failure: ResponseCallback<ApplicationError>): Task? {
        if (!DeviceUtil.isNetworkConnected()) {
            runOnMainThread(failure, NetworkOfflineError(), mapOf())
            return null
        }

        val allHeaders = buildHeaders(headers, accountStore.currentSession)
        allHeaders[HTTP_HEADER_ACCEPT] = HTTP_CONTENT_TYPE_JSON
        // buildRequest encrypts toEncrypt into appKey/appData parts only when method is POST or
        // PUT; for any other method it is not sent.
        val request = buildRequest(method, url, params, toEncrypt, allHeaders)
        val client = buildHttpClient(networkCallProperties)
        client.newCall(request).enqueue(JsonCallback(this, failure, success))

        return JsonMultiPartRetryTask(
                this,
                method,
                url,
                params,
                toEncrypt,
                headers,
                networkCallProperties,
                success,
                failure
        )
    }

    /**
     * Declared to throw because body.string() runs before the try. An IOException while reading
     * the body escapes to the OkHttp callback instead of reaching failure. string() also consumes
     * and closes the body, so it cannot be read twice.
     */
    @Throws(IOException::class)
    private fun handleJsonResponse(response: Response?,
                                   success: ResponseCallback<JSONObject>?,
                                   failure: ResponseCallback<ApplicationError>?) {
        if (response == null) {
            failure?.let { runOnMainThread(it, ApplicationError(), mapOf()) }
            return
        }

        val body = response.body?.string()
        val headerMap = toFlattenedMap(response.headers)

        // A 2xx with a missing or empty body, such as a 204, counts as success and delivers an
        // empty JSONObject.
        if (body == null || body.isEmpty()) {
            success?.let { runOnMainThread(it, JSONObject(), headerMap) }
            return
        }

        try {
            val json = JSONObject(body)

            // Decrypt appKey and appData if they exist
            val encryptedAppKey: String? = json.optString("appKey")
            val encryptedAppData: String? = json.optString("appData")
            // optString returns an empty string for a missing key, so decryption runs only when
            // both fields are present and non-empty. Otherwise the parsed JSON is delivered
            // unchanged.
            if (!encryptedAppKey.isNullOrEmpty() and !encryptedAppData.isNullOrEmpty()) {
                // Base64.decode throws IllegalArgumentException on malformed input. That
                // exception, and anything thrown by CryptoUtil, is caught below and reported
                // through failure.
                val keyBytes = Base64.decode(encryptedAppKey, Base64.DEFAULT)
                val dataBytes = Base64.decode(encryptedAppData, Base64.DEFAULT)
                val bytes = CryptoUtil.decryptAndUnzip(dataBytes, keyBytes)
                // Kotlin's String(ByteArray) decodes as UTF-8, matching the toByteArray used
                // before encryption in buildRequest.
                val keyData = String(bytes)

                val decryptedJson = JSONObject(keyData)
                val keys = decryptedJson.keys()
                // Decrypted keys are copied into the outer object and win on clashes. appKey and
                // appData stay in it unless the decrypted object reuses those names. Example:
                // outer {status:1, appKey, appData} and decrypted {status:2, name:"a"} give
                // {status:2, name:"a", appKey, appData}.
                while (keys.hasNext()) {
                    val key = keys.next()
                    json.put(key, decryptedJson.get(key))
                }
            }

            // Process parsed JSON
            success?.let { runOnMainThread(it, json, headerMap) }
        } catch (e: JSONException) {
            // Parse errors from either JSON library map to JsonError. Every other exception,
            // including Base64 and CryptoUtil failures, maps to the generic ApplicationError. All
            // three cases still pass the response headers.
            failure?.let { runOnMainThread(it, JsonError(), headerMap) }
        } catch (e: JsonSyntaxException) {
            failure?.let { runOnMainThread(it, JsonError(), headerMap) }
        } catch (e: Exception) {
            failure?.let { runOnMainThread(it, ApplicationError(), headerMap) }
        }
    }

    /**
     * Never reports failure for a non-null response: a missing body reaches success as an empty
     * string.
     */
    private fun handleStringResponse(response: Response?,
                                     success: ResponseCallback<String>?,
                                     failure: ResponseCallback<ApplicationError>?) {
        if (response == null) {
            failure?.let { runOnMainThread(it, ApplicationError(), mapOf()) }
            return
        }

        val body = response.body?.string() ?: ""
        val headerMap = toFlattenedMap(response.headers)
        success?.let { runOnMainThread(it, body, headerMap) }
    }

    private fun handleBytesResponse(response: Response?,
                                    success: ResponseCallback<ByteArray>?,
                                    failure: ResponseCallback<ApplicationError>?) {
        if (response == null) {
            failure?.let { runOnMainThread(it, ApplicationError(), LinkedHashMap()) }
            return
        }

        // bytes() loads the whole body into memory and closes it. A null body is the only case
        // reported to failure.
        val data = response.body?.bytes()
        val headerMap = toFlattenedMap(response.headers)
        if (data != null) {
            success?.let { runOnMainThread(it, data, headerMap) }
        } else {
            failure?.let { runOnMainThread(it, ApplicationError(), headerMap) }
        }

    }

    /**
     *	Convert response which has Invalid HTTP Response Code to application errors
     */
    private fun handleErrorResponse(response: Response?,
                                    failure: ResponseCallback<ApplicationError>?) {
        if (response == null) {
            failure?.let { runOnMainThread(it, ApplicationError(), LinkedHashMap()) }
            return
        }

        val responseCode = response.code
        val headerMap = toFlattenedMap(response.headers)

        val bodyString = response.body?.string() ?: ""
        // A body that is not valid JSON, including an empty one, falls back to an OwletError built
        // from the status code alone.
        val error = try {
            OwletError(responseCode, JSONObject(bodyString))
        } catch (e: JSONException) {
            OwletError(responseCode)
        }

        if (error.errorCode != null) {
            when (error.errorCode) {
                // A session-invalid code is reported as UnauthorizedError in place of the
                // OwletError, with the raw body appended to its message. The generic message below
                // is then skipped.
                OwletError.ErrorCode.SessionInvalidError -> {
                    val unauthorizedError: ApplicationError = UnauthorizedError()
                    unauthorizedError.message = "SessionInvalidError $bodyString"
                    failure?.let { runOnMainThread(it, unauthorizedError, headerMap) }
                    return
                }
                else -> {
                }
            }
        }

        // The message is the error code name followed directly by the body, with no separator.
        // With no code it is just the body; for example, body "oops" gives "oops".
        error.message = (error.errorCode?.name ?: "") + bodyString
        failure?.let { runOnMainThread(it, error, headerMap) }
    }

    /**
     * Session headers are written after the caller's, so they replace caller entries with the same
     * case-sensitive name. With no session, only a copy of the caller's headers is returned.
     */
    private fun buildHeaders(headers: Map<String, String>?,
                             session: Session?): MutableMap<String, String> {
        val allHeaders = mutableMapOf<String, String>()
        allHeaders.putAll(headers ?: mapOf())

        session ?: return allHeaders

        val consumerId = session.userId
        consumerId?.let { allHeaders[HTTP_HEADER_USER_ID] = consumerId.toString() }

        val deviceTokenId = session.deviceTokenId
        // DEVICE_TOKEN_ID is only sent alongside a session key. With a token but neither key, no
        // device header is added. When both keys exist, SKEY and SKEY_LONG are both sent.
        if (deviceTokenId != null) {
            session.shortSessionKey?.let {
                allHeaders[HTTP_HEADER_SESSION_SHORT] = it
                allHeaders[HTTP_HEADER_DEVICE_TOKEN_ID] = deviceTokenId.toString()
            }
            session.longSessionKey?.let {
                allHeaders[HTTP_HEADER_SESSION_LONG] = it
                allHeaders[HTTP_HEADER_DEVICE_TOKEN_ID] = deviceTokenId.toString()
            }
        }
        return allHeaders
    }

    private fun buildRequest(method: Method,
                             url: String,
                             urlParams: Map<String, Any>,
                             bodyJson: JSONObject?,
                             headerMap: Map<String, String>?): Request {
        val requestBuilder = Request.Builder()
        requestBuilder.headers((headerMap ?: mapOf()).toHeaders())

        // GET and DELETE carry urlParams in the URL through setUrl. For every other method the URL
        // is used as given, and params travel only in a POST or PUT body.
        when (method) {
            Method.GET, Method.DELETE -> setUrl(requestBuilder, url, urlParams)
            else -> requestBuilder.url(url)
        }

        // Only POST and PUT get a body here, and bodyJson is ignored for any other method.
        if (method == Method.POST || method == Method.PUT) {

            if (bodyJson == null) {
                setMethod(requestBuilder, method.toString(), urlParams)
            } else {

                // The JSON is encrypted as UTF-8 bytes. CryptoUtil's encrypted key and cipher text
                // go out as binary appKey and appData parts, the same field names
                // handleJsonResponse looks for in replies.
                val bytes = bodyJson.toString().toByteArray()
                val encryptionResult = CryptoUtil.encrypt(bytes)
                val mediaType: MediaType = "application/octet-stream".toMediaType()

                val multipartMap: MutableMap<String, Pair<MediaType, ByteArray>> = mutableMapOf()
                multipartMap["appKey"] = Pair(mediaType, encryptionResult.encryptedKey)
                multipartMap["appData"] = Pair(mediaType, encryptionResult.cipherText)

                // urlParams are passed to setMultipartMethod together with the two encrypted
                // parts.
                setMultipartMethod(
                        requestBuilder,
                        method.toString(),
                        urlParams,
                        multipartMap
                )
            }
        }

        return requestBuilder.build()
    }

    /**
     * OkHttp's newBuilder shares the base client's connection pool, dispatcher and interceptors,
     * so a client per call reuses them. Only non-null timeouts are replaced, in milliseconds.
     * Example: a socketReadTimeout of 30000 gives a 30 s read timeout, while a null connect
     * timeout stays at 10 s.
     */
    private fun buildHttpClient(networkCallProperties: NetworkCallProperties?): OkHttpClient {
        val clientBuilder = httpClient.newBuilder()

        networkCallProperties?.socketConnectionTimeout?.let {
            clientBuilder.connectTimeout(it.toLong(), TimeUnit.MILLISECONDS)
        }
        networkCallProperties?.socketWriteTimeout?.let {
            clientBuilder.writeTimeout(it.toLong(), TimeUnit.MILLISECONDS)
        }
        networkCallProperties?.socketReadTimeout?.let {
            clientBuilder.readTimeout(it.toLong(), TimeUnit.MILLISECONDS)
        }

        return clientBuilder.build()
    }

    /**
     * OkHttp invokes these callbacks on its own worker threads; results reach callers only through
     * runOnMainThread.
     */
    private inner class StringCallback internal constructor(private val manager: WebServiceManagerImpl,
                                                            private val failure: ResponseCallback<ApplicationError>?,
                                                            private val success: ResponseCallback<String>?) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            // A cancelled call reports the generic ApplicationError. Any other I/O failure reports
            // NetworkOfflineError. Neither carries headers.
            if (call.isCanceled()) {
                failure?.let { runOnMainThread(it, ApplicationError(), mapOf()) }
            } else {
                failure?.let { runOnMainThread(it, NetworkOfflineError(), mapOf()) }
            }
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            // isSuccessful means status 200 to 299; every other final status goes to
            // handleErrorResponse.
            if (response.isSuccessful) {
                manager.handleStringResponse(response, success, failure)
            } else {
                manager.handleErrorResponse(response, failure)
            }
        }
    }

    /**
     * Used by doJsonMultiPartRequest. It handles responses exactly as MultiPartCallback does.
     */
    private inner class JsonCallback internal constructor(private val manager: WebServiceManagerImpl,
                                                          private val failure: ResponseCallback<ApplicationError>?,
                                                          private val success: ResponseCallback<JSONObject>?) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            if (call.isCanceled()) {
                failure?.let { runOnMainThread(it, ApplicationError(), mapOf()) }
            } else {
                failure?.let { runOnMainThread(it, NetworkOfflineError(), mapOf()) }
            }
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                manager.handleJsonResponse(response, success, failure)
            } else {
                manager.handleErrorResponse(response, failure)
            }
        }
    }

    /**
     * Used by doJsonRequest. Unlike the other callbacks it calls the outer handlers directly
     * rather than through manager, with the same effect.
     */
    private inner class MultiPartCallback internal constructor(private val manager: WebServiceManagerImpl,
                                                               private val failure: ResponseCallback<ApplicationError>?,
                                                               private val success: ResponseCallback<JSONObject>?) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            if (call.isCanceled()) {
                failure?.let { runOnMainThread(it, ApplicationError(), mapOf()) }
            } else {
                failure?.let { runOnMainThread(it, NetworkOfflineError(), mapOf()) }
            }
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                handleJsonResponse(response, success, failure)
            } else {
                handleErrorResponse(response, failure)
            }
        }
    }

    /**
     * Used by doDataRequest to deliver raw byte payloads.
     */
    private inner class DataCallback internal constructor(private val manager: WebServiceManagerImpl,
                                                          private val failure: ResponseCallback<ApplicationError>?,
                                                          private val success: ResponseCallback<ByteArray>?) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            if (call.isCanceled()) {
                failure?.let { runOnMainThread(it, ApplicationError(), mapOf()) }
            } else {
                failure?.let { runOnMainThread(it, NetworkOfflineError(), mapOf()) }
            }
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                manager.handleBytesResponse(response, success, failure)
            } else {
                manager.handleErrorResponse(response, failure)
            }
        }
    }

    /**
     * Header names written by buildHeaders, plus the Accept value set by the two JSON request
     * paths.
     */
    companion object {
        const val HTTP_HEADER_USER_ID = "USER_ID"
        const val HTTP_HEADER_SESSION_SHORT = "SKEY"
        const val HTTP_HEADER_SESSION_LONG = "SKEY_LONG"
        const val HTTP_HEADER_DEVICE_TOKEN_ID = "DEVICE_TOKEN_ID"
        const val HTTP_HEADER_ACCEPT = "Accept"
        const val HTTP_CONTENT_TYPE_JSON = "application/json"
    }

}
