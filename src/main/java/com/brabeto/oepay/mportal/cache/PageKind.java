/*
 * Models eleven page kinds as singleton subclasses, each carrying a fixed integer code from 0x01
 * to 0x0B, readable through getCode. The nested factory turns such a code back into the matching
 * singleton, and the shared FACTORY instance is the entry point for that lookup. A private base
 * constructor keeps every subclass inside this class, so the set of kinds is closed and each kind
 * has exactly one instance.
 */
package com.brabeto.oepay.mportal.cache;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PageKind {

    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    public static final PageKindFactory FACTORY = new PageKindFactory(null);

    private final int code;

    public final int getCode() {
        return code;
    }

    /**
     * Being private, this constructor is reachable only from nested classes; they go through the
     * marker overload below, which forwards the code unchanged.
     */
    private PageKind(int code) {
        this.code = code;
    }

    // Synthetic constructor used by the Kotlin-compiled subclasses.
    public PageKind(int code, DefaultConstructorMarker marker) {
        this(code);
    }

    public static final class PageKindFactory {

        private PageKindFactory() {}

        public PageKindFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inverse of getCode: fromCode(0x0A) returns Level10.INSTANCE, whose getCode() is 10, so
         * fromCode(k.getCode()) == k holds for every kind. Zero, negative values and anything
         * above 0x0B throw IllegalArgumentException rather than returning null.
         */
        public final PageKind fromCode(int code) {
            switch (code) {
                case 0x01: return Level1.INSTANCE;
                case 0x02: return Level2.INSTANCE;
                case 0x03: return Level3.INSTANCE;
                case 0x04: return Level4.INSTANCE;
                case 0x05: return Level5.INSTANCE;
                case 0x06: return Level6.INSTANCE;
                case 0x07: return Level7.INSTANCE;
                case 0x08: return Level8.INSTANCE;
                case 0x09: return Level9.INSTANCE;
                case 0x0A: return Level10.INSTANCE;
                case 0x0B: return Level11.INSTANCE;
                default: throw new IllegalArgumentException("Not exist");
            }
        }
    }

    public static final class Level1 extends PageKind {

        /**
         * The only instance of this kind; with the private constructor, == comparison against
         * INSTANCE is enough to identify it, and the other ten kinds follow the same pattern.
         */
        public static final Level1 INSTANCE = new Level1();

        private Level1() { super(0x01, null); }
    }

    public static final class Level2 extends PageKind {

        public static final Level2 INSTANCE = new Level2();

        private Level2() { super(0x02, null); }
    }

    public static final class Level3 extends PageKind {

        public static final Level3 INSTANCE = new Level3();

        private Level3() { super(0x03, null); }
    }

    public static final class Level4 extends PageKind {

        public static final Level4 INSTANCE = new Level4();

        private Level4() { super(0x04, null); }
    }

    public static final class Level5 extends PageKind {

        public static final Level5 INSTANCE = new Level5();

        private Level5() { super(0x05, null); }
    }

    public static final class Level6 extends PageKind {

        public static final Level6 INSTANCE = new Level6();

        private Level6() { super(0x06, null); }
    }

    public static final class Level7 extends PageKind {

        public static final Level7 INSTANCE = new Level7();

        private Level7() { super(0x07, null); }
    }

    public static final class Level8 extends PageKind {

        public static final Level8 INSTANCE = new Level8();

        private Level8() { super(0x08, null); }
    }

    public static final class Level9 extends PageKind {

        public static final Level9 INSTANCE = new Level9();

        private Level9() { super(0x09, null); }
    }

    public static final class Level10 extends PageKind {

        public static final Level10 INSTANCE = new Level10();

        private Level10() { super(0x0A, null); }
    }

    public static final class Level11 extends PageKind {

        public static final Level11 INSTANCE = new Level11();

        private Level11() { super(0x0B, null); }
    }
}
