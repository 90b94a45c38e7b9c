/*
 * Loads NFC tip data as JSON files over GET and turns them into value objects. getNfcTips fetches
 * whatever file the caller names under a caller-given prefix. getNfcTipsVersions always reads the
 * version file in the nfc-location folder of the configured web server. Both copy the JSON into a
 * fresh bean with JsonHelper and pass errors to failure unchanged. The shared instance comes from
 * getInstance, and its web service manager must be set before either call.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.NfcTipsApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVersionsVo;
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVo;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NfcTipsApiManagerImpl implements NfcTipsApiManager{

	/**
	 * Created on the first getInstance call and reused by every call after it.
	 */
	private static NfcTipsApiManagerImpl myInstance;

	private Configuration configuration;

	private WebServiceManager webServiceManager;

	public static NfcTipsApiManagerImpl getInstance()
	{
		if (myInstance == null)
			myInstance = new NfcTipsApiManagerImpl();
		return myInstance;
	}
	
	@Override
	public void getNfcTips(final String urlPrefix, String fileName, final CodeBlock<NfcTipsVo> success,
			final CodeBlock<ApplicationError> failure) {
		// The URL is the two arguments joined with no separator added: a prefix ending in
		// "nfc-location/" plus "tips.json" gives that prefix followed by "tips.json".
		// Configuration is not used here.
		String apiUrl = urlPrefix + fileName;
		HashMap<String, String> header = new HashMap<String, String>();
		HashMap<String, Object> data = new HashMap<String, Object>();
		
		webServiceManager.doJsonRequest(Method.GET, apiUrl, data, header, new ResponseCallback<JSONObject>(){
			@Override
			public void run(JSONObject vo, Map<String, String> header) {
				
				NfcTipsVo nfcTipsVo = new NfcTipsVo();
				JsonHelper jsonHelper = new JsonHelper();
				jsonHelper.copyJsonToBean(vo, nfcTipsVo);
				success.run(nfcTipsVo);
			}
		}, new ResponseCallback<ApplicationError>(){
			@Override
			public void run(ApplicationError object, Map<String, String> header) {
				failure.run(object);
			}});
	}

	@Override
	public void getNfcTipsVersions(final CodeBlock<NfcTipsVersionsVo> success,
			final CodeBlock<ApplicationError> failure) {
		
		// Resolves to the web server URL followed by "nfc-location/version.json", so that URL must
		// end with a separator.
		String apiUrl = configuration.getWebServerUrl() + "nfc-location/"+"version.json";
		HashMap<String, String> header = new HashMap<String, String>();
		HashMap<String, Object> data = new HashMap<String, Object>();
		
		webServiceManager.doJsonRequest(Method.GET, apiUrl, data, header, new ResponseCallback<JSONObject>(){
			@Override
			public void run(JSONObject vo, Map<String, String> header) {
				
				NfcTipsVersionsVo nfcTipsVersionsVo = new NfcTipsVersionsVo();
				JsonHelper jsonHelper = new JsonHelper();
				jsonHelper.copyJsonToBean(vo, nfcTipsVersionsVo);
				success.run(nfcTipsVersionsVo);
			}
		}, new ResponseCallback<ApplicationError>(){
			@Override
			public void run(ApplicationError object, Map<String, String> header) {
				failure.run(object);
			}});
	}
	
	/**
	 * Only getNfcTipsVersions reads configuration, so getNfcTips works even if this setter is
	 * never called.
	 */
	public void setConfiguration(Configuration configuration) {
		this.configuration = configuration;
	}

	public void setWebServiceManager(WebServiceManager webServiceManager) {
		this.webServiceManager = webServiceManager;
	}
}
