/*
 * Viewfinder overlay for the barcode scanner that dims everything outside the framing rectangle
 * and marks candidate points inside it. onDraw paints four mask bands, then either shows the
 * result bitmap over the frame or draws the current points large and the previous frame's points
 * small. While scanning, it reposts a redraw of the frame area every 80 ms.
 */
package com.brabeto.oepay.mportal.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.Size;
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
        Size previewFrame;
        this.refreshSizes();
        Rect frame = this.framingRect;
        // Nothing is drawn until both rectangles are present after refreshSizes().
        if (frame == null || (previewFrame = this.previewSize) == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        this.paint.setColor(this.resultBitmap != null ? this.resultColor : this.maskColor);
        float canvasWidth = width;
        // The bands cover the areas above, left of, right of and below the frame, and the right
        // and bottom frame edges are inclusive. For a 1080 by 1920 canvas and a frame from 100,200
        // to 300,400, the bands are top 0..200, left x 0..100, right x 301..1080 and bottom from y
        // 401.
        canvas.drawRect(0.0f, 0.0f, canvasWidth, (float)frame.top, this.paint);
        canvas.drawRect(0.0f, (float)frame.top, (float)frame.left, (float)(frame.bottom + 1), this.paint);
        canvas.drawRect((float)(frame.right + 1), (float)frame.top, canvasWidth, (float)(frame.bottom + 1), this.paint);
        canvas.drawRect(0.0f, (float)(frame.bottom + 1), canvasWidth, (float)height, this.paint);
        if (this.resultBitmap != null) {
            this.paint.setAlpha(160);
            canvas.drawBitmap(this.resultBitmap, null, frame, this.paint);
        } else {
            // Points are in preview coordinates. With a 640 wide preview and a 200 wide frame,
            // scaleX is 0.3125, so x 320 maps to 100 plus frame.left.
            float scaleX = (float)frame.width() / (float)previewFrame.width;
            float scaleY = (float)frame.height() / (float)previewFrame.height;
            List<ResultPoint> currentPoints = this.possibleResultPoints;
            List<ResultPoint> lastPoints = this.lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            // The current list moves into lastPossibleResultPoints and is replaced by a new one. Each point is drawn
            // large once and small on the next frame, and an empty current list clears the older
            // set.
            if (currentPoints.isEmpty()) {
                this.lastPossibleResultPoints = null;
            } else {
                this.possibleResultPoints = new ArrayList<ResultPoint>(5);
                this.lastPossibleResultPoints = currentPoints;
                this.paint.setAlpha(160);
                this.paint.setColor(this.resultPointColor);
                for (ResultPoint point : currentPoints) {
                    canvas.drawCircle((float)((int)(point.getX() * scaleX) + frameLeft), (float)((int)(point.getY() * scaleY) + frameTop), 6.0f, this.paint);
                }
            }
            if (lastPoints != null) {
                this.paint.setAlpha(80);
                this.paint.setColor(this.resultPointColor);
                for (ResultPoint point : lastPoints) {
                    canvas.drawCircle((float)((int)(point.getX() * scaleX) + frameLeft), (float)((int)(point.getY() * scaleY) + frameTop), 3.0f, this.paint);
                }
            }
            // The dirty area is the frame widened by 6, the large circle radius. While a result
            // bitmap is shown, no redraw is posted.
            this.postInvalidateDelayed(80L, frame.left - 6, frame.top - 6, frame.right + 6, frame.bottom + 6);
        }
    }
}
