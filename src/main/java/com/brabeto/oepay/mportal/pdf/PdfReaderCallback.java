/*
 * Receives calls from the PDF reader on behalf of PdfFragment. Only c(String) and
 * a(PageDisplayState, Page.a) act: each turns a URL into a view intent started from the fragment
 * and quietly drops it when no app can open it. Every other method is empty or only checks its
 * arguments for null.
 */
package com.brabeto.oepay.mportal.pdf;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.radaee.pdf.Page;
import com.radaee.reader.PDFReader;
import com.radaee.view.PageDisplayState;

import kotlin.jvm.internal.Intrinsics;

public final class PdfReaderCallback implements PDFReader.a {
   final PdfFragment fragment;

   @Override
   public void c(String url) {
      // A null url does nothing; ActivityNotFoundException is caught so a URL no app can open does
      // not crash the screen.
      if(url != null) {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(url));
         try {
            this.fragment.startActivity(intent);
         } catch (ActivityNotFoundException e) {
         }
      }

   }

   @Override
   public void c(int pageNo) {
   }

   @Override
   public void a(int count) {
   }

   @Override
   public void a() {
   }

   @Override
   public void b() {
   }

   @Override
   public void a(int[] paras, String path) {
      // Null checks only; the arguments are not used further.
      Intrinsics.checkNotNullParameter(paras, "paras");
      Intrinsics.checkNotNullParameter(path, "path");
   }

   @Override
   public void d(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
   }

   @Override
   public void b(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
   }

   @Override
   public void e(String js) {
      Intrinsics.checkNotNullParameter(js, "js");
   }

   @Override
   public void f(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
   }

   @Override
   public void a(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
   }

   @Override
   public void a(PageDisplayState vpage, Page.a annot) {
      Intrinsics.checkNotNullParameter(vpage, "vpage");
      String link;
      // annot may be null; then, or when annot.t() yields null, no intent is started.
      if(annot != null) {
         link = annot.t();
      } else {
         link = null;
      }

      if(link != null) {
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
         try {
            this.fragment.startActivity(intent);
         } catch (ActivityNotFoundException e) {
         }
      }

   }

   PdfReaderCallback(PdfFragment fragment) {
      this.fragment = fragment;
   }
}
