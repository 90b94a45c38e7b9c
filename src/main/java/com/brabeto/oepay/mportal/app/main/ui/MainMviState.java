/*
 * State type for the main screen store. Idle is its one nested state and is the initial state
 * MainFragmentViewModel gives the processor; getDescription reports the subclass's simple name,
 * such as Idle.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import com.brabeto.oepay.mportal.core.store.State;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MainMviState implements State {
    @Override
    public String getDescription() {
        String simpleName = this.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        return simpleName;
    }

    private MainMviState() {
    }

    public MainMviState(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    /**
     * Idle carries no fields, so a single shared INSTANCE stands for it.
     */
    public static final class Idle extends MainMviState {
        public static final MainMviState.Idle INSTANCE = new MainMviState.Idle();

        private Idle() {
            super((DefaultConstructorMarker)null);
        }
    }
}
