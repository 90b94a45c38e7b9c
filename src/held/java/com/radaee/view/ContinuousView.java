/*
 * Lays pages out in one vertical column and maps a point in the view back to the page under it.
 * layoutPages clamps scale between minScale and maxScale, centres each page across the column
 * width and stacks the pages with pageGap between them. pageIndexAt then binary-searches those
 * view Y positions, so it needs layoutPages to have run.
 */
package com.radaee.view;

import android.content.Context;

/**
 * A viewer that supports vertical scrolling along pages.
 */
public class ContinuousView extends PageListenerLambda
{
    public ContinuousView(Context context) {
        super(context);
    }
    @Override
    public int pageIndexAt(int x, int y) //get page index on (x,y).
    {
        if( pages == null )
            return -1;
        scrollX();
        int sy = scrollY();
        int k;
        int kl = 0, kh = pages.length - 1, km;
        // Points above the first page give 0 and points below the last page's top give the last
        // index; inside, the search narrows on -1 and 1 and returns -1 when the hit page has zero
        // width or height.
        if( (y + sy) < pages[0].getViewY() ) return 0;
        if( (y + sy) > pages[kh].getViewY() ) return kh;
        while( kl <= kh )
        {
            km = (kl + kh) >> 1;
            k = pages[km].compareToViewport(y + sy, pageGap >> 1);
            if( k == -1 )
                kh = km - 1;
            else if( k == 1 )
                kl = km + 1;
            else if( (pages[km].getWidth() > 0) && (pages[km].getHeight() > 0) )
                return km;
            else
                return -1;
        }
        return -1;
    }

    @Override
    public void layoutPages() {
        if( viewWidth <= 0 || viewHeight <= 0 )
            return;
        if( document == null || pages == null ) return;
        int n;
        int pgcount = document.e();
        //get scale & size
        minScale = (viewWidth - pageGap) / maxPageWidth;
        maxScale = minScale * maxScaleRatio;

        if( scale < minScale )
            scale = minScale;
        if( scale > maxScale )
            scale = maxScale;

        boolean zoomedout = (scale / minScale > fitThreshold);

        contentWidth = (int)(maxPageWidth * scale);
        int width;
        int left;
        int top = 0;
        contentHeight = top;
        top += pageGap>>1;
        for(n = 0; n < pgcount; n++)
        {
            width = (int)(document.c(n) * scale);
            // Centres the page: with maxPageWidth*scale 1000, pageGap 20 and width 800, left is
            // (1000 + 20 - 800) >> 1 = 110.
            left = ((int)(maxPageWidth * scale) + pageGap - width) >> 1;
            pages[n].updateLayout(left, top, scale, zoomedout);
            top += (int)(document.b(n) * scale) + pageGap;
        }
        contentHeight = top - (pageGap>>1);
    }
}
