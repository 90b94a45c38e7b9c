/*
 * Sends JSON init and operation requests to two endpoints under a base URL and parses the bodies
 * into SimpleResponse objects. init sends the init request, tries twice before failing, and stores
 * the JSESSIONID taken from the Set-Cookie header; operation then sends that id back as a Cookie
 * header. Both methods use the shared client from ProductionModeHttpClientFactory. An
 * SSLPeerUnverifiedException raised inside SSLCertificateSocketFactory.verifyHostname sets a
 * stored flag, so clients built later skip the custom socket factory.
 */
package com.brabeto.cardoperation.core.json.handler;

import text.TextUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.TimingLogger;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.brabeto.cardoperation.core.controller.GsonProvider;
import com.brabeto.cardoperation.core.http.ProductionModeHttpClientFactory;
import com.brabeto.cardoperation.core.http.SetTimeoutInterceptor;
import com.brabeto.cardoperation.core.json.pojo.InitRequest;
import com.brabeto.cardoperation.core.json.pojo.OperationRequest;
import com.brabeto.cardoperation.core.json.pojo.SimpleResponse;

import exception.HttpStatusException;
import exception.SessionNotFoundException;
import exception.WriteCardException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpCookie;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import ng.B;
import ng.C;
import ng.D_2;
import ng.E_2;
import ng.v_2;
import ng.w;
import ng.x_2;
import ng.z_2;

import common.Logger;
import common.PreferenceUtil;

public class JsonClientImpl implements JsonClient {
	/**
	 * 2e3 and 1e4 are 2000 and 10000, which SetTimeoutInterceptor uses as milliseconds.
	 */
	public final static long HTTPS_CONNECT_TIMEOUT = (long) 2e3;
	public final static long JSON_READ_TIMEOUT = (long) 1e4;

	/**
	 * Passed to getStaticClient on every request. Because that method copies timeouts into the
	 * cached client, each request resets the shared client to these defaults.
	 */
	public final static SetTimeoutInterceptor defaultTimeoutInterceptor =
			new SetTimeoutInterceptor(HTTPS_CONNECT_TIMEOUT, JSON_READ_TIMEOUT);
	/**
	 * These are static and shared by all instances. Constructing one with a different url rebuilds
	 * both endpoints, which also redirects instances created with the old url.
	 */
	private static String urlAddressCache;
	private static v_2 initUrl;
	private static v_2 operationUrl;

	private static String TIMER_TAG = "TIMER";
	protected static final String JSESSIONID_KEY = "JSESSIONID";
	private static Gson gson = GsonProvider.getGson();

	private Context context;
	protected String sessionId;
	private String urlAddress;
	private String userAgent;
	private String installId;
	private w timeoutInterceptor;
	

	public JsonClientImpl(Context context, String url, String userAgent, String installId, w timeoutInterceptor) {
		if (TextUtil.isBlank(url)) {
			throw new IllegalArgumentException("Argument [url] must not be blank");
		} else if (TextUtil.isBlank(userAgent)) {
			throw new IllegalArgumentException("Argument [userAgent] must not be blank");
		}

		if (urlAddressCache == null || !urlAddressCache.equals(url)) {
			initUrl = v_2.h(url + "/init");
			operationUrl = v_2.h(url + "/operation");
			urlAddressCache = url;
		}
		this.urlAddress = url;
		this.userAgent = userAgent;
		this.context = context;
		this.installId = installId;
		this.timeoutInterceptor = timeoutInterceptor;
	}

	private void handleSSLPeerUnverifiedException(SSLPeerUnverifiedException e) {
		for(StackTraceElement stackTraceElement: e.getStackTrace()) {
			// Matches only exceptions whose stack contains
			// SSLCertificateSocketFactory.verifyHostname.
			// ProductionModeHttpClientFactory.getClient reads the flag written here, and nothing
			// in this class clears it.
			if(stackTraceElement.getClassName().equals("android.net.SSLCertificateSocketFactory") && stackTraceElement.getMethodName().equals("verifyHostname")) {
				PreferenceUtil.putBoolean(this.context, "SP_OCAP", "SP_SSL_PEER_EXCEPTION", true);
				break;
			}
		}
	}

	/**
	 * Store the session id from the Set-Cookie header
	 * 
	 * @throws SessionNotFoundException if the header has no JSESSIONID
	 */
	private void setSessionId(D_2 response) throws SessionNotFoundException {
		// An empty Set-Cookie list leaves sessionId unchanged. If cookies are present but none is
		// named JSESSIONID, SessionNotFoundException is thrown carrying the parsed cookies.
		if (!response.A("Set-Cookie").isEmpty()) {
			List<String> cookies = new LinkedList<String>(response.A("Set-Cookie"));
			Map<String, String> cookieMap = getCookies(cookies);
			if (cookieMap.containsKey(JSESSIONID_KEY)) {
				sessionId = cookieMap.get(JSESSIONID_KEY);
			} else {
				throw new SessionNotFoundException(cookieMap);
			}
		}
	}

	/**
	 * Get cookie from set-cookie header
	 */
	protected Map<String, String> getCookies(List<String> cookies) {
		// LinkedHashMap keeps header order, and a later cookie with the same name overwrites an
		// earlier one: for "JSESSIONID=a" then "JSESSIONID=b" the map holds b. A malformed header
		// makes HttpCookie.parse throw IllegalArgumentException.
		Map<String, String> cookieMap = new LinkedHashMap<String, String>();

		for (String cookie : cookies) {
			List<HttpCookie> httpCookie = HttpCookie.parse(cookie);

			for (HttpCookie eachCookie : httpCookie) {
				cookieMap.put(eachCookie.getName(), eachCookie.getValue());
			}
		}

		return cookieMap;
	}

	/**
	 * Return session id
	 */
	@Override
	public String getSessionId() {
		return sessionId;
	}

	@Override
	public SimpleResponse init(InitRequest initReq, String session) throws HttpStatusException, SessionNotFoundException, IOException {
		if(urlAddress != null) {
			D_2 response = null;

			B.a_2 builder = new B.a_2();

			if (!TextUtils.isEmpty(installId)) {
				builder.a("X-OMA-DeviceID", installId);
			}
			builder.a("User-Agent", userAgent).i(initUrl);
			// The caller-supplied session is sent here, not the stored sessionId, so a null or
			// empty session starts the exchange without a cookie.
			if (session != null && session.length() > 0) {
				builder.a("Cookie", JSESSIONID_KEY + "=" + session);
			}
			x_2 mediaType = x_2.f("application/json; charset=utf-8");
			TimingLogger logger = new TimingLogger(TIMER_TAG, "init");
			String requestStr = gson.toJson(initReq);
			logger.addSplit("toJson");
			logger.dumpToLog();
			Logger.debug("Init JSON Request=", requestStr);
			builder.f(C.c(mediaType, requestStr));
			B okRequest = builder.b();

			z_2 client = ProductionModeHttpClientFactory.getStaticClient(this.context, defaultTimeoutInterceptor);

			// try twice before giving up
			for (int i = 0; i < 2; i++) {
				try {
					response = FirebasePerfOkHttpClient.execute(client.b(okRequest));
					if (response.p() != 200) {
						Logger.error("Init JSON Response Code="+response.p());
						throw new HttpStatusException(response.p());
					} else {
						setSessionId(response);
						String responseStr = response.a().p();
						Logger.debug("Init JSON Response=", responseStr);
						logger = new TimingLogger(TIMER_TAG, "init");
						SimpleResponse simpleResponse = gson.fromJson(responseStr, SimpleResponse.class);
						logger.addSplit("fromJson");
						logger.dumpToLog();
						return simpleResponse;
					}
				} catch (SSLPeerUnverifiedException e) {
					e.printStackTrace();
					handleSSLPeerUnverifiedException(e);
					if (i >= 1) {
						throw e;
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (i >= 1) {
						throw e;
					}
				} finally {
					// Closing in finally releases the response whether the attempt returned or
					// threw.
					if (response != null) {
						response.close();
					}
				}
			}
		}
		// Reached only when urlAddress is null, because every pass through the loop either returns
		// or throws.
		return null;
	}

	@Override
	public SimpleResponse operation(boolean isWriteCommand, OperationRequest operationRequest) throws HttpStatusException, WriteCardException, IOException {
		D_2 response = null;
		E_2 responseBody;


		try {
			B.a_2 builder = new B.a_2();
			if (!TextUtils.isEmpty(installId)) {
				builder.a("X-OMA-DeviceID", installId);
			}
			// Uses the sessionId stored by a successful init on this same instance; before that,
			// no cookie is sent.
			if (sessionId != null && sessionId.length() > 0) {
				builder.a("Cookie", JSESSIONID_KEY + "=" + sessionId);
			}
			TimingLogger logger = new TimingLogger(TIMER_TAG, "operation");
			String requestStr = gson.toJson(operationRequest);
			logger.addSplit("toJson");
			logger.dumpToLog();
			Logger.debug("Op JSON Request=", requestStr);
			builder.a("User-Agent", userAgent).i(operationUrl).f(C.c(x_2.f("application/JSON"), requestStr));
			B okRequest = builder.b();

			z_2 client = ProductionModeHttpClientFactory.getStaticClient(this.context, defaultTimeoutInterceptor);
			//use dynamic timeout if timeoutInterceptor is specified
			if (timeoutInterceptor != null) {
				// E().a(timeoutInterceptor).b() yields a separate client for this call only; the
				// factory's static client is not reassigned.
				client = client.E().a(timeoutInterceptor).b();
			}
			response = FirebasePerfOkHttpClient.execute(client.b(okRequest));
			responseBody = response.a();
			int code = response.p();
			// The status is checked before the body is read. Any code other than 200 throws
			// HttpStatusException carrying that code, and unlike init there is no retry.
			if (code != 200) {
				Logger.error("Op JSON Response code="+code);
				throw new HttpStatusException(code);
			}
			String responseStr = responseBody.p();
			Logger.debug("Op JSON Response=", responseStr);
			logger = new TimingLogger(TIMER_TAG, "operation");
			SimpleResponse simpleResponse = gson.fromJson(responseStr, SimpleResponse.class);
			logger.addSplit("fromJson");
			logger.dumpToLog();
			return simpleResponse;

		} catch (SocketTimeoutException | ConnectException | UnknownHostException e) {
			Logger.error("isWriteCommand->"+isWriteCommand);
			e.printStackTrace();
			if (isWriteCommand) {
				Logger.error("WriteCardException");
				throw new WriteCardException(e);
			} else {
				throw e;
			}
		} catch (SSLPeerUnverifiedException e) {
			e.printStackTrace();
			// The flag is recorded and the exception rethrown at once, with no second attempt.
			handleSSLPeerUnverifiedException(e);
			throw e;
		} finally {
			if (response != null) {
				response.close();
			}
		}
	}

	public void createDefaultRequestBuilder() {

	}
}
