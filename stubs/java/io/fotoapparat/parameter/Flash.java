package io.fotoapparat.parameter;

/**
 * Stand-in for the camera library's flash mode; the stand-in camera has no flash, so it offers
 * only Off.
 */
public abstract class Flash {

    private Flash() {
    }

    public static final class Off extends Flash {
        public static final Off INSTANCE = new Off();

        private Off() {
        }
    }
}
