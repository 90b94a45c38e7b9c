/*
 * Shows one PDF page at a time as a single bitmap, rendered by updateLayout whenever setPage moves
 * to another page, and draws translucent grey arrow triangles at the left and right edges. Taps
 * inside an arrow's box and mostly horizontal flings both go through setPage, which ignores
 * out-of-range and unchanged page numbers and notifies the listener. drawContent paints the
 * background, reapplies the m_pa frame pass to the bitmap when Global.t changes, and offsets the
 * bitmap by the scroller position. updateLayout clamps zoom to the 2.0 to 4.0 range that load
 * sets.
 */
package com.radaee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;

public class SinglePageView extends BasePageView
{
    public SinglePageView(Context context)
    {
        super(context);
        arrow_paint.setARGB(96,128,128,128);
    }
    @Override
    public void load(Document doc, int w, int h, PageListener listener)
    {
        super.load(doc, w, h, listener);
        m_page = 0;
        m_scale = 2.0f;
        m_min_scale = 2.0f;
        m_max_scale = 4.0f;
    }
    @Override
    public void reset()
    {
        super.reset();
        m_page = 0;
    }
    @Override
    public void setPage(int page_no)
    {
        if( m_doc != null && page_no >= 0 && page_no < m_doc.e() )
        {
            // The same page returns before any re-render or notification; out-of-range numbers
            // were already dropped by the outer test, so tapping the left arrow on page 0 does
            // nothing.
            if( m_page == page_no ) return;
            m_page = page_no;
            updateLayout();
            if( m_listener != null )
            {
                m_listener.onLayoutChanged(false);
                m_listener.onPageSelected(m_page);
            }
        }
    }

    @Override
    protected void restore_current_page()
    {
        if( m_pages == null ) return;
        // Reloads the page m_focus points at; setPage skips the work if that page is already
        // shown.
        setPage(m_focus.getIndex());
    }


    @Override
    protected void updateLayout()
    {
        if( m_doc == null || m_width <= m_gap || m_height <= m_gap ) return;
        if(m_scale < m_min_scale) m_scale = m_min_scale;
        if(m_scale > m_max_scale) m_scale = m_max_scale;
        // All PageDisplayState objects are built on the first layout; later calls only re-render
        // the current page.
        if( m_pages == null )
        {
            int page_num = m_doc.e();
            m_pages = new PageDisplayState[page_num];
            for(int i = 0; i < page_num; i++)
                m_pages[i] = new PageDisplayState(m_doc, i);
        }

        // The previous page's bitmap is recycled before the new render replaces it; a null render
        // leaves the content size at zero.
        if( m_bmp != null )
            m_bmp.recycle();
        m_bmp = m_pages[m_page].renderThumbnail(m_width - m_gap, m_scale, true);
        if(m_bmp != null )
        {
            m_w = m_bmp.getWidth();
            m_h = m_bmp.getHeight();
            // If the view is already inverted, the new bitmap gets the same m_pa pass that
            // drawContent applies when Global.t changes.
            if(m_invert)
            {
                m_pa.beginFrame(m_bmp);
                m_pa.buildSlots();
                m_pa.endFrame(m_bmp);
            }
        }
        else m_w = m_h = 0;

        // Stops any animation and jumps to 0,0 at once, so each new page opens at its top-left
        // corner.
        m_scroller.forceFinished(true);
        m_scroller.setFinalX(0);
        m_scroller.setFinalY(0);
        m_scroller.computeScrollOffset();
    }

    @Override
    public Destination getDestination(int x, int y)
    {
        if( m_doc == null || m_width <= 0 || m_height <= 0) return null;
        Destination ret = new Destination();
        // Points at the current page with x 0 and y from m_doc.b; the x and y arguments are not
        // used.
        ret.page = m_page;
        ret.x = 0;
        ret.y = m_doc.b(ret.page);
        return ret;
    }

    @Override
    protected int getPageAt(int x, int y)
    {
        return m_page;
    }

    private int m_page = 0;
    private boolean m_invert = false;
    private static int m_arrow_size = 60;
    private Paint arrow_paint = new Paint();
    @Override
    public void drawContent(Canvas canvas)
    {
        if(m_invert)
            canvas.drawColor(m_background ^ 0x00FFFFFF);
        else
            canvas.drawColor(m_background);
        if(m_bmp != null)
        {
            // Runs the pass only when Global.t differs from m_invert, so it happens once per
            // change rather than every frame.
            if(m_invert != Global.t)
            {
                m_invert = Global.t;
                m_pa.beginFrame(m_bmp);
                m_pa.buildSlots();
                m_pa.endFrame(m_bmp);
            }
            // Half the gap pads the bitmap from the top-left corner, and the scroll position
            // shifts it.
            canvas.drawBitmap(m_bmp, m_gap / 2 - m_scroller.getCurrX(), m_gap / 2 - m_scroller.getCurrY(), null);
        }
        // Each arrow is a triangle m_arrow_size wide and twice that tall, 4 pixels in from its
        // edge, pointing outward and centered vertically.
        Path path = new Path();
        path.moveTo(4, m_height / 2);
        path.lineTo(4 + m_arrow_size, m_height / 2 - m_arrow_size);
        path.lineTo(4 + m_arrow_size, m_height / 2 + m_arrow_size);
        path.close();
        canvas.drawPath(path, arrow_paint);
        path.reset();
        path.moveTo(m_width - 4, m_height / 2);
        path.lineTo(m_width - m_arrow_size - 4, m_height / 2 - m_arrow_size);
        path.lineTo(m_width - m_arrow_size - 4, m_height / 2 + m_arrow_size);
        path.close();
        canvas.drawPath(path, arrow_paint);
    }

    @Override
    public void goTo(Destination d, int x, int y)
    {
        if( d == null ) return;
        setPage(d.page);
    }

    @Override
    protected void onTap(float x, float y)
    {
        // Hit tests use each arrow's bounding box: with m_arrow_size 60 the left one is x in (4,
        // 64) and y within 60 of mid-height. m_drag_state is cleared before the page changes.
        if(x > 4 && x < 4 + m_arrow_size && y > m_height / 2 - m_arrow_size && y < m_height / 2 + m_arrow_size )
        {
            m_drag_state = 0;
            setPage(m_page - 1);
        }
        if( x < m_width - 4 && x > m_width - m_arrow_size - 4 && y > m_height / 2 - m_arrow_size && y < m_height / 2 + m_arrow_size )
        {
            m_drag_state = 0;
            setPage(m_page + 1);
        }
    }

    @Override
    protected boolean onFling(float sx, float sy, float vx, float vy)
    {
        // Flings with a larger sy than sx magnitude are refused; otherwise a negative sx, such as
        // -300 against sy 100, goes to the next page and any other to the previous one.
        if( (sx < 0 ? -sx : sx) < (sy < 0 ? -sy : sy) ) return false;
        if(sx < 0)
            setPage(m_page + 1);
        else
            setPage(m_page - 1);
        return true;
    }
}
