/*
 * Reads maintenance.json from the configured web server with a GET, turns it into a
 * MaintenanceInfo and passes it to success; errors from the web service manager go to failure
 * unchanged. One lazily created instance is shared through getInstance. Its configuration and web
 * service manager must be set before getMaintenanceInfo runs, because both are used without null
 * checks.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.MaintenanceApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.maintenance.MaintenanceInfo;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MaintenanceApiManagerImpl implements MaintenanceApiManager{

	/**
	 * Created on the first getInstance call and reused by every call after it.
	 */
	private static MaintenanceApiManagerImpl myInstance;
	
	private Configuration configuration;
	
	private WebServiceManager webServiceManager;
	
	public static MaintenanceApiManagerImpl getInstance()
	{
		if (myInstance == null)
			myInstance = new MaintenanceApiManagerImpl();
		return myInstance;
	}

	@Override
	public void getMaintenanceInfo(final CodeBlock<MaintenanceInfo> success, final CodeBlock<ApplicationError> failure) {
		// The file name is appended straight after the web server URL, so that URL must already
		// end with a separator.
		String apiUrl = configuration.getWebServerUrl() + "maintenance.json";
		HashMap<String, String> header = new HashMap<String, String>();
		HashMap<String, Object> data = new HashMap<String, Object>();
		
		webServiceManager.doJsonRequest(Method.GET, apiUrl, data, header, new ResponseCallback<JSONObject>(){
			@Override
			public void run(JSONObject vo, Map<String, String> header) {
				// JsonHelper copies the response JSON into a new bean on each call, so callers
				// never share a MaintenanceInfo between requests.
				MaintenanceInfo maintenanceInfo = new MaintenanceInfo();
				JsonHelper jsonHelper = new JsonHelper();
				jsonHelper.copyJsonToBean(vo, maintenanceInfo);
				success.run(maintenanceInfo);
			}
		}, new ResponseCallback<ApplicationError>(){
			@Override
			public void run(ApplicationError object, Map<String, String> header) {
				failure.run(object);
			}});
	}

	public void setConfiguration(Configuration configuration) {
		this.configuration = configuration;
	}

	public void setWebServiceManager(WebServiceManager webServiceManager) {
		this.webServiceManager = webServiceManager;
	}
	
}
