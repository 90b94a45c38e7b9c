/*
 * Holds one byte array that is never null: it starts as, and resets to, a shared empty array, and
 * setData rejects null and keeps the reference it is given.
 */
package app.apdu;

public class DataBuffer {
    private final static byte[] EMPTY = new byte[0];

    private byte[] data = EMPTY;

    public void clear() {
        data = EMPTY;
    }

    public void setData(byte[] data) {
        if (data == null) throw new IllegalArgumentException("Argument [data] cannot be null.");
        this.data = data;

    }
}
