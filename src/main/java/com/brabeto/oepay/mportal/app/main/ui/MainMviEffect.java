/*
 * One-shot effects for the main screen: a debug effect and four navigation targets, each a nested
 * singleton with no data. Because each type has a single INSTANCE, effects can be matched by
 * equality with that instance. getDescription reports the runtime subclass's simple name, for
 * example NavigateToTaxi, so every nested effect describes itself without overriding it.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import com.brabeto.oepay.mportal.core.store.Effect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MainMviEffect implements Effect {
    @Override
    public String getDescription() {
        // getClass resolves to the runtime subclass, so DebugEffect.INSTANCE reports DebugEffect,
        // not MainMviEffect.
        String simpleName = this.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        return simpleName;
    }

    private MainMviEffect() {
    }

    /**
     * The nested subclasses reach the private constructor through this overload; the marker
     * argument is ignored.
     */
    public MainMviEffect(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    /**
     * Effects carry no fields, so one INSTANCE per type is enough and comparison by identity is
     * exact.
     */
    public static final class DebugEffect extends MainMviEffect {
        public static final MainMviEffect.DebugEffect INSTANCE = new MainMviEffect.DebugEffect();

        private DebugEffect() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class NavigateToTaxi extends MainMviEffect {
        public static final MainMviEffect.NavigateToTaxi INSTANCE = new MainMviEffect.NavigateToTaxi();

        private NavigateToTaxi() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class NavigateToOwner extends MainMviEffect {
        public static final MainMviEffect.NavigateToOwner INSTANCE = new MainMviEffect.NavigateToOwner();

        private NavigateToOwner() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class NavigateToRegistration extends MainMviEffect {
        public static final MainMviEffect.NavigateToRegistration INSTANCE = new MainMviEffect.NavigateToRegistration();

        private NavigateToRegistration() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class NavigateToCashier extends MainMviEffect {
        public static final MainMviEffect.NavigateToCashier INSTANCE = new MainMviEffect.NavigateToCashier();

        private NavigateToCashier() {
            super((DefaultConstructorMarker)null);
        }
    }
}
