/*
 * Image view that renders a text seed as a QR code bitmap. renderQrCode launches a
 * RenderQrCodeTask on the UI context of the given scope. generateQrCodeBitmap encodes content with
 * ZXing and turns the module matrix into a black and white bitmap. The constructors with fewer
 * arguments go through the mask constructor for their defaults.
 */
package com.brabeto.oepay.mportal.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.MultiFormatWriter;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class QrCodeImageViewV3
extends AppCompatImageView {
    public QrCodeImageViewV3(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask nulls attributeSet and bit 4 zeroes defStyleAttr, as the masks 6 and 4
        // passed by the shorter constructors show.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public QrCodeImageViewV3(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public QrCodeImageViewV3(Context context) {
        this(context, null, 0, 6, null);
    }

    public QrCodeImageViewV3(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Launches RenderQrCodeTask in scope with the UI context. Every call starts a new task for
     * qrCodeSeed.
     */
    public final Job renderQrCode(CoroutineScope scope, CoroutineContexts appExecutors, String qrCodeSeed) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(qrCodeSeed, "qrCodeSeed");
        // The returned Job can cancel that render, and DEFAULT start schedules it at once.
        return BuildersKt.launch(scope, appExecutors.getUiContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RenderQrCodeTask(this, appExecutors, qrCodeSeed, null));
    }

    final Object generateQrCodeBitmap(String content, kotlin.coroutines.Continuation<? super Bitmap> continuation) throws com.google.zxing.WriterException {
        // The hints ask for the highest error correction, no quiet zone and UTF-8 text encoding.
        Map map = MapsKt.mapOf(kotlin.TuplesKt.to(com.google.zxing.EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H),
                kotlin.TuplesKt.to(com.google.zxing.EncodeHintType.MARGIN, kotlin.coroutines.jvm.internal.Boxing.boxInt(0)),
                kotlin.TuplesKt.to(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        // ZXing can return a matrix wider than 256 when the code needs more pixels than requested,
        // so width and height below are read from the matrix. Content the writer cannot encode
        // throws WriterException to the caller.
        com.google.zxing.common.BitMatrix bitMatrix = new MultiFormatWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, 256, 256, map);
        Intrinsics.checkNotNullExpressionValue(bitMatrix, "bitMatrix");
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // Row-major index, so with width 256, x 3 and y 2 give 515.
                int index = y * width + x;
                boolean isSet = bitMatrix.get(x, y);
                // black for set modules, white otherwise
                int color;
                if (isSet) {
                    // Colours are ARGB ints with full alpha.
                    color = -16777216;
                } else {
                    if (isSet) {
                        throw new NoWhenBranchMatchedException();
                    }
                    color = -1;
                }
                pixels[index] = color;
            }
        }
        // RGB_565 stores no alpha and uses two bytes per pixel, which is enough for two opaque
        // colours. The stride equals width, so rows are packed tightly.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bgBitmap");
        return bitmap;
    }
}
