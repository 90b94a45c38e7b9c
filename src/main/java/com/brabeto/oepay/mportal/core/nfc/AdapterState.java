/*
 * Closed set of NFC adapter states, each a singleton subclass. The private constructor lets only
 * the nested classes extend it, so states can be compared by identity or checked with instanceof.
 */
package com.brabeto.oepay.mportal.core.nfc;

public abstract class AdapterState
{
    private AdapterState() {
    }

    /**
     * Produced when a broadcast is not an adapter-state change or carries an unrecognised state
     * value.
     */
    public static final class Unknown extends AdapterState {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super();
        }
    }

    public static final class On extends AdapterState {
        public static final On INSTANCE = new On();

        private On() {
            super();
        }
    }

    public static final class TurningOn extends AdapterState {
        public static final TurningOn INSTANCE = new TurningOn();

        private TurningOn() {
            super();
        }
    }

    public static final class Off extends AdapterState {
        public static final Off INSTANCE = new Off();

        private Off() {
            super();
        }
    }

    public static final class TurningOff extends AdapterState {
        public static final TurningOff INSTANCE = new TurningOff();

        private TurningOff() {
            super();
        }
    }
}
