/*
 * Displays a PDF as one strip of pages that scrolls along a single axis, horizontal in layout
 * modes 0 and 2 and vertical otherwise, with every page at the same fit-to-view scale.
 * updateLayout places PageDisplayState objects along the strip, and getPageAt maps a view point to
 * a page by binary search over those positions. The tap, fling, go-to and re-center methods all
 * center a chosen page by starting an animation on m_scroller. drawContent clamps the scroll
 * position, refreshes the visible range through updateVisiblePages, renders those pages into m_bmp
 * and then fills a rectangle over currentPage. Several methods return early while m_pages is still
 * null.
 */
package com.radaee.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;

public class ContinuousPageView2 extends BasePageView {
  /**
   * A callback interface for listening to page taps in the PDF viewer.
   */
  public interface PageTapListener {
    /**
     * Called when a page is selected by a tap.
     *
     * @param current_page the index of the newly selected page
     */
    void onPageTapped(int current_page);
  }

  // 0: pages laid out left to right, 2: pages laid out right to left, any other value: top to bottom
  private int layoutMode = 0;
  /**
   * Page highlighted by drawContent; goToPage and onTap set it, and reset returns it to 0. It is
   * separate from m_reportedPage, which follows the quarter-view point in updateVisiblePages.
   */
  private int currentPage = 0;

  public ContinuousPageView2(Context context) {
    super(context);
    // Gap in pixels between neighbouring pages; half of it also pads the strip's cross-axis edge
    // and widens each page's hit area in getPageAt.
    setGap(5);
  }

  /**
   * Loads a PDF Document into the viewer
   *
   * @param doc The PDF document
   * @param w The width of the viewer
   * @param h The height of the viewer
   * @param listen The PageListener to notify of page changes.
   */
  @Override
  public void load(Document doc, final int w, final int h, PageListener listen) {
    super.load(doc, w, h, listen);
    // drawContent draws the current-page highlight with this paint, so it fills the page rectangle
    // rather than outlining it.
    m_paint.setStyle(Paint.Style.FILL);
    // In right-to-left mode page 0 sits at the right end of the strip, so the scroller jumps to
    // m_w at once; drawContent later clamps that to m_w - m_width, the last scrollable position.
    if (layoutMode == 2) {
      m_scroller.setFinalX(m_w);
      m_scroller.computeScrollOffset();
    }
  }

  @Override
  public void reset() {
    super.reset();
    // The tap listener does not survive a reset; setListener must be called again afterwards.
    m_tapListener = null;
    currentPage = 0;
  }

  /**
   * A reference to the PageTapListener which is notified when a page is tapped
   */
  private PageTapListener m_tapListener;

  @Override
  protected void scrollToPageCenter(int x, int y) {
    // The page under the view's center is the one re-centered; x and y are the scroll position the
    // distance is measured from, while the animation itself starts at the scroller's current
    // position.
    int idx = getPageAt(m_width / 2, m_height / 2);
    if (layoutMode == 0 || layoutMode == 2) {
      // Example: tx 2000, tw 600 and m_width 1000 give dst 1800, putting the page's middle at the
      // view's middle.
      int dst = m_pages[idx].tx + m_pages[idx].tw / 2 - m_width / 2;
      m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), dst - x, 0, 1000);
    } else {
      int dst = m_pages[idx].ty + m_pages[idx].th / 2 - m_height / 2;
      m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), 0, dst - y, 1000);
    }
  }

  /**
   * A method which updates the size and layout of the View whenever its size changes.
   *
   * @param w the new width of the View
   * @param h the new height of the View
   */
  @Override
  public void onSizeChanged(int w,int h)
  {
    // Computed before the super call so it reads m_width and m_height as they were on entry; only
    // the first real size in right-to-left mode jumps the scroller to the strip's right end, as
    // load does.
    boolean is_first_sized = layoutMode == 2 && (m_width <= 0 || m_height <= 0);
    super.onSizeChanged(w, h);
    if( is_first_sized )
    {
      m_scroller.setFinalX(m_w);
      m_scroller.computeScrollOffset();
    }
  }

  @Override
  protected void updateVisiblePages() {
    int first, last;
    first = getPageAt(0, 0);
    last = getPageAt(m_width, m_height);
    // getPageAt returns -1 only when there are no pages; then the else branch releases the whole
    // old range.
    if (first >= 0 && last >= 0) {
      // The corner pages come in either order, because right-to-left mode gives the larger index
      // at (0,0). After this swap first holds the larger index and last the smaller: left-to-right
      // 5 and 7 become first 7 and last 5, while right-to-left already has them that way.
      if (first <= last) {
        int exc = first;
        first = last;
        last = exc;
      }
      // first becomes an exclusive end, so the new range is [last, first).
      first++;
      // Releases cached renders of pages that scrolled off before the new range, capped at the old
      // range's end.
      if (m_firstVisible < last) {
        int end = m_lastVisible <= last ? m_lastVisible : last;
        for (int i = m_firstVisible; i < end; i++) m_pageRendererCache.release(m_pages[i]);
      }
      // Releases pages that scrolled off past the new range's end, starting no earlier than the
      // old range's start.
      if (m_lastVisible > first) {
        int start = m_firstVisible >= first ? m_firstVisible : first;
        for (int i = start; i < m_lastVisible; i++) m_pageRendererCache.release(m_pages[i]);
      }
      // Restores ascending order: visible pages 3 to 5 end as m_firstVisible 3 and m_lastVisible
      // 6.
      int exc = first;
      first = last;
      last = exc;
    } else {
      int start = m_firstVisible;
      int end = m_lastVisible;
      for (int i = start; i < end; i++) m_pageRendererCache.release(m_pages[i]);
    }
    m_firstVisible = first;
    m_lastVisible = last;

    // The page reported to the listener is the one under the quarter-width, quarter-height point,
    // not the center, and onPageSelected fires only when it differs from the last reported page.
    int pageIndex = getPageAt(m_width / 4, m_height / 4);
    if( m_listener != null && pageIndex != m_reportedPage ) {
        m_reportedPage = pageIndex;
        m_listener.onPageSelected(pageIndex);
    }

  }

  /**
   * Used to set the layout mode of the view.
   *
   * @param mode the layout mode to use when displaying the pages.
   */
  public void setLayoutMode(int mode)
  {
    // Changing the mode while no pages exist only stores it; otherwise the strip is rebuilt at
    // once and the listener is told the layout changed.
    if( layoutMode == mode ) return;
    layoutMode = mode;
    if( m_pages == null ) return;
    updateLayout();
    if( m_listener != null )
      m_listener.onLayoutChanged(false);
  }

  /**
   * Scrolls to a specific page number.
   *
   * @param page_no the page number to jump to
   */
  public void goToPage(int page_no)
  {
    if( m_pages == null ) return;
    // Out-of-range numbers are clamped, e.g. 12 in a 10-page document goes to page 9.
    if( page_no < 0 ) page_no = 0;
    if( page_no >= m_pages.length ) page_no = m_pages.length - 1;
    currentPage = page_no;
    // The scroll moves only along the strip's axis, over 1000 ms, from the current position to the
    // page's centered position.
    if (layoutMode == 0 || layoutMode == 2) {
      int dst = m_pages[page_no].tx + m_pages[page_no].tw / 2 - m_width / 2;
      int curx = m_scroller.getCurrX();
      m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), dst - curx, 0, 1000);
    } else {
      int dst = m_pages[page_no].ty + m_pages[page_no].th / 2 - m_height / 2;
      int cury = m_scroller.getCurrY();
      m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), 0, dst - cury, 1000);
    }
    if( m_listener != null )
      m_listener.onLayoutChanged(false);
  }

  @Override
  protected void updateLayout() {
    // Needs a document and a view larger than the gap on both axes; otherwise the existing layout
    // is left as it is.
    if (m_doc == null || m_width <= m_gap || m_height <= m_gap) return;

    int pn = m_doc.e();
    float[] bounds = m_doc.f();
    // Horizontal modes fit bounds[1] to the view height and vertical mode fits bounds[0] to the
    // width, and every rebuild resets m_scale to that minimum. Example: height 805, gap 5 and
    // bounds[1] 800 give scale 1.0. m_max_scale is m_min_scale times Global.l.
    if (layoutMode == 0) {
      float py = bounds[1];
      m_min_scale = (float) (m_height - m_gap) / py;
      m_max_scale = m_min_scale * Global.l;
      m_scale = m_min_scale;
      // An existing array and its PageDisplayState objects are reused and only resized, so the
      // array length stays as first built.
      if (m_pages == null) m_pages = new PageDisplayState[pn];
      int x, y;
      // The strip starts and ends with half a view of blank space, so the first and last pages can
      // be scrolled to the center.
      x = m_width / 2;
      y = m_gap / 2;
      m_w = 0;
      m_h = 0;
      for (int i = 0; i < pn; i++) {
        if (m_pages[i] == null) m_pages[i] = new PageDisplayState(m_doc, i);
        m_pages[i].updateSize(x, y, m_scale);
        x += m_pages[i].getWidth() + m_gap;
        if (m_h < m_pages[i].getHeight()) m_h = m_pages[i].getHeight();
      }
      m_w = x + m_width / 2;
    } else if (layoutMode == 2) {
      float py = bounds[1];
      m_min_scale = (float) (m_height - m_gap) / py;
      m_max_scale = m_min_scale * Global.l;
      m_scale = m_min_scale;
      if (m_pages == null) m_pages = new PageDisplayState[pn];
      int x, y;
      x = m_width / 2;
      y = m_gap / 2;
      m_w = 0;
      m_h = 0;
      // Right-to-left places the last page first, so page 0 ends up at the right end and positions
      // fall as the index rises.
      for (int i = pn - 1; i >= 0; i--) {
        if (m_pages[i] == null) m_pages[i] = new PageDisplayState(m_doc, i);
        m_pages[i].updateSize(x, y, m_scale);
        x += m_pages[i].getWidth() + m_gap;
        if (m_h < m_pages[i].getHeight()) m_h = m_pages[i].getHeight();
      }
      m_w = x + m_width / 2;
    } else {
      // Vertically the pages hang from m_gap / 2 on the left, the strip starts half a view height
      // down, and m_w becomes the widest page.
      float px = bounds[0];
      m_min_scale = (float) (m_width - m_gap) / px;
      m_max_scale = m_min_scale * Global.l;
      m_scale = m_min_scale;
      if (m_pages == null) m_pages = new PageDisplayState[pn];
      int x, y;
      x = m_gap / 2;
      y = m_height / 2;
      m_w = 0;
      m_h = 0;
      for (int i = 0; i < pn; i++) {
        if (m_pages[i] == null) m_pages[i] = new PageDisplayState(m_doc, i);
        m_pages[i].updateSize(x, y, m_scale);
        y += m_pages[i].getHeight() + m_gap;
        if (m_w < m_pages[i].getWidth()) m_w = m_pages[i].getWidth();
      }
      m_h = y + m_height / 2;
    }
  }

  public int getLayoutMode() {
    return layoutMode;
  }

  public void setListener(PageTapListener listener) {
    m_tapListener = listener;
  }

  @Override
  protected int getPageAt(int x, int y) {
    int l, r, m, v;
    // Binary search needs page positions sorted along the strip. A point in the half-gap around a
    // page counts as that page, and a point beyond either end maps to the nearest end page.
    // Example: gap 6 gives dif 3, so a point 2 pixels past a page's right edge still returns that
    // page.
    if (m_pages == null || m_pages.length <= 0) return -1;
    if (layoutMode == 0) {
      l = 0;
      r = m_pages.length - 1;
      v = m_scroller.getCurrX() + x;
      int dif = m_gap >> 1;
      while (l <= r) {
        m = (l + r) >> 1;
        if (v < m_pages[m].getLeft() - dif)
          r = m - 1;
        else if (v <= m_pages[m].getLeft() + m_pages[m].getWidth() + dif)
          return m;
        else
          l = m + 1;
      }
      if (r < 0) return 0;
      else return m_pages.length - 1;
    } else if (layoutMode == 2) {
      // Pages run right to left here, so the halves are searched the other way: a point left of
      // page m means a higher index.
      l = 0;
      r = m_pages.length - 1;
      v = m_scroller.getCurrX() + x;
      int dif = m_gap >> 1;
      while (l <= r) {
        m = (l + r) >> 1;
        if (v < m_pages[m].getLeft() - dif)
          l = m + 1;
        else if (v <= m_pages[m].getLeft() + m_pages[m].getWidth() + dif)
          return m;
        else
          r = m - 1;
      }
      // r below 0 means the point lies right of page 0, which is the rightmost page here.
      if (r < 0) return 0;
      else return m_pages.length - 1;
    } else {
      l = 0;
      r = m_pages.length - 1;
      v = m_scroller.getCurrY() + y;
      int dif = m_gap >> 1;
      while (l <= r) {
        m = (l + r) >> 1;
        if (v < m_pages[m].getTop() - dif)
          r = m - 1;
        else if (v <= m_pages[m].getTop() + m_pages[m].getHeight() + dif)
          return m;
        else
          l = m + 1;
      }
      if (r < 0) return 0;
      else return m_pages.length - 1;
    }
  }

  @Override
  protected boolean onFling(float sx, float sy, float vx, float vy) {
    if (m_pages == null) return false;
    int x, y;
    x = m_scroller.getCurrX();
    y = m_scroller.getCurrY();
    // The landing point is projected from the current position against the velocity, scaled by
    // Global.p / 2, and the page found there is centered over 3000 ms.
    x = (int) (x - vx * Global.p / 2);
    y = (int) (y - vy * Global.p / 2);

    if (layoutMode == 0) {
      int i = 0;
      // Picks the first page whose right edge lies past the projected x, or the last page if none
      // does.
      for (; i < m_pages.length; i++)
        if (x < m_pages[i].tx + m_pages[i].tw) {
          int dst = m_pages[i].tx + m_pages[i].tw / 2 - m_width / 2;
          m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), dst - m_scroller.getCurrX(), 0, 3000);
          break;
        }
      if (i == m_pages.length) {
        i = m_pages.length - 1;
        int dst = m_pages[i].tx + m_pages[i].tw / 2 - m_width / 2;
        m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), dst - m_scroller.getCurrX(), 0, 3000);
      }
    } else if (layoutMode == 2) {
      int i = 0;
      // Page 0 is rightmost here, so the scan takes the first page, counting from the right, whose
      // left edge lies left of the projected x.
      for (; i < m_pages.length; i++)
        if (x > m_pages[i].tx) {
          int dst = m_pages[i].tx + m_pages[i].tw / 2 - m_width / 2;
          m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), dst - m_scroller.getCurrX(), 0, 3000);
          break;
        }
      if (i == m_pages.length) {
        i = m_pages.length - 1;
        int dst = m_pages[i].tx + m_pages[i].tw / 2 - m_width / 2;
        m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), dst - m_scroller.getCurrX(), 0, 3000);
      }
    } else {
      int i = 0;
      for (; i < m_pages.length; i++)
        if (y < m_pages[i].ty + m_pages[i].th) {
          int dst = m_pages[i].ty + m_pages[i].th / 2 - m_height / 2;
          m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), 0, dst - m_scroller.getCurrY(), 3000);
          break;
        }
      if (i == m_pages.length) {
        i = m_pages.length - 1;
        int dst = m_pages[i].ty + m_pages[i].th / 2 - m_height / 2;
        m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), 0, dst - m_scroller.getCurrY(), 3000);
      }
    }
    // Consumes the fling whenever pages exist.
    return true;
  }

  @Override
  protected void onTap(float x, float y) {
    if (m_doc == null || m_pages == null) return;
    // The tap listener hears the page before the centering scroll begins; the page is then
    // centered as goToPage does.
    int page_no = getPageAt((int) x, (int) y);
    currentPage = page_no;
    if( m_tapListener != null ) {
        m_tapListener.onPageTapped(currentPage);
    }
    if (layoutMode == 0 || layoutMode == 2) {
      int dst = m_pages[page_no].tx + m_pages[page_no].tw / 2 - m_width / 2;
      int currentX = m_scroller.getCurrX();
      m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), dst - currentX, 0, 1000);
    } else {
      int dst = m_pages[page_no].ty + m_pages[page_no].th / 2 - m_height / 2;
      int currentY = m_scroller.getCurrY();
      m_scroller.startScroll(m_scroller.getCurrX(), m_scroller.getCurrY(), 0, dst - currentY, 1000);
    }
    if( m_listener != null )
      m_listener.onLayoutChanged(false);
  }

  private Paint m_paint = new Paint();

  /**
   * A method which draws the contents of the View on the provided Canvas.
   *
   * @param canvas the Canvas on which the contents of the View are drawn.
   */
  @Override
  public void drawContent(Canvas canvas) {

    int curx, cury;
    if (m_pages == null) return;
    m_paint.setColor(Global.g);
    curx = m_scroller.getCurrX();
    cury = m_scroller.getCurrY();
    // The upper clamp comes first so content narrower than the view pins at 0: m_w 800 with
    // m_width 1000 gives -200, then 0.
    if (curx > m_w - m_width) curx = m_w - m_width;
    if (curx < 0) curx = 0;
    if (cury > m_h - m_height) cury = m_h - m_height;
    if (cury < 0) cury = 0;
    // When clamped, the scroller's final position is moved to the clamped value, so a scroll past
    // the edge ends at the edge.
    if (curx != m_scroller.getCurrX()) {
      m_scroller.setFinalX(curx);
    }
    if (cury != m_scroller.getCurrY()) {
      m_scroller.setFinalY(cury);
    }
    final int w = m_width;
    final int h = m_height;

    // The visible range must be refreshed before the loop, which draws pages from m_firstVisible
    // up to but not including m_lastVisible.
    updateVisiblePages();

    PageDisplayState ps;

    int i = m_firstVisible;
    int se = m_lastVisible;
    m_bmp.eraseColor(m_background);
    m_pa.beginFrame(m_bmp);
    for (; i < se; i++) {
      ps = m_pages[i];
      // Each drawn page is touched in m_pageRendererCache, while updateVisiblePages releases pages
      // that leave the range.
      m_pageRendererCache.touch(ps);
      ps.drawOn(
              m_pa,
              curx,
              cury
      );
    }
    // When Global.t is set, buildSlots runs on the frame before it is finished into m_bmp.
    if (Global.t) {
      m_pa.buildSlots();
    }
    m_pa.endFrame(m_bmp);
    canvas.drawBitmap(m_bmp, 0, 0, null);
    // The highlight is filled over the page bitmap with m_paint in the Global.g color, and
    // onDrawPage callbacks run only when currentPage is in range.
    if (m_pages != null && currentPage >= 0 && currentPage < m_pages.length) {
      final int x = m_pages[currentPage].toViewX(m_scroller.getCurrX());
      final int y = m_pages[currentPage].toViewY(m_scroller.getCurrY());
      canvas.drawRect(x, y, x + m_pages[currentPage].getWidth(), y + m_pages[currentPage].getHeight(), m_paint);
      if( m_listener != null ) {
          for( i = m_firstVisible; i < m_lastVisible; i++ ) {
              m_listener.onDrawPage(canvas, m_pages[i]);
          }
      }
    }
  }
}
