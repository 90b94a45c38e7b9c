/*
 * Groups pages into spans of one or two, lays the spans side by side at one scale, and scrolls,
 * snaps and flings from span to span. layoutPages must run first, because it builds pageSpans,
 * which the scrolling, snapping, hit-testing and fling code all read. Pairing is decided per span
 * from one of two flag arrays, chosen by the view's shape. In right-to-left mode the spans are
 * laid out left to right and every range and page position is then mirrored.
 */
package com.radaee.view;

import android.content.Context;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;

@Deprecated
public class PairedPageView extends BasePageView {

    /**
     * A horizontal range in content coordinates plus its pages. rightPage is -1 for a single page.
     * After right-to-left mirroring the two indices are swapped, so leftPage stays the page at
     * smaller x.
     */
    protected class PageSpan{
        public int start;
        public int end;
        public int leftPage;
        public int rightPage; // -1, page2
    }

    /**
     * Flags are indexed by span number, not page. landscapePairs is read when the view is taller
     * than wide, portraitPairs otherwise. A null or too-short landscapePairs means no pairing,
     * while a null or too-short portraitPairs means every span pairs.
     */
    private boolean[] portraitPairs;
    private boolean[] landscapePairs;

    protected PageSpan pageSpans[];

    private boolean rightToLeft		 = false;
    private boolean centerPages		 = true;

    public PairedPageView(Context context) {
        super(context);
    }

    /**
     * Relays out at once and notifies the listener, so new flags show without waiting for a
     * resize.
     */
    public void setPairing(boolean[] landscapePairs, boolean[] portraitPairs, boolean rightToLeft, boolean centerPages){
        this.landscapePairs	= landscapePairs;
        this.portraitPairs	= portraitPairs;
        this.rightToLeft	= rightToLeft;
        this.centerPages	= centerPages;
        layoutPages();
        if (listener != null)
            listener.onPagesChanged(false);
    }

    @Override
    public void goToPage( int index ) {
        scrollToPageSpan(index);
    }

    @Override
    public void onSizeChanged(int w, int h){
        // This is tested before the super call, so the jump to the right end happens only when no
        // usable size was known.
        boolean rtl = (rightToLeft && (viewWidth <= 0 || viewHeight <= 0));
        super.onSizeChanged(w, h);
        if (rtl) {
            scroller.setFinalX(contentWidth);
            scroller.computeScrollOffset();
        }
    }

    public void scrollToPageSpan(int index) {
        if (pages == null || document == null) return;
        if (viewWidth <= 0 || viewHeight <= 0) return;

        int spanIndex = -1;
        // Linear search for the span holding the page as either member; an unknown index leaves
        // the scroll unchanged.
        for (int i = 0; i < pageSpans.length; i++) {
            PageSpan span = pageSpans[i];
            if (index == span.leftPage || index == span.rightPage) {
                spanIndex = i;
                break;
            }
        }
        if (spanIndex < 0) return;

        // Centres the span in the view. Example: start 1000, end 2200 and viewWidth 1000 give 1000
        // + 100 = 1100. Every span is at least viewWidth wide, so this never falls before start.
        int offsetX = pageSpans[spanIndex].start + (pageSpans[spanIndex].end - pageSpans[spanIndex].start - viewWidth) / 2;
        int destX = offsetX;

        int currentX = scroller.getCurrX();
        int currentY = scroller.getCurrY();
        scroller.startScroll(currentX, currentY, destX - currentX,0);
    }

    @Override
    protected void layoutPages(){
        if (document == null || viewWidth <= padding || viewHeight <= padding ) return;
        int pgs = document.e();
        document.f();
        int pairCount = 0;

        if (pages == null) pages = new PageDisplayState[pgs];

        // page is the running x where the next span starts; pairCount counts spans during the
        // first pass.
        int page = 0;
        float pgw, pgh;
        // Two passes follow. The first counts spans and records pgw, the largest c() sum of a
        // span, and pgh, the largest b() of any page. The second places the pages using the same
        // pairing test, so both passes agree on the span count.
        if (viewHeight > viewWidth) {
            // portrait view
            pgh = pgw = 0;
            for (int i = 0; i < pgs; i++) {
                // A pair needs a following page, so a leftover last page always forms a single
                // span.
                if (landscapePairs != null && pairCount < landscapePairs.length && landscapePairs[pairCount] && i < pgs - 1) {
                    float width = document.c(i) + document.c(i + 1);

                    if (pgw < width) {
                        pgw = width;
                    }

                    float widthMax = document.b(i);
                    if (pgh < widthMax) {
                        pgh = widthMax;
                    }

                    widthMax = document.b(i + 1);
                    if (pgh < widthMax) {
                        pgh = widthMax;
                    }

                    i++;
                } else {
                    float width = document.c(i);
                    if (pgw < width) {
                        pgw = width;
                    }

                    float widthMax = document.b(i);
                    if (pgh < widthMax) {
                        pgh = widthMax;
                    }
                }
                pairCount++;
            }

            // Scale is the smaller of the width fit and the height fit, then clamped to the range.
            // Example: a 1000x1600 view, padding 40, pgw 600 and pgh 800 give 960/600 = 1.6 and
            // 1560/800 = 1.95, so minScale is 1.6.
            minScale = (viewWidth - padding) / pgw;
            float scaleMin = (viewHeight - padding) / pgh;
            if (minScale > scaleMin) minScale = scaleMin;
            maxScale = minScale * Global.l;
            if (scale < minScale) scale = minScale;
            if (scale > maxScale) scale = maxScale;
            contentHeight = (int)(pgh * scale) + padding;
            if (contentHeight < viewHeight) contentHeight = viewHeight;
            int l = 0;
            pageSpans = new PageSpan[pairCount];
            for (int i = 0; i < pairCount; i++) {

                PageSpan span = new PageSpan();

                if (landscapePairs != null && i < landscapePairs.length && landscapePairs[i] && l < pgs - 1) {
                    int width = (int) ((document.c(l) + document.c(l + 1)) * scale);
                    // Each span is at least one view wide, with its pages centred in it. Example:
                    // with viewWidth 1000 and padding 20, width 700 gives offset 1000 and a left
                    // page at page + 150; width 1100 gives offset 1120 and page + 10.
                    int offset = padding + width > viewWidth ? padding + width : viewWidth;

                    span.leftPage = l;
                    span.rightPage = l + 1;
                    span.start = page;
                    span.end = page + offset;

                    if (pages[l] == null) pages[l] = new PageDisplayState(document, l);
                    if (pages[l + 1] == null) pages[l + 1] = new PageDisplayState(document, l + 1);

                    // With centerPages set, every page's top is padding/2. Otherwise each page is
                    // centred vertically by its own scaled b(); for example, contentHeight 1000
                    // with b 400 at scale 2 gives a top of 100.
                    if (centerPages) {
                        pages[l].updateSize(page + (offset - width) / 2, padding / 2, scale);
                        // The second page starts flush at the first page's right edge, with no
                        // gap.
                        int pageLeft = pages[l].getLeft() + pages[l].getWidth();
                        pages[l + 1].updateSize(pageLeft , padding / 2, scale);
                    } else {
                        pages[l].updateSize(page + (offset - width) / 2, (int)(contentHeight - document.b(l) * scale)/2, scale);
                        int pageLeft = pages[l].getLeft() + pages[l].getWidth();
                        pages[l + 1].updateSize(pageLeft, (int)(contentHeight - document.b(l + 1) * scale)/2, scale);
                    }

                    l += 2;
                    page += offset;
                } else {
                    int width = (int) (document.c(l) * scale);
                    int offset = padding + width > viewWidth ? padding + width : viewWidth;

                    span.leftPage = l;
                    span.rightPage = -1;
                    span.start = page;
                    span.end = page + offset;

                    if (pages[l] == null) pages[l] = new PageDisplayState(document, l);

                    if (centerPages) {
                        pages[l].updateSize(page + (offset - width) / 2, padding / 2, scale);
                    } else {
                        pages[l].updateSize(page + (offset - width) / 2, (int)(contentHeight - document.b(l) * scale)/2, scale);
                    }

                    l++;
                    page += offset;
                }
                pageSpans[i] = span;
            }
        } else {
            // The same two passes as above, but using portraitPairs, where missing entries mean
            // pair rather than single.
            pgh = pgw = 0;
            for (int i = 0; i < pgs; i++) {
                if ((portraitPairs == null || pairCount >= portraitPairs.length || portraitPairs[pairCount]) && i < pgs - 1) {
                    float width = document.c(i) + document.c(i + 1);

                    if (pgw < width) {
                        pgw = width;
                    }

                    float widthMax = document.b(i);
                    if (pgh < widthMax) {
                        pgh = widthMax;
                    }

                    widthMax = document.b(i + 1);
                    if (pgh < widthMax) {
                        pgh = widthMax;
                    }

                    i++;
                } else {
                    float width = document.c(i);
                    if (pgw < width) {
                        pgw = width;
                    }

                    float widthMax = document.b(i);
                    if (pgh < widthMax) {
                        pgh = widthMax;
                    }
                }
                pairCount++;
            }

            minScale = (viewWidth - padding) / pgw;
            float scaleMin = (viewHeight - padding) / pgh;
            if (minScale > scaleMin) minScale = scaleMin;
            maxScale = minScale * Global.l;
            if (scale < minScale) scale = minScale;
            if (scale > maxScale) scale = maxScale;
            contentHeight = (int)(pgh * scale) + padding;
            if (contentHeight < viewHeight) contentHeight = viewHeight;
            int l = 0;
            pageSpans = new PageSpan[pairCount];
            for (int i = 0; i < pairCount; i++) {

                PageSpan span = new PageSpan();

                if ((portraitPairs == null || i >= portraitPairs.length || portraitPairs[i]) && l < pgs - 1) {
                    int width = (int) ((document.c(l) + document.c(l + 1)) * scale);
                    int offset = padding + width > viewWidth ? padding + width : viewWidth;

                    span.leftPage = l;
                    span.rightPage = l + 1;
                    span.start = page;
                    span.end = page + offset;

                    if (pages[l] == null) pages[l] = new PageDisplayState(document, l);
                    if (pages[l + 1] == null) pages[l + 1] = new PageDisplayState(document, l + 1);

                    if (centerPages) {
                        pages[l].updateSize(page + (offset - width) / 2, padding / 2, scale);
                        int pageLeft = pages[l].getLeft() + pages[l].getWidth();
                        pages[l + 1].updateSize(pageLeft , padding / 2, scale);
                    } else {
                        pages[l].updateSize(page + (offset - width) / 2, (int)(contentHeight - document.b(l) * scale)/2, scale);
                        int pageLeft = pages[l].getLeft() + pages[l].getWidth();
                        pages[l + 1].updateSize(pageLeft, (int)(contentHeight - document.b(l + 1) * scale)/2, scale);
                    }

                    l += 2;
                    page += offset;
                } else {
                    int width = (int) (document.c(l) * scale);
                    int offset = padding + width > viewWidth ? padding + width : viewWidth;

                    span.leftPage = l;
                    span.rightPage = -1;
                    span.start = page;
                    span.end = page + offset;

                    if (pages[l] == null) pages[l] = new PageDisplayState(document, l);

                    if (centerPages) {
                        pages[l].updateSize(page + (offset - width) / 2, padding / 2, scale);
                    } else {
                        pages[l].updateSize(page + (offset - width) / 2, (int)(contentHeight - document.b(l) * scale)/2, scale);
                    }

                    l++;
                    page += offset;
                }
                pageSpans[i] = span;
            }
        }

        contentWidth = page;

        // Mirrors around contentWidth; for example, with contentWidth 3000 the span 0..1000
        // becomes 2000..3000. pageSpans keeps its order, so x now falls as the array index rises,
        // and the code that reads it handles that.
        if (rightToLeft) {
            for (int i = 0; i < pairCount; i++) {
                PageSpan span = pageSpans[i];
                int x = span.start;
                int offset = span.end;
                span.start = contentWidth - offset;
                span.end = contentWidth - x;
                if (span.rightPage < 0) continue;
                int left = span.leftPage;
                span.leftPage = span.rightPage;
                span.rightPage = left;
            }

            for (int idx = 0; idx < pgs; idx++) {
                PageDisplayState page1 = pages[idx];
                // left is rewritten directly rather than through updateSize. Every index has an
                // entry here because the spans cover all pages.
                page1.left = contentWidth - (page1.left + page1.width);
            }

        }
    }

    @Override
    protected void settleScroll() {
        int x = scroller.getFinalX();
        int y = scroller.getFinalY();

        // Snaps from where the running scroll will end, not from where it is now.
        snapToPage(x, y);
    }

    @Override
    protected void snapToPage(int x, int y) {
        if (rightToLeft) {
            // In mirrored order, the first span whose start is at or below x holds the view's left
            // edge. Moving to span.end reaches the start of span i-1, on the right; span 0, the
            // rightmost, aligns to its own end instead.
            for (int i = 0; i < pageSpans.length; i++) {
                PageSpan span = pageSpans[i];
                if (x >= span.start) {
                    if (x <= span.end - viewWidth) return; // Covers entire view

                    if (span.end - x > viewWidth/2) {
                        scroller.startScroll(x, y, span.end - x - viewWidth, 0);
                    }
                    else {
                        if (i > 0)
                            scroller.startScroll(x, y, span.end - x, 0);
                        else
                            scroller.startScroll(x, y, span.end - x - viewWidth, 0);
                    }
                    return;
                }
            }
        }
        else {
            // The first span whose end passes x holds the view's left edge. If more than half a
            // view remains in it, the view backs up so its right edge meets the span end;
            // otherwise it moves to the next span's start, and the last span aligns to its end.
            // Example: viewWidth 1000 and end 2000 take x 1300 to 1000 and x 1700 to 2000.
            for (int i = 0; i < pageSpans.length; i++) {
                PageSpan span = pageSpans[i];
                if (x < span.end) {
                    if (x <= span.end - viewWidth) return; // Covers entire view

                    if (span.end - x > viewWidth/2) {
                        scroller.startScroll(x, y, span.end - x - viewWidth, 0);
                    }
                    else {
                        if (i < pageSpans.length - 1)
                            scroller.startScroll(x, y, span.end - x, 0);
                        else
                            scroller.startScroll(x, y, span.end - x - viewWidth, 0);
                    }
                    return;
                }
            }
        }
        return;
    }

    @Override
    public void setDocument(Document document, int viewWidth, int viewHeight, PageListener listener) {
        super.setDocument(document, viewWidth, viewHeight, listener);
        // Page 0's span sits at the right end in this mode, so the scroller starts at
        // contentWidth.
        if (rightToLeft) {
            scroller.setFinalX(contentWidth);
            scroller.computeScrollOffset();
        }
    }

    @Override
    protected int pageIndexAt(int x, int y) {
        if (pages == null || pages.length <= 0) return -1;
        // Binary search over spans in content coordinates. Both bounds are inclusive, so an x on a
        // shared boundary goes to whichever span is probed first.
        int imin = 0, imax = pageSpans.length - 1;
        int realX = scroller.getCurrX() + x ;
        if (rightToLeft) {
                 // Span x falls as the index rises here, so the search narrows the other way.
                 while (imin <= imax) {
                    int i = (imin + imax) >> 1;
                    PageSpan span = pageSpans[i];
                    if (realX < span.start)//left
                        imin = i + 1;
                    else if (realX > span.end)//right
                        imax = i - 1;
                    else
                    {
                        PageDisplayState page = pages[span.leftPage];
                        if (span.rightPage >= 0 && realX > page.getLeft() + page.getWidth()) return span.rightPage;
                        return span.leftPage;
                    }
                }
        } else {
            while (imin <= imax) {
                int i = (imin + imax) >> 1;
                PageSpan span = pageSpans[i];
                if (realX < span.start)//left
                    imax = i - 1;
                else if (realX > span.end)//right
                    imin = i + 1;
                else
                {
                    PageDisplayState page = pages[span.leftPage];
                    if (span.rightPage >= 0 && realX > page.getLeft() + page.getWidth()) return span.rightPage;
                    return span.leftPage;
                }
            }
        }
        // imax below zero means realX lies beyond span 0's outer edge, so page 0 is returned;
        // otherwise the last page is returned.
        if (imax < 0) return 0;
        return pages.length - 1;
    }

    @Override
    protected boolean onFling(float x1, float y1, float velocityX, float velocityY) {
        // Content wider than tall gets a fling bounded to one span; otherwise a swipe moves a
        // whole span.
        float vp_width	= getContentWidth();
        float vp_height	= getContentHeight();
        if(vp_width > vp_height)
        {
            if(pages != null && scrollMode != 3)
            {
                int vw = viewWidth;
                int vh = viewHeight;
                int maxx = (int)(-velocityX*Global.p/2);
                int maxy = (int)(-velocityY*Global.p/2);
                int minx = contentWidth - vw;
                int miny = contentHeight - vh;
                // black starts as currentIndex. Only when Global.r is 6 and the view is wider than
                // tall is it replaced by the index of the span holding currentIndex; otherwise
                // currentIndex itself indexes pageSpans.
                int black = currentIndex;
                if(Global.r == 6 && vw > vh)
                {
                    for (int i = 0; i < pageSpans.length; i++) {
                        if (pageSpans[i].leftPage == currentIndex || pageSpans[i].rightPage == currentIndex) {
                            black = i;
                            break;
                        }
                    }
                }
                // The x limits are the span's start and its end less viewWidth, so the fling stays
                // in that span. Without such a span, the limits are 0 to contentWidth - viewWidth.
                int midx = 0, midn = minx;
                if(black < pageSpans.length)
                {
                    midx = pageSpans[black].start;
                    midn = pageSpans[black].end - viewWidth;
                }
                scroller.fling(scroller.getCurrX(), scroller.getCurrY(), maxx, maxy, midx, midn, 0, miny);
                return true;
            }
            return false;
        }
        else
        {
            // Only a mostly horizontal swipe passes: x1 must be beyond a quarter of viewWidth
            // either way, and the horizontal speed at least half of viewWidth. Example: viewWidth
            // 1080 needs |x1| of at least 270 and a speed of at least 540.
            if(velocityX < 0) velocityX = -velocityX;
            float vv = velocityY < 0? -velocityY: velocityY;
            if(velocityX < vv) return false;
            vv = viewWidth >> 2;
            if(x1 < vv && x1 > -vv) return false;
            vv = viewWidth >> 1;
            if(velocityX < vv && velocityX > -vv) return false;
            int sx = this.scroller.getCurrX();
            int sy = this.scroller.getCurrY();
            if(sx + viewWidth > contentWidth) sx = contentWidth - viewWidth;
            if(sx < 0) sx = 0;
            if(sy + viewHeight > contentHeight) sy = contentHeight - viewHeight;
            if(sy < 0) sy = 0;

            // Finds the span holding the clamped sx; if none does, no scroll starts and false is
            // returned.
            for (int i = 0; i < pageSpans.length; i++) {
                PageSpan span = pageSpans[i];
                if (sx < span.start) continue;
                if (sx < span.end) {
                    // When x1 is above zero the view goes left, which in mirrored order is span
                    // i+1 aligned so its end meets the view's right edge, or x 0 from the last
                    // span. Otherwise it goes to span.end, the start of span i-1, and span 0
                    // aligns to its end.
                    if (rightToLeft) {
                        if (x1 > 0) {
                            if (i < pageSpans.length - 1) {
                                int dst = pageSpans[i + 1].end - viewWidth;
                                scroller.startScroll(sx, sy, dst - sx, 0);
                            } else {
                                scroller.startScroll(sx, sy, -sx, 0);
                            }
                        } else {
                            if (i > 0)
                                scroller.startScroll(sx, sy, span.end - sx, 0);
                            else
                                scroller.startScroll(sx, sy, pageSpans[i].end - viewWidth - sx, 0);
                        }
                    } else {
                        // When x1 is above zero the view goes back to span i-1 aligned to its end,
                        // or to x 0 from the first span. Otherwise it goes on to the next span's
                        // start, and the last span aligns to its end.
                        if (x1 > 0) {
                            if (i > 0) {
                                int dst = pageSpans[i - 1].end - viewWidth;
                                scroller.startScroll(sx, sy, dst - sx, 0);
                            } else {
                                scroller.startScroll(sx, sy, -sx, 0);
                            }
                        } else {
                            if (i < pageSpans.length - 1)
                                scroller.startScroll(sx, sy, span.end - sx, 0);
                            else
                                scroller.startScroll(sx, sy, pageSpans[i].end - viewWidth - sx, 0);
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
