/*
 * Entry point that picks a SIM channel implementation by platform level. The created object is not
 * returned; results reach the caller only through the SimListener callback.
 */
package app.torlemex;

import android.content.Context;
import android.os.Build;

import c.l.sim.bridge.SimChannelImpl;
import c.l.sim.bridge.SimListener;

public class TorleMexFactory {

    public static void create(final Context context, final SimListener callback) {
        // API 28 and above uses the OMAPI-based AndroidTorleMexService. Older versions use
        // SimChannelImpl with the same callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // It will call onReady(...) or onFailure() later
            new AndroidTorleMexService(context, callback);
        } else {
            new SimChannelImpl(context, callback);
        }
    }
}
