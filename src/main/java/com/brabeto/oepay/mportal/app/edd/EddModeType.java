/*
 * A set of six EDD mode markers, each a nested subclass that holds one shared INSTANCE and has no
 * fields or behaviour of its own. Callers tell modes apart by comparing against those instances.
 */
package com.brabeto.oepay.mportal.app.edd;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EddModeType {
    /**
     * Does nothing itself; nested subclasses reach it through the public marker overload, which
     * ignores its argument and delegates here.
     */
    private EddModeType() {
    }

    public EddModeType(DefaultConstructorMarker marker) {
        this();
    }

    public static final class SpecialMode extends EddModeType {
        /**
         * Created once when the class is initialized, and the private constructor below allows no
         * other SpecialMode object.
         */
        public static final SpecialMode INSTANCE = new SpecialMode();

        private SpecialMode() {
            super(null);
        }
    }

    public static final class NaMode extends EddModeType {
        public static final NaMode INSTANCE = new NaMode();

        private NaMode() {
            super(null);
        }
    }

    public static final class OtherMode extends EddModeType {
        public static final OtherMode INSTANCE = new OtherMode();

        private OtherMode() {
            super(null);
        }
    }

    public static final class TmMode extends EddModeType {
        public static final TmMode INSTANCE = new TmMode();

        private TmMode() {
            super(null);
        }
    }

    public static final class ExtraMode extends EddModeType {
        public static final ExtraMode INSTANCE = new ExtraMode();

        private ExtraMode() {
            super(null);
        }
    }

    public static final class UnsupportedMode extends EddModeType {
        public static final UnsupportedMode INSTANCE = new UnsupportedMode();

        private UnsupportedMode() {
            super(null);
        }
    }
}
