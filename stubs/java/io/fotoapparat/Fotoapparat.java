package io.fotoapparat;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.view.CameraView;
import standin.camera.Lens;

/**
 * Stand-in for the camera library's controller: a device camera that shows what the lens sees
 * (standin.camera.Lens) in its view while started, and takes it as a JPEG.
 */
public final class Fotoapparat {

    public static final Companion Companion = new Companion();

    private final CameraView view;
    private final int jpegQuality;
    private final ScaleType scaleType;
    private boolean started;

    Fotoapparat(CameraView view, int jpegQuality, ScaleType scaleType) {
        this.view = view;
        this.jpegQuality = jpegQuality;
        this.scaleType = scaleType;
    }

    public void start() {
        started = true;
        view.showPreview(Lens.view(), scaleType == ScaleType.CenterCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    public void stop() {
        started = false;
        view.showPreview(null, ImageView.ScaleType.CENTER_CROP);
    }

    public PhotoResult takePicture() {
        if (!started) {
            throw new IllegalStateException("The camera is not started.");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Lens.view().compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
        return new PhotoResult(out.toByteArray());
    }

    public static final class Companion {
        private Companion() {
        }

        public FotoapparatBuilder with(Context context) {
            return new FotoapparatBuilder(context);
        }
    }
}
