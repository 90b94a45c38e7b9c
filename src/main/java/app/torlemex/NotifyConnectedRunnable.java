/*
 * Runs on the main thread after the SE connects. It hands the connected service to the listener
 * through onReady.
 */
package app.torlemex;

class NotifyConnectedRunnable implements Runnable {
    final SeConnectedListener owner;

    NotifyConnectedRunnable(final SeConnectedListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onReady(owner.service);
    }
}
