package com.radaee.view;

import android.content.Context;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;

/**
 * Stacks pages vertically at a width-fitted scale, aligned left, centered or right according to
 * m_layout_mode.
 */
@Deprecated
public class LegacyPageView extends BasePageView
{
    public LegacyPageView(Context context)
    {
        super(context);
    }



    @Override
    protected int getPageAt(int x, int y)
    {
        int l, r, m, v;
        if( m_pages == null || m_pages.length <= 0 ) return -1;
        l = 0;
        r = m_pages.length - 1;
        v = m_scroller.getCurrY() + y;
        int dif = m_gap >> 1;
        // Binary search on page tops, with each span widened by half a gap; points outside clamp
        // to the first or last page.
        while( l <= r )
        {
            m = (l + r) >> 1;
            if( v < m_pages[m].getTop() - dif ) r = m - 1;
            else if( v <= m_pages[m].getTop() + m_pages[m].getHeight() + dif ) return m;
            else l = m + 1;
        }
        if( r < 0 ) return 0;
        else return m_pages.length - 1;
    }


    // 1: pages centered, 2: pages aligned right, any other value: pages aligned left
    private int m_layout_mode = 0;

    public void setLayoutMode(int mode)
    {
        // Only stored; it takes effect on the next updateLayout.
        m_layout_mode = mode;
    }
    @Override
    protected void updateLayout()
    {
        if( m_doc == null || m_width <= m_gap || m_height <= m_gap ) return;

        int pn = m_doc.e();
        float[] bounds = m_doc.f();
        float px = bounds[0];
        // Unlike the continuous view, the current zoom is clamped here, not reset. m_w is
        // bounds[0] at that scale plus one gap.
        m_min_scale = (float)(m_width - m_gap) / px;
        m_max_scale = m_min_scale * Global.l;
        if(m_scale < m_min_scale) m_scale = m_min_scale;
        if(m_scale > m_max_scale) m_scale = m_max_scale;
        if( m_pages == null ) m_pages = new PageDisplayState[pn];
        int x, y;
        x = m_gap / 2;
        y = m_gap / 2;
        m_w = (int)(m_scale * px) + m_gap;
        if( m_layout_mode == 1 )
        {
            m_h = 0;
            for( int i = 0; i < pn; i++ )
            {
                if( m_pages[i] == null ) m_pages[i] = new PageDisplayState(m_doc, i);
                // Centered: with m_w 1000 and a scaled page width of 600, cx is 200.
                int cx = (m_w - (int)(m_doc.c(i) * m_scale)) / 2;
                m_pages[i].updateSize(cx, y, m_scale);
                y += m_pages[i].getHeight() + m_gap;
            }
            m_h = y;
        }
        else if( m_layout_mode == 2 )
        {
            m_h = 0;
            for( int i = 0; i < pn; i++ )
            {
                if( m_pages[i] == null ) m_pages[i] = new PageDisplayState(m_doc, i);
                // Right-aligned, leaving a half-gap margin on the right.
                int rx = m_w - (int) (m_doc.c(i) * m_scale) - m_gap / 2;
                m_pages[i].updateSize(rx, y, m_scale);
                y += m_pages[i].getHeight() + m_gap;
            }
            m_h = y;
        }
        else
        {
            m_h = 0;
            for( int i = 0; i < pn; i++ )
            {
                if( m_pages[i] == null ) m_pages[i] = new PageDisplayState(m_doc, i);
                m_pages[i].updateSize(x, y, m_scale);
                y += m_pages[i].getHeight() + m_gap;
            }
            m_h = y;
        }
    }
}
