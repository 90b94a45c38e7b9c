/*
 * Turns raw image bytes into a rotated, scaled, watermarked and optionally cropped JPEG, or into a
 * status code when that fails. processImage decodes with a sample size and halves its target size
 * after each OutOfMemoryError. It then rejects images whose shorter side is under 1200 pixels and
 * draws the image rotated by the EXIF angle, scaled so its longer side equals the target. Finally
 * it writes the watermark along the diagonal, crops and compresses. One shared instance is reached
 * through getInstance, and its Path, Rect and Paint are reused by every drawWatermark call.
 */
package com.brabeto.oepay.mportal.l;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.brabeto.oepay.mportal.locale.ImageUtils;
import com.brabeto.oepay.mportal.locale.Logger2;

import java.io.ByteArrayOutputStream;

public class ImageProcessor {

    public enum ImageKind {
        DOCUMENT_PROOF,
        MERCHANT_PROFILE
    }

    private int quality;

    private Path path = new Path();
    private Rect bounds = new Rect();
    private Paint paint = new Paint();

    private ImageProcessor() {
        quality = 60;
    }

    public static ImageProcessor getInstance() {
        return ImageProcessorHolder.instance;
    }

    // Result status: 0 = success, 1 = image too small, 2 = decode failed
    public ProcessResult processImage(byte[] filebytes, String watermark, ImageKind kind, int exifOrientation, float cropRatio) {
        // Target length in pixels for the longer output side, halved after each decode that runs
        // out of memory: 2048, then 1024, then 512.
        float maxN = 2048;
        // Pre-stage: down scale
        Bitmap bitmap2048 = null;
        boolean decodeOK = false;
        Matrix matrix = new Matrix();
        // Ends once a decode completes without OutOfMemoryError; a decode that returns null still
        // ends the loop, leaving bitmap2048 null and giving status 2.
        while (!decodeOK) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass only fills options with the source dimensions, without allocating
            // pixels, so calculateInSampleSize can choose a sample size before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(filebytes, 0, filebytes.length, options);
            try {
                options.inSampleSize = ImageUtils.calculateInSampleSize(options, maxN, maxN);
                options.inJustDecodeBounds = false;
                bitmap2048 = BitmapFactory.decodeByteArray(filebytes, 0, filebytes.length, options);
                decodeOK = true;
                Logger2.logDebug("Decode Bitmap success: " + maxN);
            } catch (OutOfMemoryError error) {
                Logger2.logDebug("Decode Bitmap failed: " + maxN);
                maxN = maxN / 2;
            }
        }
        if (bitmap2048 != null) {
            int originalWidth = bitmap2048.getWidth();
            int originalHeight = bitmap2048.getHeight();
            // Tests the decoded, possibly subsampled size: if a 4000x3000 source were decoded at
            // sample size 2, the 2000x1500 result would pass.
            if (Math.min(originalWidth, originalHeight) < 1200) {
                return new ProcessResult(1, null, null);
            }
            int currentWidth;
            int currentHeight;
            // Any angle other than 0 or 180 counts as a quarter turn, so width and height swap to
            // describe the rotated image.
            if (exifOrientation != 0 && exifOrientation != 180) {
                currentWidth = bitmap2048.getHeight();
                currentHeight = bitmap2048.getWidth();
            } else {
                currentWidth = bitmap2048.getWidth();
                currentHeight = bitmap2048.getHeight();
            }
            int destWidth;
            int destHeight;
            // Makes the longer side equal maxN and keeps the ratio for the other, e.g. 3000x2000
            // with maxN 2048 gives 2048x1365 (2048/3000*2000 = 1365.3, rounded).
            if (currentWidth > currentHeight) {
                destWidth = (int) maxN;
                destHeight = Math.round((float) destWidth / currentWidth * currentHeight);
            } else {
                destHeight = (int) maxN;
                destWidth = Math.round((float) destHeight / currentHeight * currentWidth);
            }
            // Both axes use one factor; taking it from the width is enough because both ratios
            // match up to rounding.
            float scaleTo = (float) destWidth / currentWidth;
            // Rotating about the origin moves the image into negative coordinates, and each
            // translation below shifts it back inside the destination rectangle, measured in
            // scaled pixels because it is applied after the scale.
            matrix.postRotate(exifOrientation);
            matrix.postScale(scaleTo, scaleTo);
            if (exifOrientation == -90) {
                matrix.postTranslate(0, destHeight);
            } else if (exifOrientation == 90) {
                matrix.postTranslate(destWidth, 0);
            } else if (exifOrientation == 180) {
                matrix.postTranslate(destWidth, destHeight);
            } else if (exifOrientation == 270) {
                matrix.postTranslate(0, destHeight);
            }
            //create a bitmap object
            Bitmap createdBitmap1 = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.RGB_565);
            //create a canvas to draw the new image
            Canvas canvas = new Canvas(createdBitmap1);
            //render
            canvas.drawBitmap(bitmap2048, matrix, null);

            // Add watermark
            drawWatermark(watermark, createdBitmap1.getWidth(), createdBitmap1.getHeight(), canvas);

            // The source bitmap is released once it has been drawn and watermarked, since only the
            // destination bitmap is used from here on.
            bitmap2048.recycle();
            byte[] cropped;
            // cropRatio is the share of the shorter side removed in total, half from each edge;
            // zero or a negative value keeps the whole image.
            if (cropRatio > 0) {
                int minDimension = createdBitmap1.getWidth() >= createdBitmap1.getHeight() ? createdBitmap1.getHeight() : createdBitmap1.getWidth();
                int width = createdBitmap1.getWidth();
                // Example: 2048x1365 with cropRatio 0.2 removes 273 pixels (1365 * 0.2), starting
                // at x = 137 (136.5 rounded), which leaves a width of 1775.
                int startingPosition = Math.round(((float) minDimension * cropRatio) / 2f);
                // If the cropped width would fall below 1200 pixels, the crop is skipped and the
                // full image is compressed.
                if (width - ((float) minDimension * cropRatio) < 1200) {
                    cropped = compressToJpeg(createdBitmap1);
                    createdBitmap1.recycle();
                } else {
                    Bitmap croppedBitmap;
                    // shouldCropHeight returns false for every kind, so only the width branch
                    // runs.
                    if (!shouldCropHeight(kind)) {
                        //crop width
                        croppedBitmap = Bitmap.createBitmap(createdBitmap1, startingPosition, 0, Math.round(createdBitmap1.getWidth() - ((float) minDimension * cropRatio)), createdBitmap1.getHeight());
                    } else {
                        //crop height
                        croppedBitmap = Bitmap.createBitmap(createdBitmap1, 0, Math.round(((float) minDimension * cropRatio) / 2f), createdBitmap1.getWidth(), Math.round(createdBitmap1.getHeight() - ((float) minDimension * cropRatio)));
                    }
                    createdBitmap1.recycle();
                    cropped = compressToJpeg(croppedBitmap);
                    croppedBitmap.recycle();
                }
            } else {
                cropped = compressToJpeg(createdBitmap1);
                createdBitmap1.recycle();
            }
            return new ProcessResult(0, cropped, null);
        }
        // Reached only when the decode returned null.
        return new ProcessResult(2, null, null);
    }

    /**
     * Writes the text in translucent red from the top-left to the bottom-right corner, sized to a
     * tenth of the diagonal: a 2048x1365 canvas has a diagonal of about 2461, so the text size is
     * about 246.
     */
    private void drawWatermark(String watermark, float width, float height, Canvas canvas) {
        double d = Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));
        // bounds, paint and path are fields that carry over between calls, so each is reset here
        // to drop the previous call's state.
        bounds.setEmpty();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFFFF0000);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(50);
        paint.setTextSize((float) (0.1 * d));
        paint.getTextBounds(watermark, 0, watermark.length(), bounds);
        path.reset();
        path.setLastPoint(0, 0);
        path.lineTo(width, height);
        // The horizontal offset centres the text along the diagonal, and the vertical offset of
        // -centerY moves the baseline so the middle of the glyphs sits on the line.
        canvas.drawTextOnPath(watermark, path, (float) (((float) d - bounds.width()) / 2), -bounds.centerY(), paint);
    }

    private byte[] compressToJpeg(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // quality is set to 60 in the constructor and nothing shown changes it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOS);
        return byteArrayOS.toByteArray();
    }

    private boolean shouldCropHeight(ImageKind kind) {
        return false;
    }


    /**
     * Carries the status code and, on status 0, the JPEG bytes; data is null for statuses 1 and 2,
     * and every result processImage builds has a null bitmap.
     */
    public static class ProcessResult {
        private int status;
        private byte[] data;
        private Bitmap bitmap;

        public ProcessResult(int status, byte[] data, Bitmap bitmap) {
            this.status = status;
            this.data = data;
            this.bitmap = bitmap;
        }

        public int getStatus() {
            return status;
        }

        public byte[] getData() {
            return data;
        }
    }

    /**
     * The instance is created when getInstance first touches this class, and class initialisation
     * makes that creation happen once.
     */
    private static class ImageProcessorHolder {
        public static final ImageProcessor instance = new ImageProcessor();
    }
}
