package io.fotoapparat.characteristic;

/**
 * Stand-in for the camera library's lens position; the stand-in device has one camera, at the
 * back.
 */
public abstract class LensPosition {

    private LensPosition() {
    }

    public static final class Back extends LensPosition {
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }
}
