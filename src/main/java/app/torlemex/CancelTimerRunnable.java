/*
 * Runs on the main thread after a connection timeout: it reports failure to the listener, then
 * cancels the service's connect timer.
 */
package app.torlemex;

class CancelTimerRunnable implements Runnable {

    final ConnectTimeoutTask owner;

    CancelTimerRunnable(final ConnectTimeoutTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onFailure();
        owner.service.cancelTimer(owner.timer);
    }
}
