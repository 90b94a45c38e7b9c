/*
 * Periodic tick of CountdownViewModel. It recomputes the remaining time from wall-clock elapsed
 * time, publishes it, and reposts itself every 200 ms until the time runs out.
 */
package com.brabeto.octopusframework.cardenquiry;

class CountdownTicker implements Runnable {
    final CountdownViewModel owner;

    @Override
    public void run() {
        CountdownViewModel mCountDownViewModel = owner;
        // Elapsed milliseconds are cast to int, then divided by 1000 with truncation. For example,
        // with totalCountdown 60 and 1500 ms elapsed, the result is 60 - 1 = 59.
        mCountDownViewModel.remainingSeconds =
                (mCountDownViewModel.totalCountdown - (int) (System.currentTimeMillis() - owner.startTime)  / 1000);
        if (owner.remainingSeconds > 0L) {
            owner.running = true;
            owner.remainingLiveData.setValue(Long.valueOf(owner.remainingSeconds));
            owner.handler.postDelayed(this, 200L);
        } else {
            owner.running = false;
            owner.remainingSeconds = owner.totalCountdown;
            owner.finishedLiveData.setValue(Boolean.valueOf(true));
            owner.remainingLiveData.setValue(Long.valueOf(0L));
        }
    }

    CountdownTicker(CountdownViewModel owner) {
        this.owner = owner;
    }
}
