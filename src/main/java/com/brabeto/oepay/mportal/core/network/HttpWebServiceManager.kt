/*
 * Sends HTTP calls through OkHttp for the WebServiceManager interface and hands the outcome to
 * success or failure callbacks as raw bytes, a string or a JSON object. Each full request method
 * checks connectivity, builds a Request in buildRequest, derives a per-call client from the shared
 * OkHttpClient with that call's timeouts, and enqueues it asynchronously. It then returns a Task
 * built from the same arguments. The short overloads supply defaultNetworkCallProperties. The
 * handle methods read a response body once and flatten its headers before choosing a callback. The
 * JSON handler merges decrypted appKey/appData fields into the packet, and the multipart path uses
 * RsaAesEncryptor to encrypt a JSON object into parts with those same names.
 */
package com.brabeto.oepay.mportal.core.network

import android.util.Base64
import com.brabeto.mpcore.NetworkCallProperties
import com.brabeto.mpcore.base.Task
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.base.error.JsonError
import com.brabeto.mpcore.base.error.OwletError
import com.brabeto.mpcore.manager.WebServiceManager
import com.brabeto.mpcore.pojo.webservice.Method
import com.brabeto.mpcore.pojo.webservice.ProgressCallback
import com.brabeto.mpcore.pojo.webservice.ResponseCallback
import com.brabeto.oepay.mportal.core.crypto.RsaAesEncryptor
import com.brabeto.oepay.mportal.extensions.MapFlatteningKt
import com.brabeto.oepay.mportal.extensions.RequestBuilderKt
import com.brabeto.oepay.mportal.errorhandling.NetworkOfflineError
import com.brabeto.oepay.mportal.result.error.DetailedResultError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class HttpWebServiceManager constructor(
    private val okHttpClient: OkHttpClient,
    private val networkManager: NetworkConnectivityChecker,
    private val cryptoManager: RsaAesEncryptor,
    private val defaultNetworkCallProperties: NetworkCallProperties
) : WebServiceManager {

    /**
     * Like the other three short overloads, this only forwards to the full overload with
     * defaultNetworkCallProperties in place of per-call properties.
     */
    override fun doDataRequest(
        method: Method,
        url: String,
        params: Map<String, Any?>,
        headers: Map<String, String>,
        callback: ProgressCallback?,
        success: ResponseCallback<ByteArray>,
        failure: ResponseCallback<ApplicationError>
    ): Task? = doDataRequest(
        method,
        url,
        params,
        headers,
        defaultNetworkCallProperties,
        callback,
        success,
        failure
    )

    override fun doJsonMultiPartRequest(
        method: Method,
        url: String,
        params: Map<String, Any?>,
        toEncrypt: JSONObject,
        headers: MutableMap<String, String>,
        success: ResponseCallback<JSONObject>,
        failure: ResponseCallback<ApplicationError>
    ): Task? = doJsonMultiPartRequest(
        method,
        url,
        params,
        toEncrypt,
        headers,
        defaultNetworkCallProperties,
        success,
        failure
    )

    override fun doJsonRequest(
        method: Method,
        url: String,
        params: Map<String, Any?>,
        headers: MutableMap<String, String>,
        success: ResponseCallback<JSONObject>,
        failure: ResponseCallback<ApplicationError>
    ): Task? = doJsonRequest(
        method,
        url,
        params,
        headers,
        defaultNetworkCallProperties,
        success,
        failure
    )

    override fun doStringRequest(
        method: Method,
        url: String,
        params: Map<String, Any?>,
        headers: Map<String, String>,
        success: ResponseCallback<String>,
        failure: ResponseCallback<ApplicationError>
    ): Task? = doStringRequest(
        method,
        url,
        params,
        headers,
        defaultNetworkCallProperties,
        success,
        failure
    )

    /**
     * A null response yields a bare ApplicationError with empty headers. Otherwise the body is
     * read as a string, which consumes it, so it cannot be read again elsewhere.
     */
    fun handleErrorResponse(response: Response?, callback: ResponseCallback<ApplicationError>?) {
        if (null == response) {
            callback?.run(ApplicationError(), mutableMapOf())
            return
        }

        val httpCode = response.code
        val headers = MapFlatteningKt.toFlattenedMap(response.headers)
        val data = response.body?.string() ?: ""
        // A body that is not JSON, including the empty string used for a missing body, throws
        // JSONException and falls back to an error built from the status code alone.
        val error = try {
            OwletError(httpCode, JSONObject(data))
        } catch (exception: JSONException) {
            OwletError(httpCode)
        }

        // A null errorCode becomes "", which matches no branch. Only SessionInvalidError is
        // mapped, to a DetailedResultError that carries the raw body.
        when (error.errorCode ?: "") {
            OwletError.ErrorCode.SessionInvalidError -> {
                val detailedError = DetailedResultError("SessionExpiredError $data")
                callback?.run(detailedError, headers)
                return
            }
        }

        // The code name and the raw body are joined with no separator: code name X with body {}
        // gives "X{}", and a null code gives just the body.
        error.message = (error.errorCode?.name ?: "") + data
        callback?.run(error, headers)
    }

    /**
     * A null or empty body counts as success and delivers an empty JSONObject, so callers cannot
     * tell it apart from a server that sent {}.
     */
    fun handleJsonResponse(response: Response?, success: ResponseCallback<JSONObject>?, failure: ResponseCallback<ApplicationError>?) {
        if (null == response) {
            failure?.run(ApplicationError(), mapOf())
            return
        }

        val packet = response.body?.string()
        val headers = MapFlatteningKt.flatten(response.headers.toMultimap(), false)
        if (packet.isNullOrEmpty()) {
            success?.run(JSONObject(), headers)
            return
        }

        try {
            // A non-JSON body fails here with JsonError. A decrypted payload that is not JSON also
            // reaches the JsonError branch, not the generic one.
            val jsonPacket = JSONObject(packet)
            val appKey = jsonPacket.optString("appKey")
            val appData = jsonPacket.optString("appData")

            // Encrypted responses carry appKey/appData; their decrypted fields are merged into the packet
            if (appKey.isNotEmpty() && appData.isNotEmpty()) {
                // Both fields are Base64-decoded with default flags. decrypt takes the ciphertext
                // first and the key second.
                val decodedAppKey = Base64.decode(appKey, Base64.DEFAULT)
                val decodedAppData = Base64.decode(appData, Base64.DEFAULT)
                val decryptedData = String(cryptoManager.decrypt(decodedAppData, decodedAppKey))
                val decryptedJson = JSONObject(decryptedData)

                // Decrypted keys overwrite same-named outer keys, and appKey/appData stay in the
                // packet. For example, {"appKey":k,"appData":d,"status":1} merged with decrypted
                // {"status":2,"name":"a"} gives status 2, name "a", plus k and d.
                for (key in decryptedJson.keys())
                    jsonPacket.put(key, decryptedJson.get(key))
            }

            success?.run(jsonPacket, headers)
        } catch (e: JSONException) {
            failure?.run(JsonError(), headers)
        } catch (e: Exception) {
            // Invalid base64 or a failed decryption of the encrypted fields.
            failure?.run(ApplicationError(), headers)
        }
    }

    /**
     * Passes the body string to success without looking at the status code. A missing body becomes
     * "", and only a null response reaches failure.
     */
    fun handleStringResponse(response: Response?, success: ResponseCallback<String>?, failure: ResponseCallback<ApplicationError>?) {
        if (null == response) {
            failure?.run(ApplicationError(), mapOf())
            return
        }

        val data = response.body?.string() ?: ""
        val headers = MapFlatteningKt.flatten(response.headers.toMultimap(), false)
        success?.run(data, headers)
    }

    /**
     * GET and DELETE put params into the URL. POST and PUT send them in the body. A method other
     * than these four gets the bare URL and no body, so its params are not used here.
     */
    private fun buildRequest(method: Method, url: String, params: Map<String, Any?>, encryptedParams: JSONObject?, headers: Map<String, String>): Request {
        val builder = Request.Builder()
        RequestBuilderKt.setHeaders(builder, headers)
        if (method == Method.GET || method == Method.DELETE) {
            RequestBuilderKt.setUrl(builder, url, params)
        } else {
            builder.url(url)
        }

        if (method == Method.POST || method == Method.PUT) {
            if (encryptedParams == null) {
                RequestBuilderKt.setMethod(builder, method.toString(), params)
            } else {
                // The encrypted body is sent as the multipart parts appKey and appData
                val encrypted = cryptoManager.encrypt(encryptedParams.toString().toByteArray())
                val mediaType = "application/octet-stream".toMediaTypeOrNull()

                val packageParams = mutableMapOf(
                    "appKey" to (mediaType to encrypted.encryptedKey),
                    "appData" to (mediaType to encrypted.cipherText)
                )

                RequestBuilderKt.setMultipartMethod(builder, method.toString(), params, packageParams)
            }
        }

        return builder.build()
    }

    /**
     * When the device is offline, failure runs synchronously with NetworkOfflineError and null is
     * returned without sending anything. Callers of every full request method must handle a null
     * Task.
     */
    override fun doDataRequest(method: Method, url: String, params: Map<String, Any?>, headers: Map<String, String>, networkCallProperties: NetworkCallProperties, callback: ProgressCallback?, success: ResponseCallback<ByteArray>, failure: ResponseCallback<ApplicationError>): Task? {
        if (!networkManager.isDeviceOnline()) {
            failure.run(NetworkOfflineError(), mapOf())
            return null
        }

        val request: Request = buildRequest(method, url, params, null, headers)
        // The enqueued handler receives this manager and both callbacks, so the response is
        // delivered on OkHttp's callback thread, not the caller's.
        buildClient(networkCallProperties).newCall(request).enqueue(SuccessCallbackHandler(this, failure, success))
        return DataRequestTask(this, method, url, params, headers, networkCallProperties,
            callback, success, failure)
    }

    override fun doJsonMultiPartRequest(method: Method, url: String, params: Map<String, Any?>, toEncrypt: JSONObject, headers: MutableMap<String, String>, networkCallProperties: NetworkCallProperties, success: ResponseCallback<JSONObject>, failure: ResponseCallback<ApplicationError>): Task? {
        if (!networkManager.isDeviceOnline()) {
            failure.run(NetworkOfflineError(), mapOf())
            return null
        }

        // The Accept header is written into the caller's own mutable map. That changed map is both
        // sent and stored in the returned task.
        headers["Accept"] = "application/json"
        val request: Request = buildRequest(method, url, params, toEncrypt, headers)
        buildClient(networkCallProperties).newCall(request).enqueue(RetryingCallbackHandler(this, failure, success))
        return JsonMultiPartRequestTask(this, method, url, params, toEncrypt, headers, networkCallProperties,
            success, failure)
    }

    override fun doJsonRequest(method: Method, url: String, params: Map<String, Any?>, headers: MutableMap<String, String>, networkCallProperties: NetworkCallProperties, success: ResponseCallback<JSONObject>, failure: ResponseCallback<ApplicationError>): Task? {
        if (!networkManager.isDeviceOnline()) {
            failure.run(NetworkOfflineError(), mapOf())
            return null
        }

        headers["Accept"] = "application/json"
        val request: Request = buildRequest(method, url, params, null, headers)
        // The JSON and string variants differ only in the handler class they enqueue and in the
        // Task type they return.
        buildClient(networkCallProperties).newCall(request).enqueue(DataCallback(this, failure, success))
        return JsonRequestTask(this, method, url, params, headers, networkCallProperties, success, failure)
    }

    override fun doStringRequest(method: Method, url: String, params: Map<String, Any?>, headers: Map<String, String>, networkCallProperties: NetworkCallProperties, success: ResponseCallback<String>, failure: ResponseCallback<ApplicationError>): Task? {
        if (!networkManager.isDeviceOnline()) {
            failure.run(NetworkOfflineError(), mapOf())
            return null
        }

        val request: Request = buildRequest(method, url, params, null, headers)
        buildClient(networkCallProperties).newCall(request).enqueue(JsonCallback(this, failure, success))
        return StringRequestTask(this, method, url, params, headers, networkCallProperties, success, failure)
    }

    /**
     * newBuilder keeps the base client's configuration and shares its connection pool and
     * dispatcher. Only non-null properties override a timeout, read as milliseconds, so 30000
     * means 30 seconds. A null properties object leaves all timeouts unchanged.
     */
    private fun buildClient(properties: NetworkCallProperties?): OkHttpClient {
        val builder = okHttpClient.newBuilder()
        properties?.socketConnectionTimeout?.let { builder.connectTimeout(it, TimeUnit.MILLISECONDS) }
        properties?.socketWriteTimeout?.let { builder.writeTimeout(it, TimeUnit.MILLISECONDS) }
        properties?.socketReadTimeout?.let { builder.readTimeout(it, TimeUnit.MILLISECONDS) }
        return builder.build()
    }

    /**
     * bytes() loads the whole body into memory. A missing body goes to failure but still carries
     * the flattened headers, while an empty body succeeds with an empty array.
     */
    fun handleDataResponse(response: Response?, success: ResponseCallback<ByteArray>?, failure: ResponseCallback<ApplicationError>?) {
        if (null == response) {
            failure?.run(ApplicationError(), mutableMapOf())
            return
        }

        val data = response.body?.bytes()
        val headers = MapFlatteningKt.flatten(response.headers.toMultimap(), false)
        if (data != null) {
            success?.run(data, headers)
        } else {
            failure?.run(ApplicationError(), headers)
        }
    }

    companion object
}
