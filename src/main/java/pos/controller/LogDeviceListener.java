/*
 * Default device listener that only logs plug-in and plug-out events under the shared controller
 * tag; setPlugoutListener replaces it with a disconnect callback.
 */
package pos.controller;

import android.util.Log;

final class LogDeviceListener implements PosController.DeviceListener {
    LogDeviceListener() {
    }

    @Override
    public void onDevicePlugin(String deviceName) {
        Log.i(PosController.LOG_TAG, "listener device_Plugin " + deviceName);
    }

    @Override
    public void onDevicePlugout(String deviceName) {
        Log.i(PosController.LOG_TAG, "listener device_Plugout " + deviceName);
    }
}
