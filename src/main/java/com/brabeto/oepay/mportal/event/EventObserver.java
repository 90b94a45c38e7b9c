/*
 * Adapts a function to a LiveData observer: each change notification calls block with the owning
 * SingleLiveEvent, not the Unit value, so the block can answer through deliver.
 */
package com.brabeto.oepay.mportal.event;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class EventObserver<T> implements Observer<Unit> {

    final SingleLiveEvent event;
    final Function1 block;

    @Override
    public final void onChanged(Unit unit) {
        this.block.invoke(event);
    }

    EventObserver(SingleLiveEvent event, Function1 block) {
        this.event = event;
        this.block = block;
    }
}
