package com.brabeto.octopusframework.qrcode;

import android.graphics.Bitmap;

import com.brabeto.octopusframework.result.Result;

import kotlin.c.e_2;

public interface QrCodeGenerator {

  /**
   * Encodes content as a QR image and delivers a Success holding the bitmap, or a Failure.
   */
  Object generateQrCode(String content, e_2<? super Result<Bitmap>>continuation);

}
