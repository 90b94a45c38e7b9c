/*
 * Lays out every PDF page in one top-to-bottom column at a shared zoom, each page aligned left,
 * centered or right within a width sized from bounds[0]. layoutPages sets page positions and the
 * content size, and pageIndexAt finds the page under a view point by binary search over those
 * positions, relying on page tops rising with the index as layoutPages places them.
 */
package com.radaee.view;

import android.content.Context;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;

@Deprecated
public class LegacyPageView extends BasePageView
{
    public LegacyPageView(Context context)
    {
        super(context);
    }



    @Override
    protected int pageIndexAt(int x, int y)
    {
        int l, r, m, v;
        if( pages == null || pages.length <= 0 ) return -1;
        l = 0;
        r = pages.length - 1;
        // Searches by the point's y plus the vertical scroll; a point within half the padding
        // above or below a page counts as that page, and points beyond either end map to the first
        // or last page. Example: padding 10 gives dif 5.
        v = scroller.getCurrY() + y;
        int dif = padding >> 1;
        while( l <= r )
        {
            m = (l + r) >> 1;
            if( v < pages[m].getTop() - dif ) r = m - 1;
            else if( v <= pages[m].getTop() + pages[m].getHeight() + dif ) return m;
            else l = m + 1;
        }
        if( r < 0 ) return 0;
        else return pages.length - 1;
    }


    // 1: pages centered, 2: pages aligned right, any other value: pages aligned left
    private int m_layout_mode = 0;

    public void setLayoutMode(int mode)
    {
        // Only stored; it takes effect on the next layoutPages.
        m_layout_mode = mode;
    }
    @Override
    protected void layoutPages()
    {
        if( document == null || viewWidth <= padding || viewHeight <= padding ) return;

        int pn = document.e();
        float[] bounds = document.f();
        float px = bounds[0];
        // Unlike the continuous view, the current zoom is clamped here, not reset. contentWidth is
        // bounds[0] at that scale plus one gap.
        minScale = (float)(viewWidth - padding) / px;
        maxScale = minScale * Global.l;
        if(scale < minScale) scale = minScale;
        if(scale > maxScale) scale = maxScale;
        // An existing array and its PageDisplayState objects are reused, so the array length stays
        // as first built.
        if( pages == null ) pages = new PageDisplayState[pn];
        int x, y;
        x = padding / 2;
        y = padding / 2;
        contentWidth = (int)(scale * px) + padding;
        if( m_layout_mode == 1 )
        {
            contentHeight = 0;
            for( int i = 0; i < pn; i++ )
            {
                if( pages[i] == null ) pages[i] = new PageDisplayState(document, i);
                // Centered: with contentWidth 1000 and a scaled page width of 600, cx is 200.
                int cx = (contentWidth - (int)(document.c(i) * scale)) / 2;
                pages[i].updateSize(cx, y, scale);
                y += pages[i].getHeight() + padding;
            }
            // contentHeight is the final y: half a padding, plus each page's height and one
            // padding; two 500-pixel pages with padding 10 give 1025.
            contentHeight = y;
        }
        else if( m_layout_mode == 2 )
        {
            contentHeight = 0;
            for( int i = 0; i < pn; i++ )
            {
                if( pages[i] == null ) pages[i] = new PageDisplayState(document, i);
                // The right edge sits half the padding in from contentWidth: contentWidth 1000,
                // scaled width 600 and padding 10 give rx 395.
                int rx = contentWidth - (int) (document.c(i) * scale) - padding / 2;
                pages[i].updateSize(rx, y, scale);
                y += pages[i].getHeight() + padding;
            }
            contentHeight = y;
        }
        else
        {
            contentHeight = 0;
            for( int i = 0; i < pn; i++ )
            {
                if( pages[i] == null ) pages[i] = new PageDisplayState(document, i);
                // Left alignment puts every page half the padding from the left edge.
                pages[i].updateSize(x, y, scale);
                y += pages[i].getHeight() + padding;
            }
            contentHeight = y;
        }
    }
}
