package c.l.sim.bridge;

/**
 * Stand-in for the SIM bridge SDK's APDU channel: a link to the card applet on the SIM.
 */
public interface ApduChannel {

    void open();

    void close();

    byte[] transmit(byte[] command);
}
