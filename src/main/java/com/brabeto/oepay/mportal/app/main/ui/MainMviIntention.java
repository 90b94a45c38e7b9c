/*
 * User intentions sent to the main screen's MainMviProcessor: four navigation requests and a debug
 * action, each a data-free singleton. The click listeners in this package send them, one listener
 * per intention. getDescription reports the runtime subclass's simple name, for example
 * NavigateToOwner, for every nested type.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import com.brabeto.oepay.mportal.core.store.Intention;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MainMviIntention implements Intention {
    @Override
    public String getDescription() {
        // getClass resolves to the runtime subclass, so NavigateToOwner.INSTANCE reports
        // NavigateToOwner.
        String simpleName = this.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        return simpleName;
    }

    private MainMviIntention() {
    }

    /**
     * The nested subclasses reach the private constructor through this overload; the marker
     * argument is ignored.
     */
    public MainMviIntention(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    /**
     * Each intention carries no fields, so one INSTANCE per type is enough and comparison by
     * identity is exact.
     */
    public static final class NavigateToTaxi extends MainMviIntention {
        public static final MainMviIntention.NavigateToTaxi INSTANCE = new MainMviIntention.NavigateToTaxi();

        private NavigateToTaxi() {
            super((DefaultConstructorMarker)null);
        }
    }

    /**
     * DebugClickListener sends this only when the build type is neither RELEASE nor STAGING.
     */
    public static final class DebugAction extends MainMviIntention {
        public static final MainMviIntention.DebugAction INSTANCE = new MainMviIntention.DebugAction();

        private DebugAction() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class NavigateToOwner extends MainMviIntention {
        public static final MainMviIntention.NavigateToOwner INSTANCE = new MainMviIntention.NavigateToOwner();

        private NavigateToOwner() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class NavigateToRegistration extends MainMviIntention {
        public static final MainMviIntention.NavigateToRegistration INSTANCE = new MainMviIntention.NavigateToRegistration();

        private NavigateToRegistration() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class NavigateToCashier extends MainMviIntention {
        public static final MainMviIntention.NavigateToCashier INSTANCE = new MainMviIntention.NavigateToCashier();

        private NavigateToCashier() {
            super((DefaultConstructorMarker)null);
        }
    }
}
