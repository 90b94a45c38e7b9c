/*
 * Declares the authentication calls for merchant web, mobile POS and cashier logins, device setup,
 * device authorization and deauthorization. Each call returns void and reports its outcome only
 * through the onSuccess or onError callback it is given: an AppResultPojo for logins, a
 * SetupNewDeviceResultPojo for setup and authorization, and an ApplicationError on failure. The
 * interface extends ApplicationEventListener, so an implementation also has to handle application
 * events.
 */
package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.authenticate.SetupNewDeviceResultPojo;
import com.brabeto.mpcore.pojo.event.ApplicationEventListener;

import java.util.Map;

import org.json.JSONException;

/**
 * The authenticate api manager interface
 */
public interface AuthenticateApiManager extends ApplicationEventListener {

	/**
	 * Setup the session keep alive manager
	 * @param session
     *            the session
	 */
	public void setupSessionKeepAliveManager(Session session);

	/**
	 * This overload has no rememberedDevice flag; the next one takes it explicitly.
	 */
	public void webAuthenticateMerchantLogin(String loginId,
			Map<String, Object> userProfileInput,
			CodeBlock<AppResultPojo> onSuccess,
			CodeBlock<ApplicationError> onError) throws JSONException;

	public void webAuthenticateMerchantLogin(String loginId,
			Map<String, Object> userProfileInput, boolean rememberedDevice,
			CodeBlock<AppResultPojo> onSuccess,
			CodeBlock<ApplicationError> onError) throws JSONException;

	/**
	 * Unlike the two logins above, this one takes a password, and like them it may throw
	 * JSONException before any callback runs.
	 */
	public void webAuthenticateMerchantLoginNewDevice(String loginId,
			String password, Map<String, Object> userProfileInput,
			CodeBlock<AppResultPojo> onSuccess,
			CodeBlock<ApplicationError> onError) throws JSONException;

	/**
	 * Takes both the current and the new password and declares no checked exception.
	 */
	public void webAuthenticateMerchantLoginWithResetPasswordNewDevice(
			String loginId, String password, String newPassword,
			Map<String, Object> userProfileInput,
			CodeBlock<AppResultPojo> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	 * The mobile POS login takes both shopId and posId, while the cashier login below takes only
	 * shopId.
	 */
	public void webAuthenticateMPosLogin(String loginId, String password,
			String deviceName, String megaAgentDeviceToken, String appToken,
			String sessionKey, String nickName, String shopId, String posId,
			CodeBlock<AppResultPojo> onSuccess,
			CodeBlock<ApplicationError> onError);

	public void webAuthenticateCashierLogin(String loginId, String password,
			String deviceName, String megaAgentDeviceToken, String appToken,
			String sessionKey, String nickName, String shopId,
			CodeBlock<AppResultPojo> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	 * Setup reports through a SetupNewDeviceResultPojo rather than the AppResultPojo that logins
	 * use.
	 */
	public void webAuthenticateMPosSetupNewDevice(String loginId,
			String password, String deviceName, String megaAgentDeviceToken,
			String appToken, String sessionKey, String nickName,
			CodeBlock<SetupNewDeviceResultPojo> onSuccess,
			CodeBlock<ApplicationError> onError);

	public void webAuthenticateCashierSetupNewDevice(String loginId,
			String password, String deviceName, String megaAgentDeviceToken,
			String appToken, String sessionKey, String nickName,
			CodeBlock<SetupNewDeviceResultPojo> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	 * Has the same parameter list as the setup call, but is a separate operation.
	 */
	public void webAuthenticateMPosAuthorizeDevice(String loginId,
			String password, String deviceName, String megaAgentDeviceToken,
			String appToken, String sessionKey, String nickName,
			CodeBlock<SetupNewDeviceResultPojo> onSuccess,
			CodeBlock<ApplicationError> onError);

	public void webAuthenticateCashierAuthorizeDevice(String loginId,
			String password, String deviceName, String megaAgentDeviceToken,
			String appToken, String sessionKey, String nickName,
			CodeBlock<SetupNewDeviceResultPojo> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	 * Takes no credentials, and its success callback receives Void, so it only signals completion.
	 */
	public void deauthorizeDevice(CodeBlock<Void> onSuccess,
			CodeBlock<ApplicationError> onError);

}
