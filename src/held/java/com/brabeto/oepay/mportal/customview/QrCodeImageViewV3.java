package com.brabeto.oepay.mportal.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.zxing.j.a.n;
import com.google.zxing.k;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.a.D;
import kotlin.e.b.g_2;
import kotlin.e.b.m;

import kotlinx.coroutines.Fa;
import kotlinx.coroutines.S;
import kotlinx.coroutines.h_2;

public final class QrCodeImageViewV3
extends AppCompatImageView {
    public QrCodeImageViewV3(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, g_2 marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public QrCodeImageViewV3(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        m.d(context, "context");
    }

    public QrCodeImageViewV3(Context context) {
        this(context, null, 0, 6, null);
    }

    public QrCodeImageViewV3(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Launches RenderQrCodeTask in scope with the main context. Every call starts a new task for
     * qrCodeSeed.
     */
    public final Fa renderQrCode(S scope, CoroutineContexts appExecutors, String qrCodeSeed) {
        m.d(scope, "scope");
        m.d(appExecutors, "appExecutors");
        m.d(qrCodeSeed, "qrCodeSeed");
        return h_2.b(scope, appExecutors.getMainContext(), null, new RenderQrCodeTask(this, appExecutors, qrCodeSeed, null), 2, null);
    }

    final Object generateQrCodeBitmap(String content, kotlin.c.e_2<? super Bitmap> continuation) {
        // MARGIN is set to 0, so no border is added around the code, and CHARACTER_SET is UTF-8,
        // so non-ASCII content encodes as UTF-8.
        Map map = D.b(kotlin.n.a(com.google.zxing.f_2.ERROR_CORRECTION, n.H),
                kotlin.n.a(com.google.zxing.f_2.MARGIN, kotlin.c.b.a.b_2.a(0)),
                kotlin.n.a(com.google.zxing.f_2.CHARACTER_SET, "UTF-8"));
        com.google.zxing.c.b_2 bitMatrix = new k().a(content, com.google.zxing.a_2.QR_CODE, 256, 256, map);
        m.a(bitMatrix, "bitMatrix");
        // Width and height come from bitMatrix, not from the requested 256, and the pixel array
        // and bitmap follow them.
        int width = bitMatrix.f();
        int height = bitMatrix.d();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // Row-major index. With width 256, pixel (x=3, y=2) lands at 2*256+3 = 515.
                int index = y * width + x;
                boolean isSet = bitMatrix.b(x, y);
                // black for set modules, white otherwise
                int color;
                if (isSet) {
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
        // RGB_565 has no alpha channel. That is enough for this two-colour image and uses half the
        // memory of ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        m.a(bitmap, "bgBitmap");
        return bitmap;
    }
}
