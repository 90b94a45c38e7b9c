/*
 * Holds two maintenance flags, one for the server and one for the web server, both starting false.
 */
package com.brabeto.mpcore.pojo.maintenance;

public class MaintenanceInfo {

	/**
	 * Boxed Boolean, so a setter can still store null despite the false default.
	 */
	private Boolean serverMaint = false;
	private Boolean webServerMaint = false;
	
	public Boolean getServerMaint() {
		return serverMaint;
	}
	public Boolean getWebServerMaint() {
		return webServerMaint;
	}
	public void setServerMaint(Boolean serverMaint) {
		this.serverMaint = serverMaint;
	}
	public void setWebServerMaint(Boolean webServerMaint) {
		this.webServerMaint = webServerMaint;
	}
}
