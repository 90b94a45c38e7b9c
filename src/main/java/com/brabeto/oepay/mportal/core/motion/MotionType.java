/*
 * Defines a set of motion kinds, each reporting a fixed one-character code through getCode, plus
 * CustomMotionType, which carries a caller-given character. factory turns stored characters and
 * integer activity types back into instances. Both of its mappings create a new object on every
 * call and fall back to Unknown for anything they do not match. MotionTally and MotionTimeline
 * both report motion through these codes.
 */
package com.brabeto.oepay.mportal.core.motion;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MotionType {

    public static final Factory factory = new Factory(null);

    /**
     * MotionTimeline appends this character once per step, and MotionTally returns it for the
     * dominant type.
     */
    public abstract char getCode();

    /**
     * Subclasses reach this private constructor through the public marker constructor, passing
     * null.
     */
    private MotionType() {
    }

    public MotionType(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class InVehicle extends MotionType {
        @Override
        public char getCode() {
            return 'V';
        }

        public InVehicle() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class OnBicycle extends MotionType {
        @Override
        public char getCode() {
            return 'C';
        }

        public OnBicycle() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class OnFoot extends MotionType {
        @Override
        public char getCode() {
            return 'F';
        }

        public OnFoot() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Running extends MotionType {
        @Override
        public char getCode() {
            return 'R';
        }

        public Running() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Still extends MotionType {
        @Override
        public char getCode() {
            return 'S';
        }

        public Still() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Tilting extends MotionType {
        @Override
        public char getCode() {
            return 'T';
        }

        public Tilting() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Unknown extends MotionType {
        @Override
        public char getCode() {
            return 'U';
        }

        public Unknown() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Walking extends MotionType {
        @Override
        public char getCode() {
            return 'W';
        }

        public Walking() {
            super((DefaultConstructorMarker)null);
        }
    }

    /**
     * The code is whatever letter the constructor gets, but fromCode builds this type only for
     * 'X'. A custom type with any other letter comes back from fromCode as Unknown.
     */
    public static final class CustomMotionType extends MotionType {
        private final char code;

        @Override
        public char getCode() {
            return this.code;
        }

        public CustomMotionType(char letter) {
            super((DefaultConstructorMarker)null);
            this.code = letter;
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * For the eight fixed types, fromCode(t.getCode()) returns the same kind again. A null
         * character or any other letter gives Unknown, except 'X', which gives
         * CustomMotionType('X'). Matching is case-sensitive, so 'w' gives Unknown.
         */
        public final MotionType fromCode(Character character) {
            MotionType motionType;
            if (character != null && character == 'V') {
                motionType = new InVehicle();
            } else if (character != null && character == 'C') {
                motionType = new OnBicycle();
            } else if (character != null && character == 'F') {
                motionType = new OnFoot();
            } else if (character != null && character == 'R') {
                motionType = new Running();
            } else if (character != null && character == 'S') {
                motionType = new Still();
            } else if (character != null && character == 'T') {
                motionType = new Tilting();
            } else if (character != null && character == 'U') {
                motionType = new Unknown();
            } else if (character != null && character == 'W') {
                motionType = new Walking();
            } else {
                motionType = character != null && character == 'X' ? new CustomMotionType('X') : new Unknown();
            }

            return motionType;
        }

        /**
         * 6 is not matched, so it and any value outside 0 to 8 fall to default and give Unknown.
         * Input 4 also gives Unknown, so an Unknown result cannot be traced back to one input. No
         * case returns CustomMotionType.
         */
        public final MotionType fromActivityType(int activityType) {
            MotionType motionType;
            switch(activityType) {
                case 0:
                    motionType = new InVehicle();
                    break;
                case 1:
                    motionType = new OnBicycle();
                    break;
                case 2:
                    motionType = new OnFoot();
                    break;
                case 3:
                    motionType = new Still();
                    break;
                case 4:
                    motionType = new Unknown();
                    break;
                case 5:
                    motionType = new Tilting();
                    break;
                case 7:
                    motionType = new Walking();
                    break;
                case 8:
                    motionType = new Running();
                    break;
                default:
                    motionType = new Unknown();
                    break;
            }

            return motionType;
        }
    }
}
