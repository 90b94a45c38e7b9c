package ocfbmklj;

/**
 * Stand-in for the app's hidden string table, which is not in the tree. Its strings are not
 * decoded here: every lookup refuses.
 */
public final class q {

    private q() {
    }

    public static String a(int index) {
        throw new UnsupportedOperationException("hidden string table " + index + " is not available in this build");
    }
}
