package com.brabeto.oepay.mportal.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.p;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class LinelessScannerViewfinderView
extends ViewfinderView {
    public LinelessScannerViewfinderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect previewFrame;
        this.a();
        Rect frame = this.l;
        // Nothing is drawn until both rectangles are present after this.a().
        if (frame == null || (previewFrame = this.m) == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        this.b.setColor(this.c != null ? this.e : this.d);
        float canvasWidth = width;
        // The four bands leave the area from frame.left to frame.right and from frame.top to
        // frame.bottom undrawn, with both ends included because of the +1.
        canvas.drawRect(0.0f, 0.0f, canvasWidth, (float)frame.top, this.b);
        canvas.drawRect(0.0f, (float)frame.top, (float)frame.left, (float)(frame.bottom + 1), this.b);
        canvas.drawRect((float)(frame.right + 1), (float)frame.top, canvasWidth, (float)(frame.bottom + 1), this.b);
        canvas.drawRect(0.0f, (float)(frame.bottom + 1), canvasWidth, (float)height, this.b);
        if (this.c != null) {
            this.b.setAlpha(160);
            canvas.drawBitmap(this.c, null, frame, this.b);
        } else {
            // Points are in previewFrame coordinates, so they are scaled by the frame/previewFrame
            // ratios and shifted by the frame origin. For example, with frame 600 wide and preview
            // 300, a point at x=50 is drawn at frame.left+100.
            float scaleX = (float)frame.width() / (float)previewFrame.width();
            float scaleY = (float)frame.height() / (float)previewFrame.height();
            List<p> currentPoints = this.i;
            List<p> lastPoints = this.j;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            // The current list moves into this.j and is replaced by a new one. Each point is drawn
            // large once and small on the next frame, and an empty current list clears the older
            // set.
            if (currentPoints.isEmpty()) {
                this.j = null;
            } else {
                this.i = new ArrayList<p>(5);
                this.j = currentPoints;
                this.b.setAlpha(160);
                this.b.setColor(this.g);
                for (p point : currentPoints) {
                    canvas.drawCircle((float)((int)(point.a() * scaleX) + frameLeft), (float)((int)(point.b() * scaleY) + frameTop), 6.0f, this.b);
                }
            }
            if (lastPoints != null) {
                this.b.setAlpha(80);
                this.b.setColor(this.g);
                for (p point : lastPoints) {
                    canvas.drawCircle((float)((int)(point.a() * scaleX) + frameLeft), (float)((int)(point.b() * scaleY) + frameTop), 3.0f, this.b);
                }
            }
            // Redraws only the frame plus a 6-pixel margin, which matches the largest dot radius,
            // after 80 ms.
            this.postInvalidateDelayed(80L, frame.left - 6, frame.top - 6, frame.right + 6, frame.bottom + 6);
        }
    }
}
