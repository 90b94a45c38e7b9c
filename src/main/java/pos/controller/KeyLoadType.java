/*
 * Key-load kinds with one-byte wire codes; DEFAULT's 255 casts to byte -1.
 */
package pos.controller;

public enum KeyLoadType {
    WORKKEYLOAD(0),
    MAINKEYLOAD(1),
    KEKLOAD(2),
    DEFAULT(255);
    
    private int m_status;

    private KeyLoadType(int status) {
        this.m_status = status;
    }

    public byte toByte() {
        return (byte) this.m_status;
    }
}
