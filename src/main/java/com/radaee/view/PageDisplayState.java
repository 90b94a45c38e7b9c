package com.radaee.view;

import com.radaee.pdf.Document;

/** Where one page of a document stands in a page view's content, and its size at the view's scale. */
public class PageDisplayState {

    protected final Document document;
    protected final int pageIndex;
    protected int left;
    protected int top;
    protected int width;
    protected int height;

    public PageDisplayState(Document document, int pageIndex) {
        this.document = document;
        this.pageIndex = pageIndex;
    }

    public void updateSize(int left, int top, float scale) {
        this.left = left;
        this.top = top;
        width = (int) (document.c(pageIndex) * scale);
        height = (int) (document.b(pageIndex) * scale);
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
