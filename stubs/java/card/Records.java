package card;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the card SDK's recorded link timings: the keep-alive interval (ms) learnt from
 * earlier operations, null until one is recorded.
 */
public final class Records {

    public static final AtomicReference<Integer> keepAlive = new AtomicReference<>();

    private Records() {
    }
}
