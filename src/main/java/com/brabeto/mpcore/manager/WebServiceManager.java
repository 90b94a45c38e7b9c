package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ProgressCallback;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

import org.json.JSONObject;

/**
 * Asynchronous HTTP client. Each request kind comes in two overloads, one plain and one that also
 * takes NetworkCallProperties to adjust how the call behaves. The kinds differ only in how the
 * response body is handed to the success callback: raw bytes for data requests, a parsed
 * JSONObject for JSON and multipart requests, and a String for string requests. Failures arrive as
 * an ApplicationError through the error callback. baseUrl must not contain a query string, because
 * query parameters are passed separately in the query map and headers in the header map. Only data
 * requests accept a ProgressCallback. The multipart variants send the given JSONObject as part of
 * a multipart body. Every call returns a Task for the request already started, and the result
 * comes later through one of the callbacks, not through the return value.
 */
public interface WebServiceManager {
	
	/**
	 * Perform a asynchronous data request.
	 * 
	 * @param method
	 * the HTTP method.
	 * 
	 * @param baseUrl
	 * the web service url (excluding the query string)
	 * 
	 * @param query
	 * the query parameters
	 * 
	 * @param header
	 * the header parameters
	 * 
	 * @param progressCallback
	 * the callback reporting progress of the request
	 * 
	 * @param successCallback
	 * @param errorCallback
	 * @return
	 */
	public Task doDataRequest(Method method, String baseUrl, Map<String, Object> query, Map<String, String> header, ProgressCallback progressCallback,
			ResponseCallback<byte[]> successCallback, ResponseCallback<ApplicationError> errorCallback);

	/**
	 * Perform a asynchronous data request.
	 * 
	 * @param method
	 * @param baseUrl
	 * @param query
	 * @param header
	 * @param networkCallProperties additional properties controlling the behavior of the network call
	 * @param progressCallback
	 * @param successCallback
	 * @param errorCallback
	 * @return
	 */
	public Task doDataRequest(Method method, String baseUrl, Map<String, Object> query, Map<String, String> header, NetworkCallProperties networkCallProperties, 
			ProgressCallback progressCallback, ResponseCallback<byte[]> successCallback, ResponseCallback<ApplicationError> errorCallback);
	
	/**
	 * Perform a asynchronous json request.
	 * 
	 * @param method
	 * @param baseUrl
	 * @param query
	 * @param header
	 * @param successCallback
	 * @param errorCallback
	 * @return
	 */
	public Task doJsonRequest(Method method, String baseUrl, Map<String, Object> query, Map<String, String> header, 
			ResponseCallback<JSONObject> successCallback, ResponseCallback<ApplicationError> errorCallback);

	/**
	 * Perform a asynchronous json request.
	 * 
	 * @param method
	 * @param baseUrl
	 * @param query
	 * @param header
	 * @param networkCallProperties additional properties controlling the behavior of the network call
	 * @param successCallback
	 * @param errorCallback
	 * @return
	 */
	public Task doJsonRequest(Method method, String baseUrl, Map<String, Object> query, Map<String, String> header, NetworkCallProperties networkCallProperties, 
			ResponseCallback<JSONObject> successCallback, ResponseCallback<ApplicationError> errorCallback);

	/**
	 * Perform a asynchronous string request.
	 * 
	 * @param method
	 * @param baseUrl
	 * @param query
	 * @param header
	 * @param successCallback
	 * @param errorCallback
	 * @return
	 */
	public Task doStringRequest(Method method, String baseUrl, Map<String, Object> query, Map<String, String> header, 
			ResponseCallback<String> successCallback, ResponseCallback<ApplicationError> errorCallback);
	
	/**
	 * Perform a asynchronous string request.
	 * 
	 * @param method
	 * @param baseUrl
	 * @param query
	 * @param header
	 * @param networkCallProperties additional properties controlling the behavior of the network call
	 * @param successCallback
	 * @param errorCallback
	 * @return
	 */
	public Task doStringRequest(Method method, String baseUrl, Map<String, Object> query, Map<String, String> header, NetworkCallProperties networkCallProperties,
			ResponseCallback<String> successCallback, ResponseCallback<ApplicationError> errorCallback);
	
	/**
	 * Performs a multi part request of json data.<br>
	 *
	 * @param method
	 * @param baseUrl
	 * @param query
	 * @param data
	 * JSON data added to the multipart request.
	 *
	 * @param header
	 * @param successCallback
	 * @param errorCallback
	 * @return
	 */
	public Task doJsonMultiPartRequest(Method method, String baseUrl, Map<String, Object> query, JSONObject data, Map<String, String> header,
			ResponseCallback<JSONObject> successCallback, ResponseCallback<ApplicationError> errorCallback);

	/**
	 * Performs a multi part request of json data.<br>
	 *
	 * @param method
	 * @param baseUrl
	 * @param query
	 * @param data
	 * JSON data added to the multipart request.
	 *
	 * @param header
	 * @param networkCallProperties additional properties controlling the behavior of the network call
	 * @param successCallback
	 * @param errorCallback
	 * @return
	 */
	public Task doJsonMultiPartRequest(Method method, String baseUrl, Map<String, Object> query, JSONObject data, Map<String, String> header, NetworkCallProperties networkCallProperties,
			ResponseCallback<JSONObject> successCallback, ResponseCallback<ApplicationError> errorCallback);

}
