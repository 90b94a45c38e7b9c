/*
 * Lays every page side by side in one row at a shared scale fitted to the view height, and maps
 * touch points back to pages. layoutPages sets each page's left edge and the content size, and
 * pageIndexAt searches those edges. In right-to-left mode the row is reversed and the scroller
 * starts at its right end.
 */
package com.radaee.view;

import android.content.Context;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;

@Deprecated
public class ContinuousPageView extends BasePageView {

    /**
     * setRightToLeft only stores this flag, so it takes effect at the next layout.
     */
    private boolean rightToLeft		 = false;

    public ContinuousPageView(Context context) {
        super(context);
    }

    @Override
    public void setDocument(Document document, int viewWidth, int viewHeight, PageListener listener) {
        super.setDocument(document, viewWidth, viewHeight, listener);
        if (rightToLeft) {
            // Page 0 sits at the right end in this mode, so the scroller jumps to contentWidth and
            // computeScrollOffset applies the jump at once.
            scroller.setFinalX(contentWidth);
            scroller.computeScrollOffset();
        }
    }

    /** Enables right to left page order. */
    public void setRightToLeft(boolean rtl) {
        rightToLeft	= rtl;
    }

    @Override
    public void onSizeChanged(int w, int h){
        // This is tested before the super call, so it sees the previous size: the jump to the
        // right end happens only when no usable size was known.
        boolean rtl = (rightToLeft && (viewWidth <= 0 || viewHeight <= 0));
        super.onSizeChanged(w, h);
        if (rtl) {
            scroller.setFinalX(contentWidth);
            scroller.computeScrollOffset();
        }
    }

    @Override
    protected void layoutPages(){
        if (document == null || viewWidth <= padding || viewHeight <= padding) return;
        int pgs = document.e();
        float vpgs[] = document.f();

        // Example: viewHeight 1000, padding 40 and vpgs[1] 800 give minScale 1.2.
        minScale = (float) (viewHeight - padding) / (float)vpgs[1];
        maxScale = minScale * Global.l;
        if (scale < minScale) scale = minScale;
        if (scale > maxScale) scale = maxScale;

        if (pages == null) pages = new PageDisplayState[pgs];

        int left = padding / 2;
        int top = padding / 2;

        contentWidth = contentHeight = 0;

        if (rightToLeft) {
            // Walking from the last index makes it the leftmost page, so lefts fall as the index
            // rises.
            for (int i = pgs - 1; i >= 0; i--) {
                if (pages[i] == null) pages[i] = new PageDisplayState(document, i);
                pages[i].updateSize(left, top, scale);
                // Example: with padding 20 and two pages 500 wide, the lefts are 10 and 530, and
                // the row ends at 1050, which becomes contentWidth.
                left += pages[i].getWidth() + padding;
                if (contentHeight < pages[i].getHeight()) contentHeight = pages[i].getHeight();
            }
        }
        else {
            for (int i = 0; i < pgs; i++) {
                if (pages[i] == null) pages[i] = new PageDisplayState(document, i);
                pages[i].updateSize(left, top, scale);
                left += pages[i].getWidth() + padding;
                if (contentHeight < pages[i].getHeight()) contentHeight = pages[i].getHeight();
            }
        }

        contentWidth = left;
    }

    @Override
    protected int pageIndexAt(int x, int y) {
        PageDisplayState[] pages = this.pages;
        if (pages == null || pages.length <= 0) return -1;
        int imin = 0, imax = pages.length - 1;
        int realX = scroller.getCurrX() + x;
        // Each hit range is widened by half the padding on both sides, so the gaps belong to
        // neighbouring pages.
        int off = padding >> 1;
        // Lefts fall as the index rises here, so the search narrows the other way.
        if (rightToLeft) {
            while (imin <= imax) {
                int i = (imin + imax) >> 1;
                PageDisplayState page = pages[i];
                int left = page.getLeft() - off;
                int right = page.getLeft() + page.getWidth() + off;
                if (realX < left)//left
                    imin = i + 1;
                else if (realX > right)//right
                    imax = i - 1;
                else
                    return i;
            }
        } else {
            while (imin <= imax) {
                int i = (imin + imax) >> 1;
                PageDisplayState page = pages[i];
                int left = page.getLeft() - off;
                int right = page.getLeft() + page.getWidth() + off;
                if (realX < left)//left
                    imax = i - 1;
                else if (realX > right)//right
                    imin = i + 1;
                else
                    return i;
            }
        }
        // Either way, imax below zero means realX lies beyond page 0's outer edge.
        if (imax < 0) return 0;
        return pages.length - 1;
    }
}
