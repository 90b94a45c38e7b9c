/*
 * Holds what to show on a reader screen: a timeout, a beep mode, LED states and screen elements,
 * and turns the beep mode and LEDs into plain codes. getLedPattern joins the four LED flags, in
 * order 1 to 4, through BitChar, and getBeepCode maps the beep mode to a number. equals, hashCode
 * and toString compare and print all four fields and accept null ones.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenDisplayParams {

    /**
     * The screen timeout
     */
    private final int timeout;

    /**
     * Beep
     */
    private final BeepMode beep;

    /**
     * LED 1-4 of the card reader.
     * On is sent as 1, off as 0.
     */
    private final LedState led;

    /**
     * The screen elements
     */
    private final List<ScreenElement> screenElements;

    public ScreenDisplayParams(int timeout, BeepMode beep, LedState led, List<ScreenElement> screenElements) {
        this.timeout = timeout;
        this.beep = beep;
        this.led = led;
        this.screenElements = screenElements;
    }

    /**
     * Returns the stored list itself, so callers see the same list the constructor received.
     */
    public final List<ScreenElement> getScreenElements() {
        return screenElements;
    }

    /**
     * LED 1-4 joined into a string of "1" (on) and "0" (off).
     */
    public final String getLedPattern() {
        boolean led1On = this.led.isLed1On();
        boolean led2On = this.led.isLed2On();
        boolean led3On = this.led.isLed3On();
        boolean led4On = this.led.isLed4On();
        // Separator, prefix and postfix are empty, and the limit -1 means no truncation, so four
        // flags always give four characters: LedState(true, false, false, true) gives "1001".
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new Boolean[]{Boolean.valueOf(led1On), Boolean.valueOf(led2On),
                Boolean.valueOf(led3On), Boolean.valueOf(led4On)}), "", "", "", -1, "...", BitChar.INSTANCE);
    }

    /**
     * 1 for beep on, 2 for beep off, 0 when no beep mode is set.
     */
    public final int getBeepCode() {
        BeepMode beep = this.beep;
        int code;
        if (kotlin.jvm.internal.Intrinsics.areEqual(beep, BeepMode.BeepOn.INSTANCE)) {
            code = 1;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(beep, BeepMode.BeepOff.INSTANCE)) {
            code = 2;
        } else {
            // Only nested classes can extend BeepMode because of its private constructor, so a
            // non-null value reaching here would have to be a further nested subtype; null falls
            // through to 0.
            if (beep != null) {
                throw new NoWhenBranchMatchedException();
            }
            code = 0;
        }
        return code;
    }

    public final int getTimeout() {
        return timeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScreenDisplayParams) {
                ScreenDisplayParams other = (ScreenDisplayParams) o;
                if (timeout == other.timeout && kotlin.jvm.internal.Intrinsics.areEqual(beep, other.beep) && kotlin.jvm.internal.Intrinsics.areEqual(led, other.led)
                        && kotlin.jvm.internal.Intrinsics.areEqual(screenElements, other.screenElements)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, counting null fields as 0: timeout 30 with all
        // other fields null gives 30*31*31*31 = 893730.
        int result = timeout * 31;
        BeepMode beep = this.beep;
        result = (result + (beep != null ? beep.hashCode() : 0)) * 31;
        LedState led = this.led;
        result = (result + (led != null ? led.hashCode() : 0)) * 31;
        List<ScreenElement> screenElements = this.screenElements;
        return result + (screenElements != null ? screenElements.hashCode() : 0);
    }

    @Override
    public String toString() {
        // LedState and BeepMode define no toString, so those parts print in the default Object
        // form.
        return "ScreenDisplayParams(timeout=" + timeout + ", beep=" + beep + ", led=" + led + ", screenElements="
                + screenElements + ")";
    }

    /**
     * Closed set of beep choices: the private constructor lets only the nested singletons extend
     * it, and they compare by identity because neither overrides equals.
     */
    public abstract static class BeepMode {
        private BeepMode() {}

        public static final class BeepOn extends BeepMode {
            public static final BeepOn INSTANCE = new BeepOn();

            private BeepOn() {
                super();
            }
        }

        public static final class BeepOff extends BeepMode {
            public static final BeepOff INSTANCE = new BeepOff();

            private BeepOff() {
                super();
            }
        }
    }

    /**
     * Immutable flags for LEDs 1 to 4, compared by value, so two instances with the same flags are
     * equal.
     */
    public static final class LedState {
        private final boolean led1On;
        private final boolean led2On;
        private final boolean led3On;
        private final boolean led4On;

        public LedState(boolean led1On, boolean led2On, boolean led3On, boolean led4On) {
            this.led1On = led1On;
            this.led2On = led2On;
            this.led3On = led3On;
            this.led4On = led4On;
        }

        public final boolean isLed1On() {
            return led1On;
        }

        public final boolean isLed3On() {
            return led3On;
        }

        public final boolean isLed4On() {
            return led4On;
        }

        public final boolean isLed2On() {
            return led2On;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LedState)) {
                return false;
            }
            LedState other = (LedState) o;
            return led1On == other.led1On && led2On == other.led2On && led3On == other.led3On && led4On == other.led4On;
        }

        @Override
        public int hashCode() {
            // Each flag counts as 1 or 0 and is folded in with 31: flags (true, false, false,
            // true) give 1, 31, 961, then 29792.
            int result = led1On ? 1 : 0;
            result = result * 31 + (led2On ? 1 : 0);
            result = result * 31 + (led3On ? 1 : 0);
            return result * 31 + (led4On ? 1 : 0);
        }
    }

}
