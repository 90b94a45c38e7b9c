/*
 * Extends MaintenanceApiManagerImpl with fetchMaintenanceInfo, which takes Kotlin success and
 * error functions. It wraps them in MaintenanceInfoCallback and ApplicationErrorBlock and passes
 * both to the inherited getMaintenanceInfo.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.manager.impl.MaintenanceApiManagerImpl;
import com.brabeto.mpcore.pojo.maintenance.MaintenanceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaintenanceApi extends MaintenanceApiManagerImpl {

    public final void fetchMaintenanceInfo(Function1<? super MaintenanceInfo, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
        // Either function may be null; the matching adapter then ignores that outcome.
        getMaintenanceInfo(new MaintenanceInfoCallback(onSuccess), new ApplicationErrorBlock(onError));
    }
}
