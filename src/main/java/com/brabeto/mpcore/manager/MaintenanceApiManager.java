package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.maintenance.MaintenanceInfo;

/**
 * The maintenance api manager interface
 */
public interface MaintenanceApiManager {

	/**
	 * Get the maintenance info
	 * @param onSuccess
     *            the callback when success
	 * @param onError
     *            the callback when error
	 */
	public void getMaintenanceInfo(CodeBlock<MaintenanceInfo> onSuccess, CodeBlock<ApplicationError> onError);
	
}
