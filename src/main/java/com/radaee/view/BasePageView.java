package com.radaee.view;

import android.content.Context;
import android.widget.Scroller;

import com.radaee.pdf.Document;

/**
 * Base of the page views: lays a document's pages out at a scale for the view's size (each view
 * its own way) and keeps the scroll position over the laid-out content.
 */
public abstract class BasePageView {

    /** Told when the pages are laid out again. */
    public interface PageListener {
        void onPagesChanged(boolean sizeChanged);
    }

    protected final Context context;
    protected final Scroller scroller;
    protected Document document;
    protected PageListener listener;
    protected PageDisplayState[] pages;
    protected int viewWidth;
    protected int viewHeight;
    protected int contentWidth;
    protected int contentHeight;
    /** Space between pages and around them, in view pixels. */
    protected int padding;
    protected float scale;
    protected float minScale;
    protected float maxScale;
    /** 3 while the user zooms; a fling then doesn't scroll. */
    protected int scrollMode;
    protected int currentIndex;

    public BasePageView(Context context) {
        this.context = context;
        this.scroller = new Scroller(context);
    }

    /** Shows a document in a view of the given size, from its first page at the fitted scale. */
    public void setDocument(Document document, int viewWidth, int viewHeight, PageListener listener) {
        this.document = document;
        this.listener = listener;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        pages = null;
        scale = 0;
        currentIndex = 0;
        scroller.forceFinished(true);
        scroller.setFinalX(0);
        scroller.setFinalY(0);
        scroller.computeScrollOffset();
        layoutPages();
    }

    public void onSizeChanged(int w, int h) {
        viewWidth = w;
        viewHeight = h;
        layoutPages();
        if (listener != null) listener.onPagesChanged(true);
    }

    /** Places every page: sets pages, the scale range and the content size. */
    protected abstract void layoutPages();

    /** The page under a point of the view, or -1 with no pages. */
    protected abstract int pageIndexAt(int x, int y);

    /** Scrolls so that the page's top left corner comes to the view's. */
    public void goToPage(int index) {
        if (pages == null || index < 0 || index >= pages.length || pages[index] == null) return;
        currentIndex = index;
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        scroller.startScroll(x, y, pages[index].getLeft() - padding / 2 - x, pages[index].getTop() - padding / 2 - y);
    }

    /** Called when a scroll ends, to bring a page into place. */
    protected void settleScroll() {
    }

    protected void snapToPage(int x, int y) {
    }

    protected boolean onFling(float x1, float y1, float velocityX, float velocityY) {
        return false;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getContentHeight() {
        return contentHeight;
    }
}
