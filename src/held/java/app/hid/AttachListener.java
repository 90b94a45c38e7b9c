/*
 * Callback pair through which a HidDevice reports being attached or detached.
 */
package app.hid;

public interface AttachListener {
    public void onAttached(HidDevice device);
    public void onDetached(HidDevice device);
}
