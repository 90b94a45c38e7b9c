/*
 * Download progress callback that scales the fraction completed to a whole percentage on the
 * fragment's progress bar; for example 0.456 becomes 45 because the int cast truncates.
 */
package com.brabeto.oepay.mportal.pdf;

import android.widget.ProgressBar;

import com.brabeto.mpcore.pojo.webservice.ProgressCallback;

import kotlin.jvm.internal.Intrinsics;

final class PdfProgressCallback implements ProgressCallback {
   final PdfFragment fragment;

   @Override
   public final void run(Progress progress) {
      ProgressBar bar = PdfFragment.accessProgressBar(this.fragment);
      Intrinsics.checkNotNullExpressionValue(progress, "progress");
      bar.setProgress((int)(progress.getFractionCompleted() * (double)100));
   }

   PdfProgressCallback(PdfFragment fragment) {
      this.fragment = fragment;
   }
}
