/*
 * Runs each device request on the network context supplied by CoroutineContexts. Every public
 * suspend-style method calls withContext with that context and a lambda that invokes a top-level
 * function, passing this data source along. Through the getters, that function can reach the API
 * manager and the date time parser. withContext suspends the caller until the block finishes and
 * then resumes it in its own context, so the work itself runs on whatever dispatcher
 * getNetworkContext supplies.
 */
package com.brabeto.oepay.mportal.devicemanagement.data;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.devicemanagement.Device;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

public final class RemoteDataSource implements DeviceDataSource {
    private final CoroutineContexts appExecutors;
    private final MerchantApiManager apiManager;
    /**
     * DeviceListCallback reads this through getDateTimeParser and uses it to convert each
     * DeviceInfoVo into a Device.
     */
    private final DateTimeFormatHelper dateTimeParser;

    public RemoteDataSource(CoroutineContexts appExecutors, MerchantApiManager apiManager, DateTimeFormatHelper dateTimeParser) {
        super();
        this.appExecutors = appExecutors;
        this.apiManager = apiManager;
        this.dateTimeParser = dateTimeParser;
    }

    public Object fetchDevices(Continuation<? super ApiResult<? extends List<Device>>> $completion) {
        // getDevicesRemote's ApiResult is returned unchanged, and the repository then passes it up
        // unchanged as well.
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> GetDevicesRemoteKt.getDevicesRemote(this, c), $completion);
    }

    public Object saveDevice(Device registration, Continuation<? super ApiResult<Unit>> $completion) {
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> RemoveDeviceRemoteKt.removeDeviceRemote(this, registration, c), $completion);
    }

    public Object fetchDeviceByToken(String authCode, Continuation<? super ApiResult<Unit>> $completion) {
        // The authCode goes to authenticateDeviceRemote as-is. Its ApiResult comes back through
        // withContext after the network context finishes.
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> AuthenticateDeviceRemoteKt.authenticateDeviceRemote(this, authCode, c), $completion);
    }

    // Gives the coroutine lambdas access to the API manager.
    public final MerchantApiManager getApiManager() {
        return this.apiManager;
    }

    // Gives the coroutine lambdas access to the date time parser.
    public final DateTimeFormatHelper getDateTimeParser() {
        return this.dateTimeParser;
    }
}
