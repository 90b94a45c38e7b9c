/*
 * Calls the server's cashier endpoints for the current session: it lists a merchant's shop POS
 * terminals and signs in to one, either by POS id or by QR code. Each call first checks that the
 * session from the AccountStore has a long session key. Without one it calls failure with
 * SessionInvalidError and sends nothing. Otherwise it POSTs form fields, always including
 * merchantId, to the configured URL prefix plus an endpoint path through the WebServiceManager,
 * copies the JSON reply into a new value object and passes that to success, while error replies go
 * straight to failure. The two sign-in calls also write the reply's merchant, shop and POS values
 * into the current session before success runs. The three collaborators are set only through
 * setters, so all must be set before any request method is called.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.AccountStore;
import com.brabeto.mpcore.manager.AuthenticateCashierApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosFromTentCardVo;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVoList;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthenticateCashierApiManagerImpl implements
		AuthenticateCashierApiManager {

	/**
	 * Set only by the setters below; no constructor assigns them, so each is null until its setter
	 * has run.
	 */
	private Configuration configuration;
	private AccountStore accountManager;
	private WebServiceManager webServiceManager;

	public AccountStore getAccountManager() {
		return accountManager;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	@Override
	public void getShopPosList(final CodeBlock<ShopPosVoList> success,
			final CodeBlock<ApplicationError> failure) {

		// Checks hasSessionLongKey, not the hasSessionKey used by the bank transfer methods; on
		// failure the callback runs synchronously on the caller's thread and no request is sent.
		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionLongKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}

		String url = configuration.getMPUrlPrefix()
				+ "authenticate/cashier/getShopPosList";

		// Headers are sent empty; the merchant id goes as a decimal string field, so merchant 42
		// is sent as "42".
		Map<String, String> headers = new HashMap<String, String>();
		Map<String, Object> formVariables = new HashMap<String, Object>();
		formVariables.put("merchantId",
				Long.toString(currentSession.getMerchantId()));

		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						// A new bean is filled by copyJsonToBean for each reply, so results from
						// separate calls never share an object.
						ShopPosVoList result = new ShopPosVoList();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(object, result);
						success.run(result);
					}
				}, new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError result,
							Map<String, String> headers) {
						failure.run(result);
					}
				});
	}

	public WebServiceManager getWebServiceManager() {
		return webServiceManager;
	}

	public void setAccountManager(AccountStore accountManager) {
		this.accountManager = accountManager;
	}

	public void setConfiguration(Configuration configuration) {
		this.configuration = configuration;
	}

	public void setWebServiceManager(WebServiceManager webServiceManager) {
		this.webServiceManager = webServiceManager;
	}

	@Override
	public void signInTentCardbyPosId(Long posId,
			final CodeBlock<ShopPosFromTentCardVo> success,
			CodeBlock<ApplicationError> failure) {

		// posId must not be null: Long.toString below unboxes it and would throw before any
		// request is sent.
		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionLongKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}

		String url = configuration.getMPUrlPrefix()
				+ "authenticate/cashier/signInTentCardbyPosId";

		Map<String, String> headers = new HashMap<String, String>();
		Map<String, Object> formVariables = new HashMap<String, Object>();
		formVariables.put("merchantId",
				Long.toString(currentSession.getMerchantId()));
		formVariables.put("posId", Long.toString(posId));

		// Wraps success so the current session takes the signed-in terminal's merchant, shop and
		// POS values before the caller's callback runs. The session is fetched again from the
		// AccountStore at reply time, not taken from currentSession, so the update goes to
		// whichever session is current when the reply arrives.
		CodeBlock<ShopPosFromTentCardVo> successWithUpdate = new CodeBlock<ShopPosFromTentCardVo>() {
			@Override
			public void run(ShopPosFromTentCardVo result) {
				// update the session
				accountManager.getCurrentSession().setMerchantId(
						result.getMerchantId());
				accountManager.getCurrentSession().setShopId(result.getShopId());
				accountManager.getCurrentSession().setShopName(
						result.getShopName());
				accountManager.getCurrentSession().setPosId(result.getPosId());
				accountManager.getCurrentSession().setPosName(
						result.getPosName());
				success.run(result);
			}
		};

		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						ShopPosFromTentCardVo result = new ShopPosFromTentCardVo();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(object, result);
						// Goes through successWithUpdate rather than success, so the session is
						// already updated when the caller is notified.
						successWithUpdate.run(result);
					}
				}, new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError result,
							Map<String, String> headers) {
						failure.run(result);
					}
				});
	}

	@Override
	public void signInTentCardbyQrCode(String qrCode,
			final CodeBlock<ShopPosFromTentCardVo> success,
			CodeBlock<ApplicationError> failure) {

		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionLongKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}

		String url = configuration.getMPUrlPrefix()
				+ "authenticate/cashier/signInTentCardbyQrCode";

		Map<String, String> headers = new HashMap<String, String>();
		Map<String, Object> formVariables = new HashMap<String, Object>();
		formVariables.put("merchantId",
				Long.toString(currentSession.getMerchantId()));
		// qrCode is put as given, with no null or format check here.
		formVariables.put("qrCode", qrCode);

		// Same session update as in signInTentCardbyPosId; the two methods differ only in the
		// endpoint and in sending qrCode instead of posId.
		CodeBlock<ShopPosFromTentCardVo> successWithUpdate = new CodeBlock<ShopPosFromTentCardVo>() {
			@Override
			public void run(ShopPosFromTentCardVo result) {
				// update the session
				accountManager.getCurrentSession().setMerchantId(
						result.getMerchantId());
				accountManager.getCurrentSession().setShopId(result.getShopId());
				accountManager.getCurrentSession().setShopName(
						result.getShopName());
				accountManager.getCurrentSession().setPosId(result.getPosId());
				accountManager.getCurrentSession().setPosName(
						result.getPosName());
				success.run(result);
			}
		};

		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						ShopPosFromTentCardVo result = new ShopPosFromTentCardVo();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(object, result);
						successWithUpdate.run(result);
					}
				}, new ResponseCallback<ApplicationError>() {
					@Override
					public void run(ApplicationError result,
							Map<String, String> headers) {
						failure.run(result);
					}
				});
	}
}
