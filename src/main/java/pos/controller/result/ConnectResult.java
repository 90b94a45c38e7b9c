/*
 * Plain mutable holder: callers read its three public fields directly, with no getters or checks.
 */
package pos.controller.result;

/**
 * Outcome of connectDevice: whether the link is up, a message for the user, and for audio readers
 * the jack status.
 */
public class ConnectResult {
    public boolean connected;
    public String message;
    public int audioStatus;
}
