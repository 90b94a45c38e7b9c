/*
 * Holds a device's name, id, connection flag and QR drawable for a connection screen. The
 * constructor starts an NfcTipsLoader with two callbacks that write back into this model: the
 * connection callback fills the name and id and raises connected, and the QR callback fills
 * qrImage.
 */
package com.brabeto.oepay.mportal.card.tutorial;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.nfctips.NfcTipsLoader;

public final class DeviceConnectionViewModel extends AndroidViewModel {
    /**
     * This and deviceId stay null until the connection callback runs.
     */
    private String deviceName;
    private String deviceId;
    private final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    private MutableLiveData<Drawable> qrImage = new MutableLiveData<>();

    public DeviceConnectionViewModel(Application application) {
        super(application);
        connectDevice();
        // connected becomes false only after loadTips has been called, so it holds null while
        // loading is being started.
        connected.setValue(false);
    }

    private final void connectDevice() {
        Application application = getApplication();
        ConnectionResultCallback connectionCallback = new ConnectionResultCallback(this);
        QrImageCallback qrCallback = new QrImageCallback(this);
        new NfcTipsLoader(application, connectionCallback, qrCallback).loadTips();
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final MutableLiveData<Drawable> getQrImage() {
        return qrImage;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final MutableLiveData<Boolean> getConnected() {
        return connected;
    }
}
