/*
 * Shows a PDF downloaded from a URL passed in the fragment arguments. Factory.newInstance stores
 * the URL under "url"; onViewCreated reads it back and, if non-empty, starts a GET download whose
 * progress callback drives the progress bar and whose success callback saves the bytes and calls
 * displayPdf. displayPdf hides the bar, loads the bytes into the document and lets
 * handleStatusCode either give the document to the reader or finish the host activity. The reader
 * and progress bar fields are set in bindViews.
 */
package com.brabeto.oepay.mportal.pdf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ProgressCallback;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.radaee.pdf.Document;
import com.radaee.pdf.Global;
import com.radaee.reader.PDFReader;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class PdfFragment extends BaseFragment {

   private Document document = new Document();
   private PDFReader pdfReader;
   private HashMap viewCache;
   private byte[] pdfBytes;
   private ProgressBar progressBar;
   /**
    * Created once per fragment and passed to the reader whenever a document opens with status 0.
    */
   private PDFReader.a readerListener = new PdfReaderCallback(this);
   /**
    * Backed by the argument key "url", the same key Factory.newInstance writes, so the two must
    * stay in sync.
    */
   private final ArgumentDelegate.StringArgument pdfUrlArgument;
   static final KProperty[] delegatedProperties;
   public static final PdfFragment.Factory factory;

   /**
    * Gives PdfProgressCallback access to the private progress bar; throws if bindViews has not
    * assigned it yet.
    */
   public static final ProgressBar accessProgressBar(PdfFragment fragment) {
      ProgressBar bar = fragment.progressBar;
      if(bar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
      }

      return bar;
   }

   private final void loadPdfFromUrl(final String url) {
      // Both maps stay empty, so the GET is sent with no extra headers or parameters.
      Map<String, String> header = new LinkedHashMap<>();
      Map<String, Object> parameters = new LinkedHashMap<>();
      ProgressCallback progressCallback = new PdfProgressCallback(this);
      Method method = Method.GET;
      // Failure goes to the shared ErrorLogCallback, which only logs, so an error neither hides
      // the bar nor opens a document.
      ServiceLocator.getInstance().getWebServiceManager().doDataRequest(method, url, parameters, header, progressCallback, new PdfDataCallback(this), ErrorLogCallback.instance);
   }

   protected final byte[] getPdfBytes() {
      return this.pdfBytes;
   }

   /**
    * Runs from PdfDataCallback right after setPdfBytes; hiding the bar first means it is gone
    * whether the document opens or the activity finishes.
    */
   protected final void displayPdf() {
      ProgressBar bar = this.progressBar;
      if(bar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
      }

      bar.setVisibility(View.GONE);
      this.document.b();
      byte[] bytes = this.pdfBytes;
      // The code returned by document.a picks the path: 0 opens the document in the reader, every
      // other value closes the activity.
      this.handleStatusCode(this.document.a(bytes, (String)null));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Global.a(this.getActivity());
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      final String url = this.getPdfUrl();
      CharSequence chars;
      // A missing or empty url skips the download entirely and nothing is loaded.
      if(url != null) {
         chars = url;
         boolean notEmpty;
         if(chars.length() > 0) {
            notEmpty = true;
         } else {
            notEmpty = false;
         }

         if(notEmpty) {
            this.loadPdfFromUrl(url);
         }
      }

   }

   protected final void setPdfBytes(byte[] bytes) {
      this.pdfBytes = bytes;
   }

   @Override
   protected void bindViews(View view) {
      // Must run before displayPdf, accessProgressBar or the status-0 branch, since each of them
      // throws on an unassigned field.
      Intrinsics.checkNotNullParameter(view, "view");
      super.bindViews(view);
      View readerView = view.findViewById(R.id.pdfreader);
      Intrinsics.checkNotNullExpressionValue(readerView, "view.findViewById(R.id.pdfreader)");
      this.pdfReader = (PDFReader)readerView;
      View progressView = view.findViewById(R.id.progressbar);
      Intrinsics.checkNotNullExpressionValue(progressView, "view.findViewById(R.id.progressbar)");
      this.progressBar = (ProgressBar)progressView;
   }

   // Opens the loaded document when the status code is 0, otherwise closes the screen
   private final void handleStatusCode(int statusCode) {
      Activity activity;
      // Codes -10, -3, -2 and -1 have explicit cases yet behave like default: any non-zero value,
      // say -2, finishes the host activity, and only 0 reaches the reader.
      switch(statusCode) {
      case -10:
         activity = this.getActivity();
         if(activity != null) {
            activity.finish();
         }
         break;
      case -3:
         activity = this.getActivity();
         if(activity != null) {
            activity.finish();
         }
         break;
      case -2:
         activity = this.getActivity();
         if(activity != null) {
            activity.finish();
         }
         break;
      case -1:
         activity = this.getActivity();
         if(activity != null) {
            activity.finish();
         }
         break;
      case 0:
         PDFReader reader = this.pdfReader;
         if(reader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPdfReader");
         }

         // Hands over the opened document and readerListener, so the reader's calls reach
         // PdfReaderCallback.
         reader.a(this.document, false, this.readerListener);
         break;
      default:
         activity = this.getActivity();
         if(activity != null) {
            activity.finish();
         }
      }

   }

   /**
    * Resolves the url argument through the delegate and delegatedProperties[0]; onViewCreated
    * treats a null result as no URL.
    */
   private final String getPdfUrl() {
      ArgumentDelegate.StringArgument argument = this.pdfUrlArgument;
      KProperty property = delegatedProperties[0];
      return argument.getValue(this, property);
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_pdf;
   }

   @Override
   public String getScreenName() {
      return "PdfFragment";
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl property = new PropertyReference1Impl(PdfFragment.class, "mPdfUrl", "getMPdfUrl()Ljava/lang/String;", 0);
      Reflection.property1(property);
      properties[0] = property;
      delegatedProperties = properties;
      factory = new PdfFragment.Factory((DefaultConstructorMarker)null);
   }

   public PdfFragment() {
      super();
      this.pdfUrlArgument = new ArgumentDelegate.StringArgument("url");
   }

   public static final class Factory {
      /**
       * Keeping the URL in the arguments rather than a field lets the framework restore it when
       * the fragment is recreated; a null pdfUrl is rejected.
       */
      public final PdfFragment newInstance(String pdfUrl) {
         Intrinsics.checkNotNullParameter(pdfUrl, "pdfUrl");
         Bundle bundle = new Bundle();
         bundle.putString("url", pdfUrl);
         PdfFragment pdfFragment = new PdfFragment();
         pdfFragment.setArguments(bundle);
         return pdfFragment;
      }

      private Factory() {
      }

      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
