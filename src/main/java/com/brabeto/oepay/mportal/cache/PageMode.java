/*
 * Describes where a page sits in a sequence (first, middle or last) as three singletons with codes
 * 0x01 to 0x03. FACTORY decodes a code into one of them, and canGoBack and canGoNext derive
 * navigation permissions purely from which singleton the receiver is.
 */
package com.brabeto.oepay.mportal.cache;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PageMode {

    private final int code;

    public final int getCode() {
        return code;
    }

    private PageMode(int code) {
        this.code = code;
    }

    // Synthetic constructor used by the Kotlin-compiled subclasses.
    public PageMode(int code, DefaultConstructorMarker marker) {
        this(code);
    }

    public static final class PageModeFactory {

        private PageModeFactory() {}

        public PageModeFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Maps 1, 2 and 3 to FirstPage, MiddlePage and LastPage; any other number throws
         * IllegalArgumentException with the rejected number in the message, for example "Invalid
         * PageMode number 4.".
         */
        public final PageMode fromCode(int code) {
            switch (code) {
                case 0x01: return FirstPage.INSTANCE;
                case 0x02: return MiddlePage.INSTANCE;
                case 0x03: return LastPage.INSTANCE;
                default: throw new IllegalArgumentException("Invalid PageMode number " + code + ".");
            }
        }
    }

    public static final class FirstPage extends PageMode {

        public static final FirstPage INSTANCE = new FirstPage();

        private FirstPage() {
            super(0x01, null);
        }
    }

    public static final class MiddlePage extends PageMode {

        public static final MiddlePage INSTANCE = new MiddlePage();

        private MiddlePage() {
            super(0x02, null);
        }
    }

    public static final class LastPage extends PageMode {

        public static final LastPage INSTANCE = new LastPage();

        private LastPage() {
            super(0x03, null);
        }
    }

    /**
     * Shared stateless factory; callers decode codes through PageMode.FACTORY.fromCode.
     */
    public static final PageModeFactory FACTORY = new PageModeFactory(null);

    /**
     * Backward navigation is refused only on the first page: FirstPage gives false, MiddlePage and
     * LastPage give true. The exception branch is hit only by an instance that is none of the
     * three singletons, which the private constructors prevent.
     */
    public final boolean canGoBack() {
        boolean canGoBack;
        if (Intrinsics.areEqual(this, FirstPage.INSTANCE)) {
            canGoBack = false;
        } else if (Intrinsics.areEqual(this, MiddlePage.INSTANCE) || Intrinsics.areEqual(this, LastPage.INSTANCE)) {
            canGoBack = true;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return canGoBack;
    }

    /**
     * Mirror of canGoBack: only LastPage refuses forward navigation, so FirstPage and MiddlePage
     * both return true.
     */
    public final boolean canGoNext() {
        boolean canGoNext;
        if (Intrinsics.areEqual(this, FirstPage.INSTANCE) || Intrinsics.areEqual(this, MiddlePage.INSTANCE)) {
            canGoNext = true;
        } else if (Intrinsics.areEqual(this, LastPage.INSTANCE)) {
            canGoNext = false;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return canGoNext;
    }
}
