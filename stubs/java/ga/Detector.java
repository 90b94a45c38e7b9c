package ga;

import app.device.CardOperationDetector;

/**
 * Stand-in for the card SDK's detector: a CardOperationDetector built with an Activity and a
 * Callback, which gets each usable card found.
 */
public interface Detector extends CardOperationDetector {

    interface Callback {
        void onNewTag(Object tag);
    }
}
