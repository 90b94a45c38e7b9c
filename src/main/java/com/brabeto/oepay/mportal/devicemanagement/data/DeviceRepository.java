/*
 * Thin pass-through from the view model's coroutines to RemoteDataSource. Each method hands its
 * argument and continuation straight to the data source and returns whatever comes back. Under
 * Kotlin's suspend calling convention, that Object is either the finished ApiResult or the
 * suspension marker.
 */
package com.brabeto.oepay.mportal.devicemanagement.data;

import com.brabeto.oepay.mportal.devicemanagement.Device;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeviceRepository {
    private final RemoteDataSource remoteDataSource;

    public final Object fetchDevices(Continuation<? super ApiResult<? extends List<Device>>> $completion) {
        return this.remoteDataSource.fetchDevices($completion);
    }

    public final Object removeDevice(Device registration, Continuation<? super ApiResult<Unit>> $completion) {
        return this.remoteDataSource.saveDevice(registration, $completion);
    }

    /**
     * The authCode reaches authenticateDeviceRemote unchanged, and a success carries only Unit.
     */
    public final Object fetchDeviceByToken(String authCode, Continuation<? super ApiResult<Unit>> $completion) {
        return this.remoteDataSource.fetchDeviceByToken(authCode, $completion);
    }

    public DeviceRepository(RemoteDataSource remoteDataSource) {
        super();
        this.remoteDataSource = remoteDataSource;
    }
}
