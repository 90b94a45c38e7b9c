/*
 * Posted to the main thread when creating the SEService throws anything other than
 * IllegalArgumentException. It only calls onFailure on the listener.
 */
package app.torlemex;

import c.l.sim.bridge.SimListener;

class InitErrorRunnable implements Runnable {

    final AndroidTorleMexService service;
    final SimListener listener;

    InitErrorRunnable(final AndroidTorleMexService service, final SimListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFailure();
    }
}
