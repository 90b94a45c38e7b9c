/*
 * Connection callback for the SEService. It runs on the delivering thread because
 * AndroidTorleMexService passes a direct executor. It marks the service connected, stops the
 * timeout timer, and posts NotifyConnectedRunnable so onReady reaches the listener on the main
 * thread.
 */
package app.torlemex;

import android.os.Handler;
import android.os.Looper;
import android.se.omapi.SEService;

import java.util.Timer;

import c.l.sim.bridge.SimListener;
import octopus.card.util.AppLog;

class SeConnectedListener implements SEService.OnConnectedListener {

    final AndroidTorleMexService service;
    final Timer timer;
    final SimListener listener;

    SeConnectedListener(final AndroidTorleMexService service, final Timer timer, final SimListener listener) {
        this.service = service;
        this.timer = timer;
        this.listener = listener;
    }

    @Override
    public void onConnected() {
        // Set before the timer is cancelled so that a timeout task running after this point
        // reports no failure.
        service.connected = true;
        AppLog.info("AndroidTorleMexServiceImpl service con" );
        service.cancelTimer(timer);
        // onReady() runs on the main thread
        new Handler(Looper.getMainLooper()).post(new NotifyConnectedRunnable(this));
    }
}
