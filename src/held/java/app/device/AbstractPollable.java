package app.device;

public abstract class AbstractPollable implements CardOperationDetector {
    protected boolean enabled = true;
    public boolean resetRequested = false;
    @Override
	public void setResetRequested(boolean resetRequested) {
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
	public void requestReset(){
		this.resetRequested = true;
	}
}
