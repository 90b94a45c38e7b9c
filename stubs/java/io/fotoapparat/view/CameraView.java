package io.fotoapparat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the camera library's preview view: shows the frame the stand-in camera sees.
 */
public class CameraView extends FrameLayout {

    private final ImageView preview;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The live preview; null when the camera stops. */
    public void showPreview(Bitmap frame, ImageView.ScaleType scaleType) {
        preview.setScaleType(scaleType);
        preview.setImageBitmap(frame);
    }
}
