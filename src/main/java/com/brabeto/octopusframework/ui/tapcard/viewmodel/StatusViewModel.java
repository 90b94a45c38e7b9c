/*
 * Exposes three observable streams: a success flag, a message text, and a loading signal held as a
 * SingleLiveEvent. Each field is final and created with the ViewModel, so every getter call
 * returns the same instance for both posting and observing.
 */
package com.brabeto.octopusframework.ui.tapcard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent;

public final class StatusViewModel extends ViewModel {
    private final MutableLiveData<Boolean> success = new MutableLiveData<>();

    private final MutableLiveData<String> message = new MutableLiveData<>();

    private final SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();

    public final MutableLiveData<Boolean> getSuccess() {
        return this.success;
    }

    public final MutableLiveData<String> getMessage() {
        return this.message;
    }

    public final SingleLiveEvent<Boolean> getLoading() {
        return this.loading;
    }
}
