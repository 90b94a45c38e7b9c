/*
 * View model that owns the main screen's MainMviProcessor. It builds the processor once in the
 * constructor, with the Idle state, its own viewModelScope and the given logger, so work launched
 * in that scope is cancelled when this view model is cleared.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentViewModel extends BaseViewModel {
    private final MainMviProcessor store;


    public final MainMviProcessor getStore() {
        return this.store;
    }

    public MainFragmentViewModel(CompositeLogger logManager) {
        super();
        // A null logger is rejected before the store is built.
        Intrinsics.checkNotNullParameter(logManager, "logManager");
        this.store = new MainMviProcessor(MainMviState.Idle.INSTANCE, ViewModelKt.getViewModelScope(this), logManager);
    }
}
