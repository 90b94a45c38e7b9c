package pos.transport;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the reader SDK's Bluetooth serial link. The readers in reach are the devices
 * attached under their address (a stand-in reader, since this machine has no radio); open
 * reaches one, exchange sends a packet and waits for its reply, null when none comes in time.
 */
public class Transport {

    /** A reader at the other end of the link: answers one packet with one packet. */
    public interface Device {
        byte[] answer(byte[] packet) throws IOException;
    }

    private static final Map<String, Device> inReach = new ConcurrentHashMap<>();
    private static final ExecutorService radio = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "reader-link");
        thread.setDaemon(true);
        return thread;
    });

    private volatile Device device;

    public static void attach(String address, Device device) {
        inReach.put(address, device);
    }

    public static void detach(String address) {
        inReach.remove(address);
    }

    public boolean open(String address) {
        device = address == null ? null : inReach.get(address);
        return device != null;
    }

    public boolean isOpen() {
        return device != null;
    }

    public void close() {
        device = null;
    }

    public byte[] exchange(byte[] packet, int timeout) throws IOException {
        final Device target = device;
        if (target == null) {
            throw new IOException("Link closed");
        }
        Future<byte[]> reply = radio.submit(() -> target.answer(packet));
        try {
            return reply.get(timeout, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            reply.cancel(true);
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } catch (ExecutionException e) {
            throw new IOException(e.getCause());
        }
    }
}
