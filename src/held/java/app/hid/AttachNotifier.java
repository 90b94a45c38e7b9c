/*
 * Runnable that passes the device to its listener's onAttached, and does nothing when the device
 * has no listener set.
 */
package app.hid;

class AttachNotifier implements Runnable {
    final HidDevice device;

    AttachNotifier(HidDevice dev) {
        this.device = dev;
    }

    @Override
    public void run() {
        if (device.listener != null) {
            device.listener.onAttached(device);
        }
    }
}
