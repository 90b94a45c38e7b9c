package c.l.sim.bridge;

/**
 * Stand-in for the SIM bridge SDK's connection callback: told once, with the channel or of the
 * failure.
 */
public interface SimListener {

    void onReady(ApduChannel channel);

    void onFailure();
}
