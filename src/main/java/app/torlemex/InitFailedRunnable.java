/*
 * Posted to the main thread when creating the SEService throws IllegalArgumentException. It only
 * calls onFailure on the listener.
 */
package app.torlemex;

import c.l.sim.bridge.SimListener;

class InitFailedRunnable implements Runnable {

    final AndroidTorleMexService service;
    final SimListener listener;

    InitFailedRunnable(final AndroidTorleMexService service, final SimListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFailure();
    }
}
