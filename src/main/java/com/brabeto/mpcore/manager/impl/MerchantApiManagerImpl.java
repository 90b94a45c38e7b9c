/*
 * Implements the merchant-side client API by turning each call into an HTTP POST through the
 * injected WebServiceManager and reporting the outcome to the CodeBlock success and failure
 * callbacks the caller supplies. Most methods first check the current Session from AccountStore
 * and report OwletError SessionInvalidError without sending anything when the needed key is
 * missing; some need the short session key and others accept a short or a long one. URLs are built
 * from the Configuration prefix plus either a merchant path that carries a merchant id or the
 * authenticate/owner path, and JSON replies are copied into result beans with JsonHelper. Login,
 * device authorisation, two-factor and cashier-switch replies are written back into the shared
 * Session and AccountDetail, and some of these flows set up the session keep-alive manager. The
 * AccountStore, Configuration, WebServiceManager and AuthenticateApiManager must be injected
 * through the setters before any request method runs.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.JsonError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.base.error.OwletError.ErrorCode;
import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.AccountStore;
import com.brabeto.mpcore.manager.AuthenticateApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.AccountDetail;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.mpcore.pojo.authenticate.DevAuthCodeForCashierPojo;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordActivationCodePojo;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo;
import com.brabeto.mpcore.pojo.authenticate.ResponseDeviceAuthorizationCodePojo;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVoList;
import com.brabeto.mpcore.pojo.edd.EddQaAnswerPojo;
import com.brabeto.mpcore.pojo.edd.EddTmQaPojo;
import com.brabeto.mpcore.pojo.merchant.AcceptLinkageResultVo;
import com.brabeto.mpcore.pojo.merchant.AutoSettleSettingVo;
import com.brabeto.mpcore.pojo.merchant.BalanceVo;
import com.brabeto.mpcore.pojo.merchant.CashierTxnHistoryVoList;
import com.brabeto.mpcore.pojo.merchant.CreatePosResult;
import com.brabeto.mpcore.pojo.merchant.CreateShopResult;
import com.brabeto.mpcore.pojo.merchant.CreateTermAccReqResult;
import com.brabeto.mpcore.pojo.merchant.DeviceInfoVoList;
import com.brabeto.mpcore.pojo.merchant.EachPosTxnSummaryInPeriodVoList;
import com.brabeto.mpcore.pojo.merchant.EachShopTxnSummaryVoList;
import com.brabeto.mpcore.pojo.merchant.EditDocListPojo;
import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo;
import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo.ShareholderInfoPojo;
import com.brabeto.mpcore.pojo.merchant.LinkageRequestInfoVo;
import com.brabeto.mpcore.pojo.merchant.LinkageSummaryVo;
import com.brabeto.mpcore.pojo.merchant.MerchantProfileVo;
import com.brabeto.mpcore.pojo.merchant.MerchantSettingVo;
import com.brabeto.mpcore.pojo.merchant.MerchantTxnSummaryVoList;
import com.brabeto.mpcore.pojo.merchant.MertAccTokenVo;
import com.brabeto.mpcore.pojo.merchant.NotifyMsgResult;
import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo;
import com.brabeto.mpcore.pojo.merchant.PaymentRefundResultVo;
import com.brabeto.mpcore.pojo.merchant.PaymentResultVo;
import com.brabeto.mpcore.pojo.merchant.PosListVo;
import com.brabeto.mpcore.pojo.merchant.PosTxnSummaryByDateVoList;
import com.brabeto.mpcore.pojo.merchant.QrCodeVo;
import com.brabeto.mpcore.pojo.merchant.ReturnUriVo;
import com.brabeto.mpcore.pojo.merchant.ShopListVo;
import com.brabeto.mpcore.pojo.merchant.ShopTxnDetailVo;
import com.brabeto.mpcore.pojo.merchant.SpecPosTxnSummaryInPeriodVo;
import com.brabeto.mpcore.pojo.merchant.SpecShopTxnSummaryInPeriodVo;
import com.brabeto.mpcore.pojo.merchant.StaffInfoVoList;
import com.brabeto.mpcore.pojo.merchant.StatementMonth;
import com.brabeto.mpcore.pojo.merchant.TerminationStatusVo;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVo;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;
import com.brabeto.mpcore.pojo.merchant.UpdateStatePojo;
import com.brabeto.mpcore.pojo.merchant.UploadDocPojo;
import com.brabeto.mpcore.pojo.merchant.UserInfo;
import com.brabeto.mpcore.pojo.merchant.VersionInfoVo;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MerchantApiManagerImpl implements MerchantApiManager {

	/**
	 * getNonNullString returns this constant in place of a null input.
	 */
	@SuppressWarnings("unused")
	private static final String dummyString = "";
	private static final Integer countryCode = 852;

	/**
	 * Shared store for the current Session, the AccountDetail and the persisted merchant, user and
	 * device-token ids; almost every method reads it, so it must be set before any request method
	 * is called.
	 */
	private AccountStore accountManager;
	/**
	 * Performs the login requests for the login methods and sets up the session keep-alive manager
	 * after device authorisation, two-factor authentication and cashier switches.
	 */
	private AuthenticateApiManager authenticateApiManager;
	/**
	 * User id written by the login flows and reset to 0 by removeUser.
	 */
	private Long userId;
	/**
	 * Cached verification flag; isVerified() returns it only after every stored-credential check
	 * passes, and authorizeDevice and authTwoFactor set it to true on success.
	 */
	private boolean isVerified;
	/**
	 * Carries out every network request; each call gives it a success ResponseCallback and a
	 * failure ResponseCallback.
	 */
	private WebServiceManager webServiceManager;
	/**
	 * Holds the instance created on the first call to the deprecated getInstance().
	 */
	private static MerchantApiManagerImpl myInstance = null;
	/**
	 * Supplies the URL prefix plus the hardware id and the device and app description values sent
	 * with many requests.
	 */
	private Configuration configuration;

	/**
	 * Builds URLs under the authenticate/owner path, so they carry no merchant id; for example a
	 * prefix P and the method "balance" give P + "authenticate/owner/balance".
	 */
	private String getAuthUrl(String m) {
		return getMerchantBaseUrl() + m;
	}

	/**
	 * Creates one instance on first call and returns it afterwards; that instance has no
	 * collaborators until setAccountManager, setConfiguration, setWebServiceManager and
	 * setAuthenticateApiManager are called, so request methods must not run before then.
	 */
	@Deprecated
	public static MerchantApiManagerImpl getInstance() {
		if (myInstance == null) {
			myInstance = new MerchantApiManagerImpl();
		}
		return myInstance;
	}

	/**
	 * Builds the merchant path for an explicit id; with prefix P and id "42" it returns P +
	 * "merchant/42/", so callers append the method name with no leading slash, e.g. P +
	 * "merchant/42/profile/addPos".
	 */
	private String getMerchantBaseUrl(String pId) {
		return configuration.getMPUrlPrefix() + "merchant/" + pId + "/";
	}

	/**
	 * Keys the URL by the merchant id stored in AccountStore, which is read separately from the
	 * Session merchant id used by getSessionMerchantUrl; a null stored id throws
	 * NullPointerException at toString() before any URL exists.
	 */
	private String getMerchantUrl(String pMethod) {
		return getMerchantBaseUrl(accountManager.getMerchantId().toString()) + pMethod;
	}

	/**
	 * Reads the merchant id that login and switchCashier write into the current Session.
	 */
	private Long getSessionMerchantId() {
		return accountManager.getCurrentSession().getMerchantId();
	}

	/**
	 * Same shape as getMerchantUrl but keyed by the Session merchant id; a null id throws at
	 * toString() rather than producing a URL.
	 */
	private String getSessionMerchantUrl(String pMethod) {
		return getMerchantBaseUrl(getSessionMerchantId().toString()) + pMethod;
	}

	/**
	 * The looser check: it passes when the session holds a short key, a long key or both, so
	 * callers left with only a long key can still reach the payment, transaction, settings and
	 * keep-alive endpoints that use it.
	 */
	private boolean isEitherSessionShortOrLongValid() {
		return accountManager.getCurrentSession().hasSessionKey() || accountManager.getCurrentSession().hasSessionLongKey();
	}

	/**
	 * The stricter check: only the short session key counts, so a session holding just a long key
	 * fails here.
	 */
	private boolean sessionValid() {
		return accountManager.getCurrentSession().hasSessionKey();
	}

	/**
	 * Adds the configured hardware id under the key "hardwareId".
	 */
	private void setHwIdParameter(Map<String, Object> pParams) {
		pParams.put("hardwareId", getConfiguration().getHardwareId());
	}

	/**
	 * Identifies the device to the server with the stored merchant id, device-token id and device
	 * token plus the hardware id; both ids are unboxed by Long.toString, so each must be non-null
	 * or a NullPointerException is thrown before the request.
	 */
	private void setWebServiceAuthParameters(Map<String, Object> pParams) {
		pParams.put("merchantId", Long.toString(accountManager.getMerchantId()));
		pParams.put("deviceTokenId", Long.toString(accountManager.getDeviceTokenId()));
		pParams.put("deviceToken", accountManager.getDeviceToken());
		setHwIdParameter(pParams);
	}

	/**
	 * Adds device and app description fields taken from Configuration; deviceType goes through
	 * toString(), so getClientDeviceType() must not return null.
	 */
	private void setWebServiceCommonParameters(Map<String, Object> pParams) {
		pParams.put("deviceType", getConfiguration().getClientDeviceType().toString());
		pParams.put("pushToken", getConfiguration().getPushToken());
		pParams.put("deviceDesc", getConfiguration().getDeviceDescription());
		pParams.put("appVersion", getConfiguration().getAppVersion());
		pParams.put("osVersion", getConfiguration().getOsVersion());
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	/**
	 * Returns the session only when it holds a short key; a session with just a long key yields
	 * null here even though isEitherSessionShortOrLongValid would accept it.
	 */
	public Session getCurrentSession() {
		if (sessionValid())
			return accountManager.getCurrentSession();
		else
			return null;
	}

	/**
	 * Reports verified only when an account store is set, the stored device-token id, merchant id
	 * and user id are each non-null and positive, the device token is a non-empty string, the user
	 * type is SHOP_OWNER and the cached flag is true; each check returns false at the first
	 * failure.
	 */
	public boolean isVerified() {

		if (accountManager == null) {
			return false;
		}

		Long deviceTokenId = accountManager.getDeviceTokenId();
		if (deviceTokenId == null)
			return false;
		// An id of 0 is treated like a missing one, which is how removeUser's zeroed ids make this
		// method return false.
		if (deviceTokenId <= 0)
			return false;

		String deviceTokenStr = accountManager.getDeviceToken();
		if (deviceTokenStr == null)
			return false;
		if (deviceTokenStr.length() <= 0)
			return false;

		Long merchantId = accountManager.getMerchantId();
		if (merchantId == null)
			return false;
		if (merchantId <= 0)
			return false;

		Long userId = accountManager.getUserId();
		if (userId == null)
			return false;
		if (userId <= 0)
			return false;

		// Any other user type, including null, fails here.
		UserType userType = accountManager.getUserType();
		if (userType != UserType.SHOP_OWNER)
			return false;
		// Reached only when every credential check has passed, so the cached flag alone decides
		// the result.
		return isVerified;
	}

	/**
	 * Zeroes the stored user and merchant ids rather than nulling them; afterwards isVerified()
	 * fails at its positive merchant-id check whatever the flag holds.
	 */
	public void removeUser() {
		accountManager.setUserId(0L);
		accountManager.setMerchantId(0L);
		userId = 0L;
		isVerified = false;
	}

	/**
	 * The flag is set to true first because isVerified() ends by returning the flag; the
	 * recomputed value then depends only on the stored credentials, e.g. a SHOP_OWNER store with
	 * positive ids and a non-empty token yields true, while one with device-token id 0 yields
	 * false.
	 */
	public void setAccountManager(AccountStore pAccountManager) {
		accountManager = pAccountManager;
		isVerified = true;
		isVerified = isVerified();
	}

	public void setAuthenticateApiManager(AuthenticateApiManager pManager) {
		authenticateApiManager = pManager;
	}

	public void setConfiguration(Configuration pConfiguration) {
		configuration = pConfiguration;
	}

	/**
	 * authorizeDevice and authTwoFactor call this with true after a successful reply.
	 */
	public void setVerified(boolean pIsVerified) {
		isVerified = pIsVerified;
	}

	public void setWebServiceManager(WebServiceManager pWebServiceManager) {
		webServiceManager = pWebServiceManager;
	}

	/*
	 * MerchantApiManager - Interface
	 */

	public void acceptLinkage(String linkageRequestedUri, final CodeBlock<AcceptLinkageResultVo> success, final CodeBlock<ApplicationError> failure) {

		// Makes no session-key check. The merchant id comes from the current Session and reaches
		// the server twice, as the merchantId parameter and inside the URL through
		// getSessionMerchantUrl; a null linkageRequestedUri is left out of the form.
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));

		if (linkageRequestedUri != null) {
			parameterMap.put("linkageRequestUri", linkageRequestedUri);
		}
		setWebServiceCommonParameters(parameterMap);

		// Each request here follows one pattern: on success the JSONObject reply is copied into a
		// fresh bean with JsonHelper.copyJsonToBean and handed to the caller, and on failure the
		// ApplicationError is forwarded unchanged; the response headers are not used by either
		// callback.
		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("acceptLinkage"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				AcceptLinkageResultVo object = new AcceptLinkageResultVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});

	}

	public void acceptTnC(final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		// The merchantId parameter is taken from the Session, while the URL on the next call is
		// built from the AccountStore merchant id.
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));

		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("acceptTnC"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				// The reply body is not read; success receives null.
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Fails at once with SessionInvalidError when there is no short key. shopIdLong must be
	 * non-null because Long.toString unboxes it; the reply becomes a CreatePosResult.
	 */
	public void addPos(Long shopIdLong, String posNameString, final CodeBlock<CreatePosResult> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("shopId", Long.toString(shopIdLong));
		parameterMap.put("posName", posNameString);
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/addPos"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				CreatePosResult pojo = new CreatePosResult();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, pojo);
				success.run(pojo);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key. The shop name and the opening and closing hours are put into the
	 * form exactly as passed, and a null string is stored in the map as a null value whose
	 * encoding is left to WebServiceManager.
	 */
	public void addShop(String shopNameString, String openHrString, String closeHrString, final CodeBlock<CreateShopResult> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("shopName", shopNameString);
		parameterMap.put("openHr", openHrString);
		parameterMap.put("closeHr", closeHrString);
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/addShop"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				CreateShopResult pojo = new CreateShopResult();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, pojo);
				success.run(pojo);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key. The login id and passcode travel in the JSON part of a multipart
	 * request while the display name is an ordinary form parameter; the reply is mapped into a
	 * UserInfo.
	 */
	public void addStaff(String displayNameString, String loginIdString, String passcodeString, final CodeBlock<UserInfo> success,
			final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		JSONObject jsonBody = new JSONObject();

		try {
			jsonBody.put("username", loginIdString);
			jsonBody.put("password", passcodeString);
		} catch (JSONException e) {
			failure.run(new ApplicationError("JSONException"));
			return;
		}
		parameterMap.put("displayName", displayNameString);
		webServiceManager.doJsonMultiPartRequest(Method.POST, getMerchantUrl("profile/addStaff"), parameterMap, jsonBody, headers, new ResponseCallback<JSONObject>() {

			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				UserInfo object = new UserInfo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; sends the Session merchant id, the termination reason code and the
	 * free-text reason to termAcc/addTermAccReq and maps the reply into CreateTermAccReqResult.
	 */
	public void addTermAccReq(String termReasonCodeString, String otherReasonString, final CodeBlock<CreateTermAccReqResult> success,
			final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		parameterMap.put("termReasonCode", termReasonCodeString);
		parameterMap.put("otherTermReason", otherReasonString);

		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("termAcc/addTermAccReq"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				CreateTermAccReqResult pojo = new CreateTermAccReqResult();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, pojo);
				success.run(pojo);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Completes a two-factor challenge: the request id is sent as a decimal string under seqNo and
	 * the answer under response in the JSON part, while the device auth and common device
	 * parameters go as form fields. pRequestIdLong must be non-null for Long.toString.
	 */
	@Override
	public void authTwoFactor(final Long pRequestIdLong, String pResponseString, final CodeBlock<AppResultPojo> pSuccess, final CodeBlock<ApplicationError> pFailure) {

		// Wraps pSuccess so that, before the caller sees the result, the session takes the
		// server's session info, the account detail is refreshed, the device token is marked
		// verified, the manager's verified flag and stored user id are set and the keep-alive
		// manager is set up for this session.
		CodeBlock<AppResultPojo> successWithUpdate = new CodeBlock<AppResultPojo>() {

			@Override
			public void run(AppResultPojo pResult) {
				// Update Session
				Session session = accountManager.getCurrentSession();
				session.setSessionInfo(pResult);
				accountManager.getAccountDetail().setAccountDetailInfo(pResult);
				session.setDeviceTokenVerified(true);
				setVerified(true);
				accountManager.setUserId(pResult.getUserId());
				// Runs after setSessionInfo has applied the reply, so the keep-alive manager
				// receives the session as updated by this response.
				authenticateApiManager.setupSessionKeepAliveManager(session);
				pSuccess.run(pResult);
			}
		};

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		setWebServiceAuthParameters(parameterMap);
		setWebServiceCommonParameters(parameterMap);
		JSONObject jsonBody = new JSONObject();

		try {
			jsonBody.put("seqNo", Long.toString(pRequestIdLong));
			jsonBody.put("response", pResponseString);
		} catch (JSONException e) {
			pFailure.run(new JsonError(jsonBody));
		}
		// Goes through getAuthUrl, so the URL carries no merchant id; the merchant is named by the
		// merchantId form field added by setWebServiceAuthParameters.
		webServiceManager.doJsonMultiPartRequest(Method.POST, getAuthUrl("authTwoFactor"), parameterMap, jsonBody, headers, new ResponseCallback<JSONObject>() {

			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				AppResultPojo object = new AppResultPojo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				successWithUpdate.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pFailure.run(t);
			}
		});
	}

	/**
	 * Authorises this device with a code sent as authCode together with the device auth and common
	 * parameters; no session-key check is made. On success it performs the same session,
	 * account-detail, verified-flag, user-id and keep-alive updates as authTwoFactor.
	 */
	public void authorizeDevice(String authCode, final CodeBlock<AppResultPojo> success, final CodeBlock<ApplicationError> failure) {
		CodeBlock<AppResultPojo> successWithUpdate = new CodeBlock<AppResultPojo>() {

			@Override
			public void run(AppResultPojo pResult) {
				// Update Session
				Session session = accountManager.getCurrentSession();
				session.setSessionInfo(pResult);
				accountManager.getAccountDetail().setAccountDetailInfo(pResult);
				session.setDeviceTokenVerified(true);
				setVerified(true);
				accountManager.setUserId(pResult.getUserId());
				authenticateApiManager.setupSessionKeepAliveManager(session);
				success.run(pResult);
			}
		};

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		setWebServiceAuthParameters(parameterMap);
		setWebServiceCommonParameters(parameterMap);
		parameterMap.put("authCode", authCode);
		webServiceManager.doJsonRequest(Method.POST, getAuthUrl("authorizeDevice"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				AppResultPojo object = new AppResultPojo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				successWithUpdate.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; sends the current password in the JSON part of a multipart POST to
	 * profile/authorizeNewDevice, with an empty form, and passes null to success.
	 */
	public void authorizeOtherDevice(String originalPassword, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		JSONObject jsonBody = new JSONObject();
		try {
			jsonBody.put("password", originalPassword);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		webServiceManager.doJsonMultiPartRequest(Method.POST, getMerchantUrl("profile/authorizeNewDevice"), parameterMap, jsonBody, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Accepts a short or a long key and builds its URL from the Session merchant id. shopId and
	 * posId are always sent and must be non-null; pTransactionId goes out as productId,
	 * pCurNextStartIdString as before and pLastUpdateTimeString as lastUpdateTime, each only when
	 * non-null.
	 */
	public void cashierTxnHistory(Long pShopIdLong, Long pPosIdLong, Integer pTransactionId, String pLastUpdateTimeString, String pCurNextStartIdString,
			final CodeBlock<TxnDetailVoList> success, final CodeBlock<ApplicationError> failure) {

		// Read before the key check; isEitherSessionShortOrLongValid reads the same session
		// through accountManager again.
		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		// Gives the same string as getSessionMerchantUrl("cashierTxnHistory") for a non-null id,
		// but a null merchant id is concatenated as the text "null" here instead of throwing.
		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/cashierTxnHistory";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("shopId", Long.toString(pShopIdLong));
		parameterMap.put("posId", Long.toString(pPosIdLong));
		if (pTransactionId != null) {
			parameterMap.put("productId", Integer.toString(pTransactionId));
		}
		if (pCurNextStartIdString != null) {
			parameterMap.put("before", pCurNextStartIdString);
		}
		if (pLastUpdateTimeString != null) {
			parameterMap.put("lastUpdateTime", pLastUpdateTimeString);
		}
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				// The reply is mapped into a TxnDetailVoList, the same type txnHistory and
				// txnDetails return.
				TxnDetailVoList object = new TxnDetailVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; the old and new passwords go only in the JSON part of a multipart
	 * POST, with an empty form.
	 */
	@Override
	public void changePassword(String pOldPasswordString, String pNewPasswordString, final CodeBlock<Void> pSuccess, final CodeBlock<ApplicationError> pFailure) {

		if (!sessionValid()) {
			pFailure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		JSONObject jsonBody = new JSONObject();
		try {
			jsonBody.put("oldPassword", pOldPasswordString);
			jsonBody.put("newPassword", pNewPasswordString);
		} catch (JSONException e) {
			// JsonError wraps the body as it stood when put failed, and the method returns before
			// any request is sent.
			pFailure.run(new JsonError(jsonBody));
			return;
		}
		webServiceManager.doJsonMultiPartRequest(Method.POST, getMerchantUrl("profile/changePassword"), parameterMap, jsonBody, headers, new ResponseCallback<JSONObject>() {

			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				pSuccess.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pFailure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; only the new refund passcode is sent, in the JSON part, and success
	 * receives null.
	 */
	public void changeRefundPassword(String pNewRefundPasscodeString, final CodeBlock<Void> pSuccess, final CodeBlock<ApplicationError> pFailure) {

		if (!sessionValid()) {
			pFailure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		JSONObject jsonBody = new JSONObject();
		try {
			jsonBody.put("newPassword", pNewRefundPasscodeString);
		} catch (JSONException e) {
			pFailure.run(new JsonError(jsonBody));
			return;
		}
		webServiceManager.doJsonMultiPartRequest(Method.POST, getMerchantUrl("profile/changeRefundPassword"), parameterMap, jsonBody, headers,
				new ResponseCallback<JSONObject>() {

					@Override
					public void run(JSONObject result, Map<String, String> headers) {
						pSuccess.run(null);
					}
				}, new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError t, Map<String, String> headers) {
						pFailure.run(t);
					}
				});
	}

	/**
	 * Makes no session-key check; the Session merchant id goes as a parameter and in the URL, and
	 * appVersion and osVersion are among the common device fields sent with it. The reply becomes
	 * a VersionInfoVo.
	 */
	public void checkVersionInfo(final CodeBlock<VersionInfoVo> success, final CodeBlock<ApplicationError> failure) {

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));

		setWebServiceCommonParameters(parameterMap);

		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("checkVersionInfo"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				VersionInfoVo object = new VersionInfoVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Makes no session-key check. linkageId is put as a Long object rather than a decimal string,
	 * and a null linkageId leaves the key out; the common device fields are added before the POST.
	 */
	public void deauthorizeLinkage(final Long linkageId, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		if (linkageId != null) {
			parameterMap.put("linkageId", linkageId);
		}
		setWebServiceCommonParameters(parameterMap);
		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("deauthorizeLinkage"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; the target device is named by its device-token id, which must be
	 * non-null, and success receives null.
	 */
	public void deauthorizeOtherDevice(Long deviceTokenIdLong, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("deviceTokenId", Long.toString(deviceTokenIdLong));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/deauthorizeDevice"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key and a non-null posIdLong; success receives null.
	 */
	public void deletePos(Long posIdLong, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("posId", Long.toString(posIdLong));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/deletePos"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key and a non-null shopIdLong; success receives null.
	 */
	public void deleteShop(Long shopIdLong, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("shopId", Long.toString(shopIdLong));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/deleteShop"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key. The AccountStore merchant id is sent as a parameter beside the
	 * target user id, and both must be non-null for Long.toString.
	 */
	public void deleteStaff(Long userIdLong, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getMerchantId()));
		parameterMap.put("userId", Long.toString(userIdLong));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/deleteStaff"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; the POS id, new name and owning shop id are sent as form fields, and
	 * both ids must be non-null.
	 */
	public void editPos(Long shopIdLong, Long posIdLong, String posNameString, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("posId", Long.toString(posIdLong));
		parameterMap.put("posName", posNameString);
		parameterMap.put("shopId", Long.toString(shopIdLong));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/editPos"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; sends the shop id, which must be non-null, with the name and hours
	 * as given.
	 */
	public void editShop(Long shopIdLong, String shopNameString, String openHrString, String closeHrString, final CodeBlock<Void> success,
			final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("shopId", Long.toString(shopIdLong));
		parameterMap.put("shopName", shopNameString);
		parameterMap.put("openHr", openHrString);
		parameterMap.put("closeHr", closeHrString);
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/editShop"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key. originalDisplayNameString is sent as displayName and userIdLong as
	 * userId in the form, while newPasscodeString goes as password in the JSON part of the
	 * multipart request.
	 */
	public void editStaff(String originalDisplayNameString, Long userIdLong, String newPasscodeString, final CodeBlock<Void> success,
			final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		JSONObject jsonBody = new JSONObject();

		try {
			jsonBody.put("password", newPasscodeString);
		} catch (JSONException e) {
			failure.run(new ApplicationError("JSONException"));
			return;
		}
		parameterMap.put("displayName", originalDisplayNameString);
		parameterMap.put("userId", Long.toString(userIdLong));
		webServiceManager.doJsonMultiPartRequest(Method.POST, getMerchantUrl("profile/editStaff"), parameterMap, jsonBody, headers, new ResponseCallback<JSONObject>() {

			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Accepts a short or a long key, and every argument is optional: each non-null one is sent
	 * under its wire name (pPaymentResultId as txnId, pOctopusNumber as octopusNo, pLetterBalance
	 * as rv, pOrderId as merchantRef, pEnquiryUriString as enquireReturnUri, pCurEnquiryUriString
	 * as fullRequestUri), so a call with all nulls posts an empty form.
	 */
	public void enquirePaymentResult(Long pPaymentResultId, String pOctopusNumber, BigDecimal pLetterBalance, String pOrderId, String pEnquiryUriString,
			String pCurEnquiryUriString, final CodeBlock<PaymentResultVo> success, final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/mpos/enquirePaymentResult";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();

		if (pPaymentResultId != null) {
			parameterMap.put("txnId", Long.toString(pPaymentResultId));
		}
		if (pOctopusNumber != null) {
			parameterMap.put("octopusNo", pOctopusNumber);
		}
		if (pLetterBalance != null) {
			// The BigDecimal is turned into text with FormatHelper.formatServerDecimal instead of
			// being put as the object itself.
			final String formatBalance = FormatHelper.formatServerDecimal(pLetterBalance);
			parameterMap.put("rv", formatBalance);
		}
		if (pOrderId != null) {
			parameterMap.put("merchantRef", pOrderId);
		}
		if (pEnquiryUriString != null) {
			parameterMap.put("enquireReturnUri", pEnquiryUriString);
		}
		if (pCurEnquiryUriString != null) {
			parameterMap.put("fullRequestUri", pCurEnquiryUriString);
		}
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				PaymentResultVo object = new PaymentResultVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Accepts a short or a long key. shopId and posId come from the current Session and are put as
	 * they are, not converted to strings; the formatted amount is sent as txnAmt, pNonceString as
	 * paymentRequestUri and pOrderId as merchantRef, each only when non-null.
	 */
	public void generatePaymentQRCode(BigDecimal pLetterBalance, String pOrderId, String pNonceString, final CodeBlock<QrCodeVo> success,
			final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/generatePaymentQRCode";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("shopId", accountManager.getCurrentSession().getShopId());
		parameterMap.put("posId", accountManager.getCurrentSession().getPosId());
		if (pLetterBalance != null) {
			final String formatBalance = FormatHelper.formatServerDecimal(pLetterBalance);
			parameterMap.put("txnAmt", formatBalance);
		}

		if (pNonceString != null) {
			parameterMap.put("paymentRequestUri", pNonceString);
		}
		if (pOrderId != null) {
			parameterMap.put("merchantRef", pOrderId);
		}
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				QrCodeVo object = new QrCodeVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key and posts an empty form; the reply becomes an AutoSettleSettingVo,
	 * and updateAutoSettleSettings sends the matching values back.
	 */
	public void getAutoSettleSettings(final CodeBlock<AutoSettleSettingVo> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/getAutoSettleSettings"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				AutoSettleSettingVo object = new AutoSettleSettingVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Works out locally, with no request, which statement months are offered for pDate, newest
	 * first; the cursor starts one month and 14 days before pDate and moves back a month at a
	 * time.
	 */
	@Override
	public List<StatementMonth> getAvailableStatementsForDate(Date pDate) {

		accountManager.getCurrentSession();

		AccountDetail accountDetail = accountManager.getAccountDetail();

		// If no wallet create time is given, return no statement.
		if (accountDetail.getWalletCreateTime() == null) {
			return new ArrayList<StatementMonth>();
		}

		Date createTime = accountDetail.getWalletCreateTime();
		// Both calendars use the default time zone, so month boundaries follow the device setting.
		Calendar createTimeCal = GregorianCalendar.getInstance();
		createTimeCal.setTime(createTime);

		Calendar calForDate = GregorianCalendar.getInstance();
		calForDate.setTime(pDate);

		// Rewind 1 month.
		calForDate.add(GregorianCalendar.MONTH, -1);

		// Rewind to 14 days ago
		calForDate.add(GregorianCalendar.DAY_OF_MONTH, -14);

		int createTimeCalYear = createTimeCal.get(GregorianCalendar.YEAR);
		// Calendar.MONTH is zero-based, so 1 is added here and in the loop to give months 1 to 12.
		int createTimeCalMonth = createTimeCal.get(GregorianCalendar.MONTH) + 1;
		List<StatementMonth> output = new ArrayList<StatementMonth>();

		// Worked example with a month M: for day 20 of M the cursor lands on day 6 of M−1, so the
		// list starts at M−1; for day 10 of M it lands on a late day of M−2, so the list starts at
		// M−2.
		Calendar dateCursor = GregorianCalendar.getInstance();
		dateCursor.setTime(calForDate.getTime());

		// Stops at the first month before the wallet-creation month, so the creation month itself
		// is included, or once 12 months are collected; e.g. a wallet created in month C with the
		// cursor in C+2 of the same year gives C+2, C+1 and C, and a cursor already before C gives
		// an empty list.
		while (true) {
			int year = dateCursor.get(GregorianCalendar.YEAR);
			int month = dateCursor.get(GregorianCalendar.MONTH) + 1;

			// ensure the year and month is after wallet created.
			if (year < createTimeCalYear || (year == createTimeCalYear && month < createTimeCalMonth)) {
				break;
			}

			// At most 12 statements.
			if (output.size() >= 12) {
				break;
			}

			output.add(new StatementMonth(year, month));

			// Calendar.add clamps the day to the end of a shorter month and rolls the year back
			// after January, so the loop can cross year boundaries.
			dateCursor.add(GregorianCalendar.MONTH, -1);
		}
		return output;
	}

	/**
	 * Requires the short key. The balance is requested through the authenticate/owner URL, with an
	 * empty form and no merchant id in the path; the successWithUpdate wrapper only forwards the
	 * mapped BalanceVo.
	 */
	public void getBalance(final CodeBlock<BalanceVo> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		CodeBlock<BalanceVo> successWithUpdate = new CodeBlock<BalanceVo>() {

			@Override
			public void run(BalanceVo pResult) {
				success.run(pResult);
			}
		};

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();

		webServiceManager.doJsonRequest(Method.POST, getAuthUrl("balance"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				BalanceVo object = new BalanceVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				successWithUpdate.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key and posts to the AccountStore merchant URL. shopId and posId are
	 * always sent and must be non-null; the optional transaction id goes under the key
	 * "productid", and the last-update time and next-start id are sent only when non-null.
	 */
	public void getCashierTxnHistory(Long pShopIdLong, Long pPosIdLong, Integer pTransactionId, String pLastUpdateTimeString, String pCurNextStartIdString,
			final CodeBlock<CashierTxnHistoryVoList> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("shopId", Long.toString(pShopIdLong));
		parameterMap.put("posId", Long.toString(pPosIdLong));
		if (pTransactionId != null) {
			parameterMap.put("productid", Integer.toString(pTransactionId));
		}
		if (pLastUpdateTimeString != null) {
			parameterMap.put("lastUpdateTime", pLastUpdateTimeString);
		}
		if (pCurNextStartIdString != null) {
			parameterMap.put("before", pCurNextStartIdString);
		}
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("cashierTxnHistory"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				CashierTxnHistoryVoList object = new CashierTxnHistoryVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Passes the current moment, so the result shifts around the middle of each month as traced in
	 * getAvailableStatementsForDate.
	 */
	@Override
	public List<StatementMonth> getCurrentAvailableStatements() {
		Date date = new Date();
		return getAvailableStatementsForDate(date);
	}

	/**
	 * Requires the short key; lists the devices registered for the merchant via profile/getDevice
	 * as a DeviceInfoVoList.
	 */
	public void getDeviceList(final CodeBlock<DeviceInfoVoList> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();

		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/getDevice"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				DeviceInfoVoList object = new DeviceInfoVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Checks the short key directly on the session it has just read, which matches sessionValid().
	 * before and after are put even when null, and shopIdLong must be non-null; the URL uses the
	 * Session merchant id.
	 */
	public void getEachPosTxnSummaryInPeriod(String dateBeforeString, String dateAfterString, Long shopIdLong,
			final CodeBlock<EachPosTxnSummaryInPeriodVoList> success, final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!session.hasSessionKey()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/getEachPosTxnSummaryInPeriod";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("before", dateBeforeString);
		parameterMap.put("after", dateAfterString);
		parameterMap.put("shopId", Long.toString(shopIdLong));
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				EachPosTxnSummaryInPeriodVoList object = new EachPosTxnSummaryInPeriodVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Same key rule as getEachPosTxnSummaryInPeriod but with no shop filter; only the two date
	 * bounds are sent.
	 */
	public void getEachShopTxnSummaryInPeriod(String dateBeforeString, String dateAfterString, final CodeBlock<EachShopTxnSummaryVoList> success,
			final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!session.hasSessionKey()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/getEachShopTxnSummaryInPeriod";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("before", dateBeforeString);
		parameterMap.put("after", dateAfterString);
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				EachShopTxnSummaryVoList object = new EachShopTxnSummaryVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Makes no session-key check. The Session merchant id is sent as a parameter while the URL is
	 * built from the AccountStore merchant id; the reply becomes an EddTmQaPojo.
	 */
	public void getEddTmQa(final CodeBlock<EddTmQaPojo> pSuccess, final CodeBlock<ApplicationError> pFailure) {
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("edd/getEddTmQa"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				EddTmQaPojo pojo = new EddTmQaPojo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, pojo);
				pSuccess.run(pojo);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pFailure.run(t);
			}
		});
	}

	/**
	 * Makes no session-key check; a null pLinkageRequestUriString is omitted, the common device
	 * fields are added and the URL uses the Session merchant id.
	 */
	@Override
	public void getLinkageInfo(String pLinkageRequestUriString, final CodeBlock<LinkageRequestInfoVo> pOnSuccess, final CodeBlock<ApplicationError> pOnFailure) {

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));

		if (pLinkageRequestUriString != null) {
			parameterMap.put("linkageRequestUri", pLinkageRequestUriString);
		}
		setWebServiceCommonParameters(parameterMap);

		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("getLinkageInfo"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				LinkageRequestInfoVo object = new LinkageRequestInfoVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				pOnSuccess.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pOnFailure.run(t);
			}
		});
	}

	/**
	 * Makes no session-key check; sends the Session merchant id and the common device fields and
	 * maps the reply into a LinkageSummaryVo.
	 */
	@Override
	public void getLinkageSummary(final CodeBlock<LinkageSummaryVo> pOnSuccess, final CodeBlock<ApplicationError> pOnFailure) {
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		setWebServiceCommonParameters(parameterMap);

		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("getLinkageSummary"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				LinkageSummaryVo object = new LinkageSummaryVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				pOnSuccess.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pOnFailure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; fetches the editable profile as an EditMerchantProfilePojo, the same
	 * type setMerchantProfile sends back.
	 */
	public void getMerchantProfile(final CodeBlock<EditMerchantProfilePojo> pSuccess, final CodeBlock<ApplicationError> pFailure) {
		if (!sessionValid()) {
			pFailure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("edit/getMerchantProfile"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				EditMerchantProfilePojo pojo = new EditMerchantProfilePojo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, pojo);
				pSuccess.run(pojo);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pFailure.run(t);
			}
		});

	}

	/**
	 * Takes dateAfterString first and dateBeforeString second, sent as after and before; null
	 * bounds are left out, and the URL uses the Session merchant id.
	 */
	public void getMerchantTxnSummaryByDate(String dateAfterString, String dateBeforeString, final CodeBlock<MerchantTxnSummaryVoList> success,
			final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		if (dateAfterString != null) {
			parameterMap.put("after", dateAfterString);
		}
		if (dateBeforeString != null) {
			parameterMap.put("before", dateBeforeString);
		}
		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("getMerchantTxnSummaryByDate"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				MerchantTxnSummaryVoList object = new MerchantTxnSummaryVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Makes no session-key check; the Session merchant id and common device fields are sent and
	 * the reply becomes a MertAccTokenVo.
	 */
	@Override
	public void getMertAccToken(final CodeBlock<MertAccTokenVo> pOnSuccess, final CodeBlock<ApplicationError> pOnFailure) {

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		setWebServiceCommonParameters(parameterMap);

		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("getMertAccToken"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				MertAccTokenVo object = new MertAccTokenVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				pOnSuccess.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pOnFailure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; posts the Session merchant id to notify/getNotificationMessage and
	 * maps the reply into a NotifyMsgResult.
	 */
	public void getNotifyMessage(final CodeBlock<NotifyMsgResult> pOnSuccess, final CodeBlock<ApplicationError> pOnFailure) {
		if (!sessionValid()) {
			pOnFailure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("notify/getNotificationMessage"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				NotifyMsgResult pojo = new NotifyMsgResult();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, pojo);
				pOnSuccess.run(pojo);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pOnFailure.run(t);
			}
		});

	}

	/**
	 * Requires the short key and a non-null shopIdLong; this lookup uses the Session merchant URL,
	 * while addPos, editPos and deletePos use the AccountStore merchant id.
	 */
	public void getPosList(Long shopIdLong, final CodeBlock<PosListVo> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("shopId", Long.toString(shopIdLong));
		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("profile/getPos"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				PosListVo object = new PosListVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; both bounds are always put, and shopIdLong and posIdLong must be
	 * non-null.
	 */
	public void getPosTxnSummaryByDate(String dateAfterString, String dateBeforeString, Long shopIdLong, Long posIdLong,
			final CodeBlock<PosTxnSummaryByDateVoList> success, final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!session.hasSessionKey()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/getPosTxnSummaryByDate";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("before", dateBeforeString);
		parameterMap.put("after", dateAfterString);
		parameterMap.put("shopId", Long.toString(shopIdLong));
		parameterMap.put("posId", Long.toString(posIdLong));
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				PosTxnSummaryByDateVoList object = new PosTxnSummaryByDateVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key and posts an empty form to the Session merchant URL; the
	 * successWithUpdate wrapper only forwards the mapped MerchantProfileVo.
	 */
	public void getProfile(final CodeBlock<MerchantProfileVo> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		CodeBlock<MerchantProfileVo> successWithUpdate = new CodeBlock<MerchantProfileVo>() {

			@Override
			public void run(MerchantProfileVo pResult) {
				success.run(pResult);
			}
		};

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();

		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("profile/getProfile"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				MerchantProfileVo object = new MerchantProfileVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				successWithUpdate.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Accepts a long key alone, while updateSettings requires the short key; the reply type
	 * MerchantSettingVo is also what updateSettings takes.
	 */
	public void getSettings(final CodeBlock<MerchantSettingVo> success, final CodeBlock<ApplicationError> failure) {

		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/getSettings"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				MerchantSettingVo object = new MerchantSettingVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; posts an empty form to profile/getShops under the Session merchant
	 * id.
	 */
	public void getShopList(final CodeBlock<ShopListVo> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();

		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("profile/getShops"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				ShopListVo object = new ShopListVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; fetches shops with their POS entries as a ShopPosVoList under the
	 * Session merchant id.
	 */
	public void getShopPosList(final CodeBlock<ShopPosVoList> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();

		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("profile/getShopPosList"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				ShopPosVoList object = new ShopPosVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; returns the same list type as getEachShopTxnSummaryInPeriod but for
	 * one shop, whose id must be non-null.
	 */
	public void getShopTxnSummaryByDate(String dateAfterString, String dateBeforeString, Long shopIdLong, final CodeBlock<EachShopTxnSummaryVoList> success,
			final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!session.hasSessionKey()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/getShopTxnSummaryByDate";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("before", dateBeforeString);
		parameterMap.put("after", dateAfterString);
		parameterMap.put("shopId", Long.toString(shopIdLong));
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				EachShopTxnSummaryVoList object = new EachShopTxnSummaryVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; lists staff via profile/getStaff under the AccountStore merchant id.
	 */
	public void getStaffList(final CodeBlock<StaffInfoVoList> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();

		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/getStaff"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				StaffInfoVoList object = new StaffInfoVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; asks termAcc/getTermAccAvailability about account termination and
	 * maps the reply into TerminationStatusVo.
	 */
	public void getTermAccAvailability(final CodeBlock<TerminationStatusVo> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("termAcc/getTermAccAvailability"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				TerminationStatusVo object = new TerminationStatusVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key and fetches raw bytes through doDataRequest instead of JSON. Both
	 * dates go through FormatHelper.formatServerTimestamp, and the URL ends with a slash after
	 * getcsv.
	 */
	public void getTxnHistoryCsv(Date startDate, Date endDate, final CodeBlock<byte[]> success, final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/txnhistory/getcsv/";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("fromDate", FormatHelper.formatServerTimestamp(startDate));
		parameterMap.put("toDate", FormatHelper.formatServerTimestamp(endDate));
		webServiceManager.doDataRequest(Method.POST, URL, parameterMap, headers, null, new ResponseCallback<byte[]>() {
			@Override
			public void run(byte[] result, Map<String, String> headers) {
				success.run(result);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; posts the Session merchant id to edit/getUpdateStatus and maps the
	 * reply into an UpdateStatePojo.
	 */
	public void getUpdateStatus(final CodeBlock<UpdateStatePojo> success, final CodeBlock<ApplicationError> failure) {
		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("edit/getUpdateStatus"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				UpdateStatePojo pojo = new UpdateStatePojo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, pojo);
				success.run(pojo);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Clears both session keys locally on every path. With neither key present it clears them and
	 * returns without calling either callback; otherwise it tells the server and then clears and
	 * calls pOnSuccess whether the server call succeeds or fails, so pOnFailure is never called.
	 */
	@Override
	public void invalidateSession(final CodeBlock<Void> pOnSuccess, final CodeBlock<ApplicationError> pOnFailure) {
		final Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			session.invalidateShortAndLongKeys();
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();

		CodeBlock<Void> successWithUpdate = new CodeBlock<Void>() {

			@Override
			public void run(Void pResult) {
				session.invalidateShortAndLongKeys();
				pOnSuccess.run(pResult);
			}
		};

		// The local session is cleared even when the server call fails.
		CodeBlock<ApplicationError> failureWithUpdate = new CodeBlock<ApplicationError>() {
			@Override
			public void run(ApplicationError pError) {
				session.invalidateShortAndLongKeys();
				// The error is dropped and success receives null.
				pOnSuccess.run(null);
			}
		};

		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("invalidateSession"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				successWithUpdate.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failureWithUpdate.run(t);
			}
		});
	}

	/**
	 * Accepts a long key alone and posts an empty form to the AccountStore merchant URL; success
	 * receives null.
	 */
	@Override
	public void keepalive(final CodeBlock<Void> pSuccess, final CodeBlock<ApplicationError> pFailure) {

		if (!isEitherSessionShortOrLongValid()) {
			pFailure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}
		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("keepalive"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				pSuccess.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pFailure.run(t);
			}
		});
	}

	/**
	 * Delegates with pVerifyDevice set to true.
	 */
	public void login(final String loginIdString, final CodeBlock<AppResultPojo> success, final CodeBlock<ApplicationError> failure) {

		login(loginIdString, true, success, failure);
	}

	/**
	 * Sends the login id with the device auth, hardware and common parameters through
	 * AuthenticateApiManager, which performs the request; the callback copies the reply into the
	 * Session and AccountDetail before pSuccess runs.
	 */
	public void login(final String loginIdString, boolean pVerifyDevice, final CodeBlock<AppResultPojo> pSuccess, final CodeBlock<ApplicationError> pFailure) {
		try {

			CodeBlock<AppResultPojo> loginCallback = new CodeBlock<AppResultPojo>() {

				@Override
				public void run(AppResultPojo pResult) {

					Session session = accountManager.getCurrentSession();

					// Update Session
					session.setMerchantId(pResult.getMerchantId());
					session.setMerchantName(pResult.getMerchantName());
					session.setUserId(pResult.getUserId());

					// Both the short and the long key are stored with their remaining durations,
					// so the session-validity checks reflect this reply afterwards.
					session.setShortSessionKey(pResult.getSessionKey());
					session.setShortSessionValidDuration(pResult.getSessionRemainingSeconds());

					// They are all simultaneously set.
					session.setDeviceToken(pResult.getDeviceToken());
					session.setDeviceTokenId(pResult.getDeviceTokenId());
					session.setDeviceTokenVerified(true);

					session.setLongSessionKey(pResult.getSessionLongKey());
					session.setLongSessionValidDuration(pResult.getSessionLongRemainingSeconds());

					session.setShopName(pResult.getShopName());
					session.setShopId(pResult.getShopId());
					session.setPosName(pResult.getPosName());
					session.setPosId(pResult.getPosId());

					// Account Detail
					AccountDetail accountDetail = accountManager.getAccountDetail();
					accountDetail.setCustomerNumber(pResult.getCustomerNumber());
					accountDetail.setCustomerStatus(pResult.getCustomerStatus());
					accountDetail.setWalletId(pResult.getWalletId());
					// getAvailableStatementsForDate reads this value; a reply without a wallet
					// creation time leads it to offer no statements.
					accountDetail.setWalletCreateTime(pResult.getWalletCreateTime());
					accountDetail.setWalletCheckDigit(pResult.getCheckDigit());
					accountDetail.setNickName(pResult.getNickName());
					accountDetail.setAchLowerLimit(pResult.getAchLowerLimit());

					pSuccess.run(pResult);
				}
			};
			// Copies the persisted user id into the field before the request goes out.
			userId = accountManager.getUserId();

			HashMap<String, Object> parameterMap = new HashMap<String, Object>();
			setWebServiceAuthParameters(parameterMap);
			// setWebServiceAuthParameters has already put hardwareId, so this call replaces it
			// with the same value.
			setHwIdParameter(parameterMap);
			setWebServiceCommonParameters(parameterMap);
			authenticateApiManager.webAuthenticateMerchantLogin(loginIdString, parameterMap, pVerifyDevice, loginCallback, pFailure);

		} catch (JSONException e) {
			// A JSONException raised while the request is prepared is reported as an
			// ApplicationError instead of propagating.
			pFailure.run(new ApplicationError("JSON Object Error"));
		}

	}

	/**
	 * Logs in with a password from a device that is not yet authorised and sends only the hardware
	 * and common parameters; the session is filled but its device token is marked unverified, and
	 * authorizeDevice and authTwoFactor are the methods here that set it verified.
	 */
	public void loginNewDevice(String loginIdString, String passwordString, final CodeBlock<AppResultPojo> pSuccess, final CodeBlock<ApplicationError> pFailure) {
		try {

			CodeBlock<AppResultPojo> loginCallback = new CodeBlock<AppResultPojo>() {

				@Override
				public void run(AppResultPojo pResult) {

					Session session = accountManager.getCurrentSession();

					// Update Session
					session.setSessionInfo(pResult);

					// Session set to be unverified.
					session.setDeviceTokenVerified(false);

					MerchantApiManagerImpl.this.userId = pResult.getUserId();
					pSuccess.run(pResult);
				}
			};

			HashMap<String, Object> parameterMap = new HashMap<String, Object>();
			setHwIdParameter(parameterMap);
			setWebServiceCommonParameters(parameterMap);
			authenticateApiManager.webAuthenticateMerchantLoginNewDevice(loginIdString, passwordString, parameterMap, loginCallback, pFailure);

		} catch (JSONException e) {
			pFailure.run(new ApplicationError("JSON Object Error"));
		}
	}

	/**
	 * Sets a new password with an activation code and logs in; it sends only the hardware and
	 * common parameters, and unlike loginNewDevice it marks the device token verified on success.
	 */
	@Override
	public void loginWithResetPasswordNewDevice(String loginIdString, String activationCodeString, String newPasswordString,
			final CodeBlock<AppResultPojo> pSuccess, final CodeBlock<ApplicationError> pFailure) {

		CodeBlock<AppResultPojo> loginCallback = new CodeBlock<AppResultPojo>() {

			@Override
			public void run(AppResultPojo pResult) {
				Session session = accountManager.getCurrentSession();

				// Update Session
				session.setSessionInfo(pResult);

				// Session set to be verified.
				session.setDeviceTokenVerified(true);

				userId = pResult.getUserId();
				pSuccess.run(pResult);
			}
		};

		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		setHwIdParameter(parameterMap);
		setWebServiceCommonParameters(parameterMap);
		authenticateApiManager.webAuthenticateMerchantLoginWithResetPasswordNewDevice(loginIdString, activationCodeString, newPasswordString, parameterMap,
				loginCallback, pFailure);

	}

	/**
	 * Accepts a short or a long key; pReturnUri goes as returnUri and pCurReturnUri as
	 * fullRequestUri, each only when non-null, and the reply becomes a ReturnUriVo.
	 */
	public void mposLoginCheck(String pReturnUri, String pCurReturnUri, final CodeBlock<ReturnUriVo> success, final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/mpos/loginCheck";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		if (pReturnUri != null) {
			parameterMap.put("returnUri", pReturnUri);
		}
		if (pCurReturnUri != null) {
			parameterMap.put("fullRequestUri", pCurReturnUri);
		}

		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				ReturnUriVo object = new ReturnUriVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; the optional before value is sent only when non-null and the reply
	 * becomes an OwnerInfoVo.
	 */
	public void ownerInfo(String before, final CodeBlock<OwnerInfoVo> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		if (before != null) {
			parameterMap.put("before", before);
		}
		webServiceManager.doJsonRequest(Method.POST, getSessionMerchantUrl("ownerInfo"), parameterMap, headers, new ResponseCallback<JSONObject>() {

			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				OwnerInfoVo object = new OwnerInfoVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}

		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Builds the same parameters as generatePaymentQRCode, with shop and POS from the Session, but
	 * posts to performQRPayment and expects a PaymentResultVo.
	 */
	@Override
	public void performQRPayment(BigDecimal pLetterBalance, String pOrderId, String pNonceString, final CodeBlock<PaymentResultVo> success,
			final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/performQRPayment";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("shopId", accountManager.getCurrentSession().getShopId());
		parameterMap.put("posId", accountManager.getCurrentSession().getPosId());
		if (pLetterBalance != null) {
			final String formatBalance = FormatHelper.formatServerDecimal(pLetterBalance);
			parameterMap.put("txnAmt", formatBalance);
		}
		if (pNonceString != null) {
			parameterMap.put("paymentRequestUri", pNonceString);
		}
		if (pOrderId != null) {
			parameterMap.put("merchantRef", pOrderId);
		}
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				PaymentResultVo object = new PaymentResultVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Needs no session; the mobile number and a fixed countryCode string go in the JSON part of a
	 * multipart POST to the authenticate/owner URL.
	 */
	@Override
	public void regenResetPassword(final String pMobileNumberString, final CodeBlock<ResetPasswordActivationCodePojo> pOnSuccess,
			final CodeBlock<ApplicationError> pOnFailure) {
		JSONObject jsonObject = new JSONObject();
		try {

			HashMap<String, String> headers = new HashMap<String, String>();
			HashMap<String, Object> parameterMap = new HashMap<String, Object>();
			jsonObject.put("mobileNumber", pMobileNumberString);
			jsonObject.put("countryCode", "852");

			webServiceManager.doJsonMultiPartRequest(Method.POST, getAuthUrl("regenResetPassword"), parameterMap, jsonObject, headers,
					new ResponseCallback<JSONObject>() {
						@Override
						public void run(JSONObject result, Map<String, String> headers) {
							ResetPasswordActivationCodePojo pojo = new ResetPasswordActivationCodePojo();
							JsonHelper helper = new JsonHelper();
							helper.copyJsonToBean(result, pojo);
							pOnSuccess.run(pojo);
						}
					}, new ResponseCallback<ApplicationError>() {
						@Override
						public void run(ApplicationError t, Map<String, String> headers) {
							pOnFailure.run(t);
						}
					});

		} catch (JSONException e) {
			// JsonError wraps the body as it stood when put failed, and no request is sent because
			// the put calls come before the request.
			pOnFailure.run(new JsonError(jsonObject));
		}
	}

	/**
	 * Needs no session key; the device is identified only by the stored merchant id, device-token
	 * id, device token and hardware id.
	 */
	@Override
	public void requestAuthCode(final CodeBlock<ResponseDeviceAuthorizationCodePojo> pSuccess, final CodeBlock<ApplicationError> pFailure) {
		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		setWebServiceAuthParameters(parameterMap);
		webServiceManager.doJsonRequest(Method.POST, getAuthUrl("requestDeviceAuthorizationCode"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				ResponseDeviceAuthorizationCodePojo pojo = new ResponseDeviceAuthorizationCodePojo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, pojo);
				pSuccess.run(pojo);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pFailure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; sends the same device auth parameters as requestAuthCode and maps
	 * the reply into DevAuthCodeForCashierPojo.
	 */
	@Override
	public void requestDeviceAuthorizationCodeForCashier(final CodeBlock<DevAuthCodeForCashierPojo> pSuccess, final CodeBlock<ApplicationError> pFailure) {

		if (!sessionValid()) {
			pFailure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		setWebServiceAuthParameters(parameterMap);
		webServiceManager.doJsonRequest(Method.POST, getAuthUrl("requestDeviceAuthorizationCodeForCashier"), parameterMap, headers,
				new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject result, Map<String, String> headers) {
						DevAuthCodeForCashierPojo pojo = new DevAuthCodeForCashierPojo();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(result, pojo);
						pSuccess.run(pojo);
					}
				}, new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError t, Map<String, String> headers) {
						pFailure.run(t);
					}
				});

	}

	/**
	 * Accepts a long key alone; txnId is put into the JSON as a Long and the password as given,
	 * and the request goes to refundRequest under the Session merchant id.
	 */
	@Override
	public void requestPaymentRefund(Long txnId, String password, final CodeBlock<PaymentRefundResultVo> success, final CodeBlock<ApplicationError> failure) {
		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("txnId", txnId);
			jsonObject.put("password", password);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();
		webServiceManager.doJsonMultiPartRequest(Method.POST, getSessionMerchantUrl("refundRequest"), parameterMap, jsonObject, headers,
				new ResponseCallback<JSONObject>() {

					@Override
					public void run(JSONObject result, Map<String, String> headers) {
						PaymentRefundResultVo object = new PaymentRefundResultVo();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(result, object);
						success.run(object);

					}
				}, new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError t, Map<String, String> headers) {
						failure.run(t);
					}
				});
	}

	/**
	 * Needs no session; builds the same JSON body as regenResetPassword and posts it to
	 * requestResetPassword, mapping the reply into ResetPasswordPojo.
	 */
	public void requestResetPassword(final String pMobileNumberString, final CodeBlock<ResetPasswordPojo> pOnSuccess,
			final CodeBlock<ApplicationError> pOnFailure) {
		JSONObject jsonObject = new JSONObject();
		try {

			HashMap<String, String> headers = new HashMap<String, String>();
			HashMap<String, Object> parameterMap = new HashMap<String, Object>();
			jsonObject.put("mobileNumber", pMobileNumberString);
			jsonObject.put("countryCode", "852");

			webServiceManager.doJsonMultiPartRequest(Method.POST, getAuthUrl("requestResetPassword"), parameterMap, jsonObject, headers,
					new ResponseCallback<JSONObject>() {

						@Override
						public void run(JSONObject result, Map<String, String> headers) {
							ResetPasswordPojo pojo = new ResetPasswordPojo();
							JsonHelper helper = new JsonHelper();
							helper.copyJsonToBean(result, pojo);
							pOnSuccess.run(pojo);
						}
					}, new ResponseCallback<ApplicationError>() {
						@Override
						public void run(ApplicationError t, Map<String, String> headers) {
							pOnFailure.run(t);
						}
					});

		} catch (JSONException e) {
			pOnFailure.run(new JsonError(jsonObject));
		}
	}

	/**
	 * Makes no session-key check; the answers are serialised by the pojo's toJSONObject into one
	 * string form field, eddQaData, so a null pojo throws before any request.
	 */
	@Override
	public void setEddTmQa(EddQaAnswerPojo pojo, final CodeBlock<Void> pOnSuccess, final CodeBlock<ApplicationError> pOnFailure) {

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		parameterMap.put("eddQaData", pojo.toJSONObject().toString());
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("edd/setEddTmQa"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				pOnSuccess.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pOnFailure.run(t);
			}
		});
	}

	/**
	 * Returns the input unchanged unless it is null.
	 */
	private String getNonNullString(String pInput) {
		return (pInput == null ? dummyString : pInput);
	}

	/**
	 * Requires the short key and sends only the pojo's non-null fields in the JSON part, so a null
	 * field is absent from the body. Integer ids become decimal strings and Boolean flags become
	 * "true" or "false", e.g. a businessTypeId of 12 is sent as "12"; the reply is mapped into an
	 * EditDocListPojo.
	 */
	@Override
	public void setMerchantProfile(EditMerchantProfilePojo pEditMerchantProfilePojo, final CodeBlock<EditDocListPojo> pSuccess,
			final CodeBlock<ApplicationError> pFailure) {

		if (!sessionValid()) {
			pFailure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		// The URL uses the AccountStore merchant id, while the merchantId form field on the lines
		// below comes from the Session.
		String URL = getMerchantUrl("edit/setMerchantProfile");
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));

		JSONObject jsonBody = new JSONObject();

		try {
			if (pEditMerchantProfilePojo.getMerchantName() != null) {
				jsonBody.put("merchantName", pEditMerchantProfilePojo.getMerchantName());
			}
			if (pEditMerchantProfilePojo.getBusinessTypeId() != null) {
				jsonBody.put("businessTypeId", Integer.toString(pEditMerchantProfilePojo.getBusinessTypeId()));
			}
			if (pEditMerchantProfilePojo.getBusinessTypeOther() != null) {
				jsonBody.put("businessTypeOther", pEditMerchantProfilePojo.getBusinessTypeOther());
			}
			if (pEditMerchantProfilePojo.getEntityTypeId() != null) {
				jsonBody.put("entityTypeId", Integer.toString(pEditMerchantProfilePojo.getEntityTypeId()));
			}
			if (pEditMerchantProfilePojo.getLegalNameEn() != null) {
				jsonBody.put("legalNameEn", pEditMerchantProfilePojo.getLegalNameEn());
			}
			if (pEditMerchantProfilePojo.getLegalNameZh() != null) {
				jsonBody.put("legalNameZh", pEditMerchantProfilePojo.getLegalNameZh());
			}

			if (pEditMerchantProfilePojo.getBrNumber() != null) {
				jsonBody.put("brNumber", pEditMerchantProfilePojo.getBrNumber());
			}
			if (pEditMerchantProfilePojo.getIdExpireDate() != null) {
				// Date fields are put as the pojo returns them, with no conversion.
				jsonBody.put("idExpireDate", pEditMerchantProfilePojo.getIdExpireDate());
			}
			if (pEditMerchantProfilePojo.getIsHawkerAss() != null) {
				jsonBody.put("isHawkerAss", Boolean.toString(pEditMerchantProfilePojo.getIsHawkerAss()));
			}
			if (pEditMerchantProfilePojo.getIdIssueDate() != null) {
				jsonBody.put("idIssueDate", pEditMerchantProfilePojo.getIdIssueDate());
			}
			if (pEditMerchantProfilePojo.getBusiAddr1() != null) {
				jsonBody.put("busiAddr1", pEditMerchantProfilePojo.getBusiAddr1());
			}
			if (pEditMerchantProfilePojo.getBusiAddr2() != null) {
				jsonBody.put("busiAddr2", pEditMerchantProfilePojo.getBusiAddr2());
			}
			if (pEditMerchantProfilePojo.getBusiAddr3() != null) {
				jsonBody.put("busiAddr3", pEditMerchantProfilePojo.getBusiAddr3());
			}
			if (pEditMerchantProfilePojo.getBusiDistrictId() != null) {
				jsonBody.put("busiDistrictId", Integer.toString(pEditMerchantProfilePojo.getBusiDistrictId()));
			}
			if (pEditMerchantProfilePojo.getCoorAddr1() != null) {
				jsonBody.put("coorAddr1", pEditMerchantProfilePojo.getCoorAddr1());
			}
			if (pEditMerchantProfilePojo.getCoorAddr2() != null) {
				jsonBody.put("coorAddr2", pEditMerchantProfilePojo.getCoorAddr2());
			}
			if (pEditMerchantProfilePojo.getCoorAddr3() != null) {
				jsonBody.put("coorAddr3", pEditMerchantProfilePojo.getCoorAddr3());
			}
			if (pEditMerchantProfilePojo.getCoorDistrictId() != null) {
				jsonBody.put("coorDistrictId", Integer.toString(pEditMerchantProfilePojo.getCoorDistrictId()));
			}

			if (pEditMerchantProfilePojo.getCiNumber() != null) {
				jsonBody.put("ciNumber", pEditMerchantProfilePojo.getCiNumber());
			}
			if (pEditMerchantProfilePojo.getCiIssueDate() != null) {
				jsonBody.put("ciIssueDate", pEditMerchantProfilePojo.getCiIssueDate());
			}
			if (pEditMerchantProfilePojo.getCiPlaceOfIssueId() != null) {
				jsonBody.put("ciPlaceOfIssueId", Integer.toString(pEditMerchantProfilePojo.getCiPlaceOfIssueId()));
			}
			if (pEditMerchantProfilePojo.getCiRegAddr1() != null) {
				jsonBody.put("ciRegAddr1", pEditMerchantProfilePojo.getCiRegAddr1());
			}
			if (pEditMerchantProfilePojo.getCiRegAddr2() != null) {
				jsonBody.put("ciRegAddr2", pEditMerchantProfilePojo.getCiRegAddr2());
			}
			if (pEditMerchantProfilePojo.getCiRegAddr3() != null) {
				jsonBody.put("ciRegAddr3", pEditMerchantProfilePojo.getCiRegAddr3());
			}

			if (pEditMerchantProfilePojo.getAatsTypeId() != null) {
				jsonBody.put("aatsTypeId", Integer.toString(pEditMerchantProfilePojo.getAatsTypeId()));
			}
			if (pEditMerchantProfilePojo.getAaotaTypeId() != null) {
				jsonBody.put("aaotaTypeId", Integer.toString(pEditMerchantProfilePojo.getAaotaTypeId()));
			}
			if (pEditMerchantProfilePojo.getPercentAotaTypeId() != null) {
				jsonBody.put("percentAotaTypeId", Integer.toString(pEditMerchantProfilePojo.getPercentAotaTypeId()));
			}
			if (pEditMerchantProfilePojo.getPurposeOfUsageId() != null) {
				jsonBody.put("purposeOfUsageId", Integer.toString(pEditMerchantProfilePojo.getPurposeOfUsageId()));
			}

			if (pEditMerchantProfilePojo.getShopMode() != null) {
				jsonBody.put("shopMode", pEditMerchantProfilePojo.getShopMode());
			}
			if (pEditMerchantProfilePojo.getStockCode() != null) {
				jsonBody.put("stockCode", pEditMerchantProfilePojo.getStockCode());
			}
			if (pEditMerchantProfilePojo.getStockMarketId() != null) {
				jsonBody.put("stockMarketId", Integer.toString(pEditMerchantProfilePojo.getStockMarketId()));
			}

			if (pEditMerchantProfilePojo.getBankAccType() != null) {
				jsonBody.put("bankAccType", pEditMerchantProfilePojo.getBankAccType());
			}
			if (pEditMerchantProfilePojo.getBankAccName() != null) {
				jsonBody.put("bankAccName", pEditMerchantProfilePojo.getBankAccName());
			}
			if (pEditMerchantProfilePojo.getBankAccNumber() != null) {
				jsonBody.put("bankAccNumber", pEditMerchantProfilePojo.getBankAccNumber());
			}
			if (pEditMerchantProfilePojo.getBankId() != null) {
				jsonBody.put("bankId", Integer.toString(pEditMerchantProfilePojo.getBankId()));
			}

			if (pEditMerchantProfilePojo.getMertProfileImage() != null) {
				jsonBody.put("mertProfileImage", pEditMerchantProfilePojo.getMertProfileImage());
			}

			if (pEditMerchantProfilePojo.getContactName() != null) {
				jsonBody.put("contactName", pEditMerchantProfilePojo.getContactName());
			}
			if (pEditMerchantProfilePojo.getContactNumber() != null) {
				jsonBody.put("contactNumber", pEditMerchantProfilePojo.getContactNumber());
			}

			// A null shareholder list omits the key, while an empty list sends an empty array;
			// each shareholder becomes one object built with the same skip-null rule, kept in list
			// order.
			if (pEditMerchantProfilePojo.getShareholderList() != null) {
				JSONArray jsonArray = new JSONArray();
				// Merchant Shareholder
				for (ShareholderInfoPojo shareholderInfo : pEditMerchantProfilePojo.getShareholderList()) {
					JSONObject jsonObject = new JSONObject();
					if (shareholderInfo.getBoId() != null) {
						// boId is a Long and is sent as a decimal string.
						jsonObject.put("boId", Long.toString(shareholderInfo.getBoId()));
					}
					if (shareholderInfo.getPersonNameEn() != null) {
						jsonObject.put("personNameEn", shareholderInfo.getPersonNameEn());
					}
					if (shareholderInfo.getSurnameEn() != null) {
						jsonObject.put("surnameEn", shareholderInfo.getSurnameEn());
					}
					if (shareholderInfo.getGivenNameEn() != null) {
						jsonObject.put("givenNameEn", shareholderInfo.getGivenNameEn());
					}
					if (shareholderInfo.getPersonNameZh() != null) {
						jsonObject.put("personNameZh", shareholderInfo.getPersonNameZh());
					}
					if (shareholderInfo.getDocTypeId() != null) {
						jsonObject.put("docTypeId", Integer.toString(shareholderInfo.getDocTypeId()));
					}
					if (shareholderInfo.getDocNumber() != null) {
						jsonObject.put("docNumber", shareholderInfo.getDocNumber());
					}
					if (shareholderInfo.getNationalityId() != null) {
						jsonObject.put("nationalityId", Integer.toString(shareholderInfo.getNationalityId()));
					}
					if (shareholderInfo.getDateOfBirth() != null) {
						jsonObject.put("dateOfBirth", shareholderInfo.getDateOfBirth());
					}
					if (shareholderInfo.getResiAddr1() != null) {
						jsonObject.put("resiAddr1", shareholderInfo.getResiAddr1());
					}
					if (shareholderInfo.getResiAddr2() != null) {
						jsonObject.put("resiAddr2", shareholderInfo.getResiAddr2());
					}
					if (shareholderInfo.getResiAddr3() != null) {
						jsonObject.put("resiAddr3", shareholderInfo.getResiAddr3());
					}
					if (shareholderInfo.getResiCountryId() != null) {
						jsonObject.put("resiCountryId", Integer.toString(shareholderInfo.getResiCountryId()));
					}
					if (shareholderInfo.getIsUbo() != null) {
						// isUbo is sent as the text "true" or "false", not as a JSON boolean.
						jsonObject.put("isUbo", Boolean.toString(shareholderInfo.getIsUbo()));
					}

					if (shareholderInfo.getGender() != null) {
						jsonObject.put("gender", shareholderInfo.getGender());
					}
					if (shareholderInfo.getOtherDocNum() != null) {
						jsonObject.put("otherDocNum", shareholderInfo.getOtherDocNum());
					}
					if (shareholderInfo.getOtherDocDate() != null) {
						jsonObject.put("otherDocDate", shareholderInfo.getOtherDocDate());
					}

					jsonArray.put(jsonObject);
				}
				jsonBody.put("shareholderList", jsonArray);
			}

		} catch (JSONException e) {
			// A JSON failure is reported to pFailure with the body as it stood at that point.
			pFailure.run(new JsonError(jsonBody));
		}

		webServiceManager.doJsonMultiPartRequest(Method.POST, URL, parameterMap, jsonBody, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				EditDocListPojo pojo = new EditDocListPojo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, pojo);
				pSuccess.run(pojo);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pFailure.run(t);
			}
		});

	}

	/**
	 * Accepts a short or a long key. pFromDate is sent as after and pToDate as before, so the
	 * window runs from the first date argument to the second; both ids must be non-null.
	 */
	@Override
	public void specPostxnSummary(Long pShopId, Long pPosid, String pFromDate, String pToDate, final CodeBlock<SpecPosTxnSummaryInPeriodVo> pOnSuccess,
			final CodeBlock<ApplicationError> pOnFailure) {
		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			pOnFailure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();
		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/specPosTxnSummary";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("before", pToDate);
		parameterMap.put("after", pFromDate);
		parameterMap.put("shopId", Long.toString(pShopId));
		parameterMap.put("posId", Long.toString(pPosid));
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				SpecPosTxnSummaryInPeriodVo object = new SpecPosTxnSummaryInPeriodVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				pOnSuccess.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pOnFailure.run(t);
			}
		});
	}

	/**
	 * Accepts a short or a long key; the shop comes from the current Session instead of an
	 * argument, and its id must be non-null.
	 */
	@Override
	public void specShoptxnSummary(String pFromDate, String pToDate, final CodeBlock<SpecShopTxnSummaryInPeriodVo> pOnSuccess,
			final CodeBlock<ApplicationError> pOnFailure) {
		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			pOnFailure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();
		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/specShopTxnSummary";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("before", pToDate);
		parameterMap.put("after", pFromDate);
		parameterMap.put("shopId", Long.toString(accountManager.getCurrentSession().getShopId()));
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				SpecShopTxnSummaryInPeriodVo object = new SpecShopTxnSummaryInPeriodVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				pOnSuccess.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pOnFailure.run(t);
			}
		});
	}

	/**
	 * Requires the short key and downloads one month's statement as bytes; the year and month go
	 * into the path as plain integers, e.g. month 7 of year Y gives ".../statement/Y/7/", matching
	 * the 1-based months built by getAvailableStatementsForDate.
	 */
	@Override
	public void statement(StatementMonth month, final CodeBlock<byte[]> success, final CodeBlock<ApplicationError> failure) {
		Session session = this.accountManager.getCurrentSession();

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();
		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/statement/" + month.getYear() + "/" + month.getMonth() + "/";

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> parameterMap = new HashMap<String, Object>();

		webServiceManager.doDataRequest(Method.POST, URL, parameterMap, headers, null, new ResponseCallback<byte[]>() {
			@Override
			public void run(byte[] result, Map<String, String> headers) {
				success.run(result);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key and sends the AccountStore merchant id to switchCashier on the
	 * authenticate/owner URL.
	 */
	@Override
	public void switchCashier(final CodeBlock<AppResultPojo> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("merchantId", Long.toString(accountManager.getMerchantId()));

		// Stores the new long key and its remaining seconds with the current time, sets up
		// keep-alive on the session, and then replaces the merchant, shop and POS identity from
		// the reply before success runs.
		CodeBlock<AppResultPojo> successWithUpdate = new CodeBlock<AppResultPojo>() {

			@Override
			public void run(AppResultPojo pResult) {
				// Update Session

				accountManager.updateLongSession(pResult.getSessionLongKey(), pResult.getSessionLongRemainingSeconds(), new Date());
				authenticateApiManager.setupSessionKeepAliveManager(accountManager.getCurrentSession());

				accountManager.getCurrentSession().setMerchantId(pResult.getMerchantId());
				accountManager.getCurrentSession().setShopId(pResult.getShopId());
				accountManager.getCurrentSession().setShopName(pResult.getShopName());
				accountManager.getCurrentSession().setPosId(pResult.getPosId());
				accountManager.getCurrentSession().setPosName(pResult.getPosName());
				success.run(pResult);
			}
		};

		webServiceManager.doJsonRequest(Method.POST, getAuthUrl("switchCashier"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				AppResultPojo object = new AppResultPojo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				successWithUpdate.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Accepts a short or a long key; looks up a transaction by walletTxnRefNum and returns a
	 * single ShopTxnDetailVo, while txnDetails takes the same reference and returns a
	 * TxnDetailVoList.
	 */
	@Override
	@Deprecated
	public void txnDetail(String referenceNumberString, final CodeBlock<ShopTxnDetailVo> success, final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/txnDetail";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("walletTxnRefNum", referenceNumberString);
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				ShopTxnDetailVo object = new ShopTxnDetailVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Accepts a short or a long key; posts the reference as walletTxnRefNum to txnDetails under
	 * the Session merchant id.
	 */
	public void txnDetails(String referenceNumberString, final CodeBlock<TxnDetailVoList> success, final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/txnDetails";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("walletTxnRefNum", referenceNumberString);
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				TxnDetailVoList object = new TxnDetailVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Accepts a short or a long key. shopId and posId are always sent and must be non-null;
	 * posTxnType goes as productId, and the before and after bounds are sent only when non-null.
	 */
	public void txnHistory(Long shopIdLong, Long posIdLong, Integer posTxnType, String dateBeforeString, String dateAfterString,
			final CodeBlock<TxnDetailVoList> success, final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/txnHistory";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("shopId", Long.toString(shopIdLong));
		parameterMap.put("posId", Long.toString(posIdLong));
		if (posTxnType != null) {
			parameterMap.put("productId", Integer.toString(posTxnType));
		}
		if (dateBeforeString != null) {
			parameterMap.put("before", dateBeforeString);
		}
		if (dateAfterString != null) {
			parameterMap.put("after", dateAfterString);
		}
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				TxnDetailVoList object = new TxnDetailVoList();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Accepts a short or a long key; looks up one transaction by its wallet transaction id, which
	 * must be non-null.
	 */
	@Override
	public void txnHistoryDetail(final Long pPaymentTxnlong, final CodeBlock<TxnDetailVo> success, final CodeBlock<ApplicationError> failure) {

		Session session = accountManager.getCurrentSession();

		if (!isEitherSessionShortOrLongValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		Long merchantId = session.getMerchantId();

		String URL = configuration.getMPUrlPrefix() + "merchant/" + merchantId + "/txnHistoryDetail";

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("walletTxnId", Long.toString(pPaymentTxnlong));
		webServiceManager.doJsonRequest(Method.POST, URL, parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				TxnDetailVo object = new TxnDetailVo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, object);
				success.run(object);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key. isAutoSett is always sent as "true" or "false", and the amount and
	 * day fields only when non-null, e.g. (true, 500, null, 1) sends isAutoSett "true",
	 * autoSettAmount "500" and autoSettDayOfMonth "1" with no autoSettDayOfWeek.
	 */
	public void updateAutoSettleSettings(boolean isAutoSettleBoolean, Integer autoSettAmount, Integer autoSettDayOfWeek, Integer autoSettDayOfMonth,
			final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("isAutoSett", Boolean.toString(isAutoSettleBoolean));
		if (autoSettAmount != null) {
			parameterMap.put("autoSettAmount", Integer.toString(autoSettAmount));
		}
		if (autoSettDayOfWeek != null) {
			parameterMap.put("autoSettDayOfWeek", Integer.toString(autoSettDayOfWeek));
		}
		if (autoSettDayOfMonth != null) {
			parameterMap.put("autoSettDayOfMonth", Integer.toString(autoSettDayOfMonth));
		}

		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/updateAutoSettleSettings"), parameterMap, headers,
				new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject result, Map<String, String> headers) {
						success.run(null);
					}
				}, new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError t, Map<String, String> headers) {
						failure.run(t);
					}
				});
	}

	public void updateSettings(MerchantSettingVo merchantSettingVo, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

		if (!sessionValid()) {
			failure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		// Every flag is always sent, with null taken as "false", so a MerchantSettingVo with only
		// allowTips set to true sends allowTips "true" and the other four as "false".
		parameterMap.put("allowTips", merchantSettingVo.getAllowTips() == null ? "false" : Boolean.toString(merchantSettingVo.getAllowTips()));
		parameterMap.put("tipsRoundDol", merchantSettingVo.getTipsRoundDol() == null ? "false" : Boolean.toString(merchantSettingVo.getTipsRoundDol()));
		parameterMap.put("tipsRoundTen", merchantSettingVo.getTipsRoundTen() == null ? "false" : Boolean.toString(merchantSettingVo.getTipsRoundTen()));
		parameterMap.put("allowRemarks", merchantSettingVo.getAllowRemarks() == null ? "false" : Boolean.toString(merchantSettingVo.getAllowRemarks()));
		parameterMap.put("allowMertRef", merchantSettingVo.getAllowMertRef() == null ? "false" : Boolean.toString(merchantSettingVo.getAllowMertRef()));
		webServiceManager.doJsonRequest(Method.POST, getMerchantUrl("profile/updateSettings"), parameterMap, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				success.run(null);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				failure.run(t);
			}
		});
	}

	/**
	 * Requires the short key; docVerType and image are put as the pojo returns them, page becomes
	 * a decimal string, null fields are left out, and the reply becomes an EditDocListPojo.
	 */
	@Override
	public void uploadDoc(UploadDocPojo pUploadDocPojo, final CodeBlock<EditDocListPojo> pSuccess, final CodeBlock<ApplicationError> pFailure) {

		if (!sessionValid()) {
			pFailure.run(new OwletError(ErrorCode.SessionInvalidError));
			return;
		}

		String URL = getMerchantUrl("edit/uploadDoc");
		HashMap<String, String> headers = new HashMap<String, String>();
		Map<String, Object> parameterMap = new HashMap<String, Object>();

		parameterMap.put("merchantId", Long.toString(accountManager.getCurrentSession().getMerchantId()));
		JSONObject jsonBody = new JSONObject();

		try {
			if (pUploadDocPojo.getDocVerType() != null) {
				jsonBody.put("docVerType", pUploadDocPojo.getDocVerType());
			}
			if (pUploadDocPojo.getImage() != null) {
				jsonBody.put("image", pUploadDocPojo.getImage());
			}
			if (pUploadDocPojo.getPage() != null) {
				jsonBody.put("page", Integer.toString(pUploadDocPojo.getPage()));
			}

		} catch (JSONException e) {
			// A JSON failure is reported to pFailure with the body as it stood at that point.
			pFailure.run(new JsonError(jsonBody));
		}

		webServiceManager.doJsonMultiPartRequest(Method.POST, URL, parameterMap, jsonBody, headers, new ResponseCallback<JSONObject>() {
			@Override
			public void run(JSONObject result, Map<String, String> headers) {
				EditDocListPojo pojo = new EditDocListPojo();
				JsonHelper helper = new JsonHelper();
				helper.copyJsonToBean(result, pojo);
				pSuccess.run(pojo);
			}
		}, new ResponseCallback<ApplicationError>() {
			@Override
			public void run(ApplicationError t, Map<String, String> headers) {
				pFailure.run(t);
			}
		});
	}

	/**
	 * The overload without arguments gives the authenticate/owner prefix used by getAuthUrl; the
	 * overload taking an id gives the merchant path.
	 */
	private String getMerchantBaseUrl() {
		return configuration.getMPUrlPrefix() + "authenticate/owner/";
	}
}
