/*
 * Four option markers, each a nested subclass with one shared INSTANCE and no state, so a value is
 * told apart by comparing against those instances. The companion has no members.
 */
package com.brabeto.oepay.mportal.localization;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Selection {
    public static final Companion Companion = new Companion(null);

    /**
     * Subclasses call the public marker overload, which ignores its argument and delegates here.
     */
    private Selection() {
    }

    public Selection(DefaultConstructorMarker marker) {
        this();
    }

    public static final class FirstOption extends Selection {
        /**
         * Built once when the class is initialized, and the private constructor allows no other
         * FirstOption object.
         */
        public static final FirstOption INSTANCE = new FirstOption();

        private FirstOption() {
            super(null);
        }
    }

    public static final class SecondOption extends Selection {
        public static final SecondOption INSTANCE = new SecondOption();

        private SecondOption() {
            super(null);
        }
    }

    public static final class ThirdOption extends Selection {
        public static final ThirdOption INSTANCE = new ThirdOption();

        private ThirdOption() {
            super(null);
        }
    }

    public static final class FourthOption extends Selection {
        public static final FourthOption INSTANCE = new FourthOption();

        private FourthOption() {
            super(null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
