/*
 * Mutable pair of an integer id (default 0) and a byte array. toString prints the bytes through
 * ByteUtils.toHexString, so a null or empty array shows as "data=]".
 */
package app.apdu;

public class DataPacket {

    private byte[] data;

    private int id = 0;

    public void setId(int id) {
        this.id = id;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "[id=" + id + ",data=" + ByteUtils.toHexString(data) + "]";
    }
}
