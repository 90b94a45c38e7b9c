package standin.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for what the device's camera sees: a picture the host puts before the lens (the
 * runner's `picture` step), else a plain grey wall filling a 1600x1200 frame.
 */
public final class Lens {

    private static Bitmap scene;

    private Lens() {
    }

    /** Puts a picture before the lens; null leaves the grey wall. */
    public static void show(Bitmap picture) {
        scene = picture;
    }

    /** The frame the sensor takes now. */
    public static Bitmap view() {
        if (scene == null) {
            Bitmap wall = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
            wall.eraseColor(Color.GRAY);
            return wall;
        }
        return scene;
    }
}
