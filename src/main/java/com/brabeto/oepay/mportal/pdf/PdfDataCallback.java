/*
 * Success callback for the PDF download: it logs, stores the received bytes on the fragment, then
 * calls displayPdf, which reads those stored bytes, so the order must stay.
 */
package com.brabeto.oepay.mportal.pdf;

import com.brabeto.mpcore.pojo.webservice.ResponseCallback;
import com.brabeto.oepay.mportal.locale.Logger2;

import java.util.Map;

final class PdfDataCallback<T> implements ResponseCallback<byte[]> {
   final PdfFragment fragment;

   @Override
   public final void run(byte[] data, Map<String, String> headers) {
      Logger2.logDebug("doDataRequest: success");
      this.fragment.setPdfBytes(data);
      this.fragment.displayPdf();
   }

   PdfDataCallback(PdfFragment fragment) {
      this.fragment = fragment;
   }
}
