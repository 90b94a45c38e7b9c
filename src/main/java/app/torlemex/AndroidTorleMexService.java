/*
 * Uses the Android Open Mobile API (API 28+) to exchange commands with an applet on the SIM. The
 * constructor starts a 5-second ConnectTimeoutTask and creates an SEService. SeConnectedListener
 * sets connected, cancels the timer and posts onReady to the main thread. If construction throws
 * or the timer fires first, onFailure is posted to the main thread instead. After onReady, callers
 * use open to get a logical channel, then transmit, then close. transmit refuses to run while no
 * channel is open.
 */
package app.torlemex;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.se.omapi.Channel;
import android.se.omapi.Reader;
import android.se.omapi.SEService;
import android.se.omapi.Session;

import com.brabeto.oldsimbridge.exception.sim.NoOctopusSimException;

import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.concurrent.Executor;

import app.core.common.util.hex.HexFormatter;
import c.l.sim.bridge.ApduChannel;
import c.l.sim.bridge.SimListener;
import app.tag.ClassTags;
import octopus.card.util.AppLog;

public class AndroidTorleMexService implements ApduChannel {

    private static final String TAG = ClassTags.forClass(AndroidTorleMexService.class);
    private static final byte[] OCAP_AID = { -96, 0, 0, 5, 80, 0, 2, 1 };
    private static final byte[] ALT_AID = { -96, 0, 0, 5, 80, 0, 1, 1 };
    private static final byte[] COMMAND_HEADER = { -128, 16, 0, 0, 0 };

    private Channel channel;
    private SEService seService;
    private String defaultId = "00";
    /**
     * Set by SeConnectedListener and read from the timer thread by ConnectTimeoutTask.
     */
    boolean connected;

    @TargetApi(28)
    AndroidTorleMexService(final Context context, final SimListener callback) {

        final Timer connectTimer = new Timer();
        connectTimer.schedule(new ConnectTimeoutTask(this, callback, connectTimer), 5_000);

        try {
            // DirectExecutor runs the connection callback on whatever thread delivers it. Any
            // thread switch is done by the Handler posts in the listener and runnables.
            this.seService = new SEService(context, new DirectExecutor(), new SeConnectedListener(this, connectTimer, callback));
        } catch (IllegalArgumentException e) {
            AppLog.error("AndroidTorleMexServiceImpl service failed " );
            // The timer is cancelled first so a failure is not reported a second time by the
            // timeout.
            cancelTimer(connectTimer);
            // to anchor onFailure() to execute on main thread
            new Handler(Looper.getMainLooper()).post(new InitFailedRunnable(this, callback));
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.error("AndroidTorleMexServiceImpl service failed " );
            cancelTimer(connectTimer);
            // to anchor onFailure() to execute on main thread
            new Handler(Looper.getMainLooper()).post(new InitErrorRunnable(this, callback));
        }
    }

    @Override
    public void close() {
        // close channel
        if (channel != null) {
            try {
                // Errors while closing are ignored. Clearing the field makes the next transmit
                // throw NoOctopusSimException until open succeeds again. The SEService itself
                // stays up.
                channel.close();
            } catch (Exception e) {
                // ignored
            }
            channel = null;
        }
    }

    @Override
    public void open() {
        try {
            // Failures are only printed. If openChannel throws, the assignment does not happen and
            // channel keeps its previous value.
            channel = openChannel(seService, ALT_AID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @TargetApi(28)
    public byte [] transmit(final byte[] command) {
        try {
            if (channel == null) {
                throw new NoOctopusSimException();
            }

            // The 5-byte header is copied and then its last byte is overwritten with the command
            // length.
            byte[] preparedCommand = new byte[COMMAND_HEADER.length + command.length];
            System.arraycopy(COMMAND_HEADER, 0, preparedCommand, 0, COMMAND_HEADER.length);
            System.arraycopy(command, 0, preparedCommand, COMMAND_HEADER.length,
                    command.length);
            // Only the low 8 bits are kept, so a 256-byte command writes 0 here.
            preparedCommand[4] = (byte) command.length;

            // append a trailing zero byte
            byte[] lengthApp = new byte[1];
            // Example: a 3-byte command produces 9 bytes: four header bytes, 0x03, the three
            // command bytes, then the zero from lengthApp.
            byte[] fullCommand = new byte[lengthApp.length + preparedCommand.length];
            System.arraycopy(preparedCommand, 0, fullCommand, 0, preparedCommand.length);
            System.arraycopy(lengthApp, 0, fullCommand, preparedCommand.length,
                    lengthApp.length);

            final byte [] resp = channel.transmit(fullCommand);
            AppLog.info("ocap resp=" + HexFormatter.format(resp));
            // skip the SW bytes
            final byte [] data = new byte[resp.length - 2];
            System.arraycopy(resp, 0, data, 0, data.length);
            return data;
        } catch (Throwable t) {
            // Whatever was thrown, checked NoOctopusSimException included, propagates unchanged
            // even though transmit declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as-is. The
        // return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    @TargetApi(28)
    private static Channel openChannel(final SEService seService,
                                      final byte[] aid) throws NoOctopusSimException {

        try {
            final Reader[] readers = seService.getReaders();
            final Reader uiccReader = findUiccReader(readers);
            final Session session = uiccReader.openSession();
            final Channel channel = session.openLogicalChannel(aid);
            if (channel == null) {
                throw new NoOctopusSimException();
            }
            AppLog.info("Channel successfully obtained");

            return channel;
        } catch (IllegalStateException e) {
            throw new NoOctopusSimException(e);
        } catch (Exception e) {
            // disconnect on exception
            seService.shutdown();
            throw new NoOctopusSimException(e);
        }
    }

    @TargetApi(28)
    private static Reader findUiccReader(final Reader[] readers) {
        // Readers are checked in array order. The first name containing "UICC" or starting with
        // "SIM" wins, and no match throws NoSuchElementException.
        for (Reader reader : readers) {
            String readerName = reader.getName();
            if (readerName.contains("UICC")) {
                return reader;
            } else if (readerName.startsWith("SIM")) {
                return reader;
            }
        }
        throw new NoSuchElementException("UICC Reader not found");
    }

    /**
     * Reached from the success, failure and timeout paths. purge drops the cancelled task from the
     * timer's queue.
     */
    void cancelTimer(final Timer connectTimer) {
        connectTimer.cancel();
        connectTimer.purge();
    }

    class DirectExecutor implements Executor {
        @Override
        public void execute(final Runnable r) {
            r.run();
        }
    }
}
