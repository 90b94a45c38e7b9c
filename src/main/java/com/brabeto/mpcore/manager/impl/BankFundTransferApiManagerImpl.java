/*
 * Calls the merchant's bank transfer endpoints for the current session, covering direct debit
 * status and cancellation, bank codes, the account name, ACH instructions and fees, and the ACH
 * request history. Each method first checks that the session has a session key. Without one it
 * calls failure with SessionInvalidError and sends nothing. Otherwise it builds the URL from the
 * configured prefix, "merchant/", the session's merchant id and an endpoint path, then POSTs form
 * fields with empty headers through the WebServiceManager. A successful JSON reply is copied by
 * JsonHelper into a new value object and handed to success, except in cancelDDA, which passes
 * null. Error replies go straight to failure. The three collaborators come only from setters and
 * must all be set before any request method is called.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.AccountStore;
import com.brabeto.mpcore.manager.BankFundTransferApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.bank.AchDisplayVo;
import com.brabeto.mpcore.pojo.bank.AchDisplayVoList;
import com.brabeto.mpcore.pojo.bank.BankAccNameVo;
import com.brabeto.mpcore.pojo.bank.BankCodeVoList;
import com.brabeto.mpcore.pojo.bank.DDADisplayVo;
import com.brabeto.mpcore.pojo.merchant.MerchantFeeInfoDto;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;
import com.brabeto.mpcore.util.constantsmap.Language;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BankFundTransferApiManagerImpl implements
		BankFundTransferApiManager {

	/**
	 * Set only by the setters; each stays null until its setter runs.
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
	public void bankCode(final CodeBlock<BankCodeVoList> success,
			final CodeBlock<ApplicationError> failure) {

		// Uses hasSessionKey, unlike the cashier manager's hasSessionLongKey check; on failure the
		// callback runs synchronously and nothing is sent.
		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}
		// The merchant is identified by the URL path: for merchant 42 this builds prefix +
		// "merchant/42/dda/bankCode".
		long merchantId = currentSession.getMerchantId();

		String url = configuration.getMPUrlPrefix() + "merchant/" + merchantId
				+ "/dda/bankCode";

		Map<String, String> headers = new HashMap<String, String>();
		// No form fields are sent, because the path alone carries the merchant.
		Map<String, Object> formVariables = new HashMap<String, Object>();

		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						BankCodeVoList bankCodeVoList = new BankCodeVoList();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(object, bankCodeVoList);
						success.run(bankCodeVoList);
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
	public void cancelDDA(final Long seqNo, final CodeBlock<Void> success,
			final CodeBlock<ApplicationError> failure) {

		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}
		long merchantId = currentSession.getMerchantId();

		String url = configuration.getMPUrlPrefix() + "merchant/" + merchantId
				+ "/dda/cancelDda";

		Map<String, String> headers = new HashMap<String, String>();
		Map<String, Object> formVariables = new HashMap<String, Object>();
		// seqNo must not be null: Long.toString unboxes it and would throw before the request is
		// sent.
		formVariables.put("seqNo", Long.toString(seqNo));

		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						// The reply body is ignored; success gets null because its type is Void.
						success.run(null);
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
	public void createAchInstruction(BigDecimal feeAmount,
			BigDecimal bankInAmount, final CodeBlock<AchDisplayVo> success,
			final CodeBlock<ApplicationError> failure) {

		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}
		// Both amounts below go through FormatHelper.formatServerDecimal, the same helper
		// getAchFeeAmount uses for transferOutAmount.
		long merchantId = currentSession.getMerchantId();

		String url = configuration.getMPUrlPrefix() + "merchant/" + merchantId
				+ "/dda/createAchInstruction";

		Map<String, String> headers = new HashMap<String, String>();
		Map<String, Object> formVariables = new HashMap<String, Object>();
		formVariables.put("feeAmount", FormatHelper.formatServerDecimal(feeAmount));
		formVariables.put("bankInAmount", FormatHelper.formatServerDecimal(bankInAmount));

		// This is the only call in the document that passes NetworkCallProperties. It raises the
		// socket read timeout to 90000 ms, which is 90 seconds. The other calls use the overload
		// without properties and get whatever defaults the WebServiceManager applies.
		NetworkCallProperties networkCallProperties = new NetworkCallProperties();
		networkCallProperties.setSocketReadTimeout(90000L);
		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, networkCallProperties,
				new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						AchDisplayVo achDisplayVo = new AchDisplayVo();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(object, achDisplayVo);
						success.run(achDisplayVo);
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
	public void customerFullName(final CodeBlock<BankAccNameVo> success,
			final CodeBlock<ApplicationError> failure) {
		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}
		// Like bankCode, this sends no form fields and relies on the merchant id in the path.
		long merchantId = currentSession.getMerchantId();

		String url = configuration.getMPUrlPrefix() + "merchant/" + merchantId
				+ "/dda/bankAccName";

		Map<String, String> headers = new HashMap<String, String>();
		Map<String, Object> formVariables = new HashMap<String, Object>();

		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						BankAccNameVo bankAccNameVo = new BankAccNameVo();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(object, bankAccNameVo);
						success.run(bankAccNameVo);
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
	public void ddaStatus(final Language language,
			final CodeBlock<DDADisplayVo> success,
			final CodeBlock<ApplicationError> failure) {

		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}
		long merchantId = currentSession.getMerchantId();

		String url = configuration.getMPUrlPrefix() + "merchant/" + merchantId
				+ "/dda/ddaStatus";

		Map<String, String> headers = new HashMap<String, String>();
		Map<String, Object> formVariables = new HashMap<String, Object>();
		// Sends the code that Language.getCode returns for the chosen language, not the enum's
		// name.
		formVariables.put("language", Language.getCode(language));

		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						DDADisplayVo ddaDisplayVo = new DDADisplayVo();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(object, ddaDisplayVo);
						success.run(ddaDisplayVo);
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
	public void getAchFeeAmount(BigDecimal transferOutAmount,
			final CodeBlock<AchDisplayVo> success,
			final CodeBlock<ApplicationError> failure) {

		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}
		// The fee for a transfer amount comes back in an AchDisplayVo, the same type
		// createAchInstruction returns, so callers can read one shape for both the quote and the
		// created instruction.
		long merchantId = currentSession.getMerchantId();

		String url = configuration.getMPUrlPrefix() + "merchant/" + merchantId
				+ "/dda/getAchFeeAmount";

		Map<String, String> headers = new HashMap<String, String>();
		Map<String, Object> formVariables = new HashMap<String, Object>();
		// The amount is formatted by FormatHelper.formatServerDecimal before sending, as in
		// createAchInstruction.
		formVariables.put("transferOutAmount", FormatHelper.formatServerDecimal(transferOutAmount));

		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						AchDisplayVo achDisplayVo = new AchDisplayVo();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(object, achDisplayVo);
						success.run(achDisplayVo);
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
	public void getAchFeeInfo(final CodeBlock<MerchantFeeInfoDto> success,
			final CodeBlock<ApplicationError> failure) {
		// Returns a MerchantFeeInfoDto instead of an AchDisplayVo and takes no arguments beyond
		// the callbacks; the merchant is given only by the path.
		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}
		long merchantId = currentSession.getMerchantId();

		String url = configuration.getMPUrlPrefix() + "merchant/" + merchantId
				+ "/dda/getAchFeeInfo";

		Map<String, String> headers = new HashMap<String, String>();
		Map<String, Object> formVariables = new HashMap<String, Object>();

		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						MerchantFeeInfoDto merchantFeeInfoDto = new MerchantFeeInfoDto();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(object, merchantFeeInfoDto);
						success.run(merchantFeeInfoDto);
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
	public void getAchReqList(final String fromDate, final String toDate,
			final Boolean showAll, final Integer maxCount,
			final CodeBlock<AchDisplayVoList> success,
			final CodeBlock<ApplicationError> failure) {

		Session currentSession = accountManager.getCurrentSession();
		if (!currentSession.hasSessionKey()) {
			failure.run(new OwletError(OwletError.ErrorCode.SessionInvalidError));
			return;
		}
		long merchantId = currentSession.getMerchantId();

		// The path is merchant/{id}/getAchReqList, without the "dda" segment that the other
		// endpoints in this class use.
		String url = configuration.getMPUrlPrefix() + "merchant/" + merchantId
				+ "/getAchReqList";

		Map<String, String> headers = new HashMap<String, String>();
		Map<String, Object> formVariables = new HashMap<String, Object>();
		// fromDate and toDate are put as given, with no format or null check here.
		formVariables.put("fromDate", fromDate);
		formVariables.put("toDate", toDate);
		// The showAll field is sent only for Boolean.TRUE, as "1"; false and null both leave it
		// out.
		if (Boolean.TRUE.equals(showAll)) {
			formVariables.put("showAll", "1");
		}
		// maxCount is sent only when it is non-null, as a decimal string, so 20 becomes "20".
		if (maxCount != null) {
			formVariables.put("maxCount", Integer.toString(maxCount));
		}

		// Only forwards to success, so the result is the same as passing success directly.
		CodeBlock<AchDisplayVoList> newSuccess =
				new CodeBlock<AchDisplayVoList>() {

					@Override
					public void run(AchDisplayVoList achDisplayVoList) {
						success.run(achDisplayVoList);
					}
				};

		webServiceManager.doJsonRequest(Method.POST, url, formVariables,
				headers, new ResponseCallback<JSONObject>() {
					@Override
					public void run(JSONObject object,
							Map<String, String> headers) {
						// A new list bean is filled from the reply for each call.
						AchDisplayVoList achDisplayVoList = new AchDisplayVoList();
						JsonHelper helper = new JsonHelper();
						helper.copyJsonToBean(object, achDisplayVoList);
						newSuccess.run(achDisplayVoList);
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

	/**
	 * Each setter replaces its collaborator; later calls use the new value, and replies already in
	 * flight keep using the manager they captured in their callbacks.
	 */
	public void setAccountManager(AccountStore accountManager) {
		this.accountManager = accountManager;
	}

	public void setConfiguration(Configuration configuration) {
		this.configuration = configuration;
	}

	public void setWebServiceManager(WebServiceManager webServiceManager) {
		this.webServiceManager = webServiceManager;
	}

}
