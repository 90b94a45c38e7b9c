/*
 * Static, uninstantiable helper that compares byte arrays as unsigned bytes over a bounded prefix.
 */
package pos.util;

/**
 * Byte helpers of the reader library.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    /**
     * Compares the first length bytes as unsigned values: 0 when equal, else the sign of the first
     * difference. A shorter array compares as smaller.
     */
    public static int compare(byte[] a, byte[] b, int length) {
        for (int i = 0; i < length; i++) {
            // When one array ends before length, the total lengths decide: a={1}, b={1,2}, length
            // 2 gives -1, and a={1}, b={1}, length 3 gives 0.
            if (i >= a.length || i >= b.length) {
                return Integer.compare(a.length, b.length);
            }
            // Masking with 0xFF makes (byte) 0x80 count as 128, above 0x7F, instead of as -128.
            int d = (a[i] & 0xFF) - (b[i] & 0xFF);
            if (d != 0) {
                return d < 0 ? -1 : 1;
            }
        }
        return 0;
    }
}
