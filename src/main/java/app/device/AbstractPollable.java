/*
 * Base for card detectors that holds the enabled, polling and reset flags behind
 * CardOperationDetector. Turning detection on or off only sets the enabled flag, so isDetecting
 * and isEnabled always agree.
 */
package app.device;

public abstract class AbstractPollable implements CardOperationDetector {
    protected boolean enabled = true;
    protected volatile boolean allowPolling = true;
    public boolean resetRequested = false;
    @Override
	public void setResetRequested(boolean resetRequested) {
		// Storing true also calls reset() at once, while storing false only clears the flag.
		this.resetRequested = resetRequested;
        if (this.resetRequested == true) {
            this.reset();
        }
    }
    public void setEnabled(boolean enabled) {
    	this.enabled = enabled;
    }
	@Override
	public boolean isResetRequested() {
		return resetRequested;
	}
	public boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public boolean isAllowPolling() {
		return allowPolling;
	}

	@Override
	public void setAllowPolling(boolean allowPolling) {
		this.allowPolling = allowPolling;
	}

	@Override
	public void enableDetection() {
		setEnabled(true);
	}

	@Override
	public void disableDetection() {
		setEnabled(false);
	}

	@Override
	public boolean isDetecting() {
		return enabled;
	}

	@Override
	public void onRestart() {
	}

	@Override
	public void requestReset(){
		// Unlike setResetRequested(true), this raises the flag without calling reset().
		this.resetRequested = true;
	}
}
