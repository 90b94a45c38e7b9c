package card;

import app.device.AbstractPollable;

import ga.Detector;

/**
 * Stand-in for the card SDK's detector base: the polling state of AbstractPollable, the host
 * lifecycle calls a detector does not need left empty, and hooks run before pause, resume, stop
 * and destroy.
 */
public abstract class BaseDetector extends AbstractPollable implements Detector {

    public abstract void preOnDestroy();

    public abstract void preOnPause();

    public abstract void preOnResume();

    public abstract void preOnStop();

    @Override
    public void onStart() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onFinish() {
    }
}
