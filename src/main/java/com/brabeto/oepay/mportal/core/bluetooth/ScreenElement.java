/*
 * Describes one element of a reader screen and converts it into the SDK's ScreenElementInfo, where
 * every field travels as a string. Element type, zoom and alignment are closed sets of nested
 * singletons; toSdkElement maps each to a single digit, zero-pads the offsets and passes the
 * content through as is. equals, hashCode and toString cover all six fields and tolerate nulls,
 * but toSdkElement does not: a null type, zoom or alignment makes it throw.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import kotlin.NoWhenBranchMatchedException;

import pos.controller.data.ScreenElementInfo;

public final class ScreenElement {

    private final ElementType type;

    /**
     * zoom of the content
     */
    private final Zoom zoom;

    /**
     * Sent as decimal text, padded to at least three digits, by toSdkElement.
     */
    private final int offsetX;

    /**
     * Formatted the same way as offsetX.
     */
    private final int offsetY;

    /**
     * The alignment type
     */
    private final Alignment alignmentType;

    /**
     * The content to be displayed
     */
    private final String content;

    public ScreenElement(ElementType type, Zoom zoom, int offsetX, int offsetY, Alignment alignmentType,
            String content) {
        this.type = type;
        this.zoom = zoom;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.alignmentType = alignmentType;
        this.content = content;
    }

    /**
     * The private constructor limits the subtypes to the three nested singletons, which compare by
     * identity.
     */
    public abstract static class ElementType {
        private ElementType() {}

        /**
         * Stands for "1"
         */
        public static final class ElementTypeOne extends ElementType {
            public static final ElementTypeOne INSTANCE = new ElementTypeOne();

            private ElementTypeOne() {
                super();
            }
        }

        /**
         * Stands for "0"
         */
        public static final class ElementTypeZero extends ElementType {
            public static final ElementTypeZero INSTANCE = new ElementTypeZero();

            private ElementTypeZero() {
                super();
            }
        }

        /**
         * Stands for "2"
         */
        public static final class ElementTypeTwo extends ElementType {
            public static final ElementTypeTwo INSTANCE = new ElementTypeTwo();

            private ElementTypeTwo() {
                super();
            }
        }
    }

    /**
     * Only two zoom levels exist, and each maps to its own digit in toSdkElement.
     */
    public abstract static class Zoom {
        private Zoom() {}

        public static final class ZoomOne extends Zoom {
            public static final ZoomOne INSTANCE = new ZoomOne();

            private ZoomOne() {
                super();
            }
        }

        public static final class ZoomTwo extends Zoom {
            public static final ZoomTwo INSTANCE = new ZoomTwo();

            private ZoomTwo() {
                super();
            }
        }
    }

    /**
     * Three alignment singletons, sent as "0", "1" or "2".
     */
    public abstract static class Alignment {
        private Alignment() {}

        public static final class AlignmentZero extends Alignment {
            public static final AlignmentZero INSTANCE = new AlignmentZero();

            private AlignmentZero() {
                super();
            }
        }

        public static final class AlignmentOne extends Alignment {
            public static final AlignmentOne INSTANCE = new AlignmentOne();

            private AlignmentOne() {
                super();
            }
        }

        public static final class AlignmentTwo extends Alignment {
            public static final AlignmentTwo INSTANCE = new AlignmentTwo();

            private AlignmentTwo() {
                super();
            }
        }
    }

    /**
     * Converts to the SDK element; offsets are zero-padded to three digits.
     */
    public final ScreenElementInfo toSdkElement() {
        ElementType elementType = this.type;
        String type;
        if (kotlin.jvm.internal.Intrinsics.areEqual(elementType, ElementType.ElementTypeOne.INSTANCE)) {
            type = "1";
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(elementType, ElementType.ElementTypeZero.INSTANCE)) {
            type = "0";
        } else {
            // Reached for ElementTypeTwo or any other value; anything else, null included, throws
            // NoWhenBranchMatchedException instead of producing a type.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(elementType, ElementType.ElementTypeTwo.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            type = "2";
        }

        Zoom zoomMode = this.zoom;
        String zoom;
        if (kotlin.jvm.internal.Intrinsics.areEqual(zoomMode, Zoom.ZoomOne.INSTANCE)) {
            zoom = "1";
        } else {
            // Zoom has no fallback: anything other than ZoomOne or ZoomTwo, null included, throws.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(zoomMode, Zoom.ZoomTwo.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            zoom = "2";
        }

        // %03d pads with leading zeros to width three but never cuts: 7 gives "007", 42 gives
        // "042", 1234 stays "1234", and -5 gives "-05".
        String offsetX = String.format("%03d", this.offsetX);
        String offsetY = String.format("%03d", this.offsetY);

        Alignment alignment = this.alignmentType;
        String alignmentType;
        if (kotlin.jvm.internal.Intrinsics.areEqual(alignment, Alignment.AlignmentZero.INSTANCE)) {
            alignmentType = "0";
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(alignment, Alignment.AlignmentOne.INSTANCE)) {
            alignmentType = "1";
        } else {
            // As with zoom, a null alignment lands here and throws.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(alignment, Alignment.AlignmentTwo.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            alignmentType = "2";
        }

        // The argument order is type, zoom, offsetX, offsetY, alignment, content; because all six
        // are strings, a swapped order would still compile, so it has to match the
        // ScreenElementInfo constructor.
        return new ScreenElementInfo(
                type,
                zoom,
                offsetX,
                offsetY,
                alignmentType,
                content
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScreenElement) {
                ScreenElement other = (ScreenElement) o;
                // Every field must match; strings and singletons go through areEqual, which treats
                // two nulls as equal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, other.type) && kotlin.jvm.internal.Intrinsics.areEqual(zoom, other.zoom) && offsetX == other.offsetX
                        && offsetY == other.offsetY && kotlin.jvm.internal.Intrinsics.areEqual(alignmentType, other.alignmentType)
                        && kotlin.jvm.internal.Intrinsics.areEqual(content, other.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ElementType type = this.type;
        int result = (type != null ? type.hashCode() : 0) * 31;
        Zoom zoom = this.zoom;
        // Uses the same 31 folding as ScreenDisplayParams, with the int offsets added directly
        // between the zoom and alignment hashes.
        result = (((result + (zoom != null ? zoom.hashCode() : 0)) * 31 + offsetX) * 31 + offsetY) * 31;
        Alignment alignmentType = this.alignmentType;
        result = (result + (alignmentType != null ? alignmentType.hashCode() : 0)) * 31;
        String content = this.content;
        return result + (content != null ? content.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The singleton fields define no toString, so they print in the default Object form.
        return "ScreenElement(type=" + type + ", zoom=" + zoom + ", offsetX=" + offsetX + ", offsetY=" + offsetY
                + ", alignmentType=" + alignmentType + ", content=" + content + ")";
    }
}
