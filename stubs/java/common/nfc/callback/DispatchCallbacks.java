package common.nfc.callback;

/**
 * Stand-in for the callback types of the NFC foreground-dispatch library (not served): what an
 * activity hears from the dispatch helper.
 */
public interface DispatchCallbacks {

    interface Listener {
        void onEvent(Object event);
    }
}
