/*
 * Shows a PDF two pages at a time where page shapes allow it, and animates page turns between
 * spreads. layoutPages decides which neighbouring pages share a spread, records this in
 * spreadFlags and positions each PageItem. Touch events set state, the touch point and the turn
 * parameters. onAnimationStep then moves the touch point each frame until the turn ends, and
 * onDraw renders the current spread and, while turning, the following one into two buffers that
 * Global.a combines. currentPage always holds the first page of the spread shown on the left, so
 * goToPage and the turn logic snap to spread starts.
 */
package com.radaee.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.radaee.pdf.DIB;
import com.radaee.pdf.Document;
import com.radaee.pdf.Global;

@Deprecated
public class SpreadPageView extends BasePageView {
    private int currentPage = 0;
    /**
     * True for both pages of a paired spread and false for a page shown alone; null until
     * layoutPages runs after open.
     */
    private boolean[] spreadFlags;
    /**
     * While turning, receives the spread at currentPage; rightBuffer receives the spread after it.
     */
    private DIB leftBuffer = null;
    private DIB rightBuffer = null;
    private int shadowAlpha = -52;
    /**
     * Set on touch-down: 1 when the press is in the lower half, 2 in the upper half, 0 when no
     * turn is possible.
     */
    private int turnDirection = 0;
    /**
     * Change of touchY per unit of horizontal travel, applied each animation frame so the turn
     * point reaches a top or bottom edge.
     */
    private float turnSpeed = 0f;
    /**
     * Horizontal distance touchX moves per animation frame, set to an eighth of the width in
     * layoutPages.
     */
    private float turnStep = 0f;
    /**
     * Direction of the release animation: -1 moves left and completes a forward turn, 1 moves
     * right and lets the page fall back.
     */
    private int turnSign = 0;
    public SpreadPageView(Context context) {
        super(context);
    }

    @Override
    public void open(Document document, int w, int h, PageListener listener) {
        // The buffers are created after the base setup; they get their size only in layoutPages.
        super.open(document, w, h, listener);
        currentPage = 0;
        spreadFlags = null;
        leftBuffer = new DIB();
        rightBuffer = new DIB();
    }

    @Override
    public void close() {
        super.close();
        if (leftBuffer != null)
            leftBuffer.a();
        if (rightBuffer != null)
            rightBuffer.a();
        leftBuffer = null;
        rightBuffer = null;
        currentPage = 0;
        spreadFlags = null;
    }

    @Override
    public void goToPage(int page) {
        if (pages == null || page < 0 || page >= pages.length)
            return;
        int cpage = 0;
        while (cpage < page) {
            if (spreadFlags[cpage] == false)
                ++cpage;
            else if (cpage == page - 1)
                break;
            else
                cpage += 2;
        }
        currentPage = cpage;
        if (listener != null) {
            listener.requestRedraw(false);
            listener.onPageChanged(currentPage);
        }
    }

    @Override
    protected void restoreCurrentPage() {
        if (pages == null)
            return;
        // The focused page may be the second half of a spread; goToPage snaps to its start.
        goToPage(PageFocus.currentIndex());
    }

    @Override
    protected void layoutPages() {
        if (document == null || width <= minSize || height <= minSize)
            return;
        layoutWidth = width;
        layoutHeight = height;
        // Both turn buffers are resized to the view before pages are laid out, because onDraw
        // draws each spread into them at offset 0,0.
        leftBuffer.a(width, height);
        rightBuffer.a(width, height);
        int pageCount = document.e();
        if (pages == null) {
            pages = new PageItem[pageCount];
            // The arrays are allocated once and reused on later layouts, so each flag is reset per
            // page below.
            spreadFlags = new boolean[pageCount];
        }
        int i, x, y;
        // With a taller view, two consecutive pages whose pageW exceeds pageH are stacked
        // vertically. Pairing is greedy from the start, so three such pages in a row give the pair
        // (0,1) and leave page 2 for the next test.
        if (height > width) {//vertical spread
            for (i = 0; i < pageCount; i++) {
                if (pages[i] == null)
                    pages[i] = new PageItem(document, i);
                float pageW = document.c(i);
                float pageH = document.b(i);
                float pageW2 = 0;
                float pageH2 = 0;
                spreadFlags[i] = false;
                if (pageW > pageH) {
                    // The last page can never start a spread, which lets other code read
                    // pages[i+1] whenever spreadFlags[i] is set.
                    if (i < pageCount - 1) {
                        pageW2 = document.c(i + 1);
                        pageH2 = document.b(i + 1);
                        if (pageW2 > pageH2)
                            spreadFlags[i] = true;
                    }
                }
                float scaleW = width / pageW;
                float scaleH = height / pageH;
                float scale = scaleW > scaleH ? scaleH : scaleW;
                if (spreadFlags[i]) { // 2 pages in one
                    // If the current page became the second half of a new pair, it moves back to
                    // the pair's start.
                    if (currentPage == i + 1)
                        currentPage = i;
                    float scaleX = width / pageW2;
                    // The scale is the smallest of the first page's fit, the second page's width
                    // fit and the fit of both heights together. Example: a 1000x2000 view with two
                    // 800x400 pages gives min(1.25, 5, 1.25, 2.5) = 1.25, x = 0, y = 500.
                    float scaleY = height / (pageH + pageH2);
                    if (scale > scaleX)
                        scale = scaleX;
                    if (scale > scaleY)
                        scale = scaleY;
                    x = (int) ((width - pageW * scale) / 2);
                    y = (int) ((height - (pageH + pageH2) * scale) / 2);
                    pages[i].updateSize(x, y, scale);
                    // The second page starts directly under the first, at the first page's
                    // laid-out height.
                    y += pages[i].getHeight();
                    if (pages[i + 1] == null)
                        pages[i + 1] = new PageItem(document, i + 1);
                    x = (int) ((width - pageW2 * scale) / 2);
                    spreadFlags[i + 1] = true;
                    pages[i + 1].updateSize(x, y, scale);
                    // Skips the partner page, whose flag and position were set just above.
                    ++i;
                } else {
                    x = (int) ((width - pageW * scale) / 2);
                    y = (int) ((height - pageH * scale) / 2);
                    pages[i].updateSize(x, y, scale);
                }
            }
        } else { //horizontal spread
            for (i = 0; i < pageCount; i++) {
                if (pages[i] == null)
                    pages[i] = new PageItem(document, i);
                float pageW = document.c(i);
                float pageH = document.b(i);
                float pageW2 = 0;
                float pageH2 = 0;
                spreadFlags[i] = false;
                if (pageH > pageW) {
                    if (i < pageCount - 1) {
                        pageW2 = document.c(i + 1);
                        pageH2 = document.b(i + 1);
                        if (pageH2 > pageW2)
                            spreadFlags[i] = true;
                    }
                }
                float scaleW = width / pageW;
                float scaleH = height / pageH;
                float scale = scaleW > scaleH ? scaleH : scaleW;
                if (spreadFlags[i]) { // 2 pages in one, side by side
                    if (currentPage == i + 1)
                        currentPage = i;
                    float scaleX = width / (pageW + pageW2);
                    float scaleY = height / pageH2;
                    if (scale > scaleX)
                        scale = scaleX;
                    if (scale > scaleY)
                        scale = scaleY;
                    x = (int) ((width - (pageW + pageW2) * scale) / 2);
                    y = (int) ((height - pageH * scale) / 2);
                    pages[i].updateSize(x, y, scale);
                    x += pages[i].getWidth();
                    if (pages[i + 1] == null)
                        pages[i + 1] = new PageItem(document, i + 1);
                    // Each page of the pair is centred vertically on its own height, so pages of
                    // unequal height still line up on the view's middle.
                    y = (int) ((height - pageH2 * scale) / 2);
                    spreadFlags[i + 1] = true;
                    pages[i + 1].updateSize(x, y, scale);
                    ++i;
                } else {
                    x = (int) ((width - pageW * scale) / 2);
                    y = (int) ((height - pageH * scale) / 2);
                    pages[i].updateSize(x, y, scale);
                }
            }
        }
        // Example: an 800-pixel-wide view gives steps of 100, so a release at x = 700 needs about
        // 11 frames to reach x = -400.
        turnStep = width / 8;
        turnSpeed = 0;
    }

    @Override
    protected int pageAt(int x, int y) {
        if (document == null || spreadFlags == null || width <= 0 || height <= 0)
            return -1;
        if (spreadFlags[currentPage]) { // double page spread
            if (height > width) {
                // The spread is split at the second page's top when stacked, or at its left edge
                // when side by side.
                if (y < pages[currentPage + 1].getTop())
                    return currentPage;
                else
                    return currentPage + 1;
            } else {
                if (x < pages[currentPage + 1].getLeft())
                    return currentPage;
                else
                    return currentPage + 1;
            }
        } else { //one page
            return currentPage;
        }
    }

    @Override
    protected boolean onTouch(MotionEvent e) {
        // Touches are consumed and ignored while getState() reports 3.
        if (getState() == 3)
            return true;
        switch (e.getActionMasked()) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:
                // A new press is ignored while a drag or release animation is running.
                if (state != 0)
                    break;
                touchX = e.getX();
                touchY = e.getY();
                if (touchY > height / 2)
                    turnDirection = 1;
                else
                    turnDirection = 2;
                if (touchX > width / 2) { // turn page to next
                    // A forward turn needs a following page: when the current spread is a pair, it
                    // needs one beyond the pair.
                    if ((spreadFlags[currentPage] &&
                            currentPage < pages.length - 2) ||
                            (spreadFlags[currentPage] == false && currentPage < pages.length - 1))
                        state = 1;
                    else
                        turnDirection = 0;
                } else { // turn page to prev
                    if (currentPage > 0) {
                        // A backward turn moves currentPage back at once, so the left buffer shows
                        // the earlier spread and the right one shows the spread being left. The
                        // animation then decides which one stays.
                        if (spreadFlags[currentPage - 1])
                            currentPage -= 2;
                        else
                            currentPage--;
                        state = 1;
                        if (listener != null)
                            listener.onPageChanged(currentPage);
                    } else
                        turnDirection = 0;
                }
                if (listener != null)
                    listener.requestRedraw(false);
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == 1) {
                    touchX = e.getX();
                    touchY = e.getY();
                    if (listener != null)
                        listener.requestRedraw(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == 1) {
                    touchX = e.getX();
                    touchY = e.getY();
                    // Released in the right half: turnSpeed is chosen so touchY reaches the bottom
                    // edge (direction 1) or the top edge (direction 2) just as touchX reaches the
                    // right edge, where the page falls back.
                    if (touchX > width / 2) {
                        if (turnDirection == 1)
                            turnSpeed = ((float) (height - touchY)) / (width - touchX);
                        else
                            turnSpeed = ((float) touchY) / (touchX - width);
                        turnSign = 1;
                    } else {
                        if (turnDirection == 1) {
                            // Released in the left half: the slope spreads the remaining vertical
                            // distance over three steps, clamped so it moves only toward the
                            // chosen edge.
                            turnSpeed = ((float) (height - touchY)) / (turnStep * 3);
                            if (turnSpeed < 0)
                                turnSpeed = 0;
                        } else {
                            turnSpeed = ((float) (0 - touchY)) / (turnStep * 3);
                            if (turnSpeed > 0)
                                turnSpeed = 0;
                        }
                        turnSign = -1;
                    }
                    state = 4;
                    if (listener != null)
                        listener.requestRedraw(false);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onAnimationStep(Object data) {
        if (state == 1) {
            if (listener != null)
                listener.requestRedraw(false);
            return;
        } else if (state == 4 && turnSign != 0) {
            if (turnSign < 0) {
                // A forward release finishes once the point is half a width past the left edge.
                // Only then does currentPage advance by the size of its spread. This also undoes
                // the early step back of a backward turn released on the left.
                if (touchX <= 0 - width / 2) {// do page turn
                    state = 0;
                    if (spreadFlags[currentPage])
                        currentPage += 2;
                    else
                        currentPage++;
                    if (listener != null)
                        listener.onPageChanged(currentPage);
                } else {
                    touchX -= turnStep;
                    touchY += turnSpeed * turnStep;
                    // Clamps touchY into the view so the turn point never leaves the top or bottom
                    // edge.
                    if (touchY < 0.0001)
                        touchY = 0;
                    if (((double) touchY) > ((double) height) - 0.0001)
                        touchY = height;
                }
            } else {
                touchX += turnStep;
                touchY += turnSpeed * turnStep;
                // A rightward release just stops; currentPage keeps whatever value it had when the
                // drag began.
                if (touchX >= width) // animation done
                    state = 0;
            }
            if (listener != null)
                listener.requestRedraw(false);
            return;
        }
        // Outside a turn, frames are requested only until the current page, and its partner in a
        // pair, report ready.
        if (pages[currentPage].isReady() == false) { // wait for ready
            if (listener != null)
                listener.requestRedraw(false);
            return;
        }
        if (spreadFlags[currentPage] && currentPage < pages.length - 1 && !pages[currentPage + 1].isReady()) {
            if (listener != null)
                listener.requestRedraw(false);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (pages == null)
            return;
        int i, start = -1, end = -1;
        int len = pages.length;
        int[] quads = null, areas = null;
        // During a drag or release, the spread at currentPage goes to leftBuffer and the following
        // spread to rightBuffer. Cached bitmaps for pages before currentPage are released first,
        // and after the shown spreads afterwards.
        if (state == 1 || state == 4) {
            for (i = 0; i < currentPage; i++)
                PageBitmapCache.release(pages[i]);
            leftBuffer.a(backgroundColor, 0, 0, width, height, 1);
            rightBuffer.a(backgroundColor, 0, 0, width, height, 1);
            start = i;
            PageBitmapCache.load(pages[i]);
            pages[i].drawToDib(leftBuffer, 0, 0);
            quads = pages[i].getSelectionQuads(0, 0);
            areas = pages[i].hitTest(0, 0);
            if (PageFocus.currentIndex() == i) {
                PageFocus.draw(leftBuffer, pages[i], 0, 0);
            }
            ++i;
            // second page of the current spread goes to the left buffer too
            if (spreadFlags[i - 1] && i < len) {
                PageBitmapCache.load(pages[i]);
                pages[i].drawToDib(leftBuffer, 0, 0);
                // The selection data come from the first drawn page that returns both quads and
                // hit areas.
                if (quads == null || areas == null) {
                    quads = pages[i].getSelectionQuads(0, 0);
                    areas = pages[i].hitTest(0, 0);
                }
                if (PageFocus.currentIndex() == i)
                    PageFocus.draw(leftBuffer, pages[i], 0, 0);
                ++i;
            }
            if (i < len) {
                // next page (or spread) goes to the right buffer
                PageBitmapCache.load(pages[i]);
                pages[i].drawToDib(rightBuffer, 0, 0);
                if (quads == null || areas == null) {
                    quads = pages[i].getSelectionQuads(0, 0);
                    areas = pages[i].hitTest(0, 0);
                }
                if (PageFocus.currentIndex() == i)
                    PageFocus.draw(rightBuffer, pages[i], 0, 0);
                ++i;
                if (spreadFlags[i - 1] && i < len) {
                    PageBitmapCache.load(pages[i]);
                    pages[i].drawToDib(rightBuffer, 0, 0);
                    if (quads == null || areas == null) {
                        quads = pages[i].getSelectionQuads(0, 0);
                        areas = pages[i].hitTest(0, 0);
                    }
                    if (PageFocus.currentIndex() == i)
                        PageFocus.draw(rightBuffer, pages[i], 0, 0);
                    ++i;
                }
                if (Global.t) {
                    // When Global.t is set the turn direction is passed negated; otherwise the
                    // same call is made.
                    Global.a(viewBuffer, leftBuffer, rightBuffer, (int) touchX, (int) touchY, -turnDirection, shadowAlpha);
                } else {
                    Global.a(viewBuffer, leftBuffer, rightBuffer, (int) touchX, (int) touchY, turnDirection, shadowAlpha);
                }
            } else { // one page
                pageCanvas.begin(viewBuffer);
                leftBuffer.a(pageCanvas, 0, 0);
                if (Global.t)
                    pageCanvas.applyFilter();
                pageCanvas.end(viewBuffer);
            }
            end = i;
            for (; i < len; i++)
                PageBitmapCache.release(pages[i]);
        } else {
            for (i = 0; i < currentPage; i++)
                PageBitmapCache.release(pages[i]);
            viewBuffer.eraseColor(backgroundColor);
            pageCanvas.begin(viewBuffer);
            start = i;
            PageBitmapCache.load(pages[i]);
            pages[i].drawToBmp(pageCanvas, 0, 0);
            quads = pages[i].getSelectionQuads(0, 0);
            areas = pages[i].hitTest(0, 0);
            if (PageFocus.currentIndex() == i)
                PageFocus.draw(pageCanvas, pages[i], 0, 0);
            ++i;
            // Needs no bound check, because layoutPages never flags the last page as the start of
            // a pair.
            if (spreadFlags[i - 1]) {
                PageBitmapCache.load(pages[i]);
                pages[i].drawToBmp(pageCanvas, 0, 0);
                if (quads == null || areas == null) {
                    quads = pages[i].getSelectionQuads(0, 0);
                    areas = pages[i].hitTest(0, 0);
                }
                if (PageFocus.currentIndex() == i)
                    PageFocus.draw(pageCanvas, pages[i], 0, 0);
                ++i;
            }
            if (Global.t)
                pageCanvas.applyFilter();
            pageCanvas.end(viewBuffer);
            end = i;
            for (; i < len; i++)
                PageBitmapCache.release(pages[i]);
        }
        // Overlays and selection are drawn on top of the bitmap, only for the pages from start up
        // to end that were loaded in this pass.
        canvas.drawBitmap(viewBuffer, 0, 0, null);
        if (listener != null && start >= 0) {
            if (end < 0)
                end = pages.length;
            for (i = start; i < end; i++)
                listener.drawOverlay(canvas, pages[i]);
            if (quads != null && areas != null)
                listener.drawSelection(canvas, quads, areas);
        }
    }

    @Override
    public void onTapEvent(Destination dst, int x, int y) {
        // A null destination leaves the view unchanged; otherwise goToPage snaps dst.page to its
        // spread start.
        if (dst == null)
            return;
        goToPage(dst.page);
    }
}
