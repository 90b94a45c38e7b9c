package io.fotoapparat;

import android.content.Context;

import java.util.Collections;

import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.view.CameraView;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * Stand-in for the camera library's builder: each selector picks from what the stand-in camera
 * offers (one back lens, no flash, JPEG quality 0 to 100).
 */
public final class FotoapparatBuilder {

    private final Context context;
    private CameraView view;
    private int jpegQuality = 90;
    private ScaleType scaleType = ScaleType.CenterCrop;

    FotoapparatBuilder(Context context) {
        this.context = context;
    }

    public FotoapparatBuilder into(CameraView view) {
        this.view = view;
        return this;
    }

    public FotoapparatBuilder jpegQuality(Function1<? super IntRange, Integer> selector) {
        jpegQuality = selector.invoke(new IntRange(0, 100));
        return this;
    }

    public FotoapparatBuilder previewScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public FotoapparatBuilder lensPosition(Function1<? super Iterable<? extends LensPosition>, ? extends LensPosition> selector) {
        if (selector.invoke(Collections.singletonList(LensPosition.Back.INSTANCE)) == null) {
            throw new IllegalStateException("No camera has the lens position asked for.");
        }
        return this;
    }

    public FotoapparatBuilder flash(Function1<? super Iterable<? extends Flash>, ? extends Flash> selector) {
        if (selector.invoke(Collections.singletonList(Flash.Off.INSTANCE)) == null) {
            throw new IllegalStateException("The camera has no flash mode asked for.");
        }
        return this;
    }

    public Fotoapparat build() {
        if (view == null) {
            throw new IllegalStateException("No camera view given.");
        }
        return new Fotoapparat(view, jpegQuality, scaleType);
    }
}
