/*
 * Encodes text as a QR code with ZXing and turns the module matrix into a Bitmap. A
 * WriterException is reported as Result.Failure; other exceptions are not caught.
 */
package com.brabeto.octopusframework.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.brabeto.octopusframework.result.Result;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;


public final class QrCodeGeneratorImpl implements QrCodeGenerator {
  @Override
  public Object generateQrCode(String content, Continuation<? super Result<Bitmap>>continuation) {
    // The code is made at once, so the result is returned without suspending.
    Object result;
    generate: {
      BitMatrix bitMatrix;
      try {
        Map hints = new LinkedHashMap<>();
        // Uses error correction level H, a zero quiet-zone margin and UTF-8 so non-ASCII text
        // encodes. 500 by 500 is the requested size; the matrix's own width and height are read
        // back below.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, Integer.valueOf(0));
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, 500, 500, hints);
      } catch (WriterException e) {
        // Mask 1 selects the default null error, so the failure carries no ResultError. The
        // labeled break skips the bitmap code.
        Result.Failure failure = new Result.Failure(null, 1, null);
        result = failure;
        break generate;
      }
      Intrinsics.checkNotNullExpressionValue(bitMatrix, "bitMatrix");
      int width = bitMatrix.getWidth();
      int height = bitMatrix.getHeight();
      int[] pixels = new int[width * height];
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          // black for set modules, white otherwise
          pixels[y * width + x] = bitMatrix.get(x, y) ? -16777216 : -1;
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      Result.Success success = new Result.Success<>(bitmap);
      result = success;
    }
    return result;
  }
}
