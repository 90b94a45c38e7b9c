/*
 * Lays pages out side by side in spans of one or two pages, each at least one view wide, and
 * drives horizontal paging by snapping and flinging to span edges. layoutPages first counts spans
 * and finds the widest and tallest span to set minScale, then builds the spans array and places
 * every page. In portrait, pairFlags decide which spans hold two pages; in landscape, singleFlags
 * do. findSpanIndex and pageIndexAt binary-search the spans by scroll x, and snapToPage and
 * onFling use the spans to pick a scroll target. setLayoutFlags changes the flags and lays out
 * again at once. scrolledToEnd limits the right-to-left jump to the end to once until resetState
 * clears it.
 */
package com.radaee.view;

import android.content.Context;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;

/**
 * A page viewer that supports pagination to horizontal pos,
 * and show two connected pages at the same time.
 */
public class SpreadView extends PageListenerLambda
{
    /**
     * In left-to-right mode, index order matches x order. In right-to-left mode, index 0 is the
     * rightmost span and x falls as the index rises.
     */
    protected PageSpan[] spans;
    private boolean rightToLeft = false;
    private boolean scrolledToEnd = false;
    private boolean fitPagesHorizontally = true;
    /**
     * Both arrays are indexed by span number, not page number; a missing or short array falls back
     * to the defaults coded in layoutPages.
     */
    private boolean[] pairFlags, singleFlags;

    public SpreadView(Context context) {
        super(context);
    }

    @Override
    public void setDocument(Document pdfDoc, final PageListener listener) {
        super.setDocument(pdfDoc, listener);
    }

    @Override
    public void scrollToPage(int pageno) {
        // Spans are at least viewWidth wide, so centring gives an x at or past the span start:
        // start 2000, end 3200 and viewWidth 1000 give 2100. A page in no span leaves the scroll
        // unchanged.
        if( pages == null || document == null || viewWidth <= 0 || viewHeight <= 0 ) return;
        prepareScroll();
        int i;
        for(i = 0; i < spans.length; i++)
            if( pageno == spans[i].firstPage || pageno == spans[i].secondPage ) break;
        if( i >= spans.length ) return;
        int dx = spans[i].start + ((spans[i].end - spans[i].start) - viewWidth) / 2;
        scroller.setFinalX(dx);
    }
    /**
     * Returns -1 when sx lies before every span in scroll order and spans.length when it lies past
     * every span. Because one span's end equals the next span's start, a boundary x may match
     * either span.
     */
    protected int findSpanIndex(int sx) {
        if( pages == null || pages.length <= 0 || spans == null )
            return -1;
        int spanL = 0;
        int spanH = spans.length - 1;
        int spanM;
        if (!rightToLeft) {
            while (spanL <= spanH) {
                spanM = (spanL + spanH) >> 1;
                if (sx < spans[spanM].start) spanH = spanM - 1;
                else if (sx > spans[spanM].end) spanL = spanM + 1;
                else return spanM;
            }
        } else {
            // right to left
            while (spanL <= spanH) {
                spanM = (spanL + spanH) >> 1;
                // Mirrored comparisons, because in right-to-left mode a higher index sits further
                // left.
                if (sx < spans[spanM].start) spanL = spanM + 1;
                else if (sx > spans[spanM].end) spanH = spanM - 1;
                else return spanM;
            }
        }
        // In right-to-left mode spanH drops below 0 only when sx is right of spans[0].end, so -1
        // still means before the first span in reading order.
        return spanH < 0 ? -1 : spans.length;
    }
    @Override
    public void layoutPages() {
        if( document == null ) return;
        // Both sizes must exceed pageGap, since the scale divides (view size - pageGap) by the
        // widest and tallest span.
        if( viewWidth <= pageGap || viewHeight <= pageGap ) return;
        int pgcount = document.e();
        int spanCount;
        int spanWidth;
        int n;

        float widest = 0.0f;
        float tallest = 0.0f;
        float fw;
        boolean zoomedout;

        if(viewHeight > viewWidth) { // portrait mode
            // This counting pass must make the same pairing choices as the placing pass below,
            // because spanCount sizes the spans array. A pair needs pairFlags[spanCount] set and a
            // next page to exist.
            for (n = spanCount = 0; n < pgcount; ++spanCount) {
                if (pairFlags == null || spanCount >= pairFlags.length ||
                        !pairFlags[spanCount] || n >= (pgcount - 1)) {
                    fw = document.c(n);
                    if (widest < fw) widest = fw;
                    fw = document.b(n);
                    if (tallest < fw) tallest = fw;
                    ++n;
                } else { // connect this and next page
                    fw = document.c(n) + document.c(n + 1);
                    if (widest < fw) widest = fw;
                    fw = document.b(n);
                    if (tallest < fw) tallest = fw;
                    fw = document.b(n + 1);
                    if (tallest < fw) tallest = fw;
                    n += 2;
                }
            }
            // minScale fits the widest span across and the tallest page down, taking the smaller:
            // viewWidth 1000, pageGap 40 and widest 480 give 2.0; viewHeight 1600 and tallest 700
            // give about 2.23, so minScale stays 2.0.
            minScale = (float)(viewWidth - pageGap) / widest;
            fw = (float)(viewHeight - pageGap) / tallest;
            if (minScale > fw) minScale = fw;
            maxScale = minScale * maxScaleRatio;

            if (scale < minScale) scale = minScale;
            if (scale > maxScale) scale = maxScale;
            zoomedout = (scale / minScale > fitThreshold);

            // contentHeight never drops below viewHeight, so the vertical centring below has at
            // least the full view height to work with.
            contentHeight = (int) (tallest * scale) + pageGap;
            if (contentHeight < viewHeight) contentHeight = viewHeight;

            spans = new PageSpan[spanCount];

            for (n = spanWidth = 0, spanCount = 0; spanCount < spans.length; ++spanCount) {
                PageSpan span = new PageSpan();
                int w, extra;
                if (pairFlags != null && spanCount < pairFlags.length &&
                        pairFlags[spanCount] && n < (pgcount - 1)) {
                    w = (int)((document.c(n) + document.c(n + 1)) * scale);
                    extra = pageGap + w;
                    // A span is never narrower than the view, so each span fills one screen. The
                    // pages are centred in it: w 800 and viewWidth 1000 give extra 1000 and an
                    // offset of 100.
                    if (extra < viewWidth) extra = viewWidth;
                    span.firstPage = n;
                    span.secondPage = n + 1;
                    span.start = spanWidth;
                    span.end = span.start + extra;

                    // When fitPagesHorizontally is set, the pages are top-aligned at half the gap.
                    // Otherwise each page is centred vertically in contentHeight on its own
                    // height.
                    if (fitPagesHorizontally) {
                        pages[n].updateLayout(spanWidth + (extra - w) / 2, pageGap / 2, scale, zoomedout);
                        // The second page starts exactly at the first page's right edge, with no
                        // gap between the two.
                        pages[span.secondPage].updateLayout(pages[n].getViewX() + pages[n].getWidth(), pageGap / 2, scale, zoomedout);
                    } else {
                        pages[n].updateLayout(spanWidth + (extra - w) / 2, (int)(contentHeight - document.b(n) * scale) / 2, scale, zoomedout);
                        pages[span.secondPage].updateLayout(pages[n].getViewX() + pages[n].getWidth(), (int)(contentHeight - document.b(span.secondPage) * scale) / 2, scale, zoomedout);
                    }
                    n += 2;
                } else {
                    w = (int)(document.c(n) * scale);
                    extra = pageGap + w;
                    if (extra < viewWidth) extra = viewWidth;
                    span.firstPage = n;
                    span.secondPage = -1;
                    span.start = spanWidth;
                    span.end = span.start + extra;

                    if (fitPagesHorizontally) {
                        pages[n].updateLayout(spanWidth + (extra - w) / 2, pageGap / 2, scale, zoomedout);
                    } else {
                        pages[n].updateLayout(spanWidth + (extra - w) / 2, (int)(contentHeight - document.b(n) * scale) / 2, scale, zoomedout);
                    }
                    n++;
                }
                spanWidth += extra;
                spans[spanCount] = span;
            }
            contentWidth = spanWidth;
        } else { // landscape mode
            for (n = spanCount = 0; n < pgcount; ++spanCount) {
                // When singleFlags is null, page 0 stands alone and later pages pair as (1,2),
                // (3,4) and so on, with the last page alone if one is left over. When singleFlags
                // is set, a true entry, or a span index past its end, pairs the pages if a next
                // page exists.
                if ((singleFlags == null && n > 0 && n < (pgcount - 1)) ||
                        (singleFlags != null && (spanCount >= singleFlags.length || singleFlags[spanCount]) && n < (pgcount - 1))) {
                    fw = document.c(n) + document.c(n + 1);
                    if (widest < fw) widest = fw;
                    fw = document.b(n);
                    if (tallest < fw) tallest = fw;
                    fw = document.b(n + 1);
                    if (tallest < fw) tallest = fw;
                    n += 2;
                } else { // self-page
                    fw = document.c(n);
                    if (widest < fw) widest = fw;
                    fw = document.b(n);
                    if (tallest < fw) tallest = fw;
                    ++n;
                }
            }
            minScale = (float) (viewWidth - pageGap) / widest;
            fw = (float) (viewHeight - pageGap) / tallest;
            if (minScale > fw) minScale = fw;
            maxScale = minScale * maxScaleRatio;

            if (scale < minScale) scale = minScale;
            if (scale > maxScale) scale = maxScale;
            zoomedout = (scale / minScale > fitThreshold);

            contentHeight = (int) (tallest * scale) + pageGap;
            if (contentHeight < viewHeight) contentHeight = viewHeight;

            spans = new PageSpan[spanCount];

            if (!rightToLeft) { // left to right
                for (n = spanWidth = 0, spanCount = 0; spanCount < spans.length; ++spanCount) {
                    PageSpan span = new PageSpan();
                    int w, extra;
                    if ((singleFlags == null && n > 0 && n < (pgcount - 1)) ||
                            (singleFlags != null && (spanCount >= singleFlags.length || singleFlags[spanCount]) && n < (pgcount - 1))) {
                        w = (int) ((document.c(n) + document.c(n + 1)) * scale);
                        extra = pageGap + w;
                        if (extra < viewWidth) extra = viewWidth;
                        span.firstPage = n;
                        span.secondPage = n + 1;
                        span.start = spanWidth;
                        span.end = span.start + extra;

                        if (fitPagesHorizontally) {
                            pages[n].updateLayout(spanWidth + (extra - w) / 2, pageGap / 2, scale, zoomedout);
                            pages[span.secondPage].updateLayout(pages[n].getViewX() + pages[n].getWidth(), pageGap / 2, scale, zoomedout);
                        } else {
                            pages[n].updateLayout(spanWidth + (extra - w) / 2, (int)(contentHeight - document.b(n) * scale) / 2, scale, zoomedout);
                            pages[span.secondPage].updateLayout(pages[n].getViewX() + pages[n].getWidth(), (int)(contentHeight - document.b(span.secondPage) * scale) / 2, scale, zoomedout);
                        }
                        n += 2;
                    } else {
                        w = (int) (document.c(n) * scale);
                        extra = pageGap + w;
                        if (extra < viewWidth) extra = viewWidth;
                        span.firstPage = n;
                        span.secondPage = -1;
                        span.start = spanWidth;
                        span.end = span.start + extra;

                        if (fitPagesHorizontally) {
                            pages[n].updateLayout(spanWidth + (extra - w) / 2, pageGap / 2, scale, zoomedout);
                        } else {
                            pages[n].updateLayout(spanWidth + (extra - w) / 2, (int) (contentHeight - document.b(n) * scale) / 2, scale, zoomedout);
                        }
                        n++;
                    }
                    spanWidth += extra;
                    spans[spanCount] = span;
                }
            } else { // right to left
                // Builds from the last page and the last span index while x grows from 0, so the
                // highest pages sit on the left and spans[0], holding page 0, ends up rightmost.
                for (n = pgcount - 1, spanWidth = 0, spanCount = spans.length - 1; spanCount >= 0; --spanCount) {
                    PageSpan span = new PageSpan();
                    int w, extra;
                    // With null singleFlags this pairs each even page above 0 with the page before
                    // it, which gives the same spans as the counting pass: 5 pages give (4,3),
                    // (2,1), 0.
                    if ((singleFlags == null && (n <= 0 || (n & 1) != 0)) ||
                            (singleFlags != null && spanCount < singleFlags.length && (!singleFlags[spanCount] || (n & 1) == 0))) {
                        if (n >= 0) {
                            w = (int) (document.c(n) * scale);
                            extra = pageGap + w;
                            if (extra < viewWidth) extra = viewWidth;
                            span.firstPage = n;
                            span.secondPage = -1;
                            span.start = spanWidth;
                            span.end = span.start + extra;

                            if (fitPagesHorizontally) {
                                pages[n].updateLayout(spanWidth + (extra - w) / 2, pageGap / 2, scale, zoomedout);
                            } else {
                                pages[n].updateLayout(spanWidth + (extra - w) / 2, (int) (contentHeight - document.b(n) * scale) / 2, scale, zoomedout);
                            }
                            n--;
                        } else {
                            // no page left: keep an empty span
                            extra = 0;
                        }
                    } else {
                        // firstPage is the higher page and is placed on the left, with the lower
                        // page joined to its right.
                        w = (int) ((document.c(n) + document.c(n - 1)) * scale);
                        extra = pageGap + w;
                        if (extra < viewWidth) extra = viewWidth;
                        span.firstPage = n;
                        span.secondPage = n - 1;
                        span.start = spanWidth;
                        span.end = span.start + extra;

                        if (fitPagesHorizontally) {
                            pages[n].updateLayout(spanWidth + (extra - w) / 2, pageGap / 2, scale, zoomedout);
                            pages[span.secondPage].updateLayout(pages[n].getViewX() + pages[n].getWidth(), pageGap / 2, scale, zoomedout);
                        } else {
                            pages[n].updateLayout(spanWidth + (extra - w) / 2, (int)(contentHeight - document.b(n) * scale) / 2, scale, zoomedout);
                            pages[span.secondPage].updateLayout(pages[n].getViewX() + pages[n].getWidth(), (int)(contentHeight - document.b(span.secondPage) * scale) / 2, scale, zoomedout);
                        }
                        n -= 2;
                    }
                    spanWidth += extra;
                    spans[spanCount] = span;
                }
            }
            contentWidth = spanWidth;
        }

        // reverse start and end coordinates in spans and x-coords in pages in right-to-left portrait mode.
        if (rightToLeft && viewHeight > viewWidth) {
            // Mirrors the span range around contentWidth: with contentWidth 3000, span [0,1000]
            // becomes [2000,3000]. It swaps the two pages so that firstPage is again the left
            // page, which pageIndexAt tests against.
            for (n = 0; n < spans.length; n++) {
                int r = spans[n].start;
                spans[n].start = contentWidth - spans[n].end;
                spans[n].end = contentWidth - r;
                if (spans[n].secondPage >= 0) {
                    r = spans[n].firstPage;
                    spans[n].firstPage = spans[n].secondPage;
                    spans[n].secondPage = r;
                }
            }

            for (n = 0; n < pgcount; n++) {
                TileGrid page = pages[n];
                // A page at x with width w moves to contentWidth - (x + w), so its right edge
                // lands where its left edge was mirrored.
                page.setViewX(contentWidth - (page.getViewX() + page.getWidth()));
            }
        }

        // in right-to-left mode, scroll the view to the end once after the first layout.
        if (rightToLeft && !scrolledToEnd) {
            // In right-to-left mode spans[0] is rightmost, so reading begins at the right end of
            // the content.
            scroller.setFinalX(contentWidth - viewWidth);
            scrolledToEnd = true;
        }
    }
    @Override
    public void snapToPage() {
        int spanIndex;
        int spanCount = spans.length;
        int sx = scrollX();
        int sy = scrollY();
        if( rightToLeft ) {
            for (spanIndex = 0; spanIndex < spanCount; spanIndex++) {
                PageSpan span = spans[spanIndex];
                // In right-to-left mode the spans are scanned from the rightmost one, and the
                // first whose start is at or left of sx is the one the view's left edge is in.
                if (sx >= span.start) {
                    scroller.abortAnimation();
                    scroller.forceFinished(true);
                    // When the view already fits inside the span there is nothing to snap.
                    if (sx <= span.end - viewWidth) break;
                    // With viewWidth 1000, span end 1200 and sx 500, 700 px of the span remain,
                    // which is over half the view, so the view moves back by 300 to end at 1200.
                    // With sx 900, only 300 px remain, so the view moves on to 1200, the next
                    // span's start. The last span always aligns its end.
                    if (span.end - sx > viewWidth / 2)
                        scroller.startScroll(sx, sy, (span.end - sx) - viewWidth, 0);
                    else if (spanIndex < spans.length - 1)
                        scroller.startScroll(sx, sy, span.end - sx, 0);
                    else scroller.startScroll(sx, sy, (span.end - sx) - viewWidth, 0);
                    break;
                }
            }
        } else {
            for (spanIndex = 0; spanIndex < spanCount; spanIndex++) {
                PageSpan span = spans[spanIndex];
                // The first span whose end lies right of sx is the one the view's left edge is in.
                if (sx < span.end) {
                    scroller.abortAnimation();
                    scroller.forceFinished(true);
                    if (sx <= span.end - viewWidth) break;
                    if (span.end - sx > viewWidth / 2)
                        scroller.startScroll(sx, sy, (span.end - sx) - viewWidth, 0);
                    else if (spanIndex < spans.length - 1)
                        scroller.startScroll(sx, sy, span.end - sx, 0);
                    else scroller.startScroll(sx, sy, (span.end - sx) - viewWidth, 0);
                    break;
                }
            }
        }
    }
    protected void startFling(int x0, int y0, int dx, int dy)
    {
        // The distances are turned into thousandths of the view size before they are combined, and
        // dx * 1000 is an integer division. The result, passed through Global.sqrtf of the sum of
        // squares, is used as the scroll duration.
        float fx = dx * 1000 / viewWidth;
        float fy = dy * 1000 / viewHeight;
        fx = Global.sqrtf(fx * fx + fy * fy);
        int duration = (int)fx;
        scroller.startScroll(x0, y0, dx, dy, duration);
    }
    @Override
    public boolean onFling(int vx0, int vy0, float spx, float spy, float velocityX, float velocityY)
    {
        if(spans == null) return false;
        // convert the finger velocity to a scroll distance by a global ratio.
        float ratio = Global.q;
        int sx = scrollX();
        int sy = scrollY();
        // The target subtracts velocity times Global.q from the current scroll, then clamps it to
        // the scrollable range on both axes.
        int vx = sx - (int)(velocityX * ratio);
        int vy = sy - (int)(velocityY * ratio);
        if( vx > contentWidth - viewWidth ) vx = contentWidth - viewWidth;
        if( vx < 0 ) vx = 0;
        if( vy > contentHeight - viewHeight ) vy = contentHeight - viewHeight;
        if( vy < 0 ) vy = 0;

        // Both indexes may be -1 or spans.length when the position is outside every span.
        int spanStart = findSpanIndex(sx);
        int spanEnd = findSpanIndex(vx);

        // A single fling moves at most one span from the current one, however fast it is.
        if( spanEnd > spanStart ) spanEnd = spanStart + 1;
        if( spanEnd < spanStart ) spanEnd = spanStart - 1;

        scroller.abortAnimation();
        scroller.forceFinished(true);
        if (rightToLeft) {
            if (spanStart > spanEnd) { // scroll end
                if (spanEnd < 0) {
                    // Past the right end in right-to-left mode, the view settles with its right
                    // edge on spans[0].end.
                    startFling(sx, sy, spans[0].end - viewWidth - sx, 0);
                } else if (sx < spans[spanStart].end - viewWidth) {
                    // When the view is not yet at its span's right end, it first aligns to that
                    // end instead of jumping to the neighbouring span.
                    startFling(sx, sy, spans[spanStart].end - viewWidth - sx, vy - sy);
                } else {
                    startFling(sx, sy, spans[spanEnd].start - sx, vy - sy);
                }
            } else if (spanStart < spanEnd) { // scroll start
                if (spanEnd == spans.length) {
                    // Moving left off the last span scrolls to x 0.
                    startFling(sx, sy, -sx, vy - sy);
                } else if (sx > spans[spanStart].start) {
                    startFling(sx, sy, spans[spanStart].start - sx, vy - sy);
                } else {
                    startFling(sx, sy, spans[spanEnd].end - viewWidth - sx, vy - sy);
                }
            } else {
                // Within one span, a target that overruns the span end by more than half a view
                // moves to the next-lower index, or to spans[0].start at the boundary. A smaller
                // overrun is pulled back to align with the span end, and a target that fits is
                // kept.
                if (vx + viewWidth > spans[spanEnd].end) {
                    if (vx + (viewWidth >> 1) > spans[spanEnd].end) {
                        spanEnd--;
                        if (spanEnd < 0) {
                            // boundary condition
                            startFling(sx, sy, spans[spanEnd + 1].start - sx, vy - sy);
                        } else
                            startFling(sx, sy, spans[spanEnd].end - viewWidth - sx, vy - sy);
                    } else
                        startFling(sx, sy, spans[spanEnd].end - viewWidth - sx, vy - sy);
                } else
                    startFling(sx, sy, vx - sx, vy - sy);
            }
        } else {
            if (spanStart < spanEnd) { // scroll end
                if (spanEnd == spans.length) {
                    // Going past the last span aligns the view's right edge with the end of the
                    // last span.
                    startFling(sx, sy, spans[spanEnd - 1].end - viewWidth - sx, vy - sy);
                } else if (sx < spans[spanStart].end - viewWidth) {
                    startFling(sx, sy, spans[spanStart].end - viewWidth - sx, vy - sy);
                } else {
                    startFling(sx, sy, spans[spanEnd].start - sx, vy - sy);
                }
            } else if (spanStart > spanEnd) { // scroll start
                if (spanEnd < 0) {
                    // Before the first span, the view goes to x 0 and the vertical part of the
                    // fling is dropped.
                    startFling(sx, sy, -sx, 0);
                } else if (sx > spans[spanStart].start) {
                    startFling(sx, sy, spans[spanStart].start - sx, vy - sy);
                } else {
                    startFling(sx, sy, spans[spanEnd].end - viewWidth - sx, vy - sy);
                }
            } else {
                // Same test as the right-to-left case, but an overrun of more than half a view
                // goes on to the next span's start, or to the last span's end when there is none.
                if (vx + viewWidth > spans[spanEnd].end) {
                    if (vx + (viewWidth >> 1) > spans[spanEnd].end) {
                        spanEnd++;
                        if (spanEnd == spans.length)
                            startFling(sx, sy, spans[spanEnd - 1].end - viewWidth - sx, vy - sy);
                        else
                            startFling(sx, sy, spans[spanEnd].start - sx, vy - sy);
                    } else
                        startFling(sx, sy, spans[spanEnd].end - viewWidth - sx, vy - sy);
                } else
                    startFling(sx, sy, vx - sx, vy - sy);
            }
        }
        return true;
    }
    @Override
    public void resetState() {
        super.resetState();
        // Lets the next layoutPages jump to the right end again.
        scrolledToEnd = false;
    }

    @Override
    public int pageIndexAt(int x, int y) {
        if( pages == null || pages.length <= 0 || spans == null )
            return -1;
        int sx = scrollX();
        int kl = 0, kh = spans.length - 1, km;
        if (!rightToLeft) {
            while (kl <= kh) {
                km = (kl + kh) >> 1;
                if ((x + sx) < spans[km].start) kh = km - 1;
                else if ((x + sx) > spans[km].end) kl = km + 1;
                else {
                    // Inside a span, a point right of the first page's right edge belongs to the
                    // second page when the span has one.
                    TileGrid page = pages[spans[km].firstPage];
                    if (spans[km].secondPage >= 0 && (x + sx) > (page.getViewX() + page.getWidth()))
                        return spans[km].secondPage;
                    else return spans[km].firstPage;
                }
            }
        } else {
            while (kl <= kh) {
                km = (kl + kh) >> 1;
                if ((x + sx) < spans[km].start) kl = km + 1;
                else if ((x + sx) > spans[km].end) kh = km - 1;
                else {
                    TileGrid page = pages[spans[km].firstPage];
                    if (spans[km].secondPage >= 0 && (x + sx) > (page.getViewX() + page.getWidth()))
                        return spans[km].secondPage;
                    else return spans[km].firstPage;
                }
            }
        }
        // A point outside all spans gives page 0 when it lies before the first span in reading
        // order and the last page when it lies past the last span.
        return kh < 0 ? 0 : (pages.length - 1);
    }

    public void setLayoutFlags(boolean[] pairPages, boolean[] singlePages, boolean rtl, boolean fitPages)
    {
        pairFlags = pairPages;
        singleFlags = singlePages;
        rightToLeft = rtl;
        fitPagesHorizontally = fitPages;
        // The new flags take effect at once; pairPages is read only in portrait and singlePages
        // only in landscape.
        layoutPages();
    }
    /**
     * start and end are content x coordinates, and end - start is at least viewWidth. secondPage
     * is -1 for a single-page span.
     */
    protected class PageSpan
    {
        public int start; // start position of an item
        public int end;   // end position
        int firstPage, secondPage;
    };
}
