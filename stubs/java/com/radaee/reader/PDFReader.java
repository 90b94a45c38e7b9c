/*
 * Stand-in for the PDF engine's reader view (a native SDK not in the tree): it lays an opened
 * document's pages out in a continuous page view fitted to its size, and hands the document's
 * link and page events to its listener. It draws nothing.
 */
package com.radaee.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.radaee.pdf.Document;
import com.radaee.pdf.Page;
import com.radaee.view.ContinuousPageView;
import com.radaee.view.PageDisplayState;

public class PDFReader extends View {

    /** The reader's listener: pages, selections, links and annotations the user acts on. */
    public interface a {
        void c(String url);

        void c(int pageNo);

        void a(int count);

        void a();

        void b();

        void a(int[] paras, String path);

        void d(String text);

        void b(String path);

        void e(String js);

        void f(String path);

        void a(String path);

        void a(PageDisplayState page, Page.a annotation);
    }

    private final ContinuousPageView pageView;
    private Document document;
    private a listener;

    public PDFReader(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageView = new ContinuousPageView(context);
    }

    /** Opens the document in this view; rtl lays the pages out right to left. */
    public void a(Document document, boolean rtl, a listener) {
        this.document = document;
        // The listener is only kept and never called, and no page is drawn, unlike Radaee's reader
        // view, which renders pages and reports page and link events.
        this.listener = listener;
        pageView.setRightToLeft(rtl);
        pageView.setDocument(document, getWidth(), getHeight(), null);
    }

    /** The open document, or null. */
    public Document getDocument() {
        return document;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (document != null) {
            pageView.onSizeChanged(w, h);
        }
    }
}
