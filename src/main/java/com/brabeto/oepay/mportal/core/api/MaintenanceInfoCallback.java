/*
 * Adapts a Kotlin function that takes a MaintenanceInfo into a CodeBlock.
 * MaintenanceApi.fetchMaintenanceInfo wraps its onSuccess function in this class.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.maintenance.MaintenanceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaintenanceInfoCallback extends CodeBlock<MaintenanceInfo> {
    final Function1<? super MaintenanceInfo, Unit> callback;

    MaintenanceInfoCallback(Function1<? super MaintenanceInfo, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(MaintenanceInfo maintenanceInfo) {
        Function1<? super MaintenanceInfo, Unit> listener = this.callback;
        // If onSuccess was null, run does nothing and the maintenance info is discarded.
        if (listener != null) {
            listener.invoke(maintenanceInfo);
        }
    }
}
