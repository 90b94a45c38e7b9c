/*
 * Runs the authentication web calls for cashier, mPOS and shop-owner users, and the device
 * deauthorization call, then copies what the server returns into the AccountStore. Each call
 * builds an endpoint URL from the configured prefix and fills a params map from its arguments and
 * the current session. It sends the request through WebServiceManager, either as a plain JSON
 * request or as a multipart request whose separate JSON part carries the password or app token. A
 * response is copied into a result bean by JsonHelper and handed to a wrapper block, which writes
 * user type, merchant, device token and session values into the store before calling the caller's
 * success block. Calls that return a session restart the keep-alive timer through
 * setupSessionKeepAliveManager. The collaborators are injected through setters and have to be set
 * before any web call is made.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.JsonError;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.AccountStore;
import com.brabeto.mpcore.manager.ApplicationEventManager;
import com.brabeto.mpcore.manager.AuthenticateApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.authenticate.SetupNewDeviceResultPojo;
import com.brabeto.mpcore.pojo.event.ApplicationEvent;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticateApiManagerImpl implements AuthenticateApiManager {

	protected final Object currentSessionLock = new Object();

	/**
	 * Application events are received here but none of them cause any action, so session and
	 * device state change only through the web calls and setters in this class.
	 */
	@Override
	public void applicationEventFired(ApplicationEvent event) {
	}

	public static enum APICallType {
		AUTHORIZE_DEVICE, BASIC_INFO, DEAUTHOIZE_DEVICE, INVALIDATE_SESSION, INVALIDATE_SHORT_SESSION, LOGIN, LOGIN_WITH_RESET_PASSWORD_NEW_DEVICE, REGISTRATION_COMPLETE, REQUEST_CLOSE_ACCOUNT, REQUEST_CLOSE_ACCOUNT_FROM_REGISTRATION
	};

	/**
	 * Holds the current Session and receives every value copied from a successful response. Most
	 * request builders also read merchant and device token values from it at call time, so it must
	 * be set before those calls.
	 */
	private AccountStore accountManager;

	private ApplicationEventManager applicationEventManager;

	/**
	 * Sends every request and reports back through the two callbacks. The store is updated only
	 * inside the success callbacks passed to it, never before the request is sent.
	 */
	private WebServiceManager webServiceManager;

	private MerchantApiManager merchantApiManager;

	/**
	 * Supplies the URL prefix that each endpoint path is appended to directly. No separator is
	 * inserted, so the prefix must already end with one, or the path is joined to the last
	 * segment.
	 */
	private Configuration configuration;

	/**
	 * Timer driven by setupSessionKeepAliveManager. Login paths that receive a session hand it the
	 * store's current session after the session values are written.
	 */
	private SessionKeepAliveManager sessionKeepAliveManager;

	/**
	 * Read only by deauthorizeDevice. Every other call takes the hardware id as a parameter
	 * instead, so this field must be set through setHardwareId before deauthorizing.
	 */
	private String hardwareId;

	public AuthenticateApiManagerImpl() {
	}

	public AccountStore getAccountManager() {
		return accountManager;
	}

	public ApplicationEventManager getApplicationEventManager() {
		return applicationEventManager;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public MerchantApiManager getMerchantApiManager() {
		return merchantApiManager;
	}

	public SessionKeepAliveManager getSessionKeepAliveManager() {
		return sessionKeepAliveManager;
	}

	public WebServiceManager getWebServiceManager() {
		return webServiceManager;
	}

	public void setAccountManager(AccountStore accountStore) {
		this.accountManager = accountStore;
	}

	public void setApplicationEventManager(
			ApplicationEventManager applicationEventManager) {
		this.applicationEventManager = applicationEventManager;
	}

	public void setConfiguration(Configuration configuration) {
		this.configuration = configuration;
	}

	public void setHardwareId(String hardwareId) {
		this.hardwareId = hardwareId;
	}

	public void setMerchantApiManager(MerchantApiManager merchantApiManager) {
		this.merchantApiManager = merchantApiManager;
	}

	public void setSessionKeepAliveManager(
			SessionKeepAliveManager sessionKeepAliveManager) {
		this.sessionKeepAliveManager = sessionKeepAliveManager;
	}

	public void setWebServiceManager(WebServiceManager webServiceManager) {
		this.webServiceManager = webServiceManager;
	}

	/**
	 * Tears down the running timer before setting up a new one for the given session, so a
	 * repeated login replaces the previous timer instead of adding a second one. The method is
	 * synchronized, so two success callbacks finishing together cannot interleave their tearDown
	 * and setup calls.
	 */
	@Override
	public synchronized void setupSessionKeepAliveManager(Session currentSession) {
		sessionKeepAliveManager.tearDown();
		sessionKeepAliveManager.setupSessionTimer(currentSession);
	}

	/**
	 * Authorizes a cashier device with an auth code. Every value, including authCode, travels in
	 * the params map and no separate JSON part is sent. The merchant id is read from the current
	 * session, so that session must already hold one.
	 */
	@Override
	public void webAuthenticateCashierAuthorizeDevice(String deviceType,
			String pushToken, String deviceDesc, String hardwareId,
			String appVersion, String osVersion, String authCode,
			final CodeBlock<SetupNewDeviceResultPojo> success,
			final CodeBlock<ApplicationError> failure) {
		String url = this.configuration.getMPUrlPrefix()
				+ "authenticate/cashier/authorizeDevice";
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> params = new HashMap<String, Object>();

		// The merchant id comes from the session at request time and is sent as its decimal
		// string, for example 42 becomes "42".
		params.put("merchantId", Long.toString (
				this.accountManager.getCurrentSession().getMerchantId()));
		params.put("deviceType", deviceType);
		// The push token is optional. A null or empty value leaves the key out of the request
		// rather than sending an empty string.
		if (pushToken != null && !pushToken.isEmpty()) {
			params.put("pushToken", pushToken);
		}
		params.put("deviceDesc", deviceDesc);
		params.put("hardwareId", hardwareId);
		params.put("appVersion", appVersion);
		params.put("osVersion", osVersion);
		params.put("authCode", authCode);

		// Wraps the caller's success block so that the store is updated first and the caller sees
		// a store that already reflects the result.
		final CodeBlock<SetupNewDeviceResultPojo> successWithUpdate = new CodeBlock<SetupNewDeviceResultPojo>() {

			@Override
			public void run(SetupNewDeviceResultPojo setupDeviceResult) {
				AuthenticateApiManagerImpl.this.accountManager
						.setUserType(UserType.CASHIER);
				AuthenticateApiManagerImpl.this.accountManager
						.setMerchantId(setupDeviceResult.getMerchantId());
				AuthenticateApiManagerImpl.this.accountManager
						.setMerchantName(setupDeviceResult.getMerchantName());
				// The device token is stored and marked verified only when the server reports that
				// no auth code is required. Otherwise the token fields and the verified flag keep
				// their previous values, while user type, merchant id and merchant name are still
				// overwritten.
				if (!setupDeviceResult.isAuthCodeRequired()) {
					AuthenticateApiManagerImpl.this.accountManager
							.setDeviceTokenId(setupDeviceResult
									.getDeviceTokenId());
					AuthenticateApiManagerImpl.this.accountManager
							.setDeviceToken(setupDeviceResult.getDeviceToken());
					AuthenticateApiManagerImpl.this.accountManager
							.setDeviceTokenVerified(true);
				}
				success.run(setupDeviceResult);
			}

		};

		this.webServiceManager.doJsonRequest(Method.POST, url, params, headers,
				new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject response,
							Map<String, String> headers) {
						SetupNewDeviceResultPojo appResultPojo = new SetupNewDeviceResultPojo();
						// A new bean is filled from the response for each reply, and the wrapper
						// then receives that bean.
						new JsonHelper().copyJsonToBean(response,
								appResultPojo);
						successWithUpdate.run(appResultPojo);
					}
				},
				new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError error,
							Map<String, String> headers) {
						// Errors are forwarded unchanged and the store is left untouched on
						// failure.
						failure.run(error);
					}
				});
	}

	/**
	 * Logs a cashier in with a username and password. The merchant id and the stored device token
	 * identify the device, and the response also carries a long session plus shop and POS details.
	 */
	@Override
	public void webAuthenticateCashierLogin(String username, String password,
			String deviceType, String pushToken, String deviceDesc,
			String hardwareId, String appVersion, String osVersion,
			final CodeBlock<AppResultPojo> success,
			final CodeBlock<ApplicationError> failure) {
		String url = this.configuration.getMPUrlPrefix()
				+ "authenticate/cashier/login";
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> params = new HashMap<String, Object>();
		Session currentSession = this.accountManager.getCurrentSession();

		params.put("merchantId", Long.toString (currentSession
				.getMerchantId()));
		// Username and password are kept out of the params map and sent as the JSON part of the
		// multipart request, while the device details go in params.
		JSONObject jsonPasswordObj = new JSONObject();
		try {
			jsonPasswordObj.put("username", username);
			jsonPasswordObj.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		params.put("deviceType", deviceType);
		if (pushToken != null && !pushToken.isEmpty()) {
			params.put("pushToken", pushToken);
		}
		params.put("deviceDesc", deviceDesc);
		params.put("hardwareId", hardwareId);
		params.put("appVersion", appVersion);
		params.put("osVersion", osVersion);
		// The device token id and token are taken from the current session. Whatever token the
		// store holds from an earlier setup or authorization is what gets sent.
		params.put("deviceTokenId", Long.toString (currentSession.getDeviceTokenId()));
		params.put("deviceToken", currentSession.getDeviceToken());

		// The order of writes matters here. Identity and device token come first, then the long
		// session is updated, then the timer is restarted with that refreshed session, and only
		// after that are the shop and POS fields written onto the same current session object.
		final CodeBlock<AppResultPojo> successWithUpdate = new CodeBlock<AppResultPojo>() {
			@Override
			public void run(AppResultPojo appResultPojo) {
				AuthenticateApiManagerImpl.this.accountManager
						.setUserType(UserType.CASHIER);
				AuthenticateApiManagerImpl.this.accountManager
						.setMerchantId(appResultPojo.getMerchantId());
				AuthenticateApiManagerImpl.this.accountManager
						.setMerchantName(appResultPojo.getMerchantName());
				AuthenticateApiManagerImpl.this.accountManager
						.setDeviceTokenId(appResultPojo.getDeviceTokenId());
				AuthenticateApiManagerImpl.this.accountManager
						.setDeviceToken(appResultPojo.getDeviceToken());
				AuthenticateApiManagerImpl.this.accountManager
						.setDeviceTokenVerified(true);
				AuthenticateApiManagerImpl.this.accountManager
						.setUserId(appResultPojo.getUserId());
				AuthenticateApiManagerImpl.this.accountManager
						.updateLongSession(appResultPojo.getSessionLongKey(),
								appResultPojo.getSessionLongRemainingSeconds(),
								new Date());
				// Restarting the timer after updateLongSession means it is handed a session that
				// already carries the new long key and remaining seconds.
				setupSessionKeepAliveManager(AuthenticateApiManagerImpl.this.accountManager.getCurrentSession());
				AuthenticateApiManagerImpl.this.accountManager
						.getCurrentSession().setShopId(
								appResultPojo.getShopId());
				AuthenticateApiManagerImpl.this.accountManager
						.getCurrentSession().setShopName(
								appResultPojo.getShopName());
				AuthenticateApiManagerImpl.this.accountManager
						.getCurrentSession().setPosId(appResultPojo.getPosId());
				AuthenticateApiManagerImpl.this.accountManager
						.getCurrentSession().setPosName(
								appResultPojo.getPosName());
				success.run(appResultPojo);
			}
		};
		// The multipart form sends params and the JSON credentials part together in one POST.
		this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, params,
				jsonPasswordObj, headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject response,
							Map<String, String> headers) {
						AppResultPojo appResultPojo = new AppResultPojo();
						new JsonHelper().copyJsonToBean(response,
								appResultPojo);
						successWithUpdate.run(appResultPojo);
					}
				},
				new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError error,
							Map<String, String> headers) {
						failure.run(error);
					}
				});
	}

	/**
	 * Registers this device for a cashier from a scanned QR string. The request reads nothing from
	 * the current session, so it can run before any merchant is known.
	 */
	@Override
	public void webAuthenticateCashierSetupNewDevice(String deviceType,
			String pushToken, String deviceDesc, String hardwareId,
			String appVersion, String osVersion,
			String qrString,
			final CodeBlock<SetupNewDeviceResultPojo> success,
			final CodeBlock<ApplicationError> failure) {
		String url = this.configuration.getMPUrlPrefix()
				+ "authenticate/cashier/setupNewDevice";
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("deviceType", deviceType);
		if (pushToken != null && !pushToken.isEmpty()) {
			params.put("pushToken", pushToken);
		}
		params.put("deviceDesc", deviceDesc);
		params.put("hardwareId", hardwareId);
		params.put("appVersion", appVersion);
		params.put("osVersion", osVersion);
		// The QR string is put even when it is null, whereas the mPOS variant leaves the key out
		// for a null value.
		params.put("qrString", qrString);

		final CodeBlock<SetupNewDeviceResultPojo> successWithUpdate = new CodeBlock<SetupNewDeviceResultPojo>() {

			@Override
			public void run(final SetupNewDeviceResultPojo result) {
				// setupNewDevice is called with two nulls first, and every store write happens
				// inside its completion block. The new merchant and token values are therefore
				// written only after setupNewDevice has finished, and if that block is never run,
				// the caller's success block never runs either.
				AuthenticateApiManagerImpl.this.accountManager.setupNewDevice(
						null, null, new CodeBlock<Void>() {

							@Override
							public void run(Void var) {

								AuthenticateApiManagerImpl.this.accountManager
										.setUserType(UserType.CASHIER);
								AuthenticateApiManagerImpl.this.accountManager
										.setMerchantId(result.getMerchantId());
								AuthenticateApiManagerImpl.this.accountManager
										.setMerchantName(result
												.getMerchantName());
								// Example: a result with isAuthCodeRequired true stores the user
								// type and merchant but leaves the device token unset and
								// unverified.
								if (!result.isAuthCodeRequired()) {
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceTokenId(result
													.getDeviceTokenId());
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceToken(result
													.getDeviceToken());
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceTokenVerified(true);
								}

								success.run(result);
							}

						});

			}
		};
		this.webServiceManager.doJsonRequest(Method.POST, url, params, headers,
				new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject response,
							Map<String, String> headers) {
						SetupNewDeviceResultPojo result = new SetupNewDeviceResultPojo();
						new JsonHelper().copyJsonToBean(response,
								result);
						successWithUpdate.run(result);
					}
				},
				new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError error,
							Map<String, String> headers) {
						failure.run(error);
					}

				});
	}

	/**
	 * Authorizes an mPOS device with a password, reusing the device token already in the current
	 * session. The store is still marked with user type CASHIER, the same as the cashier paths.
	 */
	@Override
	public void webAuthenticateMPosAuthorizeDevice(String password,
			String deviceType, String pushToken, String deviceDesc,
			String hardwareId, String appVersion, String osVersion,
			final CodeBlock<SetupNewDeviceResultPojo> success,
			final CodeBlock<ApplicationError> failure) {
		String url = this.configuration.getMPUrlPrefix()
				+ "authenticate/mpos/authorizeDevice";
		HashMap<String, String> headers = new HashMap<String, String>();

		Map<String, Object> params = new HashMap<String, Object>();
		Session currentSession = this.accountManager.getCurrentSession();

		// The password goes into the JSON part of the multipart request and the device details go
		// into params.
		JSONObject paramJsonObj = new JSONObject();
		try {
			paramJsonObj.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		params.put("deviceType", deviceType);
		if (pushToken != null && !pushToken.isEmpty()) {
			params.put("pushToken", pushToken);
		}
		params.put("deviceDesc", deviceDesc);
		params.put("hardwareId", hardwareId);
		params.put("appVersion", appVersion);
		params.put("osVersion", osVersion);
		// The device token id is converted with Long.toString, so it is sent as a string, for
		// example 7 becomes "7".
		params.put("deviceTokenId", Long.toString (currentSession.getDeviceTokenId()));
		params.put("deviceToken", currentSession.getDeviceToken());

		final CodeBlock<SetupNewDeviceResultPojo> successWithUpdate = new CodeBlock<SetupNewDeviceResultPojo>() {
			@Override
			public void run(SetupNewDeviceResultPojo authorizeDeviceResult) {
				AuthenticateApiManagerImpl.this.accountManager
						.setUserType(UserType.CASHIER);
				AuthenticateApiManagerImpl.this.accountManager
						.setMerchantId(authorizeDeviceResult.getMerchantId());
				AuthenticateApiManagerImpl.this.accountManager
						.setMerchantName(authorizeDeviceResult
								.getMerchantName());
				// As in the cashier authorization call, new token values replace the stored ones
				// only when no auth code is required.
				if (!authorizeDeviceResult.isAuthCodeRequired()) {
					AuthenticateApiManagerImpl.this.accountManager
							.setDeviceTokenId(authorizeDeviceResult
									.getDeviceTokenId());
					AuthenticateApiManagerImpl.this.accountManager
							.setDeviceToken(authorizeDeviceResult
									.getDeviceToken());
					AuthenticateApiManagerImpl.this.accountManager
							.setDeviceTokenVerified(true);
				}
				success.run(authorizeDeviceResult);
			}
		};

		this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, params,
				paramJsonObj, headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject response,
							Map<String, String> headers) {
						SetupNewDeviceResultPojo authorizeDeviceResult = new SetupNewDeviceResultPojo();
						new JsonHelper().copyJsonToBean(response,
								authorizeDeviceResult);
						successWithUpdate.run(authorizeDeviceResult);
					}
				},
				new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError error,
							Map<String, String> headers) {
						failure.run(error);
					}
				});
	}

	/**
	 * Logs in through the mPOS endpoint. Unlike the cashier login, it reads the device token
	 * through the store's own getters and writes the shop and POS fields to the store rather than
	 * directly onto the session object.
	 */
	@Override
	public void webAuthenticateMPosLogin(String password, String returnUri,
			String fullRequestUri, String deviceType, String pushToken,
			String deviceDesc, String hardwareId, String appVersion,
			String osVersion, final CodeBlock<AppResultPojo> success,
			final CodeBlock<ApplicationError> failure) {
		String url = this.configuration.getMPUrlPrefix()
				+ "authenticate/mpos/login";
		HashMap<String, String> headers = new HashMap<String, String>();

		Map<String, Object> params = new HashMap<String, Object>();
		Session currentSession = this.accountManager.getCurrentSession();

		// Only the password goes into the JSON part. No username is sent here.
		JSONObject jsonPasswordObj = new JSONObject();
		try {
			jsonPasswordObj.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		params.put("merchantId", Long.toString (currentSession
				.getMerchantId()));
		params.put("deviceType", deviceType);
		if (pushToken != null && !pushToken.isEmpty()) {
			params.put("pushToken", pushToken);
		}
		params.put("deviceDesc", deviceDesc);
		params.put("hardwareId", hardwareId);
		params.put("appVersion", appVersion);
		params.put("osVersion", osVersion);
		// The device token is read from the store's getter and not from the Session object, unlike
		// the other login calls.
		params.put("deviceToken", this.accountManager.getDeviceToken());
		// The device token id is placed in params as returned by the getter, without the
		// Long.toString conversion used elsewhere in this class.
		params.put("deviceTokenId", this.accountManager.getDeviceTokenId());
		// The return URI and full request URI are added only when they are non-null. An empty
		// string is still sent.
		if (returnUri != null) {
			params.put("returnUri", returnUri);
		}
		if (fullRequestUri != null) {
			params.put("fullRequestUri", fullRequestUri);
		}

		// Here the timer is restarted before updateLongSession runs, which is the reverse of the
		// cashier login order. The timer is handed the session object as it stands before the long
		// key and remaining seconds are refreshed.
		final CodeBlock<AppResultPojo> successWithUpdate = new CodeBlock<AppResultPojo>() {

			@Override
			public void run(final AppResultPojo appResultPojo) {
				AuthenticateApiManagerImpl.this.accountManager
						.setUserId(appResultPojo.getUserId());
				AuthenticateApiManagerImpl.this.accountManager
						.setUserType(UserType.CASHIER);
				AuthenticateApiManagerImpl.this.accountManager
						.setMerchantId(appResultPojo.getMerchantId());
				AuthenticateApiManagerImpl.this.accountManager
						.setMerchantName(appResultPojo.getMerchantName());
				AuthenticateApiManagerImpl.this.accountManager
						.setDeviceTokenId(appResultPojo.getDeviceTokenId());
				AuthenticateApiManagerImpl.this.accountManager
						.setDeviceToken(appResultPojo.getDeviceToken());
				AuthenticateApiManagerImpl.this.accountManager
						.setDeviceTokenVerified(true);
				AuthenticateApiManagerImpl.this.accountManager
						.setPosId(appResultPojo.getPosId());
				AuthenticateApiManagerImpl.this.accountManager
						.setPosName(appResultPojo.getPosName());
				AuthenticateApiManagerImpl.this.accountManager
						.setShopId(appResultPojo.getShopId());
				AuthenticateApiManagerImpl.this.accountManager
						.setShopName(appResultPojo.getShopName());

				setupSessionKeepAliveManager(AuthenticateApiManagerImpl.this.accountManager
						.getCurrentSession());

				AuthenticateApiManagerImpl.this.accountManager
						.updateLongSession(appResultPojo.getSessionLongKey(),
								appResultPojo.getSessionLongRemainingSeconds(),
								new Date());

				success.run(appResultPojo);

			}

		};

		this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, params,
				jsonPasswordObj, headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject response,
							Map<String, String> headers) {
						AppResultPojo appResultPojo = new AppResultPojo();
						new JsonHelper().copyJsonToBean(response,
								appResultPojo);
						successWithUpdate.run(appResultPojo);
					}
				},
				new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError error,
							Map<String, String> headers) {
						failure.run(error);
					}
				});
	}

	/**
	 * mPOS counterpart of the cashier device setup. It also goes through setupNewDevice before any
	 * store write, but it stores the device token whether or not an auth code is required.
	 */
	@Override
	public void webAuthenticateMPosSetupNewDevice(String deviceType,
			String pushToken, String deviceDesc, String hardwareId,
			String appVersion, String osVersion,
			String qrString,
			final CodeBlock<SetupNewDeviceResultPojo> success,
			final CodeBlock<ApplicationError> failure) {
		String url = this.configuration.getMPUrlPrefix()
				+ "authenticate/mpos/setupNewDevice";
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("deviceType", deviceType);
		if (pushToken != null && !pushToken.isEmpty()) {
			params.put("pushToken", pushToken);
		}
		params.put("deviceDesc", deviceDesc);
		params.put("hardwareId", hardwareId);
		params.put("appVersion", appVersion);
		params.put("osVersion", osVersion);

		// A null QR string is left out of the request rather than sent.
		if (qrString != null) {
			params.put("qrString", qrString);
		}

		final CodeBlock<SetupNewDeviceResultPojo> successWithUpdate = new CodeBlock<SetupNewDeviceResultPojo>() {

			@Override
			public void run(final SetupNewDeviceResultPojo result) {
				AuthenticateApiManagerImpl.this.accountManager.setupNewDevice(
						null, null, new CodeBlock<Void>() {

							@Override
							public void run(Void var) {

								AuthenticateApiManagerImpl.this.accountManager
										.setUserType(UserType.CASHIER);
								AuthenticateApiManagerImpl.this.accountManager
										.setMerchantId(result.getMerchantId());
								AuthenticateApiManagerImpl.this.accountManager
										.setMerchantName(result
												.getMerchantName());
								// Both branches store the token id and token, and only the
								// verified flag differs. For example, isAuthCodeRequired true
								// stores the token with the flag set to false, and false stores it
								// with the flag set to true.
								if (!result.isAuthCodeRequired()) {
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceTokenId(result
													.getDeviceTokenId());
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceToken(result
													.getDeviceToken());
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceTokenVerified(true);
								}
								else {
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceTokenId(result
													.getDeviceTokenId());
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceToken(result
													.getDeviceToken());
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceTokenVerified(false);
								}

								success.run(result);
							}

						});
			}
		};
		this.webServiceManager.doJsonRequest(Method.POST, url, params, headers,
				new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject response,
							Map<String, String> headers) {
						SetupNewDeviceResultPojo result = new SetupNewDeviceResultPojo();
						new JsonHelper().copyJsonToBean(response,
								result);
						successWithUpdate.run(result);
					}
				},
				new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError error,
							Map<String, String> headers) {
						failure.run(error);
					}

				});
	}

	/**
	 * Shortcut for the owner login with clearUponSuccess set to true, so setupNewDevice always
	 * runs before the store is filled.
	 */
	@Override
	public void webAuthenticateMerchantLogin(String appToken,
			Map<String, Object> extraParam,
			CodeBlock<AppResultPojo> successWithUpdate,
			CodeBlock<ApplicationError> failure) throws JSONException {
		webAuthenticateMerchantLogin(appToken, extraParam, true,
				successWithUpdate, failure);
	}

	/**
	 * Logs a shop owner in on a new device using a mobile number and app token. The caller's
	 * extraParam map is passed straight through as the multipart params, and the credentials go in
	 * the JSON part.
	 */
	@Override
	public void webAuthenticateMerchantLoginNewDevice(String mobileNumber,
			String appToken, Map<String, Object> extraParam,
			final CodeBlock<AppResultPojo> success,
			final CodeBlock<ApplicationError> failure) throws JSONException {

		String url = this.configuration.getMPUrlPrefix()
				+ "authenticate/owner/loginNewDevice";
		HashMap<String, String> headers = new HashMap<String, String>();
		JSONObject jsonAppTokenObj = new JSONObject();
		// A JSONException from these puts is not caught here. It propagates to the caller, as
		// declared by the throws clause, before any request is sent.
		jsonAppTokenObj.put("mobileNumber", mobileNumber);
		jsonAppTokenObj.put("password", appToken);
		// The country code is a fixed value and is not taken from any argument.
		jsonAppTokenObj.put("countryCode", "852");

		final CodeBlock<AppResultPojo> successWithUpdate = new CodeBlock<AppResultPojo>() {

			@Override
			public void run(final AppResultPojo result) {
				AuthenticateApiManagerImpl.this.accountManager.setupNewDevice(
						null, null, new CodeBlock<Void>() {

							@Override
							public void run(Void var) {

								// The whole sequence runs inside the setupNewDevice completion
								// block. The user type is SHOP_OWNER, and the app token and its id
								// are stored as well.
								AuthenticateApiManagerImpl.this.accountManager
										.setUserType(UserType.SHOP_OWNER);
								AuthenticateApiManagerImpl.this.accountManager
										.setMerchantId(result.getMerchantId());
								AuthenticateApiManagerImpl.this.accountManager
										.setMerchantName(result
												.getMerchantName());

								AuthenticateApiManagerImpl.this.accountManager
										.setDeviceTokenId(result
												.getDeviceTokenId());
								AuthenticateApiManagerImpl.this.accountManager
										.setDeviceToken(result.getDeviceToken());
								// The device token is stored but marked unverified on this path,
								// whereas the owner login with clearUponSuccess marks it verified.
								AuthenticateApiManagerImpl.this.accountManager
										.setDeviceTokenVerified(false);
								AuthenticateApiManagerImpl.this.accountManager
										.setAppToken(result.getAppToken());
								AuthenticateApiManagerImpl.this.accountManager
										.setAppTokenId(result.getAppTokenId());

								// The short session is written before the timer restarts, so the
								// timer receives a session that already holds the new session key
								// and remaining seconds.
								AuthenticateApiManagerImpl.this.accountManager
										.updateShortSession(
												result.getSessionKey(),
												result.getSessionRemainingSeconds(),
												new Date());
								setupSessionKeepAliveManager(AuthenticateApiManagerImpl.this.accountManager
										.getCurrentSession());

								success.run(result);
							}

						});

			}
		};
		this.webServiceManager.doJsonMultiPartRequest(Method.POST, url,
				extraParam, jsonAppTokenObj, headers,
				new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject response,
							Map<String, String> headers) {
						AppResultPojo result = new AppResultPojo();
						new JsonHelper().copyJsonToBean(response,
								result);
						successWithUpdate.run(result);
					}
				},
				new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError error,
							Map<String, String> headers) {
						failure.run(error);

					}

				});
	}

	/**
	 * Logs a shop owner in on a new device while changing the password. The old and new passwords
	 * and the mobile number go in the JSON part, and extraParam is sent as the params.
	 */
	@Override
	public void webAuthenticateMerchantLoginWithResetPasswordNewDevice(
			String oldPassword, String newPassword, String mobileNumber,
			Map<String, Object> extraParam,
			final CodeBlock<AppResultPojo> success,
			final CodeBlock<ApplicationError> failure) {

		String url = this.configuration.getMPUrlPrefix()
				+ "authenticate/owner/loginWithResetPasswordNewDevice";
		HashMap<String, String> headers = new HashMap<String, String>();
		JSONObject jsonAppTokenObj = new JSONObject();
		// A JSONException while building the JSON part is reported to the caller's failure block
		// as a JsonError wrapping the partially filled object.
		try {

			jsonAppTokenObj.put("oldPassword", oldPassword);
			jsonAppTokenObj.put("newPassword", newPassword);
			jsonAppTokenObj.put("mobileNumber", mobileNumber);
			jsonAppTokenObj.put("countryCode", "852");
		} catch (JSONException je) {
			failure.run(new JsonError(jsonAppTokenObj));
		}

		final CodeBlock<AppResultPojo> successWithUpdate = new CodeBlock<AppResultPojo>() {

			@Override
			public void run(final AppResultPojo result) {
				AuthenticateApiManagerImpl.this.accountManager.setupNewDevice(
						null, null, new CodeBlock<Void>() {

							@Override
							public void run(Void var) {

								AuthenticateApiManagerImpl.this.accountManager
										.setUserType(UserType.SHOP_OWNER);
								AuthenticateApiManagerImpl.this.accountManager
										.setMerchantId(result.getMerchantId());
								AuthenticateApiManagerImpl.this.accountManager
										.setMerchantName(result
												.getMerchantName());

								AuthenticateApiManagerImpl.this.accountManager
										.setDeviceTokenId(result
												.getDeviceTokenId());
								AuthenticateApiManagerImpl.this.accountManager
										.setDeviceToken(result.getDeviceToken());
								// On this path the token is marked verified and the user id is
								// stored, unlike loginNewDevice, which leaves the token unverified
								// and sets no user id.
								AuthenticateApiManagerImpl.this.accountManager
										.setDeviceTokenVerified(true);
								AuthenticateApiManagerImpl.this.accountManager
										.setUserId(result.getUserId());

								// As in the other owner paths, the short session is updated first
								// and the timer is then restarted with the updated current
								// session.
								AuthenticateApiManagerImpl.this.accountManager
										.updateShortSession(
												result.getSessionKey(),
												result.getSessionRemainingSeconds(),
												new Date());
								setupSessionKeepAliveManager(AuthenticateApiManagerImpl.this.accountManager
										.getCurrentSession());

								success.run(result);
							}

						});

			}

		};
		this.webServiceManager.doJsonMultiPartRequest(Method.POST, url,
				extraParam, jsonAppTokenObj, headers,
				new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject response,
							Map<String, String> headers) {
						AppResultPojo result = new AppResultPojo();
						new JsonHelper().copyJsonToBean(response,
								result);
						successWithUpdate.run(result);
					}
				},
				new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError error,
							Map<String, String> headers) {
						failure.run(error);
					}
				});
	}

	/**
	 * Owner login with an app token. clearUponSuccess chooses whether setupNewDevice runs before
	 * the response values are written to the store.
	 */
	@Override
	public void webAuthenticateMerchantLogin(String appToken,
			Map<String, Object> extraParam, final boolean clearUponSuccess,
			final CodeBlock<AppResultPojo> success,
			final CodeBlock<ApplicationError> failure) throws JSONException {

		String url = this.configuration.getMPUrlPrefix()
				+ "authenticate/owner/login";
		HashMap<String, String> headers = new HashMap<String, String>();
		JSONObject jsonAppTokenObj = new JSONObject();
		// The app token is sent under the password key in the JSON part, and extraParam supplies
		// the params.
		jsonAppTokenObj.put("password", appToken);

		final CodeBlock<AppResultPojo> successWithUpdate = new CodeBlock<AppResultPojo>() {

			@Override
			public void run(final AppResultPojo result) {
				// When clearUponSuccess is true, the writes wait for setupNewDevice to complete.
				// When it is false, they go straight into the existing store.
				if (clearUponSuccess) {
					AuthenticateApiManagerImpl.this.accountManager.setupNewDevice(
							null, null, new CodeBlock<Void>() {

								@Override
								public void run(Void var) {
									AuthenticateApiManagerImpl.this.accountManager
											.setUserId(result.getUserId());
									AuthenticateApiManagerImpl.this.accountManager
											.setUserType(UserType.SHOP_OWNER);
									AuthenticateApiManagerImpl.this.accountManager
											.setMerchantId(result.getMerchantId());
									AuthenticateApiManagerImpl.this.accountManager
											.setMerchantName(result
													.getMerchantName());

									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceTokenId(result
													.getDeviceTokenId());
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceToken(result.getDeviceToken());
									AuthenticateApiManagerImpl.this.accountManager
											.setDeviceTokenVerified(true);

									AuthenticateApiManagerImpl.this.accountManager
											.updateShortSession(
													result.getSessionKey(),
													result.getSessionRemainingSeconds(),
													new Date());
									setupSessionKeepAliveManager(AuthenticateApiManagerImpl.this.accountManager
											.getCurrentSession());

									success.run(result);
								}

							});
				} else {
					AuthenticateApiManagerImpl.this.accountManager.setUserId(result
							.getUserId());
					AuthenticateApiManagerImpl.this.accountManager
							.setUserType(UserType.SHOP_OWNER);
					AuthenticateApiManagerImpl.this.accountManager.setMerchantId(result
							.getMerchantId());
					AuthenticateApiManagerImpl.this.accountManager
							.setMerchantName(result.getMerchantName());

					AuthenticateApiManagerImpl.this.accountManager.setDeviceTokenId(result
							.getDeviceTokenId());
					AuthenticateApiManagerImpl.this.accountManager.setDeviceToken(result
							.getDeviceToken());

					// The short session is updated before the timer restart, which follows the
					// same order as the true branch.
					AuthenticateApiManagerImpl.this.accountManager.updateShortSession(
							result.getSessionKey(),
							result.getSessionRemainingSeconds(), new Date());
					setupSessionKeepAliveManager(AuthenticateApiManagerImpl.this.accountManager
							.getCurrentSession());

					success.run(result);
				}
			}

		};
		this.webServiceManager.doJsonMultiPartRequest(Method.POST, url,
				extraParam, jsonAppTokenObj, headers,
				new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject response,
							Map<String, String> headers) {
						AppResultPojo result = new AppResultPojo();
						new JsonHelper().copyJsonToBean(response,
								result);
						successWithUpdate.run(result);
					}
				},
				new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError error,
							Map<String, String> headers) {
						failure.run(error);
					}
				});
	}

	/**
	 * Asks the server to deauthorize this device, then clears the device locally through the
	 * store. The caller's success block is reached after either the success callback or the
	 * failure callback.
	 */
	@Override
	public void deauthorizeDevice(final CodeBlock<Void> success,
			final CodeBlock<ApplicationError> failure) {
		String url = this.configuration.getMPUrlPrefix()
				+ "authenticate/deauthorizeDevice";
		HashMap<String, String> headers = new HashMap<String, String>();

		Map<String, Object> params = new HashMap<String, Object>();
		Session currentSession = this.accountManager.getCurrentSession();

		// Merchant and device token values are read from the current session before the request,
		// so they reflect the state before the local deauthorization.
		params.put("merchantId", Long.toString (currentSession
				.getMerchantId()));
		params.put("deviceTokenId", Long.toString (currentSession
				.getDeviceTokenId()));
		params.put("deviceToken", currentSession.getDeviceToken());
		// This is the hardwareId field set through setHardwareId, not a parameter of this method.
		params.put("hardwareId", hardwareId);

		final CodeBlock<Void> successWithUpdate = new CodeBlock<Void>() {

			@Override
			public void run(Void nullObj) {
				// The local deauthorization runs before the caller is notified, so the caller sees
				// the store already cleared.
				AuthenticateApiManagerImpl.this.accountManager.deauthorizeDevice();
				success.run(null);
			}

		};

		// The device is deauthorized locally even when the request fails
		final CodeBlock<ApplicationError> failureWithUpdate = new CodeBlock<ApplicationError>() {
			@Override
			public void run(ApplicationError nullObj) {
				AuthenticateApiManagerImpl.this.accountManager.deauthorizeDevice();
				success.run(null);
			}
		};
		
		// The response body and headers are ignored. Only the fact that the call succeeded
		// triggers the local update.
		this.webServiceManager.doJsonRequest(Method.POST, url, params, headers,
				new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						successWithUpdate.run(null);
					}
				},
				new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError error,
							Map<String, String> headers) {
						// The error is handed to the wrapper, which does not pass it on. The
						// caller's failure block is never called from this method.
						failureWithUpdate.run(error);
					}
				});
	}
}
