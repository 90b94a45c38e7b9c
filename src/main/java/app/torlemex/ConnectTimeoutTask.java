/*
 * Timer task that fires 5 seconds after AndroidTorleMexService is constructed. If the service has
 * not connected by then, it posts CancelTimerRunnable to the main looper so onFailure runs on the
 * main thread. If the service has connected, it does nothing.
 */
package app.torlemex;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import c.l.sim.bridge.SimListener;
import octopus.card.util.AppLog;

class ConnectTimeoutTask extends TimerTask {

    final AndroidTorleMexService service;
    final SimListener listener;
    final Timer timer;

    ConnectTimeoutTask(final AndroidTorleMexService service, final SimListener listener, final Timer timer) {
        super();
        this.service = service;
        this.listener = listener;
        this.timer = timer;
    }

    @Override
    public void run() {
        // SeConnectedListener sets this flag before cancelling the timer, so a task that runs
        // after that point reports no failure.
        if (!service.connected) {
            AppLog.info("AndroidTorleMexServiceImpl cancelled");
            // onFailure() runs on the main thread
            new Handler(Looper.getMainLooper()).post(new CancelTimerRunnable(this));
        }
    }
}
