/*
 * Runnable that passes the device to its listener's onDetached, and does nothing when the device
 * has no listener set.
 */
package app.hid;

class DetachNotifier implements Runnable {
    final HidDevice device;

    DetachNotifier(HidDevice dev) {
        this.device = dev;
    }

    @Override
    public void run() {
        if (device.listener != null) {
            device.listener.onDetached(device);
        }
    }
}
