/*
 * Holds a tag with two byte arrays. The constructor keeps the given arrays, and the getters return
 * those same arrays.
 */
package app.device;

public class TaggedPair<T> {
	private T tag;
	private byte[] first;
    private byte[] second;

    public TaggedPair(T tag, byte[] b1, byte[] b2) {
    	this.tag = tag;
    	this.first = b1;
        this.second = b2;
    }

    public byte[] getFirst() { return first; }
    public byte[] getSecond() { return second; }

}
