/*
 * Holds the device-management screen's observable state and starts its device work as coroutines.
 * Each operation method launches a GlobalScope coroutine on the main dispatcher whose body is a
 * top-level function handed this view model, and that view model exposes the repository and every
 * LiveData field through public getters. Construction starts a device load at once, so a screen
 * can observe results without triggering the first fetch itself.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.devicemanagement.data.DeviceRepository;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

public final class DeviceViewModel extends ViewModel {
    private final DeviceRepository repository;
    /**
     * Observable outputs created without an initial value, so an observer receives nothing from
     * them until a value is set or posted.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<List<Device>> devices = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saved = new MutableLiveData<>();
    private final MutableLiveData<ApplicationError> loadError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> removed = new MutableLiveData<>();
    private final MutableLiveData<ApplicationError> removeError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> registered = new MutableLiveData<>();
    private final MutableLiveData<ApplicationError> registerError = new MutableLiveData<>();
    private final SingleLiveEvent<Unit> refreshEvent = new SingleLiveEvent<>();


    public DeviceViewModel(DeviceRepository repository) {
        super();
        this.repository = repository;
        // Starts the first fetch during construction. The returned Job is dropped, so nothing here
        // waits for or cancels that load.
        loadDevices();
    }

    // Gives the coroutine lambdas access to the repository.
    public final DeviceRepository getRepository() {
        return this.repository;
    }

    /**
     * Uses CoroutineStart.DEFAULT, so the coroutine is scheduled immediately on the main
     * dispatcher. Because it runs in GlobalScope, the returned Job is the only handle for
     * cancelling or joining it.
     */
    public final Job submitScannedQr(String scannedQr) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> AuthenticateScannedDeviceKt.authenticateScannedDevice(this, scannedQr, c));
    }

    public final MutableLiveData<ApplicationError> getRegisterError() {
        return this.registerError;
    }

    public final MutableLiveData<Boolean> getRegistered() {
        return this.registered;
    }

    public final SingleLiveEvent<Unit> getRefreshEvent() {
        return this.refreshEvent;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Follows the same launch pattern, and each call starts an independent fetch. Two quick calls
     * therefore run two fetches, whose results may arrive in either order.
     */
    public final Job loadDevices() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> FetchDevicesKt.fetchDevices(this, c));
    }

    public final MutableLiveData<List<Device>> getDevices() {
        return this.devices;
    }

    public final MutableLiveData<ApplicationError> getLoadError() {
        return this.loadError;
    }

    public final MutableLiveData<Boolean> getSaved() {
        return this.saved;
    }

    public final MutableLiveData<ApplicationError> getRemoveError() {
        return this.removeError;
    }

    public final MutableLiveData<Boolean> getRemoved() {
        return this.removed;
    }

    public final Job registerDevice(Device device) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> RemoveDeviceKt.removeDevice(this, device, c));
    }
}
