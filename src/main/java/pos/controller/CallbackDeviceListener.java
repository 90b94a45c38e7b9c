/*
 * Turns a plug-out event into a call to the wrapped DisconnectListener's onDisconnect; plug-in
 * events and the device name are ignored.
 */
package pos.controller;

final class CallbackDeviceListener implements PosController.DeviceListener {
    final PosController.DisconnectListener callback;

    CallbackDeviceListener(PosController.DisconnectListener callback) {
        this.callback = callback;
    }

    @Override
    public void onDevicePlugout(String deviceName) {
        callback.onDisconnect();
    }

    @Override
    public void onDevicePlugin(String deviceName) {
    }
}
