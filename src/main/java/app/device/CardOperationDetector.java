/*
 * Declares a card detector that a host screen drives. The host forwards each lifecycle call,
 * switches detection and polling on or off, and flags resets, and each tag found reaches the
 * Listener as a plain Object.
 */
package app.device;

/**
 * Finds a card for a card operation. The host passes its lifecycle calls through, and each card
 * found goes to the Listener.
 */
public interface CardOperationDetector {

    interface Listener {
        void onNewTagDiscovered(Object newTag);
    }

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();

    void onDetach();

    void onRelease();

    void onFinish();

    void reset();

    void enableDetection();

    void disableDetection();

    boolean isDetecting();

    void setEnabled(boolean enabled);

    boolean isAllowPolling();

    void setAllowPolling(boolean allowPolling);

    void setResetRequested(boolean resetRequested);

    boolean isResetRequested();

    void requestReset();
}
