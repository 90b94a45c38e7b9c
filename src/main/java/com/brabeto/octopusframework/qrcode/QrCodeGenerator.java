/*
 * Suspending-style contract that encodes text as a QR code and returns a Result holding a Bitmap.
 */
package com.brabeto.octopusframework.qrcode;

import android.graphics.Bitmap;

import com.brabeto.octopusframework.result.Result;

import kotlin.coroutines.Continuation;

public interface QrCodeGenerator {

  Object generateQrCode(String content, Continuation<? super Result<Bitmap>>continuation);

}
